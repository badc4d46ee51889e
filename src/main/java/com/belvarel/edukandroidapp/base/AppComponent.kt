/*
 * Declares the graph's entry points as one interface: methods that take a feature's module or
 * factory object and return that feature's injector, listener or navigator type, methods that take
 * an activity, fragment, worker or view to inject into, and read-only accessors for shared
 * services. A caller passes a configured parameter object to a create or plus method and uses the
 * returned object for that screen. The accessors expose shared service types to code that asks the
 * graph directly. The interface holds no state itself; whatever implements it decides whether
 * accessors return the same instance on each call. Several methods share a name and differ only in
 * parameter type, so the compile-time type of the argument picks which one runs.
 */
package com.belvarel.edukandroidapp.base

import androidx.annotation.Nullable
import com.belvarel.edukandroidapp.StartActivity
import com.belvarel.edukandroidapp.android.widgets.UrlImageView
import com.belvarel.edukandroidapp.common.rx.LiveCoursesFragment
import com.belvarel.edukandroidapp.entrepreneur.survey.SurveyModule
import com.belvarel.edukandroidapp.entrepreneur.survey.SurveyResultProfileInjector
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.analytics.workers.TrackWorker
import com.belvarel.edukandroidapp.data.services.AttributionStore
import com.belvarel.edukandroidapp.data.services.OfflineCourseService
import com.belvarel.edukandroidapp.data.services.RemoteConfigService
import com.belvarel.edukandroidapp.data.services.UserRepository
import com.belvarel.edukandroidapp.features.account.change_password.ChangePasswordNavigator
import com.belvarel.edukandroidapp.features.account.change_password.ChangePasswordViewModelFactory
import com.belvarel.edukandroidapp.features.account.login.LoginInjector
import com.belvarel.edukandroidapp.features.account.login.LoginModule
import com.belvarel.edukandroidapp.features.account.profile.ProfileEventListener
import com.belvarel.edukandroidapp.features.account.profile.ProfileModule
import com.belvarel.edukandroidapp.features.account.recover_password.ActivityInjector
import com.belvarel.edukandroidapp.features.account.recover_password.RecoverPasswordModule
import com.belvarel.edukandroidapp.features.account.signup.SignUpActivityCallback
import com.belvarel.edukandroidapp.features.account.signup.SignUpModule
import com.belvarel.edukandroidapp.features.account.update_preferences.UpdatePreferencesInjector
import com.belvarel.edukandroidapp.features.account.update_preferences.UpdatePreferencesModule
import com.belvarel.edukandroidapp.features.discovery.author.AuthorInjector
import com.belvarel.edukandroidapp.features.discovery.author.AuthorModule
import com.belvarel.edukandroidapp.features.discovery.catalog.CatalogActivityInjector
import com.belvarel.edukandroidapp.features.discovery.catalog.CatalogViewModelProvider
import com.belvarel.edukandroidapp.features.discovery.category.CategoryNavigator
import com.belvarel.edukandroidapp.features.discovery.category.CategoryViewModelFactory
import com.belvarel.edukandroidapp.features.discovery.category_selector.CategorySelectorInjector
import com.belvarel.edukandroidapp.features.discovery.category_selector.CategorySelectorViewModelProvider
import com.belvarel.edukandroidapp.features.discovery.deeplinksfoyer.DeepLinksFoyerActivity
import com.belvarel.edukandroidapp.features.discovery.home.HomeListener
import com.belvarel.edukandroidapp.features.discovery.home.HomeModule
import com.belvarel.edukandroidapp.features.discovery.search.SearchInjector
import com.belvarel.edukandroidapp.features.discovery.search.SearchViewModelFactory
import com.belvarel.edukandroidapp.features.learn.certificate_list.CertificateListInjector
import com.belvarel.edukandroidapp.features.learn.certificate_list.CertificateListModule
import com.belvarel.edukandroidapp.features.learn.course.CourseActivityAware
import com.belvarel.edukandroidapp.features.learn.course.CourseModule
import com.belvarel.edukandroidapp.features.learn.exam.ExamActivityBinder
import com.belvarel.edukandroidapp.features.learn.exam.ExamViewModelFactory
import com.belvarel.edukandroidapp.features.learn.offlinelesson.OfflineLessonInjector
import com.belvarel.edukandroidapp.features.learn.offlinelesson.OfflineLessonModule
import com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.ChatOnboardingInjector
import com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.ChatOnboardingViewModelFactory
import com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.OnboardingIntroInjector
import com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.OnboardingIntroViewModelFactory
import com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.PreparingAppListener
import com.belvarel.edukandroidapp.features.onboarding.chat_onboarding.PreparingAppModule
import com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationInjector
import com.belvarel.edukandroidapp.features.onboarding.presentation.PresentationModule
import com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutInjector
import com.belvarel.edukandroidapp.features.subscription.checkout.CheckoutModule
import com.belvarel.edukandroidapp.features.subscription.checkout_success.CheckoutSuccessInjector
import com.belvarel.edukandroidapp.features.subscription.checkout_success.CheckoutSuccessModule
import com.belvarel.edukandroidapp.features.subscription.early_renewal.EarlyRenewalComponent
import com.belvarel.edukandroidapp.features.subscription.early_renewal.RenewalViewModelFactory
import com.belvarel.edukandroidapp.features.subscription.membergetmember.InviteFriendsActivity
import com.belvarel.edukandroidapp.features.subscription.pricing_table.PricingTableInjector
import com.belvarel.edukandroidapp.features.subscription.pricing_table.PricingTablePresenterFactory
import com.belvarel.edukandroidapp.formengine.FormRenderer
import com.belvarel.edukandroidapp.formengine.FormViewModelFactory
import com.belvarel.edukandroidapp.ui.courses.enrolled.MyCoursesFragment
import com.belvarel.edukandroidapp.ui.offline.lessons.FragmentComponent
import com.belvarel.edukandroidapp.ui.offline.lessons.OfflineLessonsComponent
import com.google.android.gms.cast.framework.CastContext

