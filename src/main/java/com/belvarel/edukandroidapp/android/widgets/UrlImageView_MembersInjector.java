package com.belvarel.edukandroidapp.android.widgets;

import d.b_2;

import f.a.a_2;

public final class UrlImageView_MembersInjector implements b_2<UrlImageView> {
  private final a_2<c.f.a.a_2> thumborProvider;

  public UrlImageView_MembersInjector(a_2<c.f.a.a_2> thumborProvider) {
    this.thumborProvider = thumborProvider;
  }

  public static b_2<UrlImageView> create(
      a_2<c.f.a.a_2> thumborProvider) {
    return new UrlImageView_MembersInjector(thumborProvider);
  }

  @Override
  public void injectMembers(UrlImageView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.thumbor = thumborProvider.get();
  }
}
