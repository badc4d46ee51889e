/*
 * Passes the given table names to Room's InvalidationTracker.Observer. When any of those tables
 * changes, it calls invalidate on the given OfflineCoursesLiveData, ignoring which tables the set
 * names.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import java.util.Set;

class TableInvalidationObserver extends InvalidationTracker.Observer {
  final OfflineCoursesLiveData invalidator;

  TableInvalidationObserver(OfflineCoursesLiveData offlineCoursesLiveData, String str, String... strArr) {
    super(str, strArr);
    this.invalidator = offlineCoursesLiveData;
  }

  @Override
  public void onInvalidated(@NonNull Set<String> set) {
    this.invalidator.invalidate();
  }
}
