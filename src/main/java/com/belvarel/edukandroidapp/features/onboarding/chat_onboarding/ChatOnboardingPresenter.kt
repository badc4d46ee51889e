/*
 * Runs a step-by-step onboarding chat. attach loads purposes and categories together, and after
 * that each proceed call acts on the current step number: it saves the user's choice, sends an
 * analytics event to the view and moves forward. Step 1 saves the selected purpose, step 2 saves
 * the category and loads its subcategories, and step 3 saves any chosen subcategory and loads
 * courses. attach must run first because every method uses the lateinit view, and the view must
 * set the selection fields before proceed reads them with !!.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.events.DiscoveryEvents
import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Course
import com.belvarel.edukandroidapp.data.models.Enrollment
import com.belvarel.edukandroidapp.data.models.Purpose
import com.belvarel.edukandroidapp.data.models.Subcategory
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.PurposeService
import com.belvarel.edukandroidapp.data.services.UserRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class ChatOnboardingPresenter(
        private val sessionManager: SessionManager,
        private val categoryService: CategoryService,
        private val catalogService: CourseService,
        private val enrollmentService: EnrollmentService,
        private val purposeService: PurposeService,
        private val userService: UserRepository
) {
    private lateinit var chatOnboardingView: ChatOnboardingView
    /**
     * Starts at 0 and becomes 1 once OnboardingDataConsumer receives the initial data; after that
     * it advances in proceed and in the async loaders.
     */
    var step = 0
    lateinit var purposes: List<Purpose>
    lateinit var categories: List<Category>
    lateinit var subcategories: List<Subcategory>
    var selectedCategory: Category? = null
    var selectedPurpose: Purpose? = null
    var selectedSubcategory: Subcategory? = null
    /**
     * Changed only by enroll and unenroll, by one per call, with no lower bound.
     */
    var enrollmentCount = 0
        private set
    /**
     * Set to true when a subcategory or course request starts and back to false when its results
     * arrive.
     */
    var canProceed = true
    var busy = false
    var courses: List<Course> = emptyList()

    companion object {
        val CATEGORY_STEP = 1
        val PURPOSE_STEP = 2
        val SUBCATEGORY_STEP = 3
        val DONE_STEP = 4
    }

    /**
     * Fetches the subcategories of the selected category and chooses the next step from how many
     * arrive.
     */
    private fun loadSubcategories() {
        canProceed = true
        categoryService.getSubcategories(selectedCategory!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    subcategories = list.subList(0, minOf(7, list.size))
                    canProceed = false
                    if (subcategories.size > 1) {
                        step += 1
                    } else if (subcategories.size == 1) {
                        // A single subcategory is skipped; courses are loaded for the whole category
                        selectedSubcategory = null
                        // Here step goes from 2 to 4, and a successful loadCourses then adds one
                        // more.
                        step += 2
                        loadCourses()
                    } else {
                        // With no subcategories the flow ends at the summary dialog without
                        // loading courses.
                        showUserSummary()
                    }
                    chatOnboardingView.refresh()
                }, CategoryErrorConsumer(this))
    }

    private fun loadCourses() {
        canProceed = true
        // Courses come from the subcategory when one is selected and otherwise from the category
        // itself, which the single-subcategory path relies on.
        val categoryId: Int = selectedSubcategory?.id ?: selectedCategory!!.id
        catalogService.getCategoryCourses(categoryId, 0, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    courses = list
                    canProceed = false
                    step += 1
                    chatOnboardingView.refresh()
                }, { error ->
                    timber.log.Timber.e(error)
                    // A failed course load skips the course list and ends the flow at the summary.
                    showUserSummary()
                })
    }

    /**
     * Fire-and-forget: neither success nor failure is acted on, and proceed does not wait for the
     * result.
     */
    private fun saveCategoryPreference() {
        userService.saveCategoryInterests(listOf(selectedCategory!!.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
    }

    private fun saveSubcategoryPreference() {
        userService.saveSubcategoryInterests(listOf(selectedSubcategory!!.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { error -> timber.log.Timber.e(error) })
    }

    fun saveOnboardingCompletedAt() {
        userService.saveOnboardingCompletedAt(Calendar.getInstance().time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { error -> timber.log.Timber.e(SaveOnboardingCompletedAtFailedException(error)) })
    }

    fun savePurpose() {
        purposeService.savePurpose(selectedPurpose!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { error -> timber.log.Timber.e(error) })
    }

    fun showUserSummary() {
        chatOnboardingView.showSurveyResult(OnboardingEvents.FinishChatOnboarding(chatOnboardingView.screenName()))
        // Requires a stored user with a name, because !! throws otherwise; the subcategory name
        // wins over the category name when both exist.
        chatOnboardingView.showDialog(
                sessionManager.getStoredUser()?.name!!,
                selectedSubcategory?.name ?: selectedCategory!!.name
        )
    }

    fun showLoadError() = chatOnboardingView.showLoading()

    /**
     * Each branch starts its save and any loading in the background, so the refresh below runs
     * before those results arrive, and the loaders refresh again when they finish. Any step other
     * than 1 to 3 only refreshes.
     */
    fun proceed() {
        when (step) {
            CATEGORY_STEP -> run {
                savePurpose()
                chatOnboardingView.showSurveyResult(OnboardingEvents.ChosePurpose(chatOnboardingView.screenName(), selectedPurpose!!, OnboardingEvents.EventSource.source()))
                step += 1
            }
            PURPOSE_STEP -> run {
                saveCategoryPreference()
                chatOnboardingView.showSurveyResult(OnboardingEvents.ChoseCategory(chatOnboardingView.screenName(), listOf(selectedCategory!!)))
                loadSubcategories()
            }
            SUBCATEGORY_STEP -> {
                if (selectedSubcategory != null) {
                    saveSubcategoryPreference()
                    chatOnboardingView.showSurveyResult(OnboardingEvents.ChoseSubcategory(chatOnboardingView.screenName(), listOf(selectedSubcategory!!)))
                }
                loadCourses()
            }
        }
        chatOnboardingView.refresh()
    }

    fun enroll(course: Course) {
        // Without a selection the id arguments become the string "null", since toString on a null
        // Int? returns that.
        chatOnboardingView.showSurveyResult(DiscoveryEvents.AddedFavoriteCourseEvent(
                chatOnboardingView.screenName(),
                DiscoveryEvents.ScreenNames.discovery(),
                course.id.toString(),
                course.title,
                selectedCategory?.id.toString(),
                selectedCategory?.name,
                selectedSubcategory?.id.toString(),
                selectedSubcategory?.name
        ))
        // The count and the course status change before the request completes, so the view shows
        // the new state at once.
        enrollmentCount += 1
        course.enrollment = Enrollment(Enrollment.Status.CONFIRMED)
        enrollmentService.confirmEnrollment(course.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EnrollConsumer, EnrollErrorConsumer)
        chatOnboardingView.refresh()
    }

    fun unenroll(course: Course) {
        chatOnboardingView.showSurveyResult(DiscoveryEvents.RemoveFavoriteCourseEvent(
                chatOnboardingView.screenName(),
                DiscoveryEvents.ScreenNames.discovery(),
                course.id.toString(),
                course.title,
                selectedCategory?.id.toString(),
                selectedCategory?.name,
                selectedSubcategory?.id.toString(),
                selectedSubcategory?.name
        ))
        // Mirrors enroll, setting the course back to WAITING_CONFIRMATION and lowering the count.
        enrollmentCount -= 1
        course.enrollment = Enrollment(Enrollment.Status.WAITING_CONFIRMATION)
        enrollmentService.requestConfirmation(course.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UnenrollConsumer, UnenrollErrorConsumer)
        chatOnboardingView.refresh()
    }

    fun attach(view: ChatOnboardingView) {
        chatOnboardingView = view
        // zip pairs the first emission of each source; if either source fails,
        // OnboardingLoadErrorConsumer receives the error instead.
        Observable.zip(
                categoryService.categories,
                purposeService.purposes,
                CategoriesPurposesCombiner
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OnboardingDataConsumer(this, view), OnboardingLoadErrorConsumer(this))
    }

}
