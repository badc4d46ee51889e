// Stand-in for the eduK REST API (https://mobile-api.learnhub.example), which can't be had: serves on a free
// localhost port, in-process, the endpoints the app's Retrofit interfaces call, with the snake_case JSON and UTC
// ISO-8601 dates that NetworkModule's Gson reads. State is in memory (ApiState), seeded from seed.json beside it.
// Point the app at it with the system property eduk.api.url (read by NetworkModule), e.g. eduk.api.url=stub.url.
package com.belvarel.eduk.apistub

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Date

class EdukApiStub private constructor(private val server: HttpServer, private val state: ApiState) {

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun stop() = server.stop(0)

    /** Test-only: serves again on the same port with the same state, after [stop] (the phone back online). */
    fun restart(): EdukApiStub = EdukApiStub(HttpServer.create(server.address, 0), state).also { it.server.start() }

    /** Test-only: gives the user an active subscription (or a trial) on a plan; no HTTP endpoint does this. */
    @Synchronized
    fun grantSubscription(email: String, planId: Int, trial: Boolean = false, categoryIds: List<Int> = emptyList(), days: Int = 365) =
        state.grant(state.userByEmail(email) ?: error("no user $email"), planId, trial, categoryIds, days)

    /** Test-only: certifies the user in a course, as its passed final exam or its completed lessons would. */
    @Synchronized
    fun grantCertificate(email: String, courseId: Int) = certify(state.userByEmail(email)!!, courseOr404(courseId), Date())

    /** Test-only: puts the user in [group] of the A/B test [test] (#18: the offline tests); GET /v2/me/ab_tests answers it. */
    @Synchronized
    fun assignAbTest(email: String, test: String, group: String) = state.userByEmail(email)!!.abTests.addProperty(test, group)

    /** Test-only: the user as GET /v2/me shows it, with the purpose and enrolled course ids the server keeps, and the
     *  link of the last reset e-mail sent to the user (reset_link). */
    @Synchronized
    fun userState(email: String): JsonObject = state.userByEmail(email)!!.let { u ->
        state.userJson(u).also { it.addProperty("purpose_id", u.purposeId); it.add("course_ids", JsonArray().also { a -> enrolledIds(u).forEach(a::add) })
            it.add("tracking_events", JsonArray().also { a -> u.trackingEvents.forEach(a::add) })
            it.addProperty("reset_link", state.resetLinks[u.email]) }
    }

    private class Call(val ex: HttpExchange, val groups: List<String>, val user: StubUser?, val token: String?) {
        val query: List<Pair<String, String>> = ex.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.map {
            val kv = it.split("=", limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        } ?: emptyList()
        val body: JsonObject by lazy {
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        }
        fun q(name: String) = query.firstOrNull { it.first == name }?.second
        fun qInts(name: String) = query.filter { it.first == name }.mapNotNull { it.second.toIntOrNull() }
        fun id(i: Int = 0) = groups[i].toInt()
        fun str(key: String) = body.get(key)?.takeIf { !it.isJsonNull }?.asString
        val me: StubUser get() = user ?: throw Reply(401, errors("base", "unauthorized"))
    }

    private class Reply(val code: Int, val json: JsonElement? = null) : RuntimeException(null, null, false, false)

    private class Route(val method: String, path: String, val handle: (Call) -> Reply) {
        val regex = Regex(path.replace("{id}", "(\\d+)"))
    }

    private val routes = mutableListOf<Route>()

