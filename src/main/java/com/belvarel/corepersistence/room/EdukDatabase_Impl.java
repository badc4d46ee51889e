/*
 * Implements the EdukDatabase schema on Room and SQLite. It builds the open helper whose delegate
 * creates, checks and opens five tables, hands out one lazily built instance of each of five DAOs,
 * and can empty every table. createOpenHelper wraps EdukOpenHelperDelegate in a RoomOpenHelper.
 * When the file is opened, createAllTables runs for a fresh file and validateMigration checks an
 * upgraded one against the expected columns, foreign keys and indices. onOpen then records the
 * connection, enables foreign keys and starts invalidation tracking, and clearAllTables and the
 * invalidation tracker use the same five table names that createAllTables creates.
 */
package com.belvarel.corepersistence.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belvarel.corepersistence.room.dao.OfflineLessonDao;
import com.belvarel.corepersistence.room.dao.OfflineLessonDaoImpl;
import com.belvarel.corepersistence.room.dao.SavedCourseDao;
import com.belvarel.corepersistence.room.dao.AbTestDaoImpl;
import com.belvarel.corepersistence.room.dao.CategoryDao;
import com.belvarel.corepersistence.room.dao.CategoryDaoImpl;
import com.belvarel.corepersistence.room.dao.OfflineCourseDao;
import com.belvarel.corepersistence.room.dao.OfflineCourseDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The five DAO fields are volatile, so a DAO built under the lock in its getter is seen fully
 * built by threads that take the unlocked fast path.
 */
@SuppressWarnings("unchecked")
public final class EdukDatabase_Impl extends EdukDatabase {
  /**
   * Null until offlineCourseDao() first runs, then always the same instance; the four fields below
   * follow the same rule with their own getters.
   */
  private volatile OfflineCourseDao offlineCourseDao;

  private volatile com.belvarel.corepersistence.room.dao.AbTestDao abTestDao;

  private volatile CategoryDao categoryDao;

  private volatile SavedCourseDao savedCourseDao;

  private volatile OfflineLessonDao offlineLessonDao;

