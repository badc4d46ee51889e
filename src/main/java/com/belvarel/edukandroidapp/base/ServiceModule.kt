/*
 * Builds every app-wide service by hand from the Application and from dependencies passed in as
 * parameters. Each provide method constructs a new object on every call and nothing here caches,
 * so sharing an instance is up to the caller. The parameters fix a build order: CacheManager
 * before SessionManager, the three trackers before AnalyticsManager, which in turn feeds the A/B
 * test, user, course and purpose services, and CategoryService before EnrollmentService, which the
 * course, recommendation and search services need.
 */
package com.belvarel.edukandroidapp.base

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import androidx.work.WorkManager
import com.belvarel.edukandroidapp.R
import com.belvarel.edukandroidapp.android.ui.ToastViewManager
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.AppsFlyerAnalyticsTracker
import com.belvarel.edukandroidapp.data.analytics.FirebaseAnalyticsTracker
import com.belvarel.edukandroidapp.data.analytics.RemoteAnalyticsTracker
import com.belvarel.edukandroidapp.data.datasources.remote.AbTestRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.CatalogRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.CategoryRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.CertificationRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.EnrollmentRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.ExamRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.MemberGetMemberRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.NpsRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.PermissionRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.PurposeRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.RecommendationRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.SearchRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.SubscriptionRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.TrackerRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.UserRemoteDataSource
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository as AbTestStore
import com.belvarel.edukandroidapp.data.models.entities.Clearable
import com.belvarel.edukandroidapp.data.models.entities.CourseRepository
import com.belvarel.edukandroidapp.data.models.entities.CategoryRepository
import com.belvarel.edukandroidapp.data.models.entities.SavedCourseRepository
import com.belvarel.edukandroidapp.data.services.AbTestRepository
import com.belvarel.edukandroidapp.data.services.AttributionStore
import com.belvarel.edukandroidapp.data.services.CacheManager
import com.belvarel.edukandroidapp.data.services.CategoryService
import com.belvarel.edukandroidapp.data.services.CertificationService
import com.belvarel.edukandroidapp.data.services.CoursePermissionService
import com.belvarel.edukandroidapp.data.services.CourseService
import com.belvarel.edukandroidapp.data.services.EnrollmentService
import com.belvarel.edukandroidapp.data.services.ExamRepository
import com.belvarel.edukandroidapp.data.services.FacebookLogoutHelper
import com.belvarel.edukandroidapp.data.services.MemberGetMemberRepository
import com.belvarel.edukandroidapp.data.services.NpsService
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import com.belvarel.edukandroidapp.data.services.PurposeService
import com.belvarel.edukandroidapp.data.services.RecommendationService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.SearchService
import com.belvarel.edukandroidapp.data.services.SubscriptionService
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.downloadmanager.DownloadManagerWrapper
import com.belvarel.edukandroidapp.entrepreneur.survey.data.SurveyRepository
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.SurveyRemoteDataSource
import com.belvarel.edukandroidapp.formengine.FormEngineRepository
import com.google.android.gms.cast.framework.CastContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.pollexor.Thumbor
import timber.log.Timber

/**
 * Provides the app-wide services (Dagger's ApiModule); its factories are the base/\*Factory classes.
 * Internal because some services it provides are internal to the app module.
 */
internal class ServiceModule(private val application: Application) {

    /**
     * Takes no arguments, so it can be built first; AccessControlHelper, AnalyticsManager and
     * MemberGetMemberRepository all take it.
     */
    fun provideRemoteConfigManager(): RemoteConfigService = RemoteConfigService()

    /**
     * Uses the application context so the manager can outlive any screen; SessionManager,
     * CategoryService and AbTestRepository each take a CacheManager.
     */
    fun provideCacheExpirationManager(): CacheManager = CacheManager(application)

    /**
     * Receives the CacheManager rather than creating one, so callers decide whether it shares an
     * instance with the category and A/B test services.
     */
    fun provideSessionManager(cacheManager: CacheManager): SessionManager = SessionManager(application, cacheManager)

    /**
     * The Thumbor host comes from the thumbor_host string resource, and no signing key is given to
     * Thumbor.create.
     */
    fun provideThumbor(): Thumbor = Thumbor.create(application.getString(R.string.thumbor_host))

    /**
     * The toast manager gets the Thumbor instance, so build that first.
     */
    fun provideToastViewManager(thumbor: Thumbor): ToastViewManager = ToastViewManager(thumbor)

