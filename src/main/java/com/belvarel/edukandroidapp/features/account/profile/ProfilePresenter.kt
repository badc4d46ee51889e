/*
 * Holds the profile screen's state and turns view actions into service calls and analytics events.
 * attachView stores the view and starts loadProfileData, which fires three independent RxJava
 * requests on the io scheduler. Their consumers receive this presenter, write results into its
 * public fields on the main thread, then ask the view to render or refresh. The view reads the
 * results back through getters that derive user and subscription details from the session manager.
 */
package com.belvarel.edukandroidapp.features.account.profile

import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.events.CheckoutAnalytics
import com.belvarel.edukandroidapp.data.analytics.events.LearnEvents
import com.belvarel.edukandroidapp.data.analytics.events.LoadMoreCertificates
import com.belvarel.edukandroidapp.data.analytics.events.OnboardingEvents
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.Certificate
import com.belvarel.edukandroidapp.data.models.Purpose
import com.belvarel.edukandroidapp.data.models.Subscription
import com.belvarel.edukandroidapp.data.models.User
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.CertificationService
import com.belvarel.edukandroidapp.data.services.PurposeService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.SubscriptionService
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.util.Typography
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

class ProfilePresenter(val sessionManager: SessionManager,
                       val userService: UserRepository,
                       private val categoryService: CategoryService,
                       private val subscriptionService: SubscriptionService,
                       private val certificationService: CertificationService,
                       private val purposeService: PurposeService,
                       private val remoteConfigManager: RemoteConfigService,
                       val tracker: AnalyticsManager) {

    companion object {
        private const val MILLIS_PER_DAY = 86400000
        /**
         * The most certificates CertificatesConsumer keeps for display; any others are only
         * counted in certificateTotalCount.
         */
        val CERTIFICATE_LIMIT = 3
    }

    /**
     * Set only by attachView; reading it earlier throws UninitializedPropertyAccessException,
     * which any consumer calling render would hit.
     */
    lateinit var profileView: ProfileView
    var categories: List<Category>? = null
    var isLoading = false
    var isUpdating = false
    internal var canChangeInterests = false
    var hasRenewalOffer = false
    var certificateTotalCount = 0
    val certificates = mutableListOf<Certificate>()
    val interestCategories = mutableListOf<Category>()
    /**
     * Every category from the last profile load, unfiltered, set by ProfileCombiner;
     * trackCertificateShared looks up category names here.
     */
    var categoryList = listOf<Category>()
    var offerMessage: String = ""
    var selectedPurpose: Purpose? = null

    /**
     * Not cached: each read goes back to the session manager, so it reflects whichever user is
     * stored at that moment.
     */
    val user
        get() : User? = sessionManager.getStoredUser()

    val subscription
        get() = user?.subscription

    /**
     * Sets isLoading first; only InterestsLoadedConsumer clears it, after a successful zip. Each
     * of the three streams has its own error consumer, so a failure in one leaves the other
     * results in place.
     */
    private fun loadProfileData() {
        isLoading = true

        // zip waits for one item from each source and pairs them in order; ProfileCombiner stores
        // offer and category data on the presenter and passes on only the interest categories.
        Observable.zip(
            userService.loadCurrentUser(),
            categoryService.categories,
            subscriptionService.checkForEarlyRenewalOfferAvailable(true),
            ProfileCombiner(this)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InterestsLoadedConsumer(this), UpdateErrorConsumer(this))

        // CertificatesConsumer trims whatever this returns to CERTIFICATE_LIMIT entries.
        certificationService.listCertificates(1, 5)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CertificatesConsumer(this), CertificatesErrorConsumer(this))

        // PurposeConsumer turns a purpose with an id of zero or below into null, which hasPurpose
        // then reads as no purpose.
        purposeService.userPurpose
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PurposeConsumer(this), CheckingPurposeErrorConsumer<Purpose>(this))
    }



    fun isTrialing(): Boolean {
        return subscription?.isTrial() == true
    }

    fun loadCategories() {
        categoryService.categories
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CategoriesConsumer(this), CategoriesErrorConsumer(this))
    }

    fun trackProfileViewed() {
        val keyScreenName = profileView.screenName()

        tracker.trackEvent(
            OnboardingEvents.TryLogout(keyScreenName)
        )

        userService.logout()
    }


    fun refresh() {
        loadProfileData()
    }

    fun reload() {
        loadProfileData()
    }

    fun openSubscriptionPage() {
        profileView.openSubscriptionPage()
    }

    fun openAccountSettings() {
        profileView.openAccountSettings()
    }

    fun trackUpgradeClicked() {
        val keyScreenName = profileView.screenName()
        tracker.trackEvent(LoadMoreCertificates(keyScreenName))
        profileView.showUpgradeOptions()
    }

    fun trackCategoriesViewed() {
        val keyScreenName = profileView.screenName()
        tracker.trackEvent(
            CheckoutAnalytics.LoadedPricingTable(
                keyScreenName,
                CheckoutAnalytics.profileScreen
            )
        )
        profileView.onTracked()
    }

    fun openCertificates() {
        profileView.showCertificates()
    }

    fun isEligibleForTrial(): Boolean {
        return subscription?.hasAccess() != true && subscription?.trialled != true
    }

    /**
     * Returns zero unless the subscription is a trial. Integer division truncates toward zero: a
     * due date 2.5 days ahead gives 2, and one 1.5 days past gives -1.
     */
    fun getDaysRemaining(): Int {
        if (subscription?.isTrial() != true) return 0

        return ((subscription!!.dueDate.time - Date().time) / MILLIS_PER_DAY).toInt()
    }

    fun getDueDateText(): String {
        return if (subscription?.dueDate != null)
            Typography.Dates.instance.format(subscription!!.dueDate)
        else ""
    }

    fun getEmail(): String {
        return user?.email ?: ""
    }

    fun hasAccess(): Boolean {
        return subscription?.hasAccess() == true
    }

    fun hasPurpose(): Boolean {
        return !selectedPurpose?.name.isNullOrEmpty()
    }

    fun getUserName(): String {
        return user?.name ?: ""
    }

    fun getPlanName(): String {
        return subscription?.plan?.name ?: ""
    }

    fun hasActiveAccess(): Boolean {
        return subscription?.hasAccess() == true
    }

    fun isRegularSubscription(): Boolean {
        return subscription?.type == Subscription.Type.REGULAR
    }

    /**
     * Lowercases each interest name, joins them with the default ", " separator, appends a period
     * and capitalises the first character: Art and Music give "Art, music.", and an empty list
     * gives ".".
     */
    fun joinedCategoryNames(): String {
        return interestCategories.map { it.name.lowercase() }.toList().joinToString(postfix = ".")
            .replaceFirstChar { it.uppercase() }
    }

    fun setAutoRenew(autoRenew: Boolean) {
        // Does nothing when the requested value already matches; a missing subscription compares
        // as null, so the update always goes ahead.
        if (subscription?.autoRenew != autoRenew) {
            // Setting isUpdating and rendering at once lets the view show the pending change
            // before the request returns; the success consumer is given the requested value.
            isUpdating = true
            profileView.render()

            subscriptionService.updateAutoRenew(autoRenew)
                .flatMap(UserReloadFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SubscriptionUpdateConsumer(this, autoRenew), SetAutoRenewErrorConsumer<User>(this))
        }
    }

    /**
     * Must run before any consumer or view-facing method, because it assigns the lateinit view
     * that they all use.
     */
    fun attachView(profileView: ProfileView) {
        this.profileView = profileView
        loadProfileData()
    }

    fun trackCertificateShared(certificate: Certificate) {
        // Matches on the certificate's first category id only. With no match or no ids, category
        // is null and its id becomes the string "null", as does a missing subcategory id.
        val category = categoryList.find { it.id == certificate.categoryIds?.firstOrNull() }
        tracker.trackEvent(LearnEvents.DownloadedCertificate(
                        profileView.screenName(),
                        certificate.courseId.toString(),
                        certificate.courseTitle,
                        category?.id.toString(),
                        category?.name,
                        certificate.subcategories?.firstOrNull()?.id.toString(),
                        certificate.subcategories?.firstOrNull()?.name))
        profileView.shareCertificate(certificate)
    }
}
