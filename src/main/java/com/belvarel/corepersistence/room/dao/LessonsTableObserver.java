/*
 * Passes invalidation events for its tables to one LessonsLiveData, so a change to offline_lessons
 * makes that LiveData run its query again.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import java.util.Set;

class LessonsTableObserver extends InvalidationTracker.Observer {
  final LessonsLiveData _lessonsLiveData;

  LessonsTableObserver(final LessonsLiveData liveData, String tableName, String ... otherTableNames) {
    super(tableName, otherTableNames);
    _lessonsLiveData = liveData;
  }


  @Override
  public void onInvalidated(@NonNull Set<String> tables) {
    _lessonsLiveData.invalidate();
  }
}
