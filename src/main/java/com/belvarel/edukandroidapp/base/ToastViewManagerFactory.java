/*
 * Supplies a ToastViewManager built by ServiceModule.provideToastViewManager from a Pollexor
 * Thumbor, which it draws from its provider on every get() call. create mirrors the constructor.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.android.ui.ToastViewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ToastViewManagerFactory implements Factory<ToastViewManager> {
  private final ServiceModule module;

  /**
   * Yields the Thumbor passed to the module method.
   */
  private final Provider<com.squareup.pollexor.Thumbor> schedulerProvider;

  public ToastViewManagerFactory(ServiceModule module, Provider<com.squareup.pollexor.Thumbor> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ToastViewManager get() {
    // A null ToastViewManager raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideToastViewManager(schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToastViewManager> create(ServiceModule module,
      Provider<com.squareup.pollexor.Thumbor> schedulerProvider) {
    return new ToastViewManagerFactory(module, schedulerProvider);
  }
}