    private fun on(method: String, path: String, handle: (Call) -> Reply) { routes += Route(method, path, handle) }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val path = ex.requestURI.path.trimEnd('/')
            val token = ex.requestHeaders.getFirst("Authorization")?.substringAfter("token=", "")?.takeIf { it.isNotEmpty() }
            val matching = routes.filter { it.regex.matches(path) }
            val route = matching.firstOrNull { it.method == ex.requestMethod }
            if (route == null) Reply(if (matching.isEmpty()) 404 else 405, errors("base", "not found"))
            else synchronized(this) {
                val groups = route.regex.matchEntire(path)!!.groupValues.drop(1)
                route.handle(Call(ex, groups, token?.let { state.sessions[it] }, token))
            }
        } catch (r: Reply) {
            r
        } catch (e: Exception) {
            Reply(500, errors("base", e.toString()))
        }
        val bytes = reply.json?.toString()?.toByteArray() ?: ByteArray(0)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun page(c: Call, all: JsonArray): JsonArray {
        val perPage = c.q("per_page")?.toIntOrNull() ?: c.q("limit")?.toIntOrNull() ?: return all
        val from = (maxOf(c.q("page")?.toIntOrNull() ?: 1, 1) - 1) * perPage // page 0 is the first page, as page 1
        return JsonArray().also { a -> all.drop(from).take(perPage).forEach(a::add) }
    }

    private fun courseOr404(id: Int) = state.byId("courses", id) ?: throw Reply(404, errors("course", "not found"))

    private fun certify(me: StubUser, crs: JsonObject, now: Date) = with(state) {
        val id = crs.get("id").asInt
        if (me.certificates.none { it.get("course_id").asInt == id }) me.certificates += jsonOf(
            "id" to newId(), "course_id" to id, "name" to me.name, "url" to "${url}/certificates/${me.id}/$id.pdf",
            "course_title" to crs.get("title").asString, "completed_at" to iso(now), "category_ids" to crs.ints("category_ids"),
            "subcategories" to course(crs).getAsJsonArray("subcategories"))
    }

    private fun lessonIds(crs: JsonObject) = crs.getAsJsonArray("chapters").objects().flatMap { it.getAsJsonArray("lessons").objects() }.map { it.get("id").asInt }

    /** The lessons of the course [u] has completed, as the enrolment's progress records them. */
    private fun completedLessonIds(u: StubUser, courseId: Int) = u.enrollments[courseId]?.getAsJsonArray("progress")?.objects()
        ?.filter { it.get("completed").asBoolean }?.map { it.get("lesson_id").asInt } ?: emptyList()

    /** The courses [u] is enrolled in: confirmed enrolments (leaving a course puts it back to waiting_confirmation). */
    private fun enrolledIds(u: StubUser) = u.enrollments.filterValues { it.get("status").asString == "confirmed" }.keys

    /** The enrolment's progress record of the lesson, added when it has none yet. */
    private fun lessonProgress(e: JsonObject, lessonId: Int): JsonObject = e.getAsJsonArray("progress").let { progress ->
        progress.objects().firstOrNull { it.get("lesson_id").asInt == lessonId }
            ?: jsonOf("lesson_id" to lessonId, "completed" to false, "current_time" to 0).also(progress::add)
    }

    private fun enrollment(u: StubUser, courseId: Int) = u.enrollments.getOrPut(courseId) {
        jsonOf("status" to "waiting_confirmation", "subscribed_to_additional_content" to false, "progress" to JsonArray())
    }

    init {
        userRoutes(); catalogRoutes(); learningRoutes(); subscriptionRoutes(); otherRoutes(); homeRoutes(); showcaseRoutes()
        server.createContext("/") { handle(it) }
    }

