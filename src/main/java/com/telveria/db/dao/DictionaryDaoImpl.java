/*
 * Keeps string dictionary rows (value, label, type) in a Room database and translates between
 * value and label within a type. The constructor prepares one insertion adapter, which insert
 * reuses to write a whole list in a single transaction. findByValue and findByCode each bind two
 * arguments into a pooled query and read one column of the first matching row. Every method hands
 * its work to CoroutinesRoom.execute with the caller's Continuation, so Kotlin callers use them as
 * suspend functions, and all of them share the RoomDatabase in __db.
 */
package com.telveria.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telveria.db.entity.Dictionary;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"all", "unchecked", "deprecation"})
public final class DictionaryDaoImpl implements DictionaryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Dictionary> __insertionAdapterOfDictionary;

  public DictionaryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDictionary = new EntityInsertionAdapter<Dictionary>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a key or unique constraint on the table replaces the
        // stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `Dictionary` (`value`,`label`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dictionary value) {
        // Placeholders are numbered from 1 in column order value, label, type. A null field is
        // written as SQL NULL through bindNull rather than passed to bindString.
        if (value.getValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
      }
    };
  }

  @Override
  public Object insert(final List<Dictionary> dictionaries,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wrapping the batch means a failure part way writes none of the rows, because
        // endTransaction without setTransactionSuccessful discards the writes. An empty list
        // simply commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDictionary.insert(dictionaries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByValue(final String type, final String value,
      Continuation<? super String> continuation) {
    final String _sql = "SELECT label FROM dictionary WHERE type == ? AND value == ?";
    // Takes a pooled statement with two argument slots; the finally block in call gives it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and a comparison with NULL using == is never true in
    // SQLite, so the lookup then returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // No row gives null. With several matches only the first row the cursor yields is read,
          // and without ORDER BY which row comes first is not fixed.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally keeps both from leaking even
          // when reading the column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // This is the reverse lookup of findByValue and has the same rules: a null argument never matches,
  // and only the first matching row is returned.
  @Override
  public Object findByCode(final String type, final String label,
      Continuation<? super String> continuation) {
    final String _sql = "SELECT value FROM dictionary WHERE type == ? AND label == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