interface AppComponent {
    /**
     * Takes a UrlImageView and hands back a UrlImageView, so a caller can inject and use the view
     * in one expression; the interface does not say whether the returned view is the argument
     * itself.
     */
    fun injectUrlImageView(urlImageView: UrlImageView): UrlImageView
    val subcomponentFactory: AccessControlHelper

    /**
     * Has the same OfflineLessonModule parameter and OfflineLessonInjector return type as
     * createOfflineLessonComponent below; the interface alone sets no difference between the two.
     */
    fun createComponentB(componentBModule: OfflineLessonModule): OfflineLessonInjector
    /**
     * One of five plus overloads; the argument's static type selects the overload, so passing a
     * SurveyModule resolves here and returns a SurveyResultProfileInjector.
     */
    fun plus(componentCModule: SurveyModule): SurveyResultProfileInjector

    /**
     * The parameter is typed ChangePasswordViewModelFactory whatever its name says, so callers
     * must pass that factory type here.
     */
    fun createChangePasswordComponent(changePasswordModule: ChangePasswordViewModelFactory): ChangePasswordNavigator
    /**
     * Overloaded with the ChatOnboardingViewModelFactory version further down: a LoginModule
     * argument resolves to this one and yields a LoginInjector, while the other argument type
     * yields a ChatOnboardingInjector.
     */
    fun createChatOnboardingFlowComponent(loginModule: LoginModule): LoginInjector
    fun createProfileComponent(profileModule: ProfileModule): ProfileEventListener
    fun createRecoverPasswordComponent(forgotPasswordModule: RecoverPasswordModule): ActivityInjector
    fun createSignupComponent(signUpModule: SignUpModule): SignUpActivityCallback
    fun createUpdatePreferencesComponent(updatePreferencesModule: UpdatePreferencesModule): UpdatePreferencesInjector

    fun createAuthorComponent(authorModule: AuthorModule): AuthorInjector
    fun plus(catalogModule: CatalogViewModelProvider): CatalogActivityInjector
    fun createCategoryComponent(categoryModule: CategoryViewModelFactory): CategoryNavigator
    fun createCategorySelectorComponent(authorModule: CategorySelectorViewModelProvider): CategorySelectorInjector
    fun createHomeComponent(homeModule: HomeModule): HomeListener
    fun plus(searchModule: SearchViewModelFactory): SearchInjector

    fun createCertificateListComponent(certificateListModule: CertificateListModule): CertificateListInjector
    fun createCourseComponent(courseModule: CourseModule): CourseActivityAware
    fun createExamComponent(examModule: ExamViewModelFactory): ExamActivityBinder
    fun createOfflineLessonComponent(offlineLessonModule: OfflineLessonModule): OfflineLessonInjector

    fun createChatOnboardingComponent(preparingAppModule: PreparingAppModule): PreparingAppListener
    fun createChatOnboardingFlowComponent(flowModule: ChatOnboardingViewModelFactory): ChatOnboardingInjector
    fun createChatOnboardingMessagesComponent(messagesModule: OnboardingIntroViewModelFactory): OnboardingIntroInjector
    fun createPresentationComponent(presentationModule: PresentationModule): PresentationInjector

    fun createCheckoutComponent(checkoutModule: CheckoutModule): CheckoutInjector
    fun createCheckoutSuccessComponent(checkoutSuccessModule: CheckoutSuccessModule): CheckoutSuccessInjector
    fun createEarlyRenewalComponent(renewalModule: RenewalViewModelFactory): EarlyRenewalComponent
    fun createPricingTableInjector(pricingModule: PricingTablePresenterFactory): PricingTableInjector

    fun plus(formModule: FormViewModelFactory): FormRenderer
    /**
     * Takes a FragmentComponent and returns an OfflineLessonsComponent, types from the offline
     * lessons package that are separate from the OfflineLessonModule methods above.
     */
    fun plus(offlineLessonsModule: FragmentComponent): OfflineLessonsComponent

    /**
     * Each inject method returns Unit, so its only effect is on the target passed in; call it
     * before the target reads anything it expects the graph to supply.
     */
    fun injectStartActivity(target: StartActivity)
    fun injectTrackWorker(target: TrackWorker)
    fun injectDeepLinksFoyerActivity(target: DeepLinksFoyerActivity)
    fun injectInviteFriendsActivity(target: InviteFriendsActivity)
    fun injectLiveCoursesFragment(target: LiveCoursesFragment)
    fun injectMyCoursesFragment(target: MyCoursesFragment)

    /**
     * appService and featureFlags() are both typed RemoteConfigService, one a property and one a
     * function; the interface does not say whether they return the same instance.
     */
    val appService: RemoteConfigService

    fun featureFlags(): RemoteConfigService

    /**
     * Typed as the pollexor Thumbor client, which builds Thumbor image URLs; callers get that
     * client whatever the property name suggests.
     */
    val logger: com.squareup.pollexor.Thumbor

    /**
     * repository gives an AttributionStore, storage a UserRepository and apiService an
     * OfflineCourseService; pick the accessor by its type, not its name.
     */
    val repository: AttributionStore

    val storage: UserRepository

    val apiService: OfflineCourseService

    /**
     * The return type is nullable, so each caller must handle the case where no CastContext is
     * available; the annotation carries the same rule to Java callers.
     */
    @Nullable
    fun getCastContext(): CastContext?

    val analyticsTracker: AnalyticsManager

    val appState: SessionManager
}