    private fun userRoutes() = with(state) {
        on("POST", "/v2/users") { c ->
            val email = c.str("email") ?: ""
            when {
                !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> throw Reply(422, errors("email", "is invalid"))
                userByEmail(email) != null -> throw Reply(422, errors("email", "has already been taken"))
                c.str("email_confirmation") != email -> throw Reply(422, errors("email_confirmation", "doesn't match Email"))
                (c.str("password") ?: "").length < 6 -> throw Reply(422, errors("password", "is too short"))
            }
            val u = StubUser(newId(), c.str("name") ?: "", email, c.str("password")!!, c.str("phone"), Date())
            users += u
            Reply(201, jsonOf("user" to userJson(u), "new_user" to true, "access_token" to openSession(u)))
        }
        on("POST", "/v2/session") { c ->
            val u = userByEmail(c.str("email"))?.takeIf { it.password == c.str("password") }
                ?: throw Reply(403, errors("base", "invalid email or password"))
            Reply(200, jsonOf("user" to userJson(u), "new_user" to false, "access_token" to openSession(u)))
        }
        on("POST", "/v2/session/facebook") { throw Reply(401, errors("access_token", "is invalid")) } // no Facebook here
        on("DELETE", "/v2/session") { c -> sessions.remove(c.str("access_token") ?: c.token); Reply(200, JsonObject()) }
        on("GET", "/v2/users/email") { c -> if (userByEmail(c.q("address")) != null) Reply(200, JsonObject()) else Reply(404, errors("email", "not found")) }
        on("POST", "/v2/users/password/reset") { c ->
            val u = userByEmail(c.str("email")) ?: throw Reply(404, errors("email", "not found"))
            val token = java.util.UUID.randomUUID().toString()
            resetTokens[token] = u.email
            // the reset e-mail links to the app's change-password screen (its VIEW filter in the app's manifest)
            resetLinks[u.email] = "academyapp://password?email=${URLEncoder.encode(u.email, "UTF-8")}&token=$token"
            Reply(200, JsonObject())
        }
        on("PUT", "/v2/users/password") { c ->
            val u = userByEmail(c.str("email")) ?: throw Reply(404, errors("email", "not found"))
            val owner = resetTokens[c.str("token")] ?: throw Reply(422, errors("token", "is invalid"))
            if (!owner.equals(u.email, true)) throw Reply(422, errors("email_confirmation", "doesn't match Email"))
            if (c.str("password") != c.str("password_confirmation")) throw Reply(422, errors("password_confirmation", "doesn't match Password"))
            u.password = c.str("password")!!
            resetTokens.remove(c.str("token"))
            Reply(200, JsonObject())
        }
        on("GET", "/v2/me") { c -> Reply(200, userJson(c.me)) }
        on("PATCH", "/v2/me/metadata") { c ->
            c.me.onboardingCompletedAt = c.str("onboarding_completed_at")?.let { parseIso(it) }
            Reply(204)
        }
        for ((kind, key) in listOf("categories" to "categories", "subcategories" to "subcategories")) {
            fun set(c: Call) = if (kind == "categories") c.me.categoryInterests else c.me.subcategoryInterests
            on("PUT", "/v2/me/interests/$key") { c -> set(c).apply { clear(); addAll(c.body.ints("ids")) }; Reply(202, JsonObject()) }
            on("POST", "/v2/me/interests/$key") { c -> set(c).add(c.body.get("id").asInt); Reply(202, JsonObject()) }
            on("DELETE", "/v2/me/interests/$key/{id}") { c -> if (set(c).remove(c.id())) Reply(204) else Reply(404, errors("id", "not found")) }
        }
        on("GET", "/v2/me/preferences") { c ->
            val status = c.me.bannerStatus ?: if (c.me.surveyAnswers.isEmpty()) "SHOWING" else "SHOWN"
            Reply(200, jsonOf("entrepreneur_journey_banner" to status))
        }
        on("PATCH", "/v2/me/preferences") { c -> c.me.bannerStatus = c.str("entrepreneur_journey_banner"); Reply(200, JsonObject()) }
        on("GET", "/v2/me/ab_tests") { c -> Reply(200, seed.getAsJsonObject("ab_tests").deepCopy().also { g -> c.me.abTests.entrySet().forEach { g.add(it.key, it.value) } }) }
    }

