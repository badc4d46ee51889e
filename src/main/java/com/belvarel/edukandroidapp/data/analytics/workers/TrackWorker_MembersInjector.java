/*
 * A Dagger members injector for TrackWorker. It holds a provider of TrackerRemoteDataSource, and
 * each injectMembers call sets the worker's trackerRemoteDataSource field from that provider.
 */
package com.belvarel.edukandroidapp.data.analytics.workers;

import com.belvarel.edukandroidapp.data.datasources.remote.TrackerRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackWorker_MembersInjector implements MembersInjector<TrackWorker> {
  private final Provider<TrackerRemoteDataSource> trackerRemoteDataSourceProvider;

  public TrackWorker_MembersInjector(Provider<TrackerRemoteDataSource> trackerRemoteDataSourceProvider) {
    this.trackerRemoteDataSourceProvider = trackerRemoteDataSourceProvider;
  }

  public static MembersInjector<TrackWorker> create(
      Provider<TrackerRemoteDataSource> trackerRemoteDataSourceProvider) {
    return new TrackWorker_MembersInjector(trackerRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(TrackWorker instance) {
    // A null worker fails at once with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() afresh on each injection, so whether workers share a data source depends on the
    // provider.
    instance.trackerRemoteDataSource = trackerRemoteDataSourceProvider.get();
  }
}
