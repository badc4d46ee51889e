package com.belvarel.edukandroidapp;

import com.belvarel.edukandroidapp.data.SessionManager;
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager;
import com.belvarel.edukandroidapp.data.services.AbTestRepository;
import com.belvarel.edukandroidapp.data.services.AttributionStore;
import com.belvarel.edukandroidapp.data.services.UserRepository;

import d.b_2;

import f.a.a_2;

public final class StartActivity_MembersInjector implements b_2<StartActivity> {
  private final a_2<SessionManager> sessionManagerProvider;

  private final a_2<UserRepository> serviceProvider;

  private final a_2<AbTestRepository> authServiceProvider;

  private final a_2<AttributionStore> sessionServiceProvider;

  private final a_2<AnalyticsManager> analyticsProvider;

  public StartActivity_MembersInjector(a_2<SessionManager> sessionManagerProvider,
      a_2<UserRepository> serviceProvider, a_2<AbTestRepository> authServiceProvider,
      a_2<AttributionStore> sessionServiceProvider, a_2<AnalyticsManager> analyticsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.serviceProvider = serviceProvider;
    this.authServiceProvider = authServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static b_2<StartActivity> create(
      a_2<SessionManager> sessionManagerProvider,
      a_2<UserRepository> serviceProvider, a_2<AbTestRepository> authServiceProvider,
      a_2<AttributionStore> sessionServiceProvider, a_2<AnalyticsManager> analyticsProvider) {
    return new StartActivity_MembersInjector(sessionManagerProvider, serviceProvider, authServiceProvider, sessionServiceProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StartActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionManager = sessionManagerProvider.get();
    instance.dataService = serviceProvider.get();
    instance.abTestService = authServiceProvider.get();
    instance.settingsService = sessionServiceProvider.get();
    instance.tracker = analyticsProvider.get();
  }
}