    private fun catalogRoutes() = with(state) {
        on("GET", "/v2/categories") { Reply(200, JsonArray().also { a -> list("categories").forEach { a.add(category(it)) } }) }
        on("GET", "/v2/categories/{id}/subcategories") { c ->
            Reply(200, JsonArray().also { a -> list("subcategories").filter { it.get("category_id").asInt == c.id() }.forEach { a.add(subcategory(it.get("id").asInt)) } })
        }
        on("GET", "/v2/courses") { c ->
            val cat = c.q("category_id")?.toIntOrNull(); val sub = c.q("subcategory_id")?.toIntOrNull(); val free = c.q("free") == "true"
            Reply(200, page(c, courses { (cat == null || cat in it.ints("category_ids")) && (sub == null || sub in it.ints("subcategory_ids")) && (!free || it.get("free").asBoolean) }))
        }
        on("GET", "/v2/courses/{id}") { c -> Reply(200, course(courseOr404(c.id()))) }
        // a subcategory is a category of its own here (the chat onboarding asks for a subcategory's courses this way)
        on("GET", "/v2/categories/{id}/courses") { c -> Reply(200, page(c, courses { c.id() in it.ints("category_ids") || c.id() in it.ints("subcategory_ids") })) }
        on("GET", "/v2/authors/{id}") { c -> Reply(200, byId("authors", c.id()) ?: throw Reply(404, errors("author", "not found"))) }
        on("GET", "/v2/authors/{id}/courses") { c -> Reply(200, courses { c.id() in it.ints("author_ids") }) }
        on("GET", "/v2/recommendations") { c ->
            val limit = c.q("limit")?.toIntOrNull() ?: 10
            val items = JsonArray()
            val asked = c.qInts("category_ids[]") + c.qInts("subcategory_ids[]")
            // no ids asked: the user's own interests, or every category for a user without any
            val mine = c.user?.categoryInterests?.toList()?.takeIf { it.isNotEmpty() } ?: list("categories").map { it.get("id").asInt }
            (if (asked.isEmpty()) mine else c.qInts("category_ids[]")).mapNotNull { byId("categories", it) }.forEach { cat ->
                items.add(jsonOf("type" to "course_list", "source" to "category", "category" to category(cat),
                    "course_list" to JsonArray().also { a -> courses { cat.get("id").asInt in it.ints("category_ids") }.take(limit).forEach(a::add) }))
            }
            c.qInts("subcategory_ids[]").mapNotNull { subcategory(it) }.forEach { sub ->
                items.add(jsonOf("type" to "course_list", "source" to "subcategory", "subcategory" to sub,
                    "course_list" to JsonArray().also { a -> courses { sub.get("id").asInt in it.ints("subcategory_ids") }.take(limit).forEach(a::add) }))
            }
            Reply(200, items)
        }
        on("GET", "/v2/me/recommendations/subcategories") { c ->
            val cats = c.qInts("category_ids[]")
            val subs = list("subcategories").filter { it.get("category_id").asInt in cats }.take(c.q("limit")?.toIntOrNull() ?: 10)
            Reply(200, JsonArray().also { a -> subs.forEach { a.add(jsonOf("id" to it.get("id").asInt, "name" to it.get("name").asString)) } })
        }
        fun search(c: Call, withAuthors: Boolean): Reply {
            val term = (c.q("q") ?: c.q("query") ?: "").lowercase()
            val sub = c.q("subcategories.id")?.toIntOrNull()
            val found = courses { (term in it.get("title").asString.lowercase() || term in (it.get("description")?.asString ?: "").lowercase()) && (sub == null || sub in it.ints("subcategory_ids")) }
            val authors = if (withAuthors) list("authors").filter { term in it.get("name").asString.lowercase() } else emptyList()
            val subIds = found.map { it.asJsonObject }.flatMap { it.getAsJsonArray("subcategories").objects() }.distinctBy { it.get("id").asInt }
            return Reply(200, jsonOf("courses" to page(c, found), "authors" to JsonArray().also { a -> authors.forEach(a::add) },
                "meta" to jsonOf("available_filters" to jsonOf("courses" to jsonOf("subcategories" to JsonArray().also { a -> subIds.forEach(a::add) })),
                    "score" to jsonOf("courses" to found.size(), "authors" to authors.size))))
        }
        on("GET", "/v4/search") { c -> search(c, true) }
        on("GET", "/v4/search/courses") { c -> search(c, false) }
        on("GET", "/v4/search/suggestions") { c ->
            val term = c.q("q") ?: ""
            val titles = list("courses").map { it.get("title").asString }.filter { it.contains(term, true) }
            Reply(200, jsonOf("data" to JsonArray().also { a -> titles.forEach { t ->
                a.add(jsonOf("term" to t, "term_html" to t.replace(Regex(Regex.escape(term), RegexOption.IGNORE_CASE)) { "<b>${it.value}</b>" })) } },
                "meta" to jsonOf("technique" to "autocomplete")))
        }
        on("GET", "/v2/purposes") { Reply(200, JsonArray().also { a -> list("purposes").forEach(a::add) }) }
        on("GET", "/v2/me/purpose") { c ->
            val p = c.me.purposeId?.let { byId("purposes", it) } ?: throw Reply(404, errors("purpose", "not found"))
            Reply(200, p.deepCopy().also { it.addProperty("updated_at", iso(c.me.purposeUpdatedAt)) })
        }
        on("PUT", "/v2/me/purpose") { c ->
            val id = c.body.get("id").asInt
            byId("purposes", id) ?: throw Reply(422, errors("id", "is invalid"))
            c.me.purposeId = id; c.me.purposeUpdatedAt = Date()
            Reply(200, JsonObject())
        }
        on("GET", "/v2/entrepreneur_questions") {
            Reply(200, JsonArray().also { a -> list("entrepreneur_questions").forEach { q ->
                a.add(q.deepCopy().also { it.getAsJsonArray("alternatives").objects().forEach { alt -> alt.remove("score"); alt.remove("area") } }) } })
        }
    }

