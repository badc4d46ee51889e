/*
 * Flattens an OfflineCourseEntity into the fifteen parameters of an UPDATE on offline_courses
 * keyed by id. The entity's embedded thumbnail DownloadRequest and its two Category2 values become
 * groups of columns. The download status is turned into a string by the owning DAO's converter
 * field, which is why this adapter holds the DAO.
 */
package com.belvarel.corepersistence.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvarel.corepersistence.room.entity.DownloadRequest;
import com.belvarel.corepersistence.room.entity.OfflineCourseEntity;
import com.belvarel.corepersistence.room.entity.Category2;

class OfflineCourseUpdateAdapter extends EntityDeletionOrUpdateAdapter<OfflineCourseEntity> {
  final OfflineCourseDaoImpl offlineCourseDao;

  OfflineCourseUpdateAdapter(OfflineCourseDaoImpl offlineCourseDaoImpl, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.offlineCourseDao = offlineCourseDaoImpl;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, OfflineCourseEntity offlineCourseEntity) {
    // Position 1 sets id and position 15 at the end selects the row. Both come from getId, so this
    // statement never changes a row's id.
    statement.bindLong(1, offlineCourseEntity.getId());
    if (offlineCourseEntity.getTitle() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, offlineCourseEntity.getTitle());
    }
    if (offlineCourseEntity.getAuthorsName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, offlineCourseEntity.getAuthorsName());
    }
    // Positions 4 to 10 hold the embedded download request. A null request binds all seven as
    // NULL; every position is bound on each call because the compiled statement is reused across
    // entities.
    DownloadRequest thumbnailDownloadRequest = offlineCourseEntity.getThumbnailDownloadRequest();
    if (thumbnailDownloadRequest != null) {
      statement.bindLong(4, thumbnailDownloadRequest.getId());
      // progress is bound as a double and id as a long.
      statement.bindDouble(5, thumbnailDownloadRequest.getProgress());
      if (thumbnailDownloadRequest.getUri() == null) {
        statement.bindNull(6);
      } else {
        statement.bindString(6, thumbnailDownloadRequest.getUri());
      }
      if (thumbnailDownloadRequest.getSourceUrl() == null) {
        statement.bindNull(7);
      } else {
        statement.bindString(7, thumbnailDownloadRequest.getSourceUrl());
      }
      // The status is converted to a string by the DAO's converter. When the result is null, NULL
      // is stored.
      String status = this.offlineCourseDao.converter.toValue(thumbnailDownloadRequest.getStatus());
      if (status == null) {
        statement.bindNull(8);
      } else {
        statement.bindString(8, status);
      }
      if (thumbnailDownloadRequest.getReasonId() == null) {
        statement.bindNull(9);
      } else {
        // getReasonId is a boxed value: null becomes SQL NULL, otherwise its intValue is bound as
        // a long.
        statement.bindLong(9, thumbnailDownloadRequest.getReasonId().intValue());
      }
      if (thumbnailDownloadRequest.getReasonMessage() == null) {
        statement.bindNull(10);
      } else {
        statement.bindString(10, thumbnailDownloadRequest.getReasonMessage());
      }
    } else {
      statement.bindNull(4);
      statement.bindNull(5);
      statement.bindNull(6);
      statement.bindNull(7);
      statement.bindNull(8);
      statement.bindNull(9);
      statement.bindNull(10);
    }
    // Positions 11 and 12 take the tracking category's id and name. A null category leaves both
    // NULL, and a category with a null name still stores its id.
    Category2 categoryForTracking = offlineCourseEntity.getCategoryForTracking();
    if (categoryForTracking != null) {
      statement.bindLong(11, categoryForTracking.getId());
      if (categoryForTracking.getName() == null) {
        statement.bindNull(12);
      } else {
        statement.bindString(12, categoryForTracking.getName());
      }
    } else {
      statement.bindNull(11);
      statement.bindNull(12);
    }
    // Positions 13 and 14 get the same treatment for the subcategory.
    Category2 subcategoryForTracking = offlineCourseEntity.getSubcategoryForTracking();
    if (subcategoryForTracking != null) {
      statement.bindLong(13, subcategoryForTracking.getId());
      if (subcategoryForTracking.getName() == null) {
        statement.bindNull(14);
      } else {
        statement.bindString(14, subcategoryForTracking.getName());
      }
    } else {
      statement.bindNull(13);
      statement.bindNull(14);
    }
    statement.bindLong(15, offlineCourseEntity.getId());
  }

  @Override
  public String createQuery() {
    // This SET order must match the bind calls above, position for position. Adding a column here
    // without a matching bind shifts every later value, including the WHERE id.
    return "UPDATE OR ABORT `offline_courses` SET `id` = ?,`title` = ?,`authorsName` = ?,`thumbnailDownloadRequest_id` = ?,`thumbnailDownloadRequest_progress` = ?,`thumbnailDownloadRequest_uri` = ?,`thumbnailDownloadRequest_sourceUrl` = ?,`thumbnailDownloadRequest_status` = ?,`thumbnailDownloadRequest_reasonId` = ?,`thumbnailDownloadRequest_reasonMessage` = ?,`trkCategory_id` = ?,`trkCategory_name` = ?,`trkSubcategory_id` = ?,`trkSubcategory_name` = ? WHERE `id` = ?";
  }
}