    /**
     * WorkManager.getInstance returns the process-wide instance, so repeated calls here do not
     * create separate queues.
     */
    fun provideWorkManager(): WorkManager = WorkManager.getInstance(application)

    /**
     * The app's own remote tracker, fed with the WorkManager above; it is the first tracker in
     * AnalyticsManager's list.
     */
    fun provideEdukAnalyticsTracker(remoteDataSource: TrackerRemoteDataSource, workManager: WorkManager): RemoteAnalyticsTracker =
        RemoteAnalyticsTracker(remoteDataSource, workManager)

    /**
     * FirebaseAnalytics.getInstance returns the process-wide analytics object for this
     * application.
     */
    fun provideGtmFirebaseAnalyticsTracker(): FirebaseAnalyticsTracker =
        FirebaseAnalyticsTracker(application, FirebaseAnalytics.getInstance(application))

    fun provideAppsFlyerAnalyticsTracker(): AppsFlyerAnalyticsTracker = AppsFlyerAnalyticsTracker(application)

    /**
     * Parameter order differs from the constructor's: sessionManager moves ahead of the tracker
     * list, and the list keeps the order remote, Firebase, AppsFlyer, which is the order
     * AnalyticsManager receives them in.
     */
    fun provideAnalyticsManager(
        remoteConfigService: RemoteConfigService,
        edukTracker: RemoteAnalyticsTracker,
        firebaseTracker: FirebaseAnalyticsTracker,
        appsFlyerTracker: AppsFlyerAnalyticsTracker,
        sessionManager: SessionManager
    ): AnalyticsManager =
        AnalyticsManager(application, remoteConfigService, sessionManager, listOf(edukTracker, firebaseTracker, appsFlyerTracker))

    /**
     * Despite the method's name, it returns a FacebookLogoutHelper, which UserRepository takes.
     */
    fun provideFacebookSessionManager(): FacebookLogoutHelper = FacebookLogoutHelper()

    /**
     * The remote source, the local CategoryRepository store and the CacheManager combine here;
     * enrollment, course, recommendation, search and user services all take the result.
     */
    fun provideCategoryService(
        remoteDataSource: CategoryRemoteDataSource,
        localDataSource: CategoryRepository,
        cacheManager: CacheManager
    ): CategoryService = CategoryService(remoteDataSource, localDataSource, cacheManager)

    /**
     * Two classes share the name AbTestRepository: the local store from the entities package is
     * imported as AbTestStore, and the service from the services package is what this returns.
     * AnalyticsManager must exist first.
     */
    fun provideAbTestService(
        remoteDataSource: AbTestRemoteDataSource,
        localDataSource: AbTestStore,
        cacheManager: CacheManager,
        tracker: AnalyticsManager
    ): AbTestRepository = AbTestRepository(remoteDataSource, localDataSource, cacheManager, tracker)