    private fun learningRoutes() = with(state) {
        on("GET", "/v2/me/courses") { c -> Reply(200, page(c, courses { it.get("id").asInt in enrolledIds(c.me) })) }
        on("GET", "/v2/me/courses/summary") { c -> Reply(200, JsonArray().also { a -> enrolledIds(c.me).forEach(a::add) }) }
        on("GET", "/v2/me/courses/{id}/enrollment") { c -> courseOr404(c.id()); Reply(200, c.me.enrollments[c.id()] ?: JsonObject()) } // not enrolled: no status
        on("PUT", "/v2/me/courses/{id}/enrollment") { c ->
            courseOr404(c.id())
            if (c.body.get("is_canceled")?.asBoolean == true) c.me.enrollments.remove(c.id())
            else enrollment(c.me, c.id()).also { e -> c.body.get("status")?.let { e.add("status", it) }
                c.body.get("subscribed_to_additional_content")?.let { e.add("subscribed_to_additional_content", it) } }
            Reply(200, JsonObject())
        }
        on("POST", "/v2/me/courses/{id}/tracking_events") { c ->
            val me = c.me
            me.trackingEvents += c.body.deepCopy().also { it.addProperty("course_id", c.id()) }
            val lessonId = c.body.get("lesson_id")?.takeIf { !it.isJsonNull }?.asInt
            if (lessonId != null && c.id() in me.enrollments) {
                val e = enrollment(me, c.id())
                val p = lessonProgress(e, lessonId)
                c.body.get("current_time")?.takeIf { !it.isJsonNull }?.let { p.add("current_time", it) }
                if (c.body.get("event").asString.startsWith("completed")) p.addProperty("completed", true)
                e.add("last_watched", p.deepCopy())
            }
            Reply(201, JsonObject())
        }
        on("GET", "/v2/me/courses/{id}/permissions") { c ->
            val crs = courseOr404(c.id()); val me = c.me
            val vod = hasAccess(me, crs)
            val offline = vod && (me.subscription?.getAsJsonObject("plan")?.get("number_of_categories")?.asInt ?: 0) > 2
            val cause = if (me.subscription?.get("status")?.asString in setOf("active", "trial")) "category" else "subscription"
            Reply(200, JsonArray().apply {
                add(jsonOf("name" to "watch_vod", "allow" to vod, "restricted_by" to if (vod) null else cause))
                add(jsonOf("name" to "offline", "allow" to offline, "restricted_by" to if (offline) null else "subscription"))
            })
        }
        on("GET", "/v2/exams/{id}") { c -> Reply(200, byId("exams", c.id()) ?: throw Reply(404, errors("exam", "not found"))) }
        on("PUT", "/v2/me/exams/{id}/submit") { c ->
            val exam = byId("exams", c.id()) ?: throw Reply(404, errors("exam", "not found"))
            val score = score(exam, c.body.getAsJsonArray("answers"))
            c.me.examScores[c.id()] = score
            val approved = score >= exam.get("min_score").asFloat
            // a lesson exam is the lesson of its id: passed, it is completed in the enrolment of each course holding it
            if (approved) list("courses").filter { c.id() in lessonIds(it) }.mapNotNull { c.me.enrollments[it.get("id").asInt] }
                .forEach { lessonProgress(it, c.id()).addProperty("completed", true) }
            Reply(200, jsonOf("score" to score, "approved" to approved))
        }
        fun finalExam(courseId: Int) = courseOr404(courseId).get("final_exam_id")?.asInt?.let { byId("exams", it) } ?: throw Reply(404, errors("final_exam", "not found"))
        on("GET", "/v2/courses/{id}/final_exam") { c -> Reply(200, finalExam(c.id())) }
        on("POST", "/v2/me/courses/{id}/final_exam/submit") { c ->
            val crs = courseOr404(c.id()); val exam = finalExam(c.id()); val me = c.me; val now = Date()
            // Refusals as CertificationService maps them: progress under the course's minimum, then no redo (passed, or before available_at)
            val lessons = lessonIds(crs)
            val done = completedLessonIds(me, c.id()).count { it in lessons }
            if (done < lessons.size * crs.get("min_progress_for_certification").asFloat) throw Reply(422, errors("base", "incomplete"))
            me.enrollments[c.id()]?.getAsJsonObject("final_exam_submission")?.let { last ->
                if (!last.get("approved_at").isJsonNull || parseIso(last.get("available_at").asString).after(now)) throw Reply(422, errors("base", "not_available"))
            }
            val score = score(exam, c.body.getAsJsonArray("answers"))
            val passed = score >= exam.get("min_score").asFloat
            val submission = jsonOf("approved_at" to if (passed) iso(now) else null, "available_at" to iso(if (passed) now else Date(now.time + ApiState.DAY)), "score" to score)
            enrollment(me, c.id()).add("final_exam_submission", submission)
            if (passed) certify(me, crs, now)
            Reply(201, submission)
        }
        on("GET", "/v2/me/certificates") { c ->
            val all = JsonArray().also { a -> c.me.certificates.forEach(a::add) }
            Reply(200, jsonOf("data" to page(c, all), "meta" to jsonOf("total_count" to all.size())))
        }
        on("GET", "/v2/me/courses/{id}/certificate") { c ->
            // a course without final exam certifies once every lesson of it is completed
            val crs = courseOr404(c.id()); val done = completedLessonIds(c.me, c.id()); val lessons = lessonIds(crs)
            if (!crs.has("final_exam_id") && lessons.isNotEmpty() && done.containsAll(lessons)) certify(c.me, crs, Date())
            Reply(200, c.me.certificates.firstOrNull { it.get("course_id").asInt == c.id() } ?: throw Reply(404, errors("certificate", "not found")))
        }
    }