  /**
   * Deletes every row of the five tables in one transaction, then checkpoints and compacts the
   * file; the tables themselves and room_master_table remain.
   */
  @Override
  public void clearAllTables() {
    // Unless main-thread queries were allowed, this fails fast on the main thread, because the
    // deletes, checkpoint and VACUUM below are blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21 on, foreign-key checks are deferred until commit; below that they are switched
    // off for the whole clear.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // Deferring the checks lets the DELETEs run in any order, e.g. offline_courses before
      // offline_lessons whose courseId still points at them; by commit every table is empty, so no
      // violation is left.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `abtests`");
      _db.execSQL("DELETE FROM `saved_courses`");
      _db.execSQL("DELETE FROM `offline_courses`");
      _db.execSQL("DELETE FROM `offline_lessons`");
      // Without this mark, endTransaction in the finally block rolls every DELETE back, which is
      // also what happens when any DELETE throws.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE fails, so the transaction is always ended and, on old API levels,
      // foreign keys are switched back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full WAL checkpoint so the freed pages reach the main file before VACUUM; the
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already held an
      // outer transaction and endTransaction only closed the nested one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Must name the same five tables that createAllTables creates; changes are tracked only for
   * tables listed here.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "categories","abtests","saved_courses","offline_courses","offline_lessons");
  }

  /**
   * Nothing is opened here; the delegate's methods run later, when the returned helper first opens
   * the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string must equal the identity_hash that createAllTables writes into
    // room_master_table; on open RoomOpenHelper compares the stored value with it to detect a
    // schema that differs from this code.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new EdukOpenHelperDelegate(this, 2), "429c657f266efc2f4f104fefc8f26468", "3ad8a305f183b882f70340c835d930d7");
    // The RoomOpenHelper is registered as the callback, so create, upgrade and open events reach
    // the delegate; a null configuration.name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The factory taken from the configuration decides which SQLite open helper implementation is
    // used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached DAO on the usual path, and
   * the second check under the lock stops two racing threads from each building one. The other
   * four getters work the same way.
   */
  @Override
  public SavedCourseDao savedCourseDao() {
    if (savedCourseDao != null) {
      return savedCourseDao;
    } else {
      synchronized(this) {
        if(savedCourseDao == null) {
          savedCourseDao = new com.belvarel.corepersistence.room.dao.SavedCourseDaoImpl(this);
        }
        return savedCourseDao;
      }
    }
  }

  @Override
  public OfflineLessonDao offlineLessonDao() {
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
  public CategoryDao categoryDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new CategoryDaoImpl(this);
        }
        return categoryDao;
      }
    }
  }

  @Override
  public com.belvarel.corepersistence.room.dao.AbTestDao abTestDao() {
    if (abTestDao != null) {
      return abTestDao;
    } else {
      synchronized(this) {
        if(abTestDao == null) {
          abTestDao = new AbTestDaoImpl(this);
        }
        return abTestDao;
      }
    }
  }

  @Override
  public OfflineCourseDao offlineCourseDao() {
    if (offlineCourseDao != null) {
      return offlineCourseDao;
    } else {
      synchronized(this) {
        if(offlineCourseDao == null) {
          offlineCourseDao = new OfflineCourseDaoImpl(this);
        }
        return offlineCourseDao;
      }
    }
  }

  /**
   * Carries schema version 2 and turns RoomOpenHelper events into SQL for this schema; it keeps
   * the owning database so onCreate and onOpen can reach its callbacks, connection field and
   * invalidation tracker.
   */
  static final class EdukOpenHelperDelegate extends RoomOpenHelper.Delegate {
    private final EdukDatabase_Impl database;
    EdukOpenHelperDelegate(EdukDatabase_Impl db, int version) {
      super(version);

      database = db;
    }

    /**
     * Builds the schema in an empty file; every column, index and foreign key here must match what
     * validateMigration expects, or a database created from this SQL would fail validation after
     * an upgrade.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `courseCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `abtests` (`name` TEXT NOT NULL, `groupName` TEXT NOT NULL, PRIMARY KEY(`name`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `saved_courses` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      // Only the uri, reasonId and reasonMessage columns and the four trk columns are nullable;
      // every other column rejects null.
      db.execSQL("CREATE TABLE IF NOT EXISTS `offline_courses` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `authorsName` TEXT NOT NULL, `thumbnailDownloadRequest_id` INTEGER NOT NULL, `thumbnailDownloadRequest_progress` REAL NOT NULL, `thumbnailDownloadRequest_uri` TEXT, `thumbnailDownloadRequest_sourceUrl` TEXT NOT NULL, `thumbnailDownloadRequest_status` TEXT NOT NULL, `thumbnailDownloadRequest_reasonId` INTEGER, `thumbnailDownloadRequest_reasonMessage` TEXT, `trkCategory_id` INTEGER, `trkCategory_name` TEXT, `trkSubcategory_id` INTEGER, `trkSubcategory_name` TEXT, PRIMARY KEY(`id`))");
      // Unique index: two offline courses cannot share a thumbnailDownloadRequest_id, and an
      // insert that reuses one violates the index.
      db.execSQL("CREATE UNIQUE INDEX `index_offline_courses_thumbnailDownloadRequest_id` ON `offline_courses` (`thumbnailDownloadRequest_id`)");
      // Deleting an offline_courses row cascades to its lessons, but only while foreign_keys is
      // on, which onOpen sets for each connection.
      db.execSQL("CREATE TABLE IF NOT EXISTS `offline_lessons` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `size` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `videoDownloadRequest_id` INTEGER NOT NULL, `videoDownloadRequest_progress` REAL NOT NULL, `videoDownloadRequest_uri` TEXT, `videoDownloadRequest_sourceUrl` TEXT NOT NULL, `videoDownloadRequest_status` TEXT NOT NULL, `videoDownloadRequest_reasonId` INTEGER, `videoDownloadRequest_reasonMessage` TEXT, `thumbnailDownloadRequest_id` INTEGER NOT NULL, `thumbnailDownloadRequest_progress` REAL NOT NULL, `thumbnailDownloadRequest_uri` TEXT, `thumbnailDownloadRequest_sourceUrl` TEXT NOT NULL, `thumbnailDownloadRequest_status` TEXT NOT NULL, `thumbnailDownloadRequest_reasonId` INTEGER, `thumbnailDownloadRequest_reasonMessage` TEXT, `progress_currentTimeInMs` INTEGER NOT NULL, `progress_currentPercent` REAL NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`courseId`) REFERENCES `offline_courses`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      // Each video and thumbnail request id may appear on at most one lesson, checked by these two
      // unique indices.
      db.execSQL("CREATE UNIQUE INDEX `index_offline_lessons_videoDownloadRequest_id` ON `offline_lessons` (`videoDownloadRequest_id`)");
      db.execSQL("CREATE UNIQUE INDEX `index_offline_lessons_thumbnailDownloadRequest_id` ON `offline_lessons` (`thumbnailDownloadRequest_id`)");
      // Non-unique index, because a course can have many lessons; it lets lookups and cascades by
      // courseId avoid a full scan.
      db.execSQL("CREATE  INDEX `index_offline_lessons_courseId` ON `offline_lessons` (`courseId`)");
      // room_master_table keeps the schema identity; INSERT OR REPLACE keeps a single row under
      // the same id even if this runs again.
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"429c657f266efc2f4f104fefc8f26468\")");
    }

    /**
     * Drops the five tables; SQLite removes their indices with them, while room_master_table is
     * left in place.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
      db.execSQL("DROP TABLE IF EXISTS `categories`");
      db.execSQL("DROP TABLE IF EXISTS `abtests`");
      db.execSQL("DROP TABLE IF EXISTS `saved_courses`");
      db.execSQL("DROP TABLE IF EXISTS `offline_courses`");
      db.execSQL("DROP TABLE IF EXISTS `offline_lessons`");
    }

    /**
     * Runs only for a newly created file, after createAllTables; registered callbacks are called
     * in list order, and a null list means none were given.
     */
    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
      if (database.mCallbacks != null) {
        for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
          database.mCallbacks.get(_i).onCreate(db);
        }
      }
    }

    /**
     * Runs on every open, whether the file was just created, upgraded or already current.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
      database.mDatabase = db;
      // SQLite starts each connection with foreign key enforcement off, so without this the ON
      // DELETE CASCADE on offline_lessons would not fire.
      db.execSQL("PRAGMA foreign_keys = ON");
      // Invalidation tracking is set up on this connection before the user callbacks run.
      database.internalInitInvalidationTracker(db);
      if (database.mCallbacks != null) {
        for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
          database.mCallbacks.get(_i).onOpen(db);
        }
      }
    }

    /**
     * Runs after migrations and compares each table's schema, as read by TableInfo.read, with the
     * schema this code expects; the first mismatch throws IllegalStateException showing both, and
     * later tables are not checked.
     */
    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
      final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(5);
      // Column arguments are name, declared type, NOT NULL flag and primary key position, 1 for
      // the single key column and 0 for the others.
      _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
      _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0));
      _columnsCategories.put("color", new TableInfo.Column("color", "TEXT", true, 0));
      _columnsCategories.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0));
      _columnsCategories.put("courseCount", new TableInfo.Column("courseCount", "INTEGER", true, 0));
      // Empty sets, because categories has no foreign keys or indices; an extra index left by a
      // migration therefore makes the comparison fail.
      final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
      final TableInfo _existingCategories = TableInfo.read(db, "categories");
      // For example, a migration that left color nullable reads back with a false NOT NULL flag,
      // so the two infos differ and this throws.
      if (! _infoCategories.equals(_existingCategories)) {
        throw new IllegalStateException("Migration didn't properly handle categories(com.belvarel.corepersistence.room.entities.CategoryEntity).\n"
            + " Expected:\n" + _infoCategories + "\n"
            + " Found:\n" + _existingCategories);
      }
      final HashMap<String, TableInfo.Column> _columnsAbtests = new HashMap<String, TableInfo.Column>(2);
      _columnsAbtests.put("name", new TableInfo.Column("name", "TEXT", true, 1));
      _columnsAbtests.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0));
      final HashSet<TableInfo.ForeignKey> _foreignKeysAbtests = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesAbtests = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoAbtests = new TableInfo("abtests", _columnsAbtests, _foreignKeysAbtests, _indicesAbtests);
      final TableInfo _existingAbtests = TableInfo.read(db, "abtests");
      if (! _infoAbtests.equals(_existingAbtests)) {
        throw new IllegalStateException("Migration didn't properly handle abtests(com.belvarel.corepersistence.room.entities.AbTestEntity).\n"
            + " Expected:\n" + _infoAbtests + "\n"
            + " Found:\n" + _existingAbtests);
      }
      final HashMap<String, TableInfo.Column> _columnsSavedCourses = new HashMap<String, TableInfo.Column>(1);
      _columnsSavedCourses.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
      final HashSet<TableInfo.ForeignKey> _foreignKeysSavedCourses = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesSavedCourses = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoSavedCourses = new TableInfo("saved_courses", _columnsSavedCourses, _foreignKeysSavedCourses, _indicesSavedCourses);
      final TableInfo _existingSavedCourses = TableInfo.read(db, "saved_courses");
      if (! _infoSavedCourses.equals(_existingSavedCourses)) {
        throw new IllegalStateException("Migration didn't properly handle saved_courses(com.belvarel.corepersistence.room.entities.SavedCourseEntity).\n"
            + " Expected:\n" + _infoSavedCourses + "\n"
            + " Found:\n" + _existingSavedCourses);
      }
      final HashMap<String, TableInfo.Column> _columnsOfflineCourses = new HashMap<String, TableInfo.Column>(14);
      _columnsOfflineCourses.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
      _columnsOfflineCourses.put("title", new TableInfo.Column("title", "TEXT", true, 0));
      _columnsOfflineCourses.put("authorsName", new TableInfo.Column("authorsName", "TEXT", true, 0));
      _columnsOfflineCourses.put("thumbnailDownloadRequest_id", new TableInfo.Column("thumbnailDownloadRequest_id", "INTEGER", true, 0));
      _columnsOfflineCourses.put("thumbnailDownloadRequest_progress", new TableInfo.Column("thumbnailDownloadRequest_progress", "REAL", true, 0));
      // A false flag marks the nullable columns, which must match those created without NOT NULL
      // in createAllTables.
      _columnsOfflineCourses.put("thumbnailDownloadRequest_uri", new TableInfo.Column("thumbnailDownloadRequest_uri", "TEXT", false, 0));
      _columnsOfflineCourses.put("thumbnailDownloadRequest_sourceUrl", new TableInfo.Column("thumbnailDownloadRequest_sourceUrl", "TEXT", true, 0));
      _columnsOfflineCourses.put("thumbnailDownloadRequest_status", new TableInfo.Column("thumbnailDownloadRequest_status", "TEXT", true, 0));
      _columnsOfflineCourses.put("thumbnailDownloadRequest_reasonId", new TableInfo.Column("thumbnailDownloadRequest_reasonId", "INTEGER", false, 0));
      _columnsOfflineCourses.put("thumbnailDownloadRequest_reasonMessage", new TableInfo.Column("thumbnailDownloadRequest_reasonMessage", "TEXT", false, 0));
      _columnsOfflineCourses.put("trkCategory_id", new TableInfo.Column("trkCategory_id", "INTEGER", false, 0));
      _columnsOfflineCourses.put("trkCategory_name", new TableInfo.Column("trkCategory_name", "TEXT", false, 0));
      _columnsOfflineCourses.put("trkSubcategory_id", new TableInfo.Column("trkSubcategory_id", "INTEGER", false, 0));
      _columnsOfflineCourses.put("trkSubcategory_name", new TableInfo.Column("trkSubcategory_name", "TEXT", false, 0));
      final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineCourses = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesOfflineCourses = new HashSet<TableInfo.Index>(1);
      // The index is expected by name, uniqueness and column list; one created under another name
      // or without UNIQUE fails the check.
      _indicesOfflineCourses.add(new TableInfo.Index("index_offline_courses_thumbnailDownloadRequest_id", true, Arrays.asList("thumbnailDownloadRequest_id")));
      final TableInfo _infoOfflineCourses = new TableInfo("offline_courses", _columnsOfflineCourses, _foreignKeysOfflineCourses, _indicesOfflineCourses);
      final TableInfo _existingOfflineCourses = TableInfo.read(db, "offline_courses");
      if (! _infoOfflineCourses.equals(_existingOfflineCourses)) {
        throw new IllegalStateException("Migration didn't properly handle offline_courses(com.belvarel.corepersistence.room.entities.OfflineCourseEntity).\n"
            + " Expected:\n" + _infoOfflineCourses + "\n"
            + " Found:\n" + _existingOfflineCourses);
      }
      final HashMap<String, TableInfo.Column> _columnsOfflineLessons = new HashMap<String, TableInfo.Column>(23);
      _columnsOfflineLessons.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
      _columnsOfflineLessons.put("name", new TableInfo.Column("name", "TEXT", true, 0));
      _columnsOfflineLessons.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
      _columnsOfflineLessons.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
      _columnsOfflineLessons.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0));
      _columnsOfflineLessons.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
      _columnsOfflineLessons.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0));
      _columnsOfflineLessons.put("videoDownloadRequest_id", new TableInfo.Column("videoDownloadRequest_id", "INTEGER", true, 0));
      _columnsOfflineLessons.put("videoDownloadRequest_progress", new TableInfo.Column("videoDownloadRequest_progress", "REAL", true, 0));
      _columnsOfflineLessons.put("videoDownloadRequest_uri", new TableInfo.Column("videoDownloadRequest_uri", "TEXT", false, 0));
      _columnsOfflineLessons.put("videoDownloadRequest_sourceUrl", new TableInfo.Column("videoDownloadRequest_sourceUrl", "TEXT", true, 0));
      _columnsOfflineLessons.put("videoDownloadRequest_status", new TableInfo.Column("videoDownloadRequest_status", "TEXT", true, 0));
      _columnsOfflineLessons.put("videoDownloadRequest_reasonId", new TableInfo.Column("videoDownloadRequest_reasonId", "INTEGER", false, 0));
      _columnsOfflineLessons.put("videoDownloadRequest_reasonMessage", new TableInfo.Column("videoDownloadRequest_reasonMessage", "TEXT", false, 0));
      _columnsOfflineLessons.put("thumbnailDownloadRequest_id", new TableInfo.Column("thumbnailDownloadRequest_id", "INTEGER", true, 0));
      _columnsOfflineLessons.put("thumbnailDownloadRequest_progress", new TableInfo.Column("thumbnailDownloadRequest_progress", "REAL", true, 0));
      _columnsOfflineLessons.put("thumbnailDownloadRequest_uri", new TableInfo.Column("thumbnailDownloadRequest_uri", "TEXT", false, 0));
      _columnsOfflineLessons.put("thumbnailDownloadRequest_sourceUrl", new TableInfo.Column("thumbnailDownloadRequest_sourceUrl", "TEXT", true, 0));
      _columnsOfflineLessons.put("thumbnailDownloadRequest_status", new TableInfo.Column("thumbnailDownloadRequest_status", "TEXT", true, 0));
      _columnsOfflineLessons.put("thumbnailDownloadRequest_reasonId", new TableInfo.Column("thumbnailDownloadRequest_reasonId", "INTEGER", false, 0));
      _columnsOfflineLessons.put("thumbnailDownloadRequest_reasonMessage", new TableInfo.Column("thumbnailDownloadRequest_reasonMessage", "TEXT", false, 0));
      _columnsOfflineLessons.put("progress_currentTimeInMs", new TableInfo.Column("progress_currentTimeInMs", "INTEGER", true, 0));
      _columnsOfflineLessons.put("progress_currentPercent", new TableInfo.Column("progress_currentPercent", "REAL", true, 0));
      final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineLessons = new HashSet<TableInfo.ForeignKey>(1);
      // Arguments are the referenced table, ON DELETE CASCADE, ON UPDATE NO ACTION, then the local
      // and referenced columns, as in the clause in createAllTables.
      _foreignKeysOfflineLessons.add(new TableInfo.ForeignKey("offline_courses", "CASCADE", "NO ACTION", Arrays.asList("courseId"), Arrays.asList("id")));
      final HashSet<TableInfo.Index> _indicesOfflineLessons = new HashSet<TableInfo.Index>(3);
      _indicesOfflineLessons.add(new TableInfo.Index("index_offline_lessons_videoDownloadRequest_id", true, Arrays.asList("videoDownloadRequest_id")));
      _indicesOfflineLessons.add(new TableInfo.Index("index_offline_lessons_thumbnailDownloadRequest_id", true, Arrays.asList("thumbnailDownloadRequest_id")));
      // The courseId index is expected to be non-unique, unlike the two request-id indices above
      // it.
      _indicesOfflineLessons.add(new TableInfo.Index("index_offline_lessons_courseId", false, Arrays.asList("courseId")));
      final TableInfo _infoOfflineLessons = new TableInfo("offline_lessons", _columnsOfflineLessons, _foreignKeysOfflineLessons, _indicesOfflineLessons);
      final TableInfo _existingOfflineLessons = TableInfo.read(db, "offline_lessons");
      // Last check; passing it means all five tables match, and opening goes on to onOpen.
      if (! _infoOfflineLessons.equals(_existingOfflineLessons)) {
        throw new IllegalStateException("Migration didn't properly handle offline_lessons(com.belvarel.corepersistence.room.entities.OfflineLessonEntity).\n"
            + " Expected:\n" + _infoOfflineLessons + "\n"
            + " Found:\n" + _existingOfflineLessons);
      }
    }
  }
}
