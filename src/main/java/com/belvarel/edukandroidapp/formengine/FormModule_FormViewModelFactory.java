/*
 * Dagger factory that supplies FormViewModelFactory2 by passing a session manager and a form
 * engine repository, each fetched from its provider on every get, to the module's createViewModel.
 */
package com.belvarel.edukandroidapp.formengine;

import com.belvarel.edukandroidapp.data.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormModule_FormViewModelFactory implements Factory<FormViewModelFactory2> {
  private final FormViewModelFactory module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FormEngineRepository> formEngineRepositoryProvider;

  public FormModule_FormViewModelFactory(FormViewModelFactory module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FormEngineRepository> formEngineRepositoryProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.formEngineRepositoryProvider = formEngineRepositoryProvider;
  }

  @Override
  public FormViewModelFactory2 get() {
    // The session manager is fetched before the repository. A null result from createViewModel
    // throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        module.createViewModel(sessionManagerProvider.get(), formEngineRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; it only stores its arguments.
   */
  public static Factory<FormViewModelFactory2> create(FormViewModelFactory module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FormEngineRepository> formEngineRepositoryProvider) {
    return new FormModule_FormViewModelFactory(module, sessionManagerProvider, formEngineRepositoryProvider);
  }
}