    private fun subscriptionRoutes() = with(state) {
        on("GET", "/v2/subscriptions/plans") { c ->
            Reply(200, JsonArray().also { a -> list("plans").filter { it.get("group").asString == c.q("group") }.forEach { a.add(plan(it.get("id").asInt)) } })
        }
        fun refused(c: Call): Int { c.me; val id = newId(); transactions[id] = jsonOf("id" to "$id", "value" to 0, "status" to "refused"); return id }
        on("POST", "/v2/me/subscription") { c ->
            plan(c.body.get("plan_id")?.asInt ?: -1) ?: throw Reply(422, errors("plan_id", "is invalid"))
            val id = refused(c)
            Reply(201, jsonOf("id" to id, "transaction_id" to id))
        }
        on("POST", "/v2/me/subscription/early_renewal") { c -> Reply(201, jsonOf("transaction_id" to refused(c))) }
        on("GET", "/v2/me/payments/transactions/{id}") { c -> c.me; Reply(200, transactions[c.id()] ?: throw Reply(404, errors("transaction", "not found"))) }
        fun offerDate(u: StubUser): Date? = u.subscription?.takeIf { it.get("status").asString == "active" }?.let {
            val due = parseIso(it.get("due_date").asString)
            Date(due.time - seed.getAsJsonObject("early_renewal").get("days_before_due").asLong * ApiState.DAY)
        }
        on("GET", "/v2/me/subscription/check_early_renewal_offer") { c ->
            val at = offerDate(c.me)
            val has = at != null && !at.after(Date())
            val offer = seed.getAsJsonObject("early_renewal")
            Reply(200, jsonOf("has_offer" to has, "available_at" to iso(at), "offer_message" to if (has) offer.get("offer_message").asString else null,
                "early_renewal_banner" to if (has) jsonOf("title" to offer.get("banner_title"), "message" to offer.get("offer_message")) else null))
        }
        on("GET", "/v2/me/subscription/early_renewal_offer") { c ->
            val at = offerDate(c.me)?.takeIf { !it.after(Date()) } ?: throw Reply(404, errors("offer", "not found"))
            val plan = c.me.subscription!!.getAsJsonObject("plan")
            Reply(200, jsonOf("plan" to plan, "max_installments" to plan.get("frequency_in_months").asInt,
                "offer_message" to seed.getAsJsonObject("early_renewal").get("offer_message").asString, "credit_card_hidden_number" to ""))
        }
        on("PUT", "/v2/me/subscription/categories") { c ->
            val s = c.me.subscription ?: throw Reply(404, errors("subscription", "not found"))
            val ids = c.body.ints("ids")
            if (ids.size > s.getAsJsonObject("plan").get("number_of_categories").asInt || ids.any { byId("categories", it) == null }) throw Reply(422, errors("ids", "is invalid"))
            s.add("category_ids", JsonArray().also { a -> ids.forEach(a::add) })
            Reply(200, JsonObject())
        }
        on("PUT", "/v2/me/subscription") { c ->
            val s = c.me.subscription ?: throw Reply(404, errors("subscription", "not found"))
            s.addProperty("auto_renew", c.body.get("recurrency").asBoolean)
            Reply(200, JsonObject())
        }
        on("GET", "/v2/me/subscription/invite") { c ->
            val active = c.me.subscription?.get("status")?.asString == "active"
            Reply(200, jsonOf("active" to active, "discount_amount_cents" to seed.getAsJsonObject("member_get_member").get("discount_amount_cents").asInt,
                "invitation_url" to "$url/invite/${c.me.id}"))
        }
        on("GET", "/v2/me/subscription/invitation_progress") { c ->
            c.me // no invitation is ever accepted here: nobody signs up through an invitation link
            Reply(200, jsonOf("maximum" to seed.getAsJsonObject("member_get_member").get("maximum_discounts").asInt, "current" to 0))
        }
    }

