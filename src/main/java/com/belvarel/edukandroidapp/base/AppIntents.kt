/*
 * Builds Intents for opening the app's screens, all inside one companion object so callers need no
 * AppIntents instance. Most builders name an explicit activity class and attach extras under
 * string keys. Those keys are either literals or constants on the target, and they must match what
 * the target reads, or it quietly gets a default value. Many short methods are aliases that only
 * forward to a canonical builder, so changing a canonical builder changes every alias that calls
 * it. The ACTION_VIEW builders target a URI instead of a class and take no Context.
 */
package com.belvarel.edukandroidapp.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belvarel.edukandroidapp.StartActivity
import com.belvarel.edukandroidapp.data.analytics.ContentOrigin
import com.belvarel.edukandroidapp.data.models.AdditionalContent
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.LessonProgress
import com.belvarel.edukandroidapp.data.models.MemberGetMemberProgramInfo
import com.belvarel.edukandroidapp.data.models.Plan
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.data.models.User
import com.belvarel.edukandroidapp.features.account.change_password.FeedbackActivity
import com.belvarel.edukandroidapp.features.account.login.LoginActivity
import com.belvarel.edukandroidapp.features.account.profile.ProfileActivity
import com.belvarel.edukandroidapp.features.account.recover_password.RecoverPasswordActivity
import com.belvarel.edukandroidapp.features.account.signup.SignUpActivity
import com.belvarel.edukandroidapp.features.account.update_preferences.UpdatePreferencesActivity
import com.belvarel.edukandroidapp.features.discovery.author.AuthorActivity
import com.belvarel.edukandroidapp.features.discovery.catalog.CatalogActivity
import com.belvarel.edukandroidapp.features.discovery.category.CategoryActivity
import com.belvarel.edukandroidapp.features.discovery.category_selector.CategorySelectorActivity
import com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.DeepLinksFoyerActivity
import com.belvarel.edukandroidapp.features.discovery.main_navigation.MainNavigationActivity
import com.belvarel.edukandroidapp.features.discovery.notification.ExactTargetNotificationHandlerActivity
import com.belvarel.edukandroidapp.features.discovery.search.SearchActivity
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.GreetingActivity
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.SurveyResultProfileActivity
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.SurveyResultScoreActivity
import com.belvarel.edukandroidapp.features.learn.certificate_list.CertificateListActivity
import com.belvarel.edukandroidapp.features.learn.course.CourseActivity
import com.belvarel.edukandroidapp.features.learn.exam.ExamActivity
import com.belvarel.edukandroidapp.features.learn.offlinelesson.OfflineLessonActivity
import com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.ChatOnboardingActivity
import com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.OnboardingIntroActivity
import com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.PreparingAppActivity
import com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationActivity
import com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutActivity
import com.belvarel.edukandroidapp.features.subscription.checkout_success.CheckoutSuccessActivity
import com.belvarel.edukandroidapp.features.subscription.early_renewal.EarlyRenewalActivity
import com.belvarel.edukandroidapp.features.subscription.membergetmember.InviteFriendsActivity
import com.belvarel.edukandroidapp.features.subscription.pricing_table.PricingTableActivity
import com.belvarel.edukandroidapp.formengine.form.FormActivity
import com.belvarel.edukandroidapp.entrepreneur.survey.domain.SurveyResult
import com.belvarel.edukandroidapp.ui.offline.lessons.OfflineLessonsFragment
import com.belvarel.edukandroidapp.common.rx.LiveCoursesFragment
import com.salesforce.marketingcloud.notifications.NotificationMessage

class AppIntents {

