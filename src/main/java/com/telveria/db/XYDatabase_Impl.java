/*
 * Builds the Room open helper that creates the table on first open, and registers the table for
 * change tracking. dictionaryDao hands out one lazily made DAO, and clearAllTables empties the
 * table inside a transaction.
 */
package com.telveria.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telveria.db.dao.DictionaryDao;
import com.telveria.db.dao.DictionaryDaoImpl;

/**
 * The implementation Room.databaseBuilder looks up for XYDatabase: one table, Dictionary.
 */
public final class XYDatabase_Impl extends XYDatabase {
  private volatile DictionaryDao _dictionaryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; the two strings are the hashes Room checks against the stored schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key lets one value appear under several types but only once per type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Dictionary` (`value` TEXT NOT NULL, `label` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`type`, `value`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Dictionary`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open database and starts invalidation tracking on every open.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "xy_db_1", "xy_db_1");
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Dictionary");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in finally closes the transaction even when the delete throws, which then
      // rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Dictionary`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public DictionaryDao dictionaryDao() {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built DAO,
    // and the second check under the lock stops two threads creating two.
    if (_dictionaryDao == null) {
      synchronized (this) {
        if (_dictionaryDao == null) {
          _dictionaryDao = new DictionaryDaoImpl(this);
        }
      }
    }
    return _dictionaryDao;
  }
}
