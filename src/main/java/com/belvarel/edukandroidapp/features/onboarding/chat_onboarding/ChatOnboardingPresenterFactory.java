/*
 * Supplies a ChatOnboardingPresenter by collecting six dependencies from their providers: a
 * SessionManager, CategoryService, CourseService, EnrollmentService, PurposeService and
 * UserRepository. It passes them to the createViewModel method of the
 * ChatOnboardingViewModelFactory module. Each get re-queries all six providers, then rejects a
 * null result with a NullPointerException.
 */
package com.belvarel.edukandroidapp.features.onboarding.chat_onboarding;

import com.belvarel.edukandroidapp.data.services.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatOnboardingPresenterFactory implements Factory<ChatOnboardingPresenter> {
  private final ChatOnboardingViewModelFactory module;
  /**
   * Read each provider by its declared type rather than its name: dataProvider yields the
   * SessionManager, sessionProvider the CategoryService, storeProvider the CourseService,
   * preferencesProvider the EnrollmentService, repositoryProvider the PurposeService and
   * settingsProvider the UserRepository.
   */
  private final Provider<com.belvarel.edukandroidapp.data.SessionManager> dataProvider;
  private final Provider<com.belvarel.edukandroidapp.data.services.CategoryService> sessionProvider;
  private final Provider<com.belvarel.edukandroidapp.data.services.CourseService> storeProvider;
  private final Provider<com.belvarel.edukandroidapp.data.services.EnrollmentService> preferencesProvider;
  private final Provider<com.belvarel.edukandroidapp.data.services.PurposeService> repositoryProvider;
  private final Provider<UserRepository> settingsProvider;

  public ChatOnboardingPresenterFactory(ChatOnboardingViewModelFactory module, 
      Provider<com.belvarel.edukandroidapp.data.SessionManager> dataProvider, Provider<com.belvarel.edukandroidapp.data.services.CategoryService> sessionProvider, Provider<com.belvarel.edukandroidapp.data.services.CourseService> storeProvider, Provider<com.belvarel.edukandroidapp.data.services.EnrollmentService> preferencesProvider, Provider<com.belvarel.edukandroidapp.data.services.PurposeService> repositoryProvider, Provider<UserRepository> settingsProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static Factory<ChatOnboardingPresenter> create(ChatOnboardingViewModelFactory module, 
      Provider<com.belvarel.edukandroidapp.data.SessionManager> dataProvider, Provider<com.belvarel.edukandroidapp.data.services.CategoryService> sessionProvider, Provider<com.belvarel.edukandroidapp.data.services.CourseService> storeProvider, Provider<com.belvarel.edukandroidapp.data.services.EnrollmentService> preferencesProvider, Provider<com.belvarel.edukandroidapp.data.services.PurposeService> repositoryProvider, Provider<UserRepository> settingsProvider) {  
    // Takes the seven constructor arguments in the same order and forwards them unchanged.
    return new ChatOnboardingPresenterFactory(module, dataProvider, sessionProvider, storeProvider, preferencesProvider, repositoryProvider, settingsProvider);
  }

  @Override 
  public ChatOnboardingPresenter get() {  
    // Arguments are passed in field-declaration order, SessionManager first and UserRepository
    // last, which is the order createViewModel receives them.
    ChatOnboardingPresenter result =  module.createViewModel(dataProvider.get(), sessionProvider.get(), storeProvider.get(), preferencesProvider.get(), repositoryProvider.get(), settingsProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method"); 
    }
    return result;
  }
}