    private fun otherRoutes() = with(state) {
        on("GET", "/v2/me/nps/invitations") { c ->
            val last = c.me.npsAnswers.lastOrNull()?.get("answered_at")?.asLong
            val availableOn = if (last == null) c.me.createdAt else Date(last + seed.get("nps_interval_days").asLong * ApiState.DAY)
            Reply(200, jsonOf("status" to if (availableOn.after(Date())) "unavailable" else "available", "available_on" to iso(availableOn)))
        }
        on("POST", "/v2/me/nps/answers") { c -> c.me.npsAnswers += c.body.deepCopy().also { it.addProperty("answered_at", Date().time) }; Reply(201, JsonObject()) }
        on("POST", "/v2/me/entrepreneur_answers") { c -> c.me.surveyAnswers += c.body.ints("alternative_ids"); Reply(201, JsonObject()) }
        on("GET", "/v2/me/entrepreneur_profile") { c ->
            if (c.me.surveyAnswers.isEmpty()) throw Reply(404, errors("profile", "not found"))
            val alternatives = list("entrepreneur_questions").flatMap { it.getAsJsonArray("alternatives").objects() }
            val chosen = c.me.surveyAnswers.flatten().mapNotNull { id -> alternatives.firstOrNull { it.get("id").asInt == id } }
            val byArea = alternatives.map { it.get("area").asString }.distinct().associateWith { area -> chosen.filter { it.get("area").asString == area }.sumOf { it.get("score").asInt } }
            val max = list("entrepreneur_questions").sumOf { q -> q.getAsJsonArray("alternatives").objects().map { it.get("score").asInt }
                .let { s -> if (q.get("type").asString == "checkbox") s.sum() else s.max() } } // several checkboxes may be ticked
            val total = byArea.values.sum()
            val type = when { total * 3 >= max * 2 -> "trail-blazer"; total * 3 >= max -> "hard-worker"; else -> "dreamer" }
            Reply(200, jsonOf("type" to type, "strength" to byArea.maxByOrNull { it.value }!!.key, "weakness" to byArea.minByOrNull { it.value }!!.key,
                "total_score" to total, "max_score" to max))
        }
    }

