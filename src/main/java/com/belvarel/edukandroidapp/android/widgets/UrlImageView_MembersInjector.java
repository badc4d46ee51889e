/*
 * Supplies a UrlImageView with its Thumbor instance. The constructor or create keeps the provider,
 * and injectMembers rejects a null view, then assigns provider.get() to the view's thumbor field.
 */
package com.belvarel.edukandroidapp.android.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlImageView_MembersInjector implements MembersInjector<UrlImageView> {
  private final Provider<com.squareup.pollexor.Thumbor> thumborProvider;

  public UrlImageView_MembersInjector(Provider<com.squareup.pollexor.Thumbor> thumborProvider) {
    this.thumborProvider = thumborProvider;
  }

  public static MembersInjector<UrlImageView> create(
      Provider<com.squareup.pollexor.Thumbor> thumborProvider) {
    return new UrlImageView_MembersInjector(thumborProvider);
  }

  @Override
  public void injectMembers(UrlImageView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so injecting two views calls get twice.
    instance.thumbor = thumborProvider.get();
  }
}
