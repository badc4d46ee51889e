package com.belvarel.corepersistence.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belvarel.corepersistence.room.dao.OfflineLessonDao;
import com.belvarel.corepersistence.room.dao.OfflineLessonDaoImpl;
import com.belvarel.corepersistence.room.dao.SavedCourseDao;
import com.belvarel.corepersistence.room.dao.AbTestDao2;
import com.belvarel.corepersistence.room.dao.CategoryDao;
import com.belvarel.corepersistence.room.dao.CategoryDao2;
import com.belvarel.corepersistence.room.dao.OfflineCourseDao;
import com.belvarel.corepersistence.room.dao.OfflineCourseDaoImpl;

@SuppressWarnings("unchecked")
public final class EdukDatabase_Impl extends EdukDatabase {
  private volatile CategoryDao offlineCourseDao;

  private volatile com.belvarel.corepersistence.room.dao.AbTestDao abTestDao;

  private volatile SavedCourseDao categoryDao;

  private volatile OfflineCourseDao savedCourseDao;

  private volatile OfflineLessonDao offlineLessonDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `abtests`");
      _db.execSQL("DELETE FROM `saved_courses`");
      _db.execSQL("DELETE FROM `offline_courses`");
      _db.execSQL("DELETE FROM `offline_lessons`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "categories","abtests","saved_courses","offline_courses","offline_lessons");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new EdukOpenHelperDelegate(this, 2), "429c657f266efc2f4f104fefc8f26468", "3ad8a305f183b882f70340c835d930d7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public OfflineCourseDao getSavedCourseDao() {
    if (savedCourseDao != null) {
      return savedCourseDao;
    } else {
      synchronized(this) {
        if(savedCourseDao == null) {
          savedCourseDao = new OfflineCourseDaoImpl(this);
        }
        return savedCourseDao;
      }
    }
  }

  @Override
  public OfflineLessonDao getOfflineLessonDao() {
    if (offlineLessonDao != null) {
      return offlineLessonDao;
    } else {
      synchronized(this) {
        if(offlineLessonDao == null) {
          offlineLessonDao = new OfflineLessonDaoImpl(this);
        }
        return offlineLessonDao;
      }
    }
  }

  @Override
  public SavedCourseDao getCategoryDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new com.belvarel.corepersistence.room.dao.SavedCourseDaoImpl(this);
        }
        return categoryDao;
      }
    }
  }

  @Override
  public com.belvarel.corepersistence.room.dao.AbTestDao getAbTestDao() {
    if (abTestDao != null) {
      return abTestDao;
    } else {
      synchronized(this) {
        if(abTestDao == null) {
          abTestDao = new AbTestDao2(this);
        }
        return abTestDao;
      }
    }
  }

  @Override
  public CategoryDao getOfflineCourseDao() {
    if (offlineCourseDao != null) {
      return offlineCourseDao;
    } else {
      synchronized(this) {
        if(offlineCourseDao == null) {
          offlineCourseDao = new CategoryDao2(this);
        }
        return offlineCourseDao;
      }
    }
  }
}
