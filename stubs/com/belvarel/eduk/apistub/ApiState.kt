// Stand-in for the eduK REST API's server-side state (no real server can be had): users, sessions and each user's
// enrolments, interests, purpose, preferences, tracking events, exam and NPS answers, kept in memory and seeded with
// the catalogue of seed.json. Payment is not taken: a subscription or trial only comes from a test's own call.
package com.belvarel.eduk.apistub

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParsePosition
import java.util.Date
import java.util.UUID

internal fun iso(date: Date?): String? = date?.let { ISO8601Utils.format(it, true) }

internal fun parseIso(text: String): Date = ISO8601Utils.parse(text, ParsePosition(0))

internal fun JsonArray.objects(): List<JsonObject> = map { it.asJsonObject }

internal fun JsonObject.ints(key: String): List<Int> = getAsJsonArray(key)?.map { it.asInt } ?: emptyList()

internal fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    for ((k, v) in pairs) when (v) {
        null -> add(k, com.google.gson.JsonNull.INSTANCE)
        is JsonElement -> add(k, v)
        is Number -> addProperty(k, v)
        is Boolean -> addProperty(k, v)
        is Collection<*> -> add(k, JsonArray().also { a -> v.forEach { a.add(it as Number) } })
        else -> addProperty(k, v.toString())
    }
}

internal class StubUser(
    val id: Int, var name: String, val email: String, var password: String, val phone: String?, val createdAt: Date
) {
    val categoryInterests = linkedSetOf<Int>()
    val subcategoryInterests = linkedSetOf<Int>()
    var onboardingCompletedAt: Date? = null
    var purposeId: Int? = null
    var purposeUpdatedAt: Date? = null
    var bannerStatus: String? = null
    var subscription: JsonObject? = null // ended at its due date: "cancelled", a status the app gives no access
        get() = field?.apply { if (parseIso(get("due_date").asString).before(Date())) addProperty("status", "cancelled") }
    var trialled = false
    val enrollments = linkedMapOf<Int, JsonObject>()
    val trackingEvents = mutableListOf<JsonObject>()
    val npsAnswers = mutableListOf<JsonObject>()
    val examScores = linkedMapOf<Int, Float>()
    val surveyAnswers = mutableListOf<List<Int>>()
    val certificates = mutableListOf<JsonObject>()
    val abTests = JsonObject() // groups the server assigned this user, over the seed's
}

internal class ApiState(seedText: String) {
    val seed: JsonObject = JsonParser.parseString(seedText).asJsonObject
    val users = mutableListOf<StubUser>()
    val sessions = mutableMapOf<String, StubUser>()
    val resetTokens = mutableMapOf<String, String>() // token -> e-mail
    val resetLinks = mutableMapOf<String, String>() // e-mail -> the link its last reset e-mail holds
    val transactions = mutableMapOf<Int, JsonObject>()
    private var nextId = 1

    fun newId() = nextId++

    fun list(key: String): List<JsonObject> = seed.getAsJsonArray(key).objects()

    fun byId(key: String, id: Int): JsonObject? = list(key).firstOrNull { it.get("id").asInt == id }

    fun userByEmail(email: String?) = users.firstOrNull { it.email.equals(email, ignoreCase = true) }

    fun openSession(user: StubUser): String = UUID.randomUUID().toString().also { sessions[it] = user }

    fun plan(id: Int) = byId("plans", id)?.deepCopy()?.also { it.remove("group") }

    fun subcategory(id: Int) = byId("subcategories", id)?.let { s ->
        val count = list("courses").count { id in it.ints("subcategory_ids") }
        jsonOf("id" to id, "name" to s.get("name").asString, "color" to s.get("color").asString,
            "image_url" to s.get("image_url").asString, "course_count" to count)
    }

    fun category(c: JsonObject) = c.deepCopy().also { out ->
        out.addProperty("course_count", list("courses").count { c.get("id").asInt in it.ints("category_ids") })
    }

    /** A course as the app's Course model reads it: authors, categories and subcategories joined from the seed. */
    fun course(c: JsonObject): JsonObject = c.deepCopy().also { out ->
        out.add("authors", JsonArray().also { a -> c.ints("author_ids").forEach { byId("authors", it)?.let(a::add) } })
        out.add("subcategories", JsonArray().also { a -> c.ints("subcategory_ids").forEach { subcategory(it)?.let(a::add) } })
        out.remove("author_ids"); out.remove("subcategory_ids"); out.remove("final_exam_id")
    }

    fun courses(filter: (JsonObject) -> Boolean) = JsonArray().also { a -> list("courses").filter(filter).forEach { a.add(course(it)) } }

    fun userJson(u: StubUser) = jsonOf(
        "id" to u.id, "name" to u.name, "email" to u.email, "phone" to u.phone, "gender" to null, "avatar" to null,
        "subscription" to u.subscription, "category_interest_ids" to u.categoryInterests.toList(),
        "subcategory_interest_ids" to u.subcategoryInterests.toList(), "created_at" to iso(u.createdAt),
        "onboarding_completed_at" to iso(u.onboardingCompletedAt), "date_of_birth" to null
    )

    /** Gives the user a subscription (status "active" or "trial") on the plan: only the stand-in's test call does this. */
    fun grant(u: StubUser, planId: Int, trial: Boolean, categoryIds: List<Int>, days: Int) {
        val plan = plan(planId) ?: error("no plan $planId")
        val now = Date()
        u.trialled = u.trialled || trial
        u.subscription = jsonOf(
            "category_ids" to categoryIds, "status" to if (trial) "trial" else "active", "begin_date" to iso(now),
            "due_date" to iso(Date(now.time + days * DAY)), "auto_renew" to !trial, "trialled" to u.trialled,
            "plan" to plan, "type" to "Subscription", "days_since_begin_date" to 0,
            "first_payment_date" to if (trial) null else iso(now)
        )
    }

    fun hasAccess(u: StubUser?, course: JsonObject): Boolean {
        if (course.get("free")?.asBoolean == true) return true
        val s = u?.subscription ?: return false
        val ids = s.ints("category_ids")
        return s.get("status").asString in setOf("active", "trial") &&
            (s.getAsJsonObject("plan").get("number_of_categories").asInt > 2 || course.ints("category_ids").any { it in ids })
    }

    /** Scores answers ({question_id, alternative_id}) against the exam's right alternatives, as a fraction (min_score's unit). */
    fun score(exam: JsonObject, answers: JsonArray?): Float {
        val questions = exam.getAsJsonArray("questions").objects()
        val right = questions.associate { q ->
            q.get("id").asInt to q.getAsJsonArray("alternatives").objects().first { it.get("correct").asBoolean }.get("id").asInt
        }
        val hits = answers?.objects()?.count { right[it.get("question_id")?.asInt] == it.get("alternative_id")?.asInt } ?: 0
        return if (questions.isEmpty()) 0f else 1f * hits / questions.size
    }

    companion object {
        const val DAY = 24L * 60 * 60 * 1000
    }
}