    /**
     * Wraps the system DownloadManager obtained from the application's DOWNLOAD_SERVICE.
     */
    fun provideDownloadManager(): DownloadManagerWrapper =
        DownloadManagerWrapper(application, application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    /**
     * The constructor takes downloadManager before courseRepository, the reverse of this method's
     * parameters; keep the positions straight when editing.
     */
    fun provideOfflineService(
        sessionManager: SessionManager,
        abTestService: AbTestRepository,
        courseRepository: CourseRepository,
        downloadManager: DownloadManagerWrapper
    ): OfflineCourseService = OfflineCourseService(sessionManager, abTestService, downloadManager, courseRepository)

    /**
     * Attribution data lives in the private preferences file named by ATTRIBUTION_PREFERENCES;
     * renaming that constant leaves earlier stored values in the old file.
     */
    fun provideAttributionService(): AttributionStore =
        AttributionStore(application.getSharedPreferences(ATTRIBUTION_PREFERENCES, Context.MODE_PRIVATE))

    /**
     * Takes eight dependencies, including the offline and category services and a Clearable for
     * local data, so it is among the last services that can be built; the survey repositories need
     * it in turn.
     */
    fun provideUserService(
        tracker: AnalyticsManager,
        remoteDataSource: UserRemoteDataSource,
        sessionManager: SessionManager,
        facebookLogoutHelper: FacebookLogoutHelper,
        localDataSources: Clearable,
        categoryService: CategoryService,
        offlineService: OfflineCourseService,
        attributionStore: AttributionStore
    ): UserRepository = UserRepository(
        tracker, remoteDataSource, sessionManager, facebookLogoutHelper,
        localDataSources, categoryService, offlineService, attributionStore
    )

    /**
     * AccessControlHelper opens its own preferences file from the application context passed here.
     */
    fun provideAccessControlHelper(sessionManager: SessionManager, remoteConfigService: RemoteConfigService): AccessControlHelper =
        AccessControlHelper(application, sessionManager, remoteConfigService)

    /**
     * Getting the shared Cast instance can throw a RuntimeException; it is logged and null
     * returned, so every consumer must cope with a missing CastContext.
     */
    fun provideCastContext(): CastContext? =
        try {
            CastContext.getSharedInstance(application)
        } catch (error: RuntimeException) {
            Timber.e(error)
            null
        }

    /**
     * Needs CategoryService, and CourseService, RecommendationService and SearchService need this
     * result, so build it before them.
     */
    fun provideEnrollmentService(
        remoteDataSource: EnrollmentRemoteDataSource,
        savedCourseRepository: SavedCourseRepository,
        categoryService: CategoryService,
        sessionManager: SessionManager
    ): EnrollmentService = EnrollmentService(remoteDataSource, savedCourseRepository, categoryService, sessionManager)

    /**
     * Named for the catalog but returns CourseService, built from the catalog remote source.
     */
    fun provideCatalogService(
        sessionManager: SessionManager,
        enrollmentService: EnrollmentService,
        remoteDataSource: CatalogRemoteDataSource,
        categoryService: CategoryService,
        tracker: AnalyticsManager
    ): CourseService = CourseService(sessionManager, enrollmentService, remoteDataSource, categoryService, tracker)

    fun provideRecommendationService(
        remoteDataSource: RecommendationRemoteDataSource,
        categoryService: CategoryService,
        enrollmentService: EnrollmentService
    ): RecommendationService = RecommendationService(remoteDataSource, categoryService, enrollmentService)

    fun providePurposeService(
        sessionManager: SessionManager,
        remoteDataSource: PurposeRemoteDataSource,
        tracker: AnalyticsManager
    ): PurposeService = PurposeService(sessionManager, remoteDataSource, tracker)

    /**
     * Takes the local A/B test store (AbTestStore), not the AbTestRepository service that
     * provideAbTestService returns.
     */
    fun provideSubscriptionService(
        remoteDataSource: SubscriptionRemoteDataSource,
        sessionManager: SessionManager,
        abTestStore: AbTestStore,
        attributionStore: AttributionStore
    ): SubscriptionService = SubscriptionService(remoteDataSource, sessionManager, abTestStore, attributionStore)

    /**
     * Arguments are swapped on the way in: the constructor takes the remote source first and the
     * session manager second.
     */
    fun provideNpsService(sessionManager: SessionManager, remoteDataSource: NpsRemoteDataSource): NpsService =
        NpsService(remoteDataSource, sessionManager)

    fun provideCertificationService(remoteDataSource: CertificationRemoteDataSource): CertificationService =
        CertificationService(remoteDataSource)

    fun providePermissionService(remoteDataSource: PermissionRemoteDataSource): CoursePermissionService =
        CoursePermissionService(remoteDataSource)

    fun provideExamService(remoteDataSource: ExamRemoteDataSource): ExamRepository = ExamRepository(remoteDataSource)

    fun provideMemberGetMemberService(
        remoteDataSource: MemberGetMemberRemoteDataSource,
        remoteConfigService: RemoteConfigService
    ): MemberGetMemberRepository = MemberGetMemberRepository(remoteDataSource, remoteConfigService)

    fun provideSearchService(
        remoteDataSource: SearchRemoteDataSource,
        categoryService: CategoryService,
        enrollmentService: EnrollmentService
    ): SearchService = SearchService(remoteDataSource, categoryService, enrollmentService)

    /**
     * This and provideSurveyFormRepository each build a separate SurveyRepository; one is exposed
     * as FormEngineRepository, so two callers get two objects, not one shared repository.
     */
    fun provideSurveyFormEngine(remoteDataSource: SurveyRemoteDataSource, userRepository: UserRepository): FormEngineRepository =
        SurveyRepository(remoteDataSource, userRepository)

    fun provideSurveyFormRepository(remoteDataSource: SurveyRemoteDataSource, userRepository: UserRepository): SurveyRepository =
        SurveyRepository(remoteDataSource, userRepository)

    companion object {
        private const val ATTRIBUTION_PREFERENCES = "AttributionStore"
    }
}