    /** The home tabs' lists: continue watching (started, unfinished enrolments), live transmissions and reprises. */
    private fun homeRoutes() = with(state) {
        on("GET", "/v2/me/recommendations/continue_watching") { c ->
            val started = c.me.enrollments.filter { (_, e) -> e.has("last_watched") && !e.getAsJsonObject("last_watched").get("completed").asBoolean }.keys
            Reply(200, JsonArray().also { a -> courses { it.get("id").asInt in started }.take(c.q("limit")?.toIntOrNull() ?: 3).forEach(a::add) })
        }
        fun dates(crs: JsonObject, reprise: Boolean) = crs.getAsJsonObject("transmission")?.getAsJsonArray("dates")?.objects()
            ?.filter { it.get("reprise").asBoolean == reprise && !parseIso(it.get("end_at").asString).before(Date()) }
            ?: emptyList()
        on("GET", "/v3/lives") { c -> Reply(200, page(c, courses { dates(it, false).isNotEmpty() })) }
        on("GET", "/v3/reprises") { c -> Reply(200, page(c, courses { dates(it, true).isNotEmpty() })) }
    }

    /** The category page: a category's showcase, its lists paged (latest released, free, one per subcategory). */
    private fun showcaseRoutes() = with(state) {
        on("GET", "/v2/me/showcase") { c ->
            c.me // a signed-in user's
            val cats = c.q("category_id")?.toIntOrNull()?.let(::listOf) ?: list("categories").map { it.get("id").asInt }
            val items = JsonArray()
            fun add(source: String, courses: JsonArray, vararg extra: Pair<String, Any?>) {
                if (courses.size() > 0) items.add(jsonOf("type" to "course_list", "source" to source, "course_list" to courses, *extra))
            }
            cats.forEach { cat ->
                val mine = courses { cat in it.ints("category_ids") }
                add("latest_released", JsonArray().also { a -> mine.sortedByDescending { it.asJsonObject.get("release_date").asString }.forEach(a::add) })
                add("free", JsonArray().also { a -> mine.filter { it.asJsonObject.get("free").asBoolean }.forEach(a::add) })
                list("subcategories").filter { it.get("category_id").asInt == cat }.forEach { s ->
                    val id = s.get("id").asInt
                    add("subcategory", courses { id in it.ints("subcategory_ids") }, "subcategory" to subcategory(id))
                }
            }
            Reply(200, page(c, items))
        }
    }

    companion object {
        private fun errors(key: String, message: String) = jsonOf("errors" to jsonOf(key to JsonArray().apply { add(message) }))

        /** Starts the stand-in on a free localhost port, its state seeded from seed.json. */
        @JvmStatic
        fun start(port: Int = 0): EdukApiStub {
            val seed = EdukApiStub::class.java.getResourceAsStream("seed.json")!!.use { it.readBytes().toString(Charsets.UTF_8) }
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            return EdukApiStub(server, ApiState(seed)).also { server.start() }
        }

        /** Serves until killed; prints the URL to give the app as -Deduk.api.url=... */
        @JvmStatic
        fun main(args: Array<String>) {
            println(start(args.firstOrNull()?.toInt() ?: 0).url)
        }
    }
}
