/*
 * Wires the app's object graph with Dagger. Builder collects three required modules and one
 * optional ActivityComponent. build() passes them to initialize(), which links every Provider and
 * MembersInjector field to the ones it depends on: network, database, session and analytics
 * objects at the bottom, services and repositories above them. The getters return instances from
 * those providers, and the inject methods fill fields of views, activities, fragments and a
 * worker. The create and plus methods return inner per-screen components. Those read the outer
 * provider fields directly, so all screens share the outer cached instances while each builds its
 * own presenter or view-model providers.
 */
package com.belvarel.edukandroidapp.base;

import androidx.work.WorkManager;

import com.belvarel.corepersistence.room.EdukDatabase;
import com.belvarel.corepersistence.room.dao.AbTestDao;
import com.belvarel.corepersistence.room.dao.CategoryDao;
import com.belvarel.corepersistence.room.dao.OfflineCourseDao;
import com.belvarel.corepersistence.room.dao.OfflineLessonDao;
import com.belvarel.corepersistence.room.dao.SavedCourseDao;
import com.belvarel.edukandroidapp.StartActivity;
import com.belvarel.edukandroidapp.StartActivity_MembersInjector;
import com.belvarel.edukandroidapp.android.ui.ToastViewManager;
import com.belvarel.edukandroidapp.android.widgets.UrlImageView;
import com.belvarel.edukandroidapp.android.widgets.UrlImageView_MembersInjector;
import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.analytics.RemoteAnalyticsTracker;
import com.belvarel.edukandroidapp.data.analytics.AppsFlyerAnalyticsTracker;
import com.belvarel.edukandroidapp.data.analytics.FirebaseAnalyticsTracker;
import com.belvarel.edukandroidapp.data.analytics.workers.TrackWorker;
import com.belvarel.edukandroidapp.data.analytics.workers.TrackWorker_MembersInjector;
import com.belvarel.edukandroidapp.data.datasources.remote.AbTestRemoteDataSource;
import com.belvarel.edukandroidapp.data.datasources.remote.CatalogRemoteDataSource;
import com.belvarel.edukandroidapp.data.datasources.remote.CategoryRemoteDataSource;
import com.belvarel.edukandroidapp.data.datasources.remote.CertificationRemoteDataSource;
import com.belvarel.edukandroidapp.data.datasources.remote.EnrollmentRemoteDataSource;
import com.belvarel.edukandroidapp.data.datasources.remote.ExamRemoteDataSource;
import com.belvarel.edukandroidapp.data.datasources.remote.MemberGetMemberRemoteDataSource;
import com.belvarel.edukandroidapp.data.datasources.remote.NpsRemoteDataSource;
import com.belvarel.edukandroidapp.data.datasources.remote.PermissionRemoteDataSource;
import com.belvarel.edukandroidapp.data.datasources.remote.PurposeRemoteDataSource;
import com.belvarel.edukandroidapp.data.datasources.remote.RecommendationRemoteDataSource;
import com.belvarel.edukandroidapp.data.datasources.remote.SearchRemoteDataSource;
import com.belvarel.edukandroidapp.data.datasources.remote.SubscriptionRemoteDataSource;
import com.belvarel.edukandroidapp.data.datasources.remote.TrackerRemoteDataSource;
import com.belvarel.edukandroidapp.data.datasources.remote.UserRemoteDataSource;
import com.belvarel.edukandroidapp.data.models.entities.AbTestRepository;
import com.belvarel.edukandroidapp.data.models.entities.CategoryRepository;
import com.belvarel.edukandroidapp.data.models.entities.CourseRepository;
import com.belvarel.edukandroidapp.data.models.entities.Clearable;
import com.belvarel.edukandroidapp.data.models.entities.SavedCourseRepository;
import com.belvarel.edukandroidapp.data.services.AttributionStore;
import com.belvarel.edukandroidapp.data.services.CacheManager;
import com.belvarel.edukandroidapp.data.services.CategoryService;
import com.belvarel.edukandroidapp.data.services.CertificationService;
import com.belvarel.edukandroidapp.data.services.CourseService;
import com.belvarel.edukandroidapp.data.services.EnrollmentService;
import com.belvarel.edukandroidapp.data.services.ExamRepository;
import com.belvarel.edukandroidapp.data.services.FacebookLogoutHelper;
import com.belvarel.edukandroidapp.data.services.MemberGetMemberRepository;
import com.belvarel.edukandroidapp.data.services.NpsService;
import com.belvarel.edukandroidapp.data.services.OfflineCourseService;
import com.belvarel.edukandroidapp.data.services.CoursePermissionService;
import com.belvarel.edukandroidapp.data.services.PurposeService;
import com.belvarel.edukandroidapp.data.services.RecommendationService;
import com.belvarel.edukandroidapp.data.services.RemoteConfigService;
import com.belvarel.edukandroidapp.data.services.SearchService;
import com.belvarel.edukandroidapp.data.services.SubscriptionService;
import com.belvarel.edukandroidapp.data.services.UserRepository;
import com.belvarel.edukandroidapp.downloadmanager.DownloadManagerWrapper;
import com.belvarel.edukandroidapp.features.account.change_password.ChangePasswordActivity;
import com.belvarel.edukandroidapp.features.account.login.LoginActivity;
import com.belvarel.edukandroidapp.features.account.recover_password.RecoverPasswordActivity;
import com.belvarel.edukandroidapp.features.account.signup.SignUpActivity;
import com.belvarel.edukandroidapp.features.account.update_preferences.UpdatePreferencesActivity;
import com.belvarel.edukandroidapp.features.discovery.author.AuthorActivity;
import com.belvarel.edukandroidapp.features.discovery.catalog.CatalogActivity;
import com.belvarel.edukandroidapp.features.discovery.category.CategoryActivity;
import com.belvarel.edukandroidapp.features.discovery.category_selector.CategorySelectorActivity;
import com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.DeepLinksFoyerActivity;
import com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.DeepLinksFoyerActivityInjector;
import com.belvarel.edukandroidapp.features.discovery.search.SearchActivity;
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.data.rest.SurveyRemoteDataSource;
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.SurveyResultProfileActivity;
import com.belvarel.edukandroidapp.features.learn.certificate_list.CertificateListActivity;
import com.belvarel.edukandroidapp.features.learn.course.CourseActivity;
import com.belvarel.edukandroidapp.features.learn.exam.ExamActivity;
import com.belvarel.edukandroidapp.features.learn.offlinelesson.OfflineLessonActivity;
import com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.ChatOnboardingActivity;
import com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.OnboardingIntroActivity;
import com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.PreparingAppActivity;
import com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationActivity;
import com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutActivity;
import com.belvarel.edukandroidapp.features.subscription.checkout_success.CheckoutSuccessActivity;
import com.belvarel.edukandroidapp.features.subscription.early_renewal.EarlyRenewalActivity;
import com.belvarel.edukandroidapp.features.subscription.membergetmember.InviteFriendsActivity;
import com.belvarel.edukandroidapp.features.subscription.membergetmember.InviteFriendsActivity_MembersInjector;
import com.belvarel.edukandroidapp.features.subscription.pricing_table.PricingTableActivity;
import com.belvarel.edukandroidapp.formengine.FormEngineRepository;
import com.belvarel.edukandroidapp.formengine.form.FormActivity;
import com.belvarel.edukandroidapp.common.sharing.AnalyticsMembersInjectorFactory;
import com.belvarel.edukandroidapp.common.sharing.DiscountVoucherSharer;
import com.belvarel.edukandroidapp.entrepreneur.survey.data.SurveyRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Holds one provider per dependency for the lifetime of this object. Any provider wrapped in
 * DoubleCheck keeps the first value its get() produces and returns that same object on later
 * calls. A second DaggerAppComponent built from the same Builder would therefore hold a separate
 * set of cached instances, not share them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached Thumbor provider. getLogger() returns it, UrlImageView injection uses it, and
   * toastViewManager is built from it, so all three reach the same instance once it exists.
   */
  private Provider<com.squareup.pollexor.Thumbor> scheduler;

  private MembersInjector<UrlImageView> urlImageViewMembersInjector;

  /**
   * Cached; getAppService() and featureFlags() both read it, as do analyticsManager, appConfig,
   * memberGetMemberService and several screen components.
   */
  private Provider<RemoteConfigService> remoteConfigService;

  private Provider<Converter.Factory> converterFactory;

  private Provider<CacheManager> cacheManager;

  /**
   * Cached and built from cacheManager, so cacheManager must be assigned first; the interceptor
   * and most services and screens depend on it.
   */
  private Provider<SessionManager> sessionManager;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache the interceptor itself; it is
   * reached through httpClient.
   */
  private Provider<okhttp3.Interceptor> interceptor;

  /**
   * Also uncached at this level; its only consumer in this class is the retrofit factory.
   */
  private Provider<okhttp3.OkHttpClient> httpClient;

  /**
   * Cached Retrofit shared by every remote data source created in initialize(), so they all go
   * through one converter factory and one HTTP client setup.
   */
  private Provider<Retrofit> retrofit;

  private Provider<TrackerRemoteDataSource> trackerRemoteDataSource;

  private Provider<WorkManager> workManager;

  /**
   * Typed RemoteAnalyticsTracker although the field name differs; it is one of the four analytics
   * inputs, together with remoteConfigService and sessionManager, that feed analyticsManager.
   */
  private Provider<RemoteAnalyticsTracker> androidAnalyticsTracker;

  private Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTracker;

  private Provider<AppsFlyerAnalyticsTracker> appsFlyerAnalyticsTracker;

  /**
   * Cached manager combining the three tracker providers with remoteConfigService and
   * sessionManager; many services and screen presenters take it as a dependency.
   */
  private Provider<AnalyticsManager> analyticsManager;

  private Provider<UserRemoteDataSource> userRemoteDataSource;

  private Provider<FacebookLogoutHelper> facebookService;

  /**
   * Cached database object; every DAO provider and localDatabaseRepository is built from this one
   * provider, so they all work against the same instance.
   */
  private Provider<EdukDatabase> edukDatabase;

  /**
   * Typed as Clearable and passed only to userRepository; it is not cached here.
   */
  private Provider<Clearable> localDatabaseRepository;

  private Provider<CategoryRemoteDataSource> categoryRemoteDataSource;

  private Provider<CategoryDao> categoryDao;

  private Provider<CategoryRepository> categoryRepository;

  private Provider<CategoryService> categoryService;

  private Provider<AbTestRemoteDataSource> abTestRemoteDataSource;

  private Provider<AbTestDao> abTestDao;

  /**
   * Local A/B test repository from the entities package, built on abTestDao. It is a different
   * type from abTestService below, even though both simple names are AbTestRepository.
   */
  private Provider<AbTestRepository> abTestRepository;

  /**
   * Cached A/B test service from the services package. It combines the remote source, the local
   * abTestRepository, cacheManager and analyticsManager.
   */
  private Provider<com.belvarel.edukandroidapp.data.services.AbTestRepository> abTestService;

  private Provider<OfflineCourseDao> offlineCourseDao;

  private Provider<OfflineLessonDao> offlineLessonDao;

  private Provider<CourseRepository> courseRepository;

  private Provider<DownloadManagerWrapper> downloadManagerWrapper;

  private Provider<OfflineCourseService> offlineCourseService;

  private Provider<AttributionStore> attributionStore;

  private Provider<UserRepository> userRepository;

  /**
   * Returned by getSubcomponentFactory(); cached, and built from sessionManager and
   * remoteConfigService.
   */
  private Provider<AccessControlHelper> appConfig;

  /**
   * Not cached in this class, so every getCastContext() call goes back through its factory.
   */
  private Provider<com.google.android.gms.cast.framework.CastContext> castContext;

  /**
   * Fills StartActivity with five shared providers; used only by injectStartActivity.
   */
  private MembersInjector<StartActivity> startActivityMembersInjector;

  private MembersInjector<DeepLinksFoyerActivity> deepLinksFoyerActivityMembersInjector;

  /**
   * Provider of DiscountVoucherSharer created with a no-op members injector, so the sharer
   * receives no field injection from this component.
   */
  private Provider<DiscountVoucherSharer> sharer;

  private MembersInjector<InviteFriendsActivity> inviteFriendsActivityMembersInjector;

  private MembersInjector<TrackWorker> trackWorkerMembersInjector;

  private Provider<EnrollmentRemoteDataSource> enrollmentRemoteDataSource;

  private Provider<SavedCourseDao> savedCourseDao;

  private Provider<SavedCourseRepository> savedCourseRepository;

  private Provider<EnrollmentService> enrollmentService;

  private Provider<CatalogRemoteDataSource> catalogRemoteDataSource;

  private Provider<CourseService> courseService;

  private Provider<RecommendationRemoteDataSource> recommendationRemoteDataSource;

  private Provider<RecommendationService> recommendationService;

  private Provider<PurposeRemoteDataSource> purposeRemoteDataSource;

  private Provider<PurposeService> purposeService;

  private Provider<SubscriptionRemoteDataSource> subscriptionRemoteDataSource;

  private Provider<SubscriptionService> subscriptionService;

  private Provider<NpsRemoteDataSource> npsRemoteDataSource;

  private Provider<NpsService> npsService;

  private Provider<ToastViewManager> toastViewManager;

  private Provider<CertificationRemoteDataSource> certificationRemoteDataSource;

  private Provider<CertificationService> certificationService;

  private Provider<PermissionRemoteDataSource> permissionRemoteDataSource;

  private Provider<CoursePermissionService> permissionService;

  private Provider<ExamRemoteDataSource> examRemoteDataSource;

  private Provider<ExamRepository> examService;

  private Provider<MemberGetMemberRemoteDataSource> memberGetMemberRemoteDataSource;

  private Provider<MemberGetMemberRepository> memberGetMemberService;

  private Provider<SearchRemoteDataSource> searchRemoteDataSource;

  private Provider<SearchService> searchService;

  private Provider<SurveyRemoteDataSource> surveyRemoteDataSource;

  private Provider<FormEngineRepository> formRenderer;

  private Provider<SurveyRepository> surveyRepository;

  /**
   * Uncached provider built from builder.activityComponent; both fragment injectors below share
   * this one provider object.
   */
  private Provider<com.belvarel.edukandroidapp.common.rx.CourseController> courseController;

  private MembersInjector<com.belvarel.edukandroidapp.common.rx.LiveCoursesFragment> liveCoursesFragmentMembersInjector;

  private MembersInjector<com.belvarel.edukandroidapp.ui.courses.enrolled.MyCoursesFragment>
      myCoursesFragmentMembersInjector;

  /**
   * Only build() calls this, after it has checked the three modules and filled in
   * activityComponent, so initialize() never reads a null builder field.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts with every module unset; build() rejects the result unless serviceModule, networkModule
   * and databaseModule are supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each field in an order where every factory receives providers that are already
   * assigned. A factory handed a field that is still null would hold null in place of a provider.
   * For example, cacheManager precedes sessionManager, which precedes interceptor, then
   * httpClient, then retrofit, because each factory call takes the one before it. Nothing in this
   * method calls get(): objects come into being only when a getter, injector or screen component
   * first asks for them.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider wraps the factory, so the first scheduler.get() creates the Thumbor and
    // every later call returns that same object.
    this.scheduler =
        DoubleCheck.provider(SchedulerFactory.create(builder.serviceModule));
    // The injector keeps the provider, not an instance, so each injectUrlImageView call resolves
    // the Thumbor through the cache above.
    this.urlImageViewMembersInjector = UrlImageView_MembersInjector.create(scheduler);
    // Built from serviceModule through AnalyticsServiceFactory and cached; it must exist before
    // analyticsManager, appConfig and memberGetMemberService are wired below.
    this.remoteConfigService =
        DoubleCheck.provider(AnalyticsServiceFactory.create(builder.serviceModule));
    // Cached converter factory; retrofit takes it together with httpClient.
    this.converterFactory =
        DoubleCheck.provider(ConverterFactoryFactory.create(builder.networkModule));
    // Assigned before sessionManager because DataRepositoryFactory takes this provider as its
    // second argument.
    this.cacheManager =
        DoubleCheck.provider(CacheServiceFactory.create(builder.serviceModule));
    // Cached session object; it has to be assigned before the interceptor, which receives it from
    // networkModule.
    this.sessionManager =
        DoubleCheck.provider(
            DataRepositoryFactory.create(builder.serviceModule, cacheManager));
    // Left unwrapped, so each get() on this field goes back to ReaderSettingsFactory; httpClient
    // is its only consumer here.
    this.interceptor =
        ReaderSettingsFactory.create(builder.networkModule, sessionManager);
    // Unwrapped client provider built on the interceptor; retrofit below receives it.
    this.httpClient =
        PrimaryServiceFactory.create(builder.networkModule, interceptor);
    // The Retrofit instance is cached. The client and converter factory its factory pulls at the
    // first retrofit.get() therefore stay with that one Retrofit for this component's lifetime.
    this.retrofit =
        DoubleCheck.provider(
            RetrofitFactory.create(
                builder.networkModule, converterFactory, httpClient));
    // Each remote data source in this method is built from networkModule and the cached retrofit.
    // This one feeds both androidAnalyticsTracker and the TrackWorker injector.
    this.trackerRemoteDataSource =
        TrackerRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // Unwrapped, and passed only to the remote analytics tracker below.
    this.workManager = WorkManagerFactory.create(builder.serviceModule);
    // Needs trackerRemoteDataSource and workManager, so it must come after both; the tracker is
    // cached once built.
    this.androidAnalyticsTracker =
        DoubleCheck.provider(
            TrackerAnalyticsFactory.create(
                builder.serviceModule, trackerRemoteDataSource, workManager));
    // Cached tracker created from serviceModule alone, with no other provider inputs.
    this.firebaseAnalyticsTracker =
        DoubleCheck.provider(AnalyticsFactory2.create(builder.serviceModule));
    // Cached tracker, also built from serviceModule alone; it is the third tracker that
    // analyticsManager receives.
    this.appsFlyerAnalyticsTracker =
        DoubleCheck.provider(AnalyticsFactory.create(builder.serviceModule));
    // Must follow the three trackers, remoteConfigService and sessionManager, because all five
    // providers go into this factory. The cached manager is then shared by abTestService,
    // userRepository, courseService, purposeService and many screen presenters.
    this.analyticsManager =
        DoubleCheck.provider(
            AnalyticsTrackerFactory.create(
                builder.serviceModule,
                remoteConfigService,
                androidAnalyticsTracker,
                firebaseAnalyticsTracker,
                appsFlyerAnalyticsTracker,
                sessionManager));
    // Remote user endpoint over the shared retrofit; userRepository is its only consumer in this
    // class.
    this.userRemoteDataSource =
        UserRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // Unwrapped and typed FacebookLogoutHelper; userRepository is its only consumer here.
    this.facebookService = FacebookLogoutHelperFactory.create(builder.serviceModule);
    // The cached database. Every DAO below is built from this provider, so the DAOs share one
    // database object.
    this.edukDatabase =
        DoubleCheck.provider(
            DatabaseFactory.create(builder.databaseModule));
    // Built by LocalDaoFactoryThree from the database and exposed as Clearable; it is not cached
    // and goes only into userRepository.
    this.localDatabaseRepository =
        LocalDaoFactoryThree.create(
            builder.databaseModule, edukDatabase);
    // Begins the category chain: remote source, then cached DAO, then uncached repository, then
    // categoryService.
    this.categoryRemoteDataSource =
        CategoryRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // The DAO is cached, although the repository built on it next is not.
    this.categoryDao =
        DoubleCheck.provider(
            LessonDaoFactory.create(builder.databaseModule, edukDatabase));
    // FlashcardDaoFactory turns the cached categoryDao into the CategoryRepository that
    // categoryService needs.
    this.categoryRepository =
        FlashcardDaoFactory.create(
            builder.databaseModule, categoryDao);
    // Not cached, so each consumer's get() goes back through CategoryServiceFactory. It combines
    // the remote source, the local repository and cacheManager, and it is a dependency of
    // userRepository, enrollmentService, courseService, recommendation, search and many screens.
    this.categoryService =
        CategoryServiceFactory.create(
            builder.serviceModule, categoryRemoteDataSource, categoryRepository, cacheManager);
    // The A/B test chain follows the same pattern as categories: remote source, cached DAO,
    // uncached local repository.
    this.abTestRemoteDataSource =
        AbTestDataSourceFactory.create(builder.networkModule, retrofit);
    // ContentDaoFactory yields the A/B test DAO here, cached like every other DAO in this method.
    this.abTestDao =
        DoubleCheck.provider(
            ContentDaoFactory.create(builder.databaseModule, edukDatabase));
    // This entities-package repository is used by deep-link, category, search, course, catalog and
    // home injection and by subscriptionService.
    this.abTestRepository =
        LocalDaoFactory.create(builder.databaseModule, abTestDao);
    // Cached; because it takes analyticsManager, it can only be wired after that field is set.
    this.abTestService =
        DoubleCheck.provider(
            ServiceBundleFactory.create(
                builder.serviceModule,
                abTestRemoteDataSource,
                abTestRepository,
                cacheManager,
                analyticsManager));
    // Offline course and lesson DAOs are both cached, and both are built from the same database
    // provider.
    this.offlineCourseDao =
        DoubleCheck.provider(
            RoomDaoFactory.create(
                builder.databaseModule, edukDatabase));
    this.offlineLessonDao =
        DoubleCheck.provider(
            RoomDaoFactoryTwo.create(
                builder.databaseModule, edukDatabase));
    // The course repository combines the two offline DAOs and is passed only to
    // offlineCourseService.
    this.courseRepository =
        LocalDataSourceFactory.create(
            builder.databaseModule, offlineCourseDao, offlineLessonDao);
    // Cached wrapper; the only consumer wired here is offlineCourseService.
    this.downloadManagerWrapper =
        DoubleCheck.provider(DownloadManagerFactory.create(builder.serviceModule));
    // Not cached. It needs sessionManager, abTestService, courseRepository and
    // downloadManagerWrapper, all assigned above. getApiService() and several screens draw on it.
    this.offlineCourseService =
        OfflineCourseServiceFactory.create(
            builder.serviceModule,
            sessionManager,
            abTestService,
            courseRepository,
            downloadManagerWrapper);
    // Cached; read by userRepository, StartActivity, DeepLinksFoyerActivity and
    // subscriptionService, and returned by getRepository().
    this.attributionStore =
        DoubleCheck.provider(SessionServiceFactory.create(builder.serviceModule));
    // Cached, with the widest set of inputs in this method: nine providers, including analytics,
    // session, local data clearing, categories and offline courses. It can only be wired after all
    // of them are assigned.
    this.userRepository =
        DoubleCheck.provider(
            UserServiceFactory2.create(
                builder.serviceModule,
                analyticsManager,
                userRemoteDataSource,
                sessionManager,
                facebookService,
                localDatabaseRepository,
                categoryService,
                offlineCourseService,
                attributionStore));
    // Cached AccessControlHelper that depends on the session and remote config providers.
    this.appConfig =
        DoubleCheck.provider(
            ClientFactory.create(builder.serviceModule, sessionManager, remoteConfigService));
    // Left unwrapped, so this component does not hold on to the CastContext it returns.
    this.castContext = CastContextFactory.create(builder.serviceModule);
    // The StartActivity injector captures five providers: session, user repository, A/B test
    // service, attribution store and analytics.
    this.startActivityMembersInjector =
        StartActivity_MembersInjector.create(
            sessionManager, userRepository, abTestService, attributionStore, analyticsManager);
    // Uses the entities-package abTestRepository rather than abTestService, together with
    // attributionStore.
    this.deepLinksFoyerActivityMembersInjector =
        DeepLinksFoyerActivityInjector.create(abTestRepository, attributionStore);
    // The no-op members injector means the sharer this provider yields has no fields filled in;
    // analyticsManager is its only wired dependency.
    this.sharer =
        AnalyticsMembersInjectorFactory.create(
            dagger.internal.MembersInjectors.<DiscountVoucherSharer>noOp(), analyticsManager);
    // The InviteFriendsActivity injector gets the sharer provider, not a sharer instance.
    this.inviteFriendsActivityMembersInjector = InviteFriendsActivity_MembersInjector.create(sharer);
    // TrackWorker receives the tracker remote data source directly, without going through
    // analyticsManager.
    this.trackWorkerMembersInjector = TrackWorker_MembersInjector.create(trackerRemoteDataSource);
    // Enrollment chain: remote source, cached saved-course DAO, uncached saved-course repository,
    // then enrollmentService.
    this.enrollmentRemoteDataSource =
        EnrollmentRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // UserDaoFactory supplies the saved-course DAO from the shared database; the DAO is cached.
    this.savedCourseDao =
        DoubleCheck.provider(
            UserDaoFactory.create(
                builder.databaseModule, edukDatabase));
    // LocalDaoFactoryTwo wraps the cached savedCourseDao into the repository that
    // enrollmentService needs.
    this.savedCourseRepository =
        LocalDaoFactoryTwo.create(
            builder.databaseModule, savedCourseDao);
    // Uncached. It must be assigned before courseService, recommendationService and searchService,
    // because each of them takes this provider.
    this.enrollmentService =
        EnrollmentServiceFactory.create(
            builder.serviceModule,
            enrollmentRemoteDataSource,
            savedCourseRepository,
            categoryService,
            sessionManager);
    // Catalog data over the shared retrofit; courseService is its only consumer in this class.
    this.catalogRemoteDataSource =
        CatalogRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // courseService is produced by UserServiceFactory; it needs enrollmentService and
    // categoryService, so it is wired after both.
    this.courseService =
        UserServiceFactory.create(
            builder.serviceModule,
            sessionManager,
            enrollmentService,
            catalogRemoteDataSource,
            categoryService,
            analyticsManager);
    // Recommendation source over the shared retrofit, used only by recommendationService.
    this.recommendationRemoteDataSource =
        RecommendationRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // Uncached; it combines the remote source with the category and enrollment services.
    this.recommendationService =
        RecommendationServiceFactory.create(
            builder.serviceModule, recommendationRemoteDataSource, categoryService, enrollmentService);
    // Purpose source, used only by purposeService.
    this.purposeRemoteDataSource =
        PurposeRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // Cached; read by update-preferences, chat onboarding, profile and home.
    this.purposeService =
        DoubleCheck.provider(
            PurposeServiceFactory.create(
                builder.serviceModule, sessionManager, purposeRemoteDataSource, analyticsManager));
    // Subscription source, used only by subscriptionService.
    this.subscriptionRemoteDataSource =
        SubscriptionRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // Cached. Besides session data, it uses the local abTestRepository and attributionStore.
    this.subscriptionService =
        DoubleCheck.provider(
            SubscriptionServiceFactory.create(
                builder.serviceModule,
                subscriptionRemoteDataSource,
                sessionManager,
                abTestRepository,
                attributionStore));
    // NPS source, used only by npsService.
    this.npsRemoteDataSource =
        NpsRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // Cached service; the home screen's NPS view-model provider draws on it.
    this.npsService =
        DoubleCheck.provider(
            NpsServiceFactory.create(builder.serviceModule, sessionManager, npsRemoteDataSource));
    // Cached, and built on the same scheduler provider as the UrlImageView injector; most screen
    // injectors receive it.
    this.toastViewManager =
        DoubleCheck.provider(ToastViewManagerFactory.create(builder.serviceModule, scheduler));
    // Certification source. It feeds certificationService and is also handed straight to the
    // certificate list screen.
    this.certificationRemoteDataSource =
        CertificationRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // Uncached, and it depends on nothing but the remote source and the module.
    this.certificationService =
        CertificationServiceFactory.create(builder.serviceModule, certificationRemoteDataSource);
    // Permission source, used only by permissionService.
    this.permissionRemoteDataSource =
        PermissionRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // Uncached; CourseComponentImpl is its only consumer here.
    this.permissionService =
        PermissionServiceFactory.create(builder.serviceModule, permissionRemoteDataSource);
    // Exam source, used only by examService.
    this.examRemoteDataSource =
        ExamRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // The field is named examService but holds an ExamRepository, and it is not cached.
    this.examService = ExamServiceFactory.create(builder.serviceModule, examRemoteDataSource);
    // Member-get-member source, used only by memberGetMemberService.
    this.memberGetMemberRemoteDataSource =
        MemberGetMemberRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // Cached. It also reads remoteConfigService, and it feeds the profile screen's second
    // presenter.
    this.memberGetMemberService =
        DoubleCheck.provider(
            MemberGetMemberServiceFactory.create(
                builder.serviceModule, memberGetMemberRemoteDataSource, remoteConfigService));
    // Search source, used only by searchService.
    this.searchRemoteDataSource =
        SearchRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // Uncached; it combines search results with the category and enrollment services.
    this.searchService =
        SearchServiceFactory.create(
            builder.serviceModule, searchRemoteDataSource, categoryService, enrollmentService);
    // One survey source shared by formRenderer and surveyRepository.
    this.surveyRemoteDataSource =
        SurveyRemoteDataSourceFactory.create(builder.networkModule, retrofit);
    // Cached FormEngineRepository built from the survey source and userRepository;
    // FormComponentImpl consumes it.
    this.formRenderer =
        DoubleCheck.provider(
            SurveyFormFactory.create(
                builder.serviceModule, surveyRemoteDataSource, userRepository));
    // Cached as well, and built from the same two providers as formRenderer;
    // SurveyResultComponentImpl consumes it.
    this.surveyRepository =
        DoubleCheck.provider(
            SurveyRepositoryFactory.create(
                builder.serviceModule, surveyRemoteDataSource, userRepository));
    // Takes builder.activityComponent, which build() replaces with a default instance when unset.
    // This provider is not cached, and both fragment injectors below share it.
    this.courseController =
        com.belvarel.edukandroidapp.common.rx.ActivityPresenterFactory.create(
            builder.activityComponent,
            courseService,
            enrollmentService,
            offlineCourseService,
            analyticsManager,
            sessionManager);
    // The LiveCoursesFragment injector gets the courseController provider plus the cached toast
    // manager.
    this.liveCoursesFragmentMembersInjector =
        com.belvarel.edukandroidapp.common.rx.ActivityMembersInjector.create(courseController, toastViewManager);
    // MyCoursesFragment is wired with exactly the same two providers as LiveCoursesFragment.
    this.myCoursesFragmentMembersInjector =
        com.belvarel.edukandroidapp.ui.courses.enrolled.MyCoursesFragment_MembersInjector.create(
            courseController, toastViewManager);
  }

  /**
   * Both this and featureFlags() return remoteConfigService.get(). After the first call they hand
   * back the same cached object.
   */
  @Override
  public RemoteConfigService getAppService() {
    return remoteConfigService.get();
  }

  @Override
  public RemoteConfigService featureFlags() {
    return remoteConfigService.get();
  }

  /**
   * Returns the cached Thumbor, the same object UrlImageView injection and toastViewManager
   * receive.
   */
  @Override
  public com.squareup.pollexor.Thumbor getLogger() {
    return scheduler.get();
  }

  /**
   * Returns the cached attribution store shared with userRepository and subscriptionService.
   */
  @Override
  public AttributionStore getRepository() {
    return attributionStore.get();
  }

  /**
   * Returns the cached user repository; the first call here, or anywhere else, builds its whole
   * dependency chain.
   */
  @Override
  public UserRepository getStorage() {
    return userRepository.get();
  }

  /**
   * offlineCourseService is not cached in this class, so each call goes back through
   * OfflineCourseServiceFactory.
   */
  @Override
  public OfflineCourseService getApiService() {
    return offlineCourseService.get();
  }

  /**
   * Goes through the uncached castContext provider on every call.
   */
  @Override
  public com.google.android.gms.cast.framework.CastContext getCastContext() {
    return castContext.get();
  }

  /**
   * Returns the cached analytics manager; repeated calls give the same object.
   */
  @Override
  public AnalyticsManager getAnalyticsTracker() {
    return analyticsManager.get();
  }

  /**
   * Returns the cached session manager, the same one every service in this component was wired
   * with.
   */
  @Override
  public SessionManager getAppState() {
    return sessionManager.get();
  }

  /**
   * Fills the view's injectable fields and returns the same view, so a caller can inject and use
   * it in one expression.
   */
  @Override
  public UrlImageView injectUrlImageView(UrlImageView view) {
    urlImageViewMembersInjector.injectMembers(view);
    return view;
  }

  /**
   * Returns the cached AccessControlHelper held in the appConfig field.
   */
  @Override
  public AccessControlHelper getSubcomponentFactory() {
    return appConfig.get();
  }

  /**
   * Injection writes into the given activity and returns nothing; the providers it uses were
   * captured in initialize().
   */
  @Override
  public void injectStartActivity(StartActivity activity) {
    startActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills DeepLinksFoyerActivity with the local abTestRepository and the attribution store.
   */
  @Override
  public void injectDeepLinksFoyerActivity(DeepLinksFoyerActivity activity) {
    deepLinksFoyerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gives InviteFriendsActivity the sharer provider wired in initialize().
   */
  @Override
  public void injectInviteFriendsActivity(InviteFriendsActivity activity) {
    inviteFriendsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the fragment from the shared courseController and toastViewManager providers.
   */
  @Override
  public void injectLiveCoursesFragment(com.belvarel.edukandroidapp.common.rx.LiveCoursesFragment fragment) {
    liveCoursesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the fragment from the same two providers as injectLiveCoursesFragment.
   */
  @Override
  public void injectMyCoursesFragment(
      com.belvarel.edukandroidapp.ui.courses.enrolled.MyCoursesFragment fragment) {
    myCoursesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the worker's field from trackerRemoteDataSource.
   */
  @Override
  public void injectTrackWorker(TrackWorker worker) {
    trackWorkerMembersInjector.injectMembers(worker);
  }

  /**
   * Each create or plus call builds a new inner component. A null module makes its constructor
   * throw NullPointerException from Preconditions.checkNotNull. Cached values inside one inner
   * component are not shared with another call's component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationInjector createPresentationComponent(
      com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationModule presentationModule) {
    return new PresentationComponentImpl(presentationModule);
  }

  /**
   * Returns a new sign-up component; its social login service provider is built inside that
   * component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.account.signup.SignUpActivityCallback createSignupComponent(
      com.belvarel.edukandroidapp.features.account.signup.SignUpModule signUpModule) {
    return new SignUpComponentImpl(signUpModule);
  }

  /**
   * One of two createChatOnboardingFlowComponent overloads. Java picks by argument type: a
   * LoginModule yields LoginComponentImpl, and a ChatOnboardingViewModelFactory yields
   * ChatOnboardingComponentImpl.
   */
  @Override
  public com.belvarel.edukandroidapp.features.account.login.LoginInjector createChatOnboardingFlowComponent(
      com.belvarel.edukandroidapp.features.account.login.LoginModule loginModule) {
    return new LoginComponentImpl(loginModule);
  }

  /**
   * Returns a new home component with its own presenter, NPS and update-checker providers.
   */
  @Override
  public com.belvarel.edukandroidapp.features.discovery.home.HomeListener createHomeComponent(
      com.belvarel.edukandroidapp.features.discovery.home.HomeModule homeModule) {
    return new HomeComponentImpl(homeModule);
  }

  /**
   * Returns a new checkout component; CheckoutSuccess is a separate method below.
   */
  @Override
  public com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutInjector createCheckoutComponent(
      com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutModule checkoutModule) {
    return new CheckoutComponentImpl(checkoutModule);
  }

  @Override
  public com.belvarel.edukandroidapp.features.subscription.checkout_success.CheckoutSuccessInjector createCheckoutSuccessComponent(
      com.belvarel.edukandroidapp.features.subscription.checkout_success.CheckoutSuccessModule
          checkoutSuccessModule) {
    return new CheckoutSuccessComponentImpl(checkoutSuccessModule);
  }

  /**
   * One of several plus overloads. The parameter type alone selects the component:
   * CatalogViewModelProvider here, and SearchViewModelFactory, FormViewModelFactory, SurveyModule
   * or FragmentComponent below.
   */
  @Override
  public com.belvarel.edukandroidapp.features.discovery.catalog.CatalogActivityInjector plus(
      com.belvarel.edukandroidapp.features.discovery.catalog.CatalogViewModelProvider catalogModule) {
    return new CatalogComponentImpl(catalogModule);
  }

  /**
   * Each course component gets its own cached cast and view-model providers, so two calls produce
   * two independent sets.
   */
  @Override
  public com.belvarel.edukandroidapp.features.learn.course.CourseActivityAware createCourseComponent(
      com.belvarel.edukandroidapp.features.learn.course.CourseModule courseModule) {
    return new CourseComponentImpl(courseModule);
  }

  /**
   * Returns a new exam component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.learn.exam.ExamActivityBinder createExamComponent(
      com.belvarel.edukandroidapp.features.learn.exam.ExamViewModelFactory examModule) {
    return new ExamComponentImpl(examModule);
  }

  /**
   * Returns a new category selector component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.discovery.category_selector.CategorySelectorInjector createCategorySelectorComponent(
      com.belvarel.edukandroidapp.features.discovery.category_selector.CategorySelectorViewModelProvider
          categorySelectorModule) {
    return new CategorySelectorComponentImpl(categorySelectorModule);
  }

  /**
   * Returns a new profile component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.account.profile.ProfileEventListener createProfileComponent(
      com.belvarel.edukandroidapp.features.account.profile.ProfileModule profileModule) {
    return new ProfileComponentImpl(profileModule);
  }

  /**
   * The plus overload taking SearchViewModelFactory builds the search component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.discovery.search.SearchInjector plus(
      com.belvarel.edukandroidapp.features.discovery.search.SearchViewModelFactory searchModule) {
    return new SearchComponentImpl(searchModule);
  }

  /**
   * Returns a new recover password component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.account.recover_password.ActivityInjector createRecoverPasswordComponent(
      com.belvarel.edukandroidapp.features.account.recover_password.RecoverPasswordModule
          recoverPasswordModule) {
    return new RecoverPasswordComponentImpl(recoverPasswordModule);
  }

  /**
   * Returns a new change password component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.account.change_password.ChangePasswordNavigator createChangePasswordComponent(
      com.belvarel.edukandroidapp.features.account.change_password.ChangePasswordViewModelFactory
          changePasswordModule) {
    return new ChangePasswordComponentImpl(changePasswordModule);
  }

  /**
   * Returns a new pricing table component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.subscription.pricing_table.PricingTableInjector createPricingTableInjector(
      com.belvarel.edukandroidapp.features.subscription.pricing_table.PricingTablePresenterFactory
          pricingTableModule) {
    return new PricingTableComponentImpl(pricingTableModule);
  }

  /**
   * Returns a new certificate list component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.learn.certificate_list.CertificateListInjector createCertificateListComponent(
      com.belvarel.edukandroidapp.features.learn.certificate_list.CertificateListModule
          certificateListModule) {
    return new CertificateListComponentImpl(certificateListModule);
  }

  /**
   * Returns a new onboarding intro component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.OnboardingIntroInjector createChatOnboardingMessagesComponent(
      com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.OnboardingIntroViewModelFactory
          onboardingIntroModule) {
    return new OnboardingIntroComponentImpl(onboardingIntroModule);
  }

  /**
   * The second createChatOnboardingFlowComponent overload; see the LoginModule variant above for
   * how the two are told apart.
   */
  @Override
  public com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.ChatOnboardingInjector createChatOnboardingFlowComponent(
      com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.ChatOnboardingViewModelFactory
          chatOnboardingModule) {
    return new ChatOnboardingComponentImpl(chatOnboardingModule);
  }

  /**
   * Returns a new category component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.discovery.category.CategoryNavigator createCategoryComponent(
      com.belvarel.edukandroidapp.features.discovery.category.CategoryViewModelFactory categoryModule) {
    return new CategoryComponentImpl(categoryModule);
  }

  /**
   * Despite the method name, this returns the preparing-app component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.PreparingAppListener createChatOnboardingComponent(
      com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.PreparingAppModule
          preparingAppModule) {
    return new PreparingAppComponentImpl(preparingAppModule);
  }

  /**
   * Returns a new early renewal component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.subscription.early_renewal.EarlyRenewalComponent createEarlyRenewalComponent(
      com.belvarel.edukandroidapp.features.subscription.early_renewal.RenewalViewModelFactory
          earlyRenewalModule) {
    return new EarlyRenewalComponentImpl(earlyRenewalModule);
  }

  /**
   * Returns a new update preferences component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.account.update_preferences.UpdatePreferencesInjector createUpdatePreferencesComponent(
      com.belvarel.edukandroidapp.features.account.update_preferences.UpdatePreferencesModule
          updatePreferencesModule) {
    return new UpdatePreferencesComponentImpl(updatePreferencesModule);
  }

  /**
   * The plus overload taking FormViewModelFactory returns the form component.
   */
  @Override
  public com.belvarel.edukandroidapp.formengine.FormRenderer plus(
      com.belvarel.edukandroidapp.formengine.FormViewModelFactory formModule) {
    return new FormComponentImpl(formModule);
  }

  /**
   * The plus overload taking SurveyModule returns the survey result component.
   */
  @Override
  public com.belvarel.edukandroidapp.entrepreneur.survey.SurveyResultProfileInjector plus(
      com.belvarel.edukandroidapp.entrepreneur.survey.SurveyModule surveyResultModule) {
    return new SurveyResultComponentImpl(surveyResultModule);
  }

  /**
   * Returns a new author component.
   */
  @Override
  public com.belvarel.edukandroidapp.features.discovery.author.AuthorInjector createAuthorComponent(
      com.belvarel.edukandroidapp.features.discovery.author.AuthorModule authorModule) {
    return new AuthorComponentImpl(authorModule);
  }

  /**
   * The plus overload taking FragmentComponent returns the offline lessons component.
   */
  @Override
  public com.belvarel.edukandroidapp.ui.offline.lessons.OfflineLessonsComponent plus(
      com.belvarel.edukandroidapp.ui.offline.lessons.FragmentComponent offlineLessonsModule) {
    return new OfflineLessonsComponentImpl(offlineLessonsModule);
  }

  /**
   * createComponentB and createOfflineLessonComponent take the same module type and both construct
   * OfflineLessonComponentImpl, so callers of either get components wired the same way.
   */
  @Override
  public com.belvarel.edukandroidapp.features.learn.offlinelesson.OfflineLessonInjector createComponentB(
      com.belvarel.edukandroidapp.features.learn.offlinelesson.OfflineLessonModule offlineLessonModule) {
    return new OfflineLessonComponentImpl(offlineLessonModule);
  }

  /**
   * Same construction as createComponentB.
   */
  @Override
  public com.belvarel.edukandroidapp.features.learn.offlinelesson.OfflineLessonInjector createOfflineLessonComponent(
      com.belvarel.edukandroidapp.features.learn.offlinelesson.OfflineLessonModule offlineLessonModule) {
    return new OfflineLessonComponentImpl(offlineLessonModule);
  }

  /**
   * Per-screen component for OfflineLessonActivity. As a non-static inner class it reads the outer
   * offlineCourseService and analyticsManager fields, so it shares their outer instances.
   */
  private final class OfflineLessonComponentImpl
      implements com.belvarel.edukandroidapp.features.learn.offlinelesson.OfflineLessonInjector {
    private Provider<com.belvarel.edukandroidapp.features.learn.offlinelesson.OfflineLessonPresenter>
        offlineLessonViewModelProvider;

    private MembersInjector<OfflineLessonActivity> offlineLessonActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.learn.offlinelesson.OfflineLessonModule
        offlineLessonModule;

    /**
     * The module is stored before initialize() runs because initialize() passes it to the
     * presenter factory; every inner component below follows this order.
     */
    private OfflineLessonComponentImpl(
        com.belvarel.edukandroidapp.features.learn.offlinelesson.OfflineLessonModule offlineLessonModule) {
      this.offlineLessonModule = Preconditions.checkNotNull(offlineLessonModule);
      initialize();
    }

    private void initialize() {
      // The presenter provider is not cached, so caching of the presenter depends on
      // OfflineLessonPresenterFactory and the activity injector.
      this.offlineLessonViewModelProvider =
          com.belvarel.edukandroidapp.features.learn.offlinelesson
              .OfflineLessonPresenterFactory.create(
                  offlineLessonModule, offlineCourseService, analyticsManager);
      this.offlineLessonActivityMembersInjector =
          com.belvarel.edukandroidapp.features.learn.offlinelesson.OfflineLessonActivity_MembersInjector
              .create(offlineLessonViewModelProvider);
    }

    /**
     * Injects the activity from the presenter provider wired in initialize().
     */
    @Override
    public void inject(OfflineLessonActivity activity) {
      offlineLessonActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Per-fragment component for the offline lessons list. Its module parameter is typed
   * FragmentComponent and is used as the module here.
   */
  private final class OfflineLessonsComponentImpl
      implements com.belvarel.edukandroidapp.ui.offline.lessons.OfflineLessonsComponent {
    private Provider<com.belvarel.edukandroidapp.ui.offline.lessons.OfflineLessonsViewModel>
        offlineLessonsViewModelProvider;

    private MembersInjector<com.belvarel.edukandroidapp.ui.offline.lessons.OfflineLessonsFragment>
        offlineLessonsFragmentMembersInjector;

    private final com.belvarel.edukandroidapp.ui.offline.lessons.FragmentComponent
        offlineLessonsModule;

    private OfflineLessonsComponentImpl(
        com.belvarel.edukandroidapp.ui.offline.lessons.FragmentComponent offlineLessonsModule) {
      this.offlineLessonsModule = Preconditions.checkNotNull(offlineLessonsModule);
      initialize();
    }

    /**
     * The view model comes from FragmentRepositoryFactory with the outer offline course service
     * and analytics.
     */
    private void initialize() {
      this.offlineLessonsViewModelProvider =
          com.belvarel.edukandroidapp.ui.offline.lessons
              .FragmentRepositoryFactory.create(
                  offlineLessonsModule, offlineCourseService, analyticsManager);
      this.offlineLessonsFragmentMembersInjector =
          com.belvarel.edukandroidapp.ui.offline.lessons.FragmentMembersInjector
              .create(offlineLessonsViewModelProvider);
    }

    /**
     * Injects the fragment from the view-model provider wired in initialize().
     */
    @Override
    public void inject(com.belvarel.edukandroidapp.ui.offline.lessons.OfflineLessonsFragment fragment) {
      offlineLessonsFragmentMembersInjector.injectMembers(fragment);
    }
  }


  /**
   * Author screen component; the presenter draws on the course, enrollment, analytics and session
   * providers.
   */
  private final class AuthorComponentImpl
      implements com.belvarel.edukandroidapp.features.discovery.author.AuthorInjector {
    private Provider<com.belvarel.edukandroidapp.features.discovery.author.AuthorViewModel>
        authorViewModelProvider;

    private MembersInjector<AuthorActivity> authorActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.discovery.author.AuthorModule authorModule;

    private AuthorComponentImpl(
        com.belvarel.edukandroidapp.features.discovery.author.AuthorModule authorModule) {
      this.authorModule = Preconditions.checkNotNull(authorModule);
      initialize();
    }

    /**
     * The activity injector also receives the outer cached toastViewManager alongside the
     * presenter provider.
     */
    private void initialize() {
      this.authorViewModelProvider =
          com.belvarel.edukandroidapp.features.discovery.author.AuthorPresenterFactory.create(
              authorModule, courseService, enrollmentService, analyticsManager, sessionManager);
      this.authorActivityMembersInjector =
          com.belvarel.edukandroidapp.features.discovery.author.AuthorActivityMembersInjector.create(
              authorViewModelProvider, toastViewManager);
    }

    /**
     * Injects the author activity from its two providers.
     */
    @Override
    public void inject(AuthorActivity activity) {
      authorActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Survey result component. It reads the outer surveyRepository, not formRenderer, even though
   * both come from the same survey source.
   */
  private final class SurveyResultComponentImpl
      implements com.belvarel.edukandroidapp.entrepreneur.survey.SurveyResultProfileInjector {
    private Provider<
            com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation
                .SurveyResultPresenter>
        surveyResultProfileViewModelProvider;

    private MembersInjector<SurveyResultProfileActivity> surveyResultProfileActivityMembersInjector;

    private final com.belvarel.edukandroidapp.entrepreneur.survey.SurveyModule
        surveyResultModule;

    private SurveyResultComponentImpl(
        com.belvarel.edukandroidapp.entrepreneur.survey.SurveyModule surveyResultModule) {
      this.surveyResultModule = Preconditions.checkNotNull(surveyResultModule);
      initialize();
    }

    /**
     * The presenter takes the survey repository and the session; the activity injector gets only
     * the presenter provider.
     */
    private void initialize() {
      this.surveyResultProfileViewModelProvider =
          com.belvarel.edukandroidapp.entrepreneur.survey.SurveyPresenterFactory.create(
                  surveyResultModule, surveyRepository, sessionManager);
      this.surveyResultProfileActivityMembersInjector =
          com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation
              .SurveyResultProfileActivityMembersInjector.create(surveyResultProfileViewModelProvider);
    }

    /**
     * Injects the activity from its presenter provider.
     */
    @Override
    public void inject(SurveyResultProfileActivity activity) {
      surveyResultProfileActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Form component. It passes the outer cached formRenderer, a FormEngineRepository, into the form
   * view-model factory.
   */
  private final class FormComponentImpl implements com.belvarel.edukandroidapp.formengine.FormRenderer {
    private Provider<com.belvarel.edukandroidapp.formengine.FormViewModelFactory2> formViewModelProvider;

    private MembersInjector<FormActivity> formActivityMembersInjector;

    private final com.belvarel.edukandroidapp.formengine.FormViewModelFactory formModule;

    private FormComponentImpl(com.belvarel.edukandroidapp.formengine.FormViewModelFactory formModule) {
      this.formModule = Preconditions.checkNotNull(formModule);
      initialize();
    }

    /**
     * The module type is FormViewModelFactory, while the provider type is FormViewModelFactory2,
     * built by FormModule_FormViewModelFactory.
     */
    private void initialize() {
      this.formViewModelProvider =
          com.belvarel.edukandroidapp.formengine.FormModule_FormViewModelFactory.create(
              formModule, sessionManager, formRenderer);
      this.formActivityMembersInjector =
          com.belvarel.edukandroidapp.formengine.form.FormActivity_MembersInjector.create(
              formViewModelProvider);
    }

    /**
     * Injects the form activity from its view-model provider.
     */
    @Override
    public void injectFormActivity(FormActivity activity) {
      formActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Update preferences component; its presenter combines user, purpose, category, session and
   * analytics providers.
   */
  private final class UpdatePreferencesComponentImpl
      implements com.belvarel.edukandroidapp.features.account.update_preferences
          .UpdatePreferencesInjector {
    private Provider<
            com.belvarel.edukandroidapp.features.account.update_preferences.UpdatePreferencesPresenter>
        updatePreferencesPresenterProvider;

    private MembersInjector<UpdatePreferencesActivity> updatePreferencesActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.account.update_preferences.UpdatePreferencesModule
        updatePreferencesModule;

    private UpdatePreferencesComponentImpl(
        com.belvarel.edukandroidapp.features.account.update_preferences.UpdatePreferencesModule
            updatePreferencesModule) {
      this.updatePreferencesModule = Preconditions.checkNotNull(updatePreferencesModule);
      initialize();
    }

    /**
     * The activity injector pairs the presenter provider with the shared toast manager.
     */
    private void initialize() {
      this.updatePreferencesPresenterProvider =
          com.belvarel.edukandroidapp.features.account.update_preferences
              .UpdatePreferencesPresenterFactory.create(
                  updatePreferencesModule,
                  userRepository,
                  purposeService,
                  categoryService,
                  sessionManager,
                  analyticsManager);
      this.updatePreferencesActivityMembersInjector =
          com.belvarel.edukandroidapp.features.account.update_preferences
              .UpdatePreferencesMembersInjector.create(
                  updatePreferencesPresenterProvider, toastViewManager);
    }

    /**
     * Injects the activity from its presenter provider and toast manager.
     */
    @Override
    public void inject(UpdatePreferencesActivity activity) {
      updatePreferencesActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Early renewal component; its view model depends on the cached subscription service, the user
   * repository and the session.
   */
  private final class EarlyRenewalComponentImpl
      implements com.belvarel.edukandroidapp.features.subscription.early_renewal.EarlyRenewalComponent {
    private Provider<com.belvarel.edukandroidapp.features.subscription.early_renewal.EarlyRenewalViewModel>
        earlyRenewalViewModelProvider;

    private MembersInjector<EarlyRenewalActivity> earlyRenewalActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.subscription.early_renewal.RenewalViewModelFactory
        earlyRenewalModule;

    private EarlyRenewalComponentImpl(
        com.belvarel.edukandroidapp.features.subscription.early_renewal.RenewalViewModelFactory
            earlyRenewalModule) {
      this.earlyRenewalModule = Preconditions.checkNotNull(earlyRenewalModule);
      initialize();
    }

    /**
     * The view-model provider is not cached in this component.
     */
    private void initialize() {
      this.earlyRenewalViewModelProvider =
          com.belvarel.edukandroidapp.features.subscription.early_renewal
              .EarlyRenewalPresenterFactory.create(
                  earlyRenewalModule, subscriptionService, userRepository, sessionManager);
      this.earlyRenewalActivityMembersInjector =
          com.belvarel.edukandroidapp.features.subscription.early_renewal
              .EarlyRenewalActivityMembersInjector.create(earlyRenewalViewModelProvider);
    }

    /**
     * Injects the activity from its view-model provider.
     */
    @Override
    public void inject(EarlyRenewalActivity activity) {
      earlyRenewalActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Preparing-app component. Its view model is built from the module alone, so no outer provider
   * reaches it.
   */
  private final class PreparingAppComponentImpl
      implements com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.PreparingAppListener {
    private Provider<com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.PreparingAppViewModel>
        preparingAppViewModelProvider;

    private MembersInjector<PreparingAppActivity> preparingAppActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.PreparingAppModule
        preparingAppModule;

    private PreparingAppComponentImpl(
        com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.PreparingAppModule
            preparingAppModule) {
      this.preparingAppModule = Preconditions.checkNotNull(preparingAppModule);
      initialize();
    }

    /**
     * OnboardingRouterFactory creates the PreparingAppViewModel provider from the module only.
     */
    private void initialize() {
      this.preparingAppViewModelProvider =
          com.belvarel.edukandroidapp.features.onboarding.chat_onboarding
              .OnboardingRouterFactory.create(preparingAppModule);
      this.preparingAppActivityMembersInjector =
          com.belvarel.edukandroidapp.features.onboarding.chat_onboarding
              .PreparingAppActivity_MembersInjector.create(preparingAppViewModelProvider);
    }

    /**
     * Injects the activity from its view-model provider.
     */
    @Override
    public void injectPreparingAppActivity(PreparingAppActivity activity) {
      preparingAppActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Category screen component; its presenter combines category, recommendation, user, enrollment
   * and session providers.
   */
  private final class CategoryComponentImpl
      implements com.belvarel.edukandroidapp.features.discovery.category.CategoryNavigator {
    private Provider<com.belvarel.edukandroidapp.features.discovery.category.CategoryPresenter>
        categoryViewModelProvider;

    private MembersInjector<CategoryActivity> categoryActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.discovery.category.CategoryViewModelFactory categoryModule;

    private CategoryComponentImpl(
        com.belvarel.edukandroidapp.features.discovery.category.CategoryViewModelFactory categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      initialize();
    }

    /**
     * The activity injector additionally takes toastViewManager and the local abTestRepository.
     */
    private void initialize() {
      this.categoryViewModelProvider =
          com.belvarel.edukandroidapp.features.discovery.category.CategoryPresenterFactory
              .create(
                  categoryModule,
                  categoryService,
                  recommendationService,
                  userRepository,
                  enrollmentService,
                  sessionManager);
      this.categoryActivityMembersInjector =
          com.belvarel.edukandroidapp.features.discovery.category.CategoryActivityMembersInjector.create(
              categoryViewModelProvider, toastViewManager, abTestRepository);
    }

    /**
     * Injects the category activity from its three providers.
     */
    @Override
    public void inject(CategoryActivity activity) {
      categoryActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Chat onboarding component; its presenter pulls session, category, course, enrollment, purpose
   * and user providers.
   */
  private final class ChatOnboardingComponentImpl
      implements com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.ChatOnboardingInjector {
    private Provider<
            com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.ChatOnboardingPresenter>
        chatOnboardingViewModelProvider;

    private MembersInjector<ChatOnboardingActivity> chatOnboardingActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.ChatOnboardingViewModelFactory
        chatOnboardingModule;

    private ChatOnboardingComponentImpl(
        com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.ChatOnboardingViewModelFactory
            chatOnboardingModule) {
      this.chatOnboardingModule = Preconditions.checkNotNull(chatOnboardingModule);
      initialize();
    }

    /**
     * All six outer providers were assigned in the outer initialize(), which ran when this
     * object's outer component was built.
     */
    private void initialize() {
      this.chatOnboardingViewModelProvider =
          com.belvarel.edukandroidapp.features.onboarding.chat_onboarding
              .ChatOnboardingPresenterFactory.create(
                  chatOnboardingModule,
                  sessionManager,
                  categoryService,
                  courseService,
                  enrollmentService,
                  purposeService,
                  userRepository);
      this.chatOnboardingActivityMembersInjector =
          com.belvarel.edukandroidapp.features.onboarding.chat_onboarding
              .ChatOnboardingActivity_MembersInjector.create(chatOnboardingViewModelProvider);
    }

    /**
     * Injects the activity from its presenter provider.
     */
    @Override
    public void inject(ChatOnboardingActivity activity) {
      chatOnboardingActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Onboarding intro component; its view model needs only the module and analyticsManager.
   */
  private final class OnboardingIntroComponentImpl
      implements com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.OnboardingIntroInjector {
    private Provider<
            com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.OnboardingIntroViewModel>
        onboardingIntroViewModelProvider;

    private MembersInjector<OnboardingIntroActivity> onboardingIntroActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.OnboardingIntroViewModelFactory
        onboardingIntroModule;

    private OnboardingIntroComponentImpl(
        com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.OnboardingIntroViewModelFactory
            onboardingIntroModule) {
      this.onboardingIntroModule = Preconditions.checkNotNull(onboardingIntroModule);
      initialize();
    }

    /**
     * Builds the view-model provider from the module and the shared analytics manager.
     */
    private void initialize() {
      this.onboardingIntroViewModelProvider =
          com.belvarel.edukandroidapp.features.onboarding.chat_onboarding
              .OnboardingIntroPresenterFactory.create(
                  onboardingIntroModule, analyticsManager);
      this.onboardingIntroActivityMembersInjector =
          com.belvarel.edukandroidapp.features.onboarding.chat_onboarding
              .OnboardingIntroActivity_MembersInjector.create(onboardingIntroViewModelProvider);
    }

    /**
     * Injects the activity from its view-model provider.
     */
    @Override
    public void injectOnboardingIntroActivity(OnboardingIntroActivity activity) {
      onboardingIntroActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Certificate list component. It takes certificationRemoteDataSource directly instead of
   * certificationService, plus categoryService.
   */
  private final class CertificateListComponentImpl
      implements com.belvarel.edukandroidapp.features.learn.certificate_list.CertificateListInjector {
    private Provider<com.belvarel.edukandroidapp.features.learn.certificate_list.CertificateListViewModel>
        certificateListViewModelProvider;

    private MembersInjector<CertificateListActivity> certificateListActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.learn.certificate_list.CertificateListModule
        certificateListModule;

    private CertificateListComponentImpl(
        com.belvarel.edukandroidapp.features.learn.certificate_list.CertificateListModule
            certificateListModule) {
      this.certificateListModule = Preconditions.checkNotNull(certificateListModule);
      initialize();
    }

    /**
     * Built through CertificateListProvidesFactory; the view model is not cached here.
     */
    private void initialize() {
      this.certificateListViewModelProvider =
          com.belvarel.edukandroidapp.features.learn.certificate_list
              .CertificateListProvidesFactory.create(
                  certificateListModule, certificationRemoteDataSource, categoryService);
      this.certificateListActivityMembersInjector =
          com.belvarel.edukandroidapp.features.learn.certificate_list
              .CertificateListActivityMembersInjector.create(certificateListViewModelProvider);
    }

    /**
     * Injects the activity from its view-model provider.
     */
    @Override
    public void inject(CertificateListActivity activity) {
      certificateListActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Pricing table component. The module parameter is typed PricingTablePresenterFactory and is
   * passed to PricingTableModule_PricingTablePresenterFactory.
   */
  private final class PricingTableComponentImpl
      implements com.belvarel.edukandroidapp.features.subscription.pricing_table.PricingTableInjector {
    private Provider<com.belvarel.edukandroidapp.features.subscription.pricing_table.PricingTablePresenter>
        pricingTablePresenterProvider;

    private MembersInjector<PricingTableActivity> pricingTableActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.subscription.pricing_table.PricingTablePresenterFactory
        pricingTableModule;

    private PricingTableComponentImpl(
        com.belvarel.edukandroidapp.features.subscription.pricing_table.PricingTablePresenterFactory
            pricingTableModule) {
      this.pricingTableModule = Preconditions.checkNotNull(pricingTableModule);
      initialize();
    }

    /**
     * The presenter combines subscription, session, remote config, A/B test service and offline
     * course service providers.
     */
    private void initialize() {
      this.pricingTablePresenterProvider =
          com.belvarel.edukandroidapp.features.subscription.pricing_table
              .PricingTableModule_PricingTablePresenterFactory.create(
                  pricingTableModule,
                  subscriptionService,
                  sessionManager,
                  remoteConfigService,
                  abTestService,
                  offlineCourseService);
      this.pricingTableActivityMembersInjector =
          com.belvarel.edukandroidapp.features.subscription.pricing_table
              .PricingTableActivity_MembersInjector.create(pricingTablePresenterProvider);
    }

    /**
     * Injects the activity from its presenter provider.
     */
    @Override
    public void inject(PricingTableActivity activity) {
      pricingTableActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Change password component; its view model depends only on userRepository.
   */
  private final class ChangePasswordComponentImpl
      implements com.belvarel.edukandroidapp.features.account.change_password.ChangePasswordNavigator {
    private Provider<com.belvarel.edukandroidapp.features.account.change_password.ChangePasswordViewModel>
        changePasswordViewModelProvider;

    private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.account.change_password.ChangePasswordViewModelFactory
        changePasswordModule;

    private ChangePasswordComponentImpl(
        com.belvarel.edukandroidapp.features.account.change_password.ChangePasswordViewModelFactory
            changePasswordModule) {
      this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
      initialize();
    }

    /**
     * Builds the view-model provider from the module and the user repository.
     */
    private void initialize() {
      this.changePasswordViewModelProvider =
          com.belvarel.edukandroidapp.features.account.change_password
              .ChangePasswordModule_ChangePasswordViewModelFactory.create(
                  changePasswordModule, userRepository);
      this.changePasswordActivityMembersInjector =
          com.belvarel.edukandroidapp.features.account.change_password
              .ChangePasswordActivity_MembersInjector.create(changePasswordViewModelProvider);
    }

    /**
     * Despite its name, navigate performs member injection on the activity and nothing else.
     */
    @Override
    public void navigate(ChangePasswordActivity activity) {
      changePasswordActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Recover password component; like change password, its presenter takes only userRepository.
   */
  private final class RecoverPasswordComponentImpl
      implements com.belvarel.edukandroidapp.features.account.recover_password.ActivityInjector {
    private Provider<
            com.belvarel.edukandroidapp.features.account.recover_password.RecoverPasswordViewModel>
        recoverPasswordViewModelProvider;

    private MembersInjector<RecoverPasswordActivity> recoverPasswordActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.account.recover_password.RecoverPasswordModule
        recoverPasswordModule;

    private RecoverPasswordComponentImpl(
        com.belvarel.edukandroidapp.features.account.recover_password.RecoverPasswordModule
            recoverPasswordModule) {
      this.recoverPasswordModule = Preconditions.checkNotNull(recoverPasswordModule);
      initialize();
    }

    /**
     * Builds the presenter provider from the module and the user repository.
     */
    private void initialize() {
      this.recoverPasswordViewModelProvider =
          com.belvarel.edukandroidapp.features.account.recover_password
              .RecoverPasswordPresenterFactory.create(
                  recoverPasswordModule, userRepository);
      this.recoverPasswordActivityMembersInjector =
          com.belvarel.edukandroidapp.features.account.recover_password
              .RecoverPasswordMembersInjector.create(recoverPasswordViewModelProvider);
    }

    /**
     * Injects the activity from its presenter provider.
     */
    @Override
    public void inject(RecoverPasswordActivity activity) {
      recoverPasswordActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Search component; the presenter combines search, enrollment, remote config, course, analytics
   * and session providers.
   */
  private final class SearchComponentImpl
      implements com.belvarel.edukandroidapp.features.discovery.search.SearchInjector {
    private Provider<com.belvarel.edukandroidapp.features.discovery.search.SearchPresenter>
        searchViewModelProvider;

    private MembersInjector<SearchActivity> searchActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.discovery.search.SearchViewModelFactory searchModule;

    private SearchComponentImpl(
        com.belvarel.edukandroidapp.features.discovery.search.SearchViewModelFactory searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      initialize();
    }

    /**
     * The activity injector also receives toastViewManager and the local abTestRepository.
     */
    private void initialize() {
      this.searchViewModelProvider =
          com.belvarel.edukandroidapp.features.discovery.search.SearchProvidesFactory.create(
              searchModule,
              searchService,
              enrollmentService,
              remoteConfigService,
              courseService,
              analyticsManager,
              sessionManager);
      this.searchActivityMembersInjector =
          com.belvarel.edukandroidapp.features.discovery.search.SearchActivityMembersInjector.create(
              searchViewModelProvider, toastViewManager, abTestRepository);
    }

    /**
     * Injects the search activity from its three providers.
     */
    @Override
    public void inject(SearchActivity activity) {
      searchActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Profile component with two presenter providers: one for the profile itself and one for
   * member-get-member. Both are built from the same module.
   */
  private final class ProfileComponentImpl
      implements com.belvarel.edukandroidapp.features.account.profile.ProfileEventListener {
    private Provider<com.belvarel.edukandroidapp.features.account.profile.ProfilePresenter>
        profileViewModelProvider;

    private Provider<
            com.belvarel.edukandroidapp.features.subscription.membergetmember.MemberGetMemberPresenter>
        memberGetMemberViewModelProvider;

    private MembersInjector<com.belvarel.edukandroidapp.features.account.profile.ProfileActivity>
        profileFragmentMembersInjector;

    private final com.belvarel.edukandroidapp.features.account.profile.ProfileModule profileModule;

    private ProfileComponentImpl(
        com.belvarel.edukandroidapp.features.account.profile.ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      initialize();
    }

    /**
     * The profile presenter takes eight outer providers; certificationService and purposeService
     * are among them.
     */
    private void initialize() {
      this.profileViewModelProvider =
          com.belvarel.edukandroidapp.features.account.profile.ProfilePresenterFactory.create(
              profileModule,
              sessionManager,
              userRepository,
              categoryService,
              subscriptionService,
              certificationService,
              purposeService,
              remoteConfigService,
              analyticsManager);
      // The second presenter uses the cached memberGetMemberService together with session and
      // analytics.
      this.memberGetMemberViewModelProvider =
          com.belvarel.edukandroidapp.features.account.profile
              .MemberGetMemberPresenterFactory.create(
                  profileModule, sessionManager, memberGetMemberService, analyticsManager);
      this.profileFragmentMembersInjector =
          com.belvarel.edukandroidapp.features.account.profile.ProfileMembersInjector.create(
              profileViewModelProvider, memberGetMemberViewModelProvider);
    }

    /**
     * The parameter is named fragment but is a ProfileActivity; this callback injects both
     * presenters into it.
     */
    @Override
    public void onProfileEvent(com.belvarel.edukandroidapp.features.account.profile.ProfileActivity fragment) {
      profileFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Category selector component; its presenter draws on category, user, subscription and session
   * providers.
   */
  private final class CategorySelectorComponentImpl
      implements com.belvarel.edukandroidapp.features.discovery.category_selector
          .CategorySelectorInjector {
    private Provider<
            com.belvarel.edukandroidapp.features.discovery.category_selector.CategorySelectorPresenter>
        categorySelectorPresenterProvider;

    private MembersInjector<CategorySelectorActivity> categorySelectorActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.discovery.category_selector.CategorySelectorViewModelProvider
        categorySelectorModule;

    private CategorySelectorComponentImpl(
        com.belvarel.edukandroidapp.features.discovery.category_selector.CategorySelectorViewModelProvider
            categorySelectorModule) {
      this.categorySelectorModule = Preconditions.checkNotNull(categorySelectorModule);
      initialize();
    }

    /**
     * Builds the presenter provider, then the activity injector that takes only that provider.
     */
    private void initialize() {
      this.categorySelectorPresenterProvider =
          com.belvarel.edukandroidapp.features.discovery.category_selector
              .CategorySelectorPresenterFactory.create(
                  categorySelectorModule,
                  categoryService,
                  userRepository,
                  subscriptionService,
                  sessionManager);
      this.categorySelectorActivityMembersInjector =
          com.belvarel.edukandroidapp.features.discovery.category_selector
              .CategorySelectorActivityInjector.create(categorySelectorPresenterProvider);
    }

    /**
     * Injects the activity from its presenter provider.
     */
    @Override
    public void inject(CategorySelectorActivity activity) {
      categorySelectorActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Exam component; the view model combines the exam repository with enrollment, course and
   * certification services.
   */
  private final class ExamComponentImpl
      implements com.belvarel.edukandroidapp.features.learn.exam.ExamActivityBinder {
    private Provider<com.belvarel.edukandroidapp.features.learn.exam.ExamViewModel> examViewModelProvider;

    private MembersInjector<ExamActivity> examActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.learn.exam.ExamViewModelFactory examModule;

    private ExamComponentImpl(com.belvarel.edukandroidapp.features.learn.exam.ExamViewModelFactory examModule) {
      this.examModule = Preconditions.checkNotNull(examModule);
      initialize();
    }

    /**
     * Builds the view-model provider, then the activity injector from it.
     */
    private void initialize() {
      this.examViewModelProvider =
          com.belvarel.edukandroidapp.features.learn.exam.ExamPresenterFactory.create(
              examModule, examService, enrollmentService, courseService, certificationService);
      this.examActivityMembersInjector =
          com.belvarel.edukandroidapp.features.learn.exam.ExamActivity_MembersInjector.create(
              examViewModelProvider);
    }

    /**
     * Injects the activity from its view-model provider.
     */
    @Override
    public void inject(ExamActivity activity) {
      examActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Course component. Unlike most inner components it caches its own providers with DoubleCheck,
   * so values are kept per component instance and discarded with it.
   */
  private final class CourseComponentImpl
      implements com.belvarel.edukandroidapp.features.learn.course.CourseActivityAware {
    private Provider<com.belvarel.edukandroidapp.cast.PlaybackViewModel> castManagerProvider;

    private Provider<com.belvarel.edukandroidapp.features.learn.course.CourseViewModel>
        courseViewModelProvider;

    private Provider<com.belvarel.edukandroidapp.common.sharing.CourseSharer>
        courseSharerProvider;

    private MembersInjector<CourseActivity> courseActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.learn.course.CourseModule courseModule;

    private CourseComponentImpl(com.belvarel.edukandroidapp.features.learn.course.CourseModule courseModule) {
      this.courseModule = Preconditions.checkNotNull(courseModule);
      initialize();
    }

    /**
     * castManagerProvider is assigned first because the view-model factory takes it. With both
     * wrapped in DoubleCheck, the view model and the activity injector see the same
     * PlaybackViewModel within one component.
     */
    private void initialize() {
      this.castManagerProvider =
          DoubleCheck.provider(
              com.belvarel.edukandroidapp.features.learn.course.CourseCastFactory.create(
                  courseModule, analyticsManager));
      // The view model's factory takes thirteen arguments, including permissionService, which no
      // other component here uses.
      this.courseViewModelProvider =
          DoubleCheck.provider(
              com.belvarel.edukandroidapp.features.learn.course.CourseProvidesFactory.create(
                  courseModule,
                  analyticsManager,
                  sessionManager,
                  courseService,
                  enrollmentService,
                  certificationService,
                  recommendationService,
                  categoryService,
                  remoteConfigService,
                  abTestService,
                  offlineCourseService,
                  permissionService,
                  castManagerProvider));
      // As with the voucher sharer, the no-op members injector means the CourseSharer gets no
      // field injection; it is wired only with analyticsManager.
      this.courseSharerProvider =
          com.belvarel.edukandroidapp.common.sharing.AnalyticsWrapperFactory.create(
              dagger.internal.MembersInjectors.<com.belvarel.edukandroidapp.common.sharing.CourseSharer>noOp(),
              analyticsManager);
      // The activity receives six providers, including both A/B test types and the same cached
      // cast provider the view model uses.
      this.courseActivityMembersInjector =
          com.belvarel.edukandroidapp.features.learn.course.CourseActivityMembersInjector.create(
              courseViewModelProvider,
              toastViewManager,
              abTestService,
              abTestRepository,
              courseSharerProvider,
              castManagerProvider);
    }

    /**
     * Injects the course activity from its six providers.
     */
    @Override
    public void inject(CourseActivity activity) {
      courseActivityMembersInjector.injectMembers(activity);
    }
  }



  /**
   * Catalog component with three view-model providers built from the same module and largely the
   * same services.
   */
  private final class CatalogComponentImpl
      implements com.belvarel.edukandroidapp.features.discovery.catalog.CatalogActivityInjector {
    private Provider<com.belvarel.edukandroidapp.features.discovery.catalog.SubcategoryCatalogViewModel>
        catalogLoaderProvider;

    private Provider<com.belvarel.edukandroidapp.features.discovery.catalog.CategoryCatalogViewModel>
        categoryCatalogPresenterProvider;

    private Provider<com.belvarel.edukandroidapp.features.discovery.catalog.FreeCatalogViewModel>
        catalogSearchPresenterProvider;

    private MembersInjector<CatalogActivity> catalogActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.discovery.catalog.CatalogViewModelProvider catalogModule;

    private CatalogComponentImpl(
        com.belvarel.edukandroidapp.features.discovery.catalog.CatalogViewModelProvider catalogModule) {
      this.catalogModule = Preconditions.checkNotNull(catalogModule);
      initialize();
    }

    /**
     * The subcategory and category catalog view models take identical inputs. The free catalog one
     * omits userRepository.
     */
    private void initialize() {
      this.catalogLoaderProvider =
          com.belvarel.edukandroidapp.features.discovery.catalog.CatalogLoaderFactory.create(
              catalogModule,
              courseService,
              enrollmentService,
              userRepository,
              remoteConfigService,
              sessionManager,
              analyticsManager);
      this.categoryCatalogPresenterProvider =
          com.belvarel.edukandroidapp.features.discovery.catalog
              .CatalogPresenterFactory.create(
                  catalogModule,
                  courseService,
                  enrollmentService,
                  userRepository,
                  remoteConfigService,
                  sessionManager,
                  analyticsManager);
      this.catalogSearchPresenterProvider =
          com.belvarel.edukandroidapp.features.discovery.catalog
              .CatalogSearchPresenterFactory.create(
                  catalogModule,
                  courseService,
                  enrollmentService,
                  remoteConfigService,
                  sessionManager,
                  analyticsManager);
      // The injector argument order is category, subcategory, then free catalog, which differs
      // from the assignment order above.
      this.catalogActivityMembersInjector =
          com.belvarel.edukandroidapp.features.discovery.catalog.CatalogActivityMembersInjector.create(
              categoryCatalogPresenterProvider,
              catalogLoaderProvider,
              catalogSearchPresenterProvider,
              toastViewManager,
              abTestRepository);
    }

    /**
     * Injects the catalog activity from its five providers.
     */
    @Override
    public void inject(CatalogActivity activity) {
      catalogActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Checkout success component; its view model depends on session and user repository only.
   */
  private final class CheckoutSuccessComponentImpl
      implements com.belvarel.edukandroidapp.features.subscription.checkout_success
          .CheckoutSuccessInjector {
    private Provider<
            com.belvarel.edukandroidapp.features.subscription.checkout_success.CheckoutSuccessViewModel>
        checkoutSuccessViewModelProvider;

    private MembersInjector<CheckoutSuccessActivity> checkoutSuccessActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.subscription.checkout_success.CheckoutSuccessModule
        checkoutSuccessModule;

    private CheckoutSuccessComponentImpl(
        com.belvarel.edukandroidapp.features.subscription.checkout_success.CheckoutSuccessModule
            checkoutSuccessModule) {
      this.checkoutSuccessModule = Preconditions.checkNotNull(checkoutSuccessModule);
      initialize();
    }

    /**
     * Builds the view-model provider from the module, the session and the user repository.
     */
    private void initialize() {
      this.checkoutSuccessViewModelProvider =
          com.belvarel.edukandroidapp.features.subscription.checkout_success
              .CheckoutSuccessPresenterFactory.create(
                  checkoutSuccessModule, sessionManager, userRepository);
      this.checkoutSuccessActivityMembersInjector =
          com.belvarel.edukandroidapp.features.subscription.checkout_success
              .CheckoutSuccessActivityMembersInjector.create(checkoutSuccessViewModelProvider);
    }

    /**
     * Injects the activity from its view-model provider.
     */
    @Override
    public void inject(CheckoutSuccessActivity activity) {
      checkoutSuccessActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Checkout component; its presenter adds subscriptionService and analyticsManager to session and
   * user.
   */
  private final class CheckoutComponentImpl
      implements com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutInjector {
    private Provider<com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutPresenter>
        checkoutViewModelProvider;

    private MembersInjector<CheckoutActivity> checkoutActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutModule
        checkoutModule;

    private CheckoutComponentImpl(
        com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutModule checkoutModule) {
      this.checkoutModule = Preconditions.checkNotNull(checkoutModule);
      initialize();
    }

    /**
     * Builds the presenter provider from the module and four outer providers.
     */
    private void initialize() {
      this.checkoutViewModelProvider =
          com.belvarel.edukandroidapp.features.subscription.checkout
              .CheckoutPresenterFactory.create(
                  checkoutModule, sessionManager, userRepository, subscriptionService, analyticsManager);
      this.checkoutActivityMembersInjector =
          com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutActivityMembersInjector
              .create(checkoutViewModelProvider);
    }

    /**
     * Injects the activity from its presenter provider.
     */
    @Override
    public void inject(CheckoutActivity activity) {
      checkoutActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Home component with three providers: the main presenter, an NPS view model and an
   * UpdateChecker. Each is built from the same module.
   */
  private final class HomeComponentImpl
      implements com.belvarel.edukandroidapp.features.discovery.home.HomeListener {
    private Provider<com.belvarel.edukandroidapp.features.discovery.home.HomeViewModel>
        homePresenterProvider;

    private Provider<com.belvarel.edukandroidapp.nps.NpsViewModel> npsViewModelProvider;

    private Provider<com.belvarel.edukandroidapp.update.UpdateChecker> updateCheckerProvider;

    private MembersInjector<com.belvarel.edukandroidapp.features.discovery.home.HomeFragment>
        homeFragmentMembersInjector;

    private final com.belvarel.edukandroidapp.features.discovery.home.HomeModule homeModule;

    private HomeComponentImpl(com.belvarel.edukandroidapp.features.discovery.home.HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      initialize();
    }

    /**
     * The home presenter takes twelve outer providers, the largest set among the screen
     * components.
     */
    private void initialize() {
      this.homePresenterProvider =
          com.belvarel.edukandroidapp.features.discovery.home.HomePresenterFactory.create(
              homeModule,
              sessionManager,
              userRepository,
              enrollmentService,
              remoteConfigService,
              abTestService,
              courseService,
              categoryService,
              recommendationService,
              purposeService,
              offlineCourseService,
              subscriptionService,
              analyticsManager);
      // The NPS view model uses only npsService; the update checker uses only remoteConfigService.
      this.npsViewModelProvider =
          com.belvarel.edukandroidapp.features.discovery.home.HomeRepositoryFactory.create(
              homeModule, npsService);
      this.updateCheckerProvider =
          com.belvarel.edukandroidapp.features.discovery.home.HomeNavigatorFactory.create(
              homeModule, remoteConfigService);
      this.homeFragmentMembersInjector =
          com.belvarel.edukandroidapp.features.discovery.home.HomeFragmentInjector.create(
              homePresenterProvider,
              npsViewModelProvider,
              updateCheckerProvider,
              analyticsManager,
              toastViewManager,
              abTestRepository);
    }

    /**
     * Despite its name, setCallback performs member injection on the fragment.
     */
    @Override
    public void setCallback(com.belvarel.edukandroidapp.features.discovery.home.HomeFragment fragment) {
      homeFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Login component; its view model depends on user repository, A/B test service and session.
   */
  private final class LoginComponentImpl
      implements com.belvarel.edukandroidapp.features.account.login.LoginInjector {
    private Provider<com.belvarel.edukandroidapp.features.account.login.LoginViewModel>
        loginViewModelProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.account.login.LoginModule loginModule;

    private LoginComponentImpl(com.belvarel.edukandroidapp.features.account.login.LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      initialize();
    }

    /**
     * Builds the view-model provider, then the activity injector from it.
     */
    private void initialize() {
      this.loginViewModelProvider =
          com.belvarel.edukandroidapp.features.account.login.LoginModule_LoginViewModelFactory.create(
              loginModule, userRepository, abTestService, sessionManager);
      this.loginActivityMembersInjector =
          com.belvarel.edukandroidapp.features.account.login.LoginActivity_MembersInjector.create(
              loginViewModelProvider);
    }

    /**
     * Injects the activity from its view-model provider.
     */
    @Override
    public void inject(LoginActivity activity) {
      loginActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Sign-up component. It builds its own FacebookLoginService provider from the module before the
   * view model that needs it.
   */
  private final class SignUpComponentImpl
      implements com.belvarel.edukandroidapp.features.account.signup.SignUpActivityCallback {
    private Provider<com.belvarel.edukandroidapp.data.services.FacebookLoginService>
        socialLoginServiceProvider;

    private Provider<com.belvarel.edukandroidapp.features.account.signup.SignUpViewModel>
        signUpViewModelProvider;

    private MembersInjector<SignUpActivity> signUpActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.account.signup.SignUpModule signUpModule;

    private SignUpComponentImpl(
        com.belvarel.edukandroidapp.features.account.signup.SignUpModule signUpModule) {
      this.signUpModule = Preconditions.checkNotNull(signUpModule);
      initialize();
    }

    /**
     * socialLoginServiceProvider must be assigned first because SignUpPresenterFactory takes it;
     * it is not cached, and it is separate from the one in PresentationComponentImpl.
     */
    private void initialize() {
      this.socialLoginServiceProvider =
          com.belvarel.edukandroidapp.features.account.signup.SignUpServiceFactory
              .create(signUpModule);
      this.signUpViewModelProvider =
          com.belvarel.edukandroidapp.features.account.signup.SignUpPresenterFactory.create(
              signUpModule, userRepository, socialLoginServiceProvider, abTestService, sessionManager);
      this.signUpActivityMembersInjector =
          com.belvarel.edukandroidapp.features.account.signup.SignUpActivityMembersInjector.create(
              signUpViewModelProvider);
    }

    /**
     * Injects the activity from its view-model provider.
     */
    @Override
    public void injectSignUpActivity(SignUpActivity activity) {
      signUpActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Presentation component. Like sign-up, it creates a local FacebookLoginService provider and
   * feeds it to its view model.
   */
  private final class PresentationComponentImpl
      implements com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationInjector {
    private Provider<com.belvarel.edukandroidapp.data.services.FacebookLoginService>
        socialLoginServiceProvider;

    private Provider<com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationViewModel>
        presentationViewModelProvider;

    private MembersInjector<PresentationActivity> presentationActivityMembersInjector;

    private final com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationModule
        presentationModule;

    private PresentationComponentImpl(
        com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationModule
            presentationModule) {
      this.presentationModule = Preconditions.checkNotNull(presentationModule);
      initialize();
    }

    /**
     * The local social login provider is assigned before the presenter factory that receives it.
     */
    private void initialize() {
      this.socialLoginServiceProvider =
          com.belvarel.edukandroidapp.features.onboarding.presentation
              .OnboardingServiceFactory.create(presentationModule);
      this.presentationViewModelProvider =
          com.belvarel.edukandroidapp.features.onboarding.presentation
              .OnboardingPresenterFactory.create(
                  presentationModule,
                  analyticsManager,
                  userRepository,
                  socialLoginServiceProvider,
                  sessionManager);
      this.presentationActivityMembersInjector =
          com.belvarel.edukandroidapp.features.onboarding.presentation
              .PresentationActivityMembersInjector.create(presentationViewModelProvider);
    }

    /**
     * Injects the activity from its view-model provider.
     */
    @Override
    public void inject(PresentationActivity activity) {
      presentationActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Collects modules before construction. Each setter rejects null right away, and build() rejects
   * missing required modules, so the component never starts with a null module.
   */
  public static final class Builder {
    private ServiceModule serviceModule;

    private NetworkModule networkModule;

    private DatabaseModule databaseModule;

    private com.belvarel.edukandroidapp.common.rx.ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Optional. When it is not called, build() substitutes a new ActivityComponent, which
     * courseController then receives.
     */
    public Builder activityComponent(com.belvarel.edukandroidapp.common.rx.ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Required; a null argument throws NullPointerException here, and skipping the call makes
     * build() throw.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Required, with the same null handling as networkModule.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Required, with the same null handling as networkModule.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Checks the modules in order: service, network, then database. The first missing one throws
     * IllegalStateException whose message is that module's canonical class name followed by " must
     * be set". For example, setting only serviceModule fails on networkModule and never reaches
     * the databaseModule check. If all three are present, a null activityComponent is replaced
     * with a default one before the component is constructed.
     */
    public AppComponent build() {
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (databaseModule == null) {
        throw new IllegalStateException(
            DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (activityComponent == null) {
        this.activityComponent = new com.belvarel.edukandroidapp.common.rx.ActivityComponent();
      }
      return new DaggerAppComponent(this);
    }
  }
}
