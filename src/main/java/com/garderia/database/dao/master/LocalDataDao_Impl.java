/*
 * Stores and reads local_data rows, each pairing a table name with an update date string and an
 * optional integer id. The two reads return Flows built on a pooled RoomSQLiteQuery. That query is
 * bound once and re-run each time local_data changes. Suspending writes wrap one adapter call in a
 * transaction. clearLocalDataFromTableName is the one blocking method, and it must run off the
 * main thread and outside a suspending transaction. The insert, delete and clear helpers are built
 * in the constructor and shared by every call on this instance.
 */
package com.garderia.database.dao.master;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garderia.database.entity.master.LocalDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the local_data table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDataDao_Impl implements LocalDataDao {
  // Database used for every statement, transaction and invalidation-tracked Flow in this class;
  // the adapters below are bound to the same instance.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LocalDataEntity> __insertionAdapterOfLocalDataEntity;

  private final EntityDeletionOrUpdateAdapter<LocalDataEntity> __deletionAdapterOfLocalDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearLocalDataFromTableName;

  public LocalDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLocalDataEntity = new EntityInsertionAdapter<LocalDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `local_data` (`id`,`tableName`,`updateDate`) VALUES (?,?,?)";
      }

      // Each nullable property is bound as SQL NULL rather than skipped, so positions 1 to 3
      // always line up with the column list in the insert SQL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalDataEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTableName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTableName());
        }
        if (entity.getUpdateDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUpdateDate());
        }
      }
    };
    this.__deletionAdapterOfLocalDataEntity = new EntityDeletionOrUpdateAdapter<LocalDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `local_data` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalDataEntity entity) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entity
        // without an id removes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // SharedSQLiteStatement compiles this once; acquire hands back the cached statement when no
    // other caller holds it.
    this.__preparedStmtOfClearLocalDataFromTableName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM local_data WHERE tableName = ?";
        return _query;
      }
    };
  }

  @Override
  public Flow<LocalDataEntity> getLocalDataFromTableName(final String tableName) {
    // DAO query: SELECT * FROM local_data_version WHERE tableName = :tableName
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM local_data WHERE tableName = ?";
    // Pooled query with one argument slot, bound once here, so every re-run of the Flow looks up
    // the same tableName.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tableName);
    // Any write to local_data makes Room call the Callable again and emit the new result; false
    // means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"local_data"}, new Callable<LocalDataEntity>() {
      @Override
      public LocalDataEntity call() throws Exception {
        // The last two arguments ask for no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up by name, so they do not depend on the column order of SELECT *;
          // a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final LocalDataEntity _result;
          // Only the first row is read. With no ORDER BY, SQLite decides which row comes first
          // when several share a tableName. No match emits null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            // isNull is checked first because getInt on a NULL column does not give null, so a
            // missing id could come back as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTableName;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmpTableName = null;
            } else {
              _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
            }
            final String _tmpUpdateDate;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate = null;
            } else {
              _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            _result = new LocalDataEntity(_tmpId,_tmpTableName,_tmpUpdateDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so an exception while mapping a row does not leak the cursor.
          _cursor.close();
        }
      }

      // The query must outlive each call because the Flow re-runs it; it goes back to the pool
      // only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LocalDataEntity>> getLocalDataVersionList() {
    // DAO query: SELECT * FROM local_data_version
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM local_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"local_data"}, new Callable<List<LocalDataEntity>>() {
      @Override
      public List<LocalDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "tableName");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<LocalDataEntity> _result = new ArrayList<LocalDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalDataEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTableName;
            if (_cursor.isNull(_cursorIndexOfTableName)) {
              _tmpTableName = null;
            } else {
              _tmpTableName = _cursor.getString(_cursorIndexOfTableName);
            }
            final String _tmpUpdateDate;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate = null;
            } else {
              _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            _item = new LocalDataEntity(_tmpId,_tmpTableName,_tmpUpdateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertLocalData(final LocalDataEntity localData, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        db.beginTransaction();
        try {
          __insertionAdapterOfLocalDataEntity.insert(localData);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteLocalData(final LocalDataEntity localData, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the delete bound to this entity's id; the count of removed rows is
          // discarded.
          __deletionAdapterOfLocalDataEntity.handle(localData);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void clearLocalDataFromTableName(final String tableName) {
    // DAO query: DELETE FROM local_data_version WHERE tableName = :tableName
    // written here with the table and column names of the schema.
    // Blocking call: Room rejects it on the main thread and inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    // The shared statement is re-bound to this tableName on each call; release in the outer
    // finally returns it even when the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLocalDataFromTableName.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, tableName);
    try {
      db.beginTransaction();
      try {
        // Removes every row with this tableName, or none when nothing matches; the changed-row
        // count is not returned to the caller.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearLocalDataFromTableName.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
