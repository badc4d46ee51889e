/*
 * Forwards Room invalidation events for its watched tables to one CourseSummaryLiveData, whose
 * invalidate() makes it recompute its query.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import java.util.Set;

class CourseSummaryTableObserver extends InvalidationTracker.Observer {
  final CourseSummaryLiveData _courseSummaryLiveData;

  CourseSummaryTableObserver(final CourseSummaryLiveData liveData, String tableName, String ... otherTableNames) {
    super(tableName, otherTableNames);
    _courseSummaryLiveData = liveData;
  }


  @Override
  public void onInvalidated(@NonNull Set<String> tables) {
    // The set of changed tables is ignored; any change to a watched table triggers a reload.
    _courseSummaryLiveData.invalidate();
  }
}