    companion object {
        /**
         * Returns the companion itself, so callers can write AppIntents.intents.loginIntent(...)
         * as well as AppIntents.loginIntent(...).
         */
        val intents: Companion
            get() = this

        /**
         * welcome and logoutIntent both forward to presentationIntent, so logging out wipes the
         * task back to the presentation screen. home, homeIntent and afterPreparingAppIntent
         * likewise all forward to mainNavigationIntent.
         */
        fun welcome(context: Context): Intent = presentationIntent(context)
        fun home(context: Context): Intent = mainNavigationIntent(context)
        fun homeIntent(context: Context): Intent = mainNavigationIntent(context)
        fun logoutIntent(context: Context): Intent = presentationIntent(context)
        /**
         * CLEAR_TASK together with NEW_TASK finishes every activity in the existing task and makes
         * StartActivity the new root, so Back cannot return to earlier screens.
         */
        fun startIntent(context: Context): Intent = Intent(context, StartActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        fun afterOnboardingIntroIntent(context: Context): Intent = chatOnboardingIntent(context)
        fun afterPreparingAppIntent(context: Context): Intent = mainNavigationIntent(context)
        /**
         * Adds no flags, so MainNavigationActivity stacks on top of the current task. The tab
         * index goes under MainNavigationActivity.SelectedTab, the same key that the fixed-tab
         * builders below fill with 1, 2 and 3.
         */
        fun tab(context: Context, selectedTab: Int): Intent = Intent(context, MainNavigationActivity::class.java)
            .putExtra("MainNavigationActivity.SelectedTab", selectedTab)
        fun intentForUri(context: Context, uri: Uri): Intent = deepLinkIntent(context, uri)
        fun intentForMessage(context: Context, notificationMessage: NotificationMessage): Intent =
            notificationIntent(context, notificationMessage)
        /**
         * surveyIntent leads to the form screen and formFinishedIntent to the survey result
         * profile. Both pass the same user id and name through unchanged.
         */
        fun surveyIntent(context: Context, userId: Int, userName: String): Intent = formIntent(context, userId, userName)
        fun formFinishedIntent(context: Context, userId: Int, userName: String): Intent =
            surveyResultProfileIntent(context, userId, userName)
        /**
         * downloadsIntent and certificate are aliases too; certificate needs no Context because
         * its target is a URL.
         */
        fun downloadsIntent(context: Context, courseId: Int): Intent = offlineLessonsIntent(context, courseId)
        fun certificate(certificate: Certificate): Intent = certificateIntent(certificate)

        fun chatOnboardingIntent(context: Context) = Intent(context, ChatOnboardingActivity::class.java)
        fun onboardingIntroIntent(context: Context) = Intent(context, OnboardingIntroActivity::class.java)
        fun earlyRenewalIntent(context: Context) = Intent(context, EarlyRenewalActivity::class.java)
        fun feedbackIntent(context: Context) = Intent(context, FeedbackActivity::class.java)
        /**
         * The three flags wipe the current task and make MainNavigationActivity its root. No
         * SelectedTab extra is written, so the activity starts on whatever tab it uses when the
         * key is absent.
         */
        fun mainNavigationIntent(context: Context): Intent = Intent(context, MainNavigationActivity::class.java)
            .addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        /**
         * Preselects tab 2. This builder does not add FLAG_ACTIVITY_NEW_TASK, so it has to be
         * started from an Activity context; starting an activity from a non-activity context
         * without that flag throws.
         */
        fun clearedMainNavigationIntent(context: Context): Intent = Intent(context, MainNavigationActivity::class.java)
            .putExtra("MainNavigationActivity.SelectedTab", 2)
            .addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        /**
         * Uses only CLEAR_TOP. If a MainNavigationActivity is already in the task, the activities
         * above it are finished before it is shown with tab 3; otherwise a new one is pushed.
         */
        fun mainNavigationTab3Intent(context: Context): Intent = Intent(context, MainNavigationActivity::class.java)
            .putExtra("MainNavigationActivity.SelectedTab", 3)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        /**
         * Uses the same three flags as mainNavigationIntent, so the presentation screen becomes
         * the only activity left in the task.
         */
        fun presentationIntent(context: Context): Intent = Intent(context, PresentationActivity::class.java)
            .addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        /**
         * Launches SingleFragmentActivity rather than ProfileActivity itself. It passes
         * ProfileActivity's canonical class name and its screenName() as extras. liveCoursesIntent
         * and offlineLessonsIntent follow the same pattern with literal screen names, and all
         * three must use the exact key strings SingleFragmentActivity reads.
         */
        fun profileIntent(context: Context): Intent = Intent(context, SingleFragmentActivity::class.java)
            .putExtra("SingleFragmentActivity.FragmentClassName", ProfileActivity::class.java.canonicalName)
            .putExtra("SingleFragmentActivity.ScreenName", ProfileActivity.screenName())
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        fun mainNavigationTab1Intent(context: Context): Intent = Intent(context, MainNavigationActivity::class.java)
            .putExtra("MainNavigationActivity.SelectedTab", 1)
            .addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        /**
         * Also sets ScheduleFragment.Reprises to true. No flags are added, so the screen opens on
         * top of the current task.
         */
        fun liveCoursesIntent(context: Context): Intent = Intent(context, SingleFragmentActivity::class.java)
            .putExtra("SingleFragmentActivity.FragmentClassName", LiveCoursesFragment::class.java.canonicalName)
            .putExtra("SingleFragmentActivity.ScreenName", "live_courses")
            .putExtra("ScheduleFragment.Reprises", true)

        fun updatePreferencesIntent(context: Context) = Intent(context, UpdatePreferencesActivity::class.java)
        /**
         * A null email is still written under LoginActivity.emailKey, so the login screen finds
         * the key holding null rather than no key at all.
         */
        fun loginIntent(context: Context,  email: String? = null): Intent =
            Intent(context, LoginActivity::class.java).putExtra(LoginActivity.emailKey, email)

        /**
         * The id goes under a key prefixed OfflinePlayerActivity even though the target class is
         * OfflineLessonActivity; the receiver must read exactly this string.
         */
        fun offlineLessonIntent(context: Context, offlineLessonId: Int): Intent =
            Intent(context, OfflineLessonActivity::class.java)
                .putExtra("OfflinePlayerActivity.offlineLessonIdParam", offlineLessonId)

        /**
         * The course id travels as a third extra, OfflineLessonsFragment.courseId, next to the two
         * SingleFragmentActivity keys.
         */
        fun offlineLessonsIntent(context: Context, courseId: Int): Intent =
            Intent(context, SingleFragmentActivity::class.java)
                .putExtra("SingleFragmentActivity.FragmentClassName", OfflineLessonsFragment::class.java.canonicalName)
                .putExtra("SingleFragmentActivity.ScreenName", "offline_lessons")
                .putExtra("OfflineLessonsFragment.courseId", courseId)

        fun recoverPasswordIntent(context: Context, email: String): Intent =
            Intent(context, RecoverPasswordActivity::class.java).putExtra(RecoverPasswordActivity.getEmailExtraKey(), email)

        /**
         * showFbLoginOption defaults to true, so a caller must pass false explicitly to hide that
         * option. As with loginIntent, a null email is still written.
         */
        fun signUpIntent(context: Context, email: String? = null, showFbLoginOption: Boolean = true): Intent =
            Intent(context, SignUpActivity::class.java)
                .putExtra(SignUpActivity.emailExtraKey, email)
                .putExtra(SignUpActivity.showFacebookOptionExtraKey, showFbLoginOption)
        fun certificateListIntent(context: Context) = Intent(context, CertificateListActivity::class.java)
        /**
         * Uses unprefixed snake_case keys user_id and user_name, unlike the ClassName.key style
         * used elsewhere in this object.
         */
        fun surveyResultProfileIntent(context: Context, id: Int, userName: String) =
            Intent(context, SurveyResultProfileActivity::class.java)
                .putExtra("user_id", id)
                .putExtra("user_name", userName)

        /**
         * origin and isDeepLinkRedirect are always written, with origin possibly null. The
         * start-lesson key is added only when startLesson is given, so its absence means no start
         * lesson was requested.
         */
        fun courseIntent(context: Context, courseId: Int, isTransmission: Boolean, origin: ContentOrigin? = null, startLesson: LessonProgress? = null, isDeepLinkRedirect: Boolean = false): Intent {
            return Intent(context, CourseActivity::class.java).apply {
                putExtra(CourseActivity.courseIdKey, courseId)
                putExtra(CourseActivity.isTransmissionKey, isTransmission)
                putExtra(CourseActivity.originKey, origin)
                putExtra(CourseActivity.isDeepLinkRedirectKey, isDeepLinkRedirect)
                startLesson?.let {
                    putExtra(CourseActivity.startAtLessonKey, it)
                }
            }
        }

        /**
         * catalogIntent and subcategoryCatalogIntent open the same CatalogActivity, but each sets
         * only one of its two keys: categoryExtraKey or subcategoryExtraKey.
         */
        fun catalogIntent(context: Context, category: Category): Intent =
            Intent(context, CatalogActivity::class.java).putExtra(CatalogActivity.categoryExtraKey, category)

        fun subcategoryCatalogIntent(context: Context, subcategory: Subcategory): Intent =
            Intent(context, CatalogActivity::class.java).putExtra(CatalogActivity.subcategoryExtraKey, subcategory)

        /**
         * A null carId is still written under EXTRA_KEY.
         */
        fun pricingTableIntent(context: Context, carId: Int? = null): Intent =
            Intent(context, PricingTableActivity::class.java)
                .putExtra(PricingTableActivity.EXTRA_KEY, carId)

        /**
         * subscriptionFlow is stored under planTextParam. Both car and subscriptionFlow may be
         * null and are written either way.
         */
        fun checkoutIntent(context: Context, plan: Plan, trial: Boolean, car: Int? = null, subscriptionFlow: String? = null): Intent =
            Intent(context, CheckoutActivity::class.java)
                .putExtra(CheckoutActivity.planParam, plan)
                .putExtra(CheckoutActivity.trialParam, trial)
                .putExtra(CheckoutActivity.carParam, car)
                .putExtra(CheckoutActivity.planTextParam, subscriptionFlow)

        /**
         * The target receives the same plan and trial flag that checkoutIntent carries, but no car
         * or flow text.
         */
        fun checkoutSuccessIntent(context: Context, plan: Plan, trial: Boolean): Intent =
            Intent(context, CheckoutSuccessActivity::class.java).putExtra(CheckoutSuccessActivity.planExtraKey, plan)
                .putExtra(CheckoutSuccessActivity.trialExtraKey, trial)

        fun categorySelectorIntent(context: Context): Intent =
            Intent(context, CategorySelectorActivity::class.java)

        fun categoryIntent(context: Context, categoryId: Int): Intent =
            Intent(context, CategoryActivity::class.java)
                .putExtra(CategoryActivity.categoryKey, categoryId)

        fun searchIntent(context: Context, fromSearchBar: Boolean): Intent =
            Intent(context, SearchActivity::class.java)
                .putExtra(SearchActivity.getStartOpenExtra(), fromSearchBar)

        /**
         * Builds an implicit view intent for the content's URL, so the system picks an app that
         * can open it. If no installed app can handle it, starting the intent throws
         * ActivityNotFoundException.
         */
        fun additionalContentIntent(additionalContent: AdditionalContent): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(additionalContent.url))

        /**
         * Passes the exam id together with the course's title, image URL and id.
         */
        fun examIntent(context: Context, id: Int, course: Course) =
            Intent(context, ExamActivity::class.java).apply {
                putExtra(ExamActivity.courseNameKey, course.title)
                putExtra(ExamActivity.courseImageKey, course.imageUrl)
                putExtra(ExamActivity.examIdKey, id)
                putExtra(ExamActivity.courseIdKey, course.id)
            }

        fun marketIntent() =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.belvarel.edukandroidapp"))

        /**
         * Same as examIntent but with no exam id extra, so ExamActivity receives only the course
         * fields.
         */
        fun courseExamIntent(context: Context, course: Course) =
            Intent(context, ExamActivity::class.java).apply {
                putExtra(ExamActivity.courseNameKey, course.title)
                putExtra(ExamActivity.courseImageKey, course.imageUrl)
                putExtra(ExamActivity.courseIdKey, course.id)
            }

        /**
         * Certificates are opened by URL in an external viewer, so the same no-handler exception
         * applies here.
         */
        fun certificateIntent(certificate: Certificate) =
            Intent(Intent.ACTION_VIEW, Uri.parse(certificate.url))

        fun preparingAppIntent(context: Context, userName: String, subcategoryName: String): Intent =
            Intent(context, PreparingAppActivity::class.java)
                .putExtra(PreparingAppActivity.USER_NAME_PARAM, userName)
                .putExtra(PreparingAppActivity.SUBCATEGORY_NAME_PARAM, subcategoryName)

        /**
         * Only the user's first name and id are passed, not the User object itself.
         */
        fun greetingIntent(context: Context, user: User) =
            Intent(context, GreetingActivity::class.java)
                .putExtra("GreetingActivity.UserName", user.firstName())
                .putExtra("GreetingActivity.UserId", user.id)

        fun formIntent(context: Context, userId: Int, userName: String) =
            Intent(context, FormActivity::class.java)
                .putExtra("FormActivity.UserId", userId)
                .putExtra("FormActivity.UserName", userName)

        fun surveyResultScoreIntent(context: Context, surveyResult: SurveyResult) =
            Intent(context, SurveyResultScoreActivity::class.java)
                .putExtra("survey_result", surveyResult)
        fun inviteFriendsIntent(context: Context, memberGetMemberProgramInfo: MemberGetMemberProgramInfo) =
            Intent(context, InviteFriendsActivity::class.java)
                .putExtra("InviteFriendsActivity.ProgramInfo", memberGetMemberProgramInfo)

        /**
         * The deep link is set as the intent's data rather than as an extra, so
         * DeepLinksFoyerActivity finds it through getData().
         */
        fun deepLinkIntent(context: Context, deepLink: Uri) =
            Intent(context, DeepLinksFoyerActivity::class.java).apply { data = deepLink }

        fun authorIntent(context: Context, authorId: Int): Intent =
            Intent(context, AuthorActivity::class.java)
                .putExtra("AuthorActivity.authorIdParam", authorId)

        /**
         * The whole notification message object is carried as a single extra.
         */
        fun notificationIntent(context: Context, notificationMessage: NotificationMessage) =
            Intent(context, ExactTargetNotificationHandlerActivity::class.java)
                .putExtra("ExactTargetNotificationHandlerActivity.notificationMessage", notificationMessage)

        /**
         * The free flag is always written. The category is added only when one is given, under the
         * same key catalogIntent uses, so both kinds of catalog read the category from one place.
         */
        fun freeCatalogIntent(context: Context, withFreeCourses: Boolean, category: Category? = null): Intent =
            Intent(context, CatalogActivity::class.java).apply {
                putExtra("CatalogActivity.free", withFreeCourses)
                category?.let { putExtra(CatalogActivity.categoryExtraKey, it) }
            }

    }
}
