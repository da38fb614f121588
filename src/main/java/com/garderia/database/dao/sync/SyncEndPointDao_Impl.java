/*
 * Caches HTTP responses in one table, keyed by an integer id and also looked up by HTTP method
 * plus path. A suspend insert replaces any row with the same key. Flow reads return the whole row
 * for a method and path, only the first stored response for them, every stored response for them
 * as a list, or the row for a given id. Deletion works either by the entity's id through a
 * deletion adapter, or by method and path through a shared prepared statement. All writes open and
 * close their own transaction, and every read binds its arguments once when its Flow is created.
 */
package com.garderia.database.dao.sync;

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

import com.garderia.database.entity.sync.SyncEndpointEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the sync_endpoint table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncEndPointDao_Impl implements SyncEndPointDao {
  private final RoomDatabase db;

  // The insert statement is compiled on first use and then reused for every later insert.
  private final EntityInsertionAdapter<SyncEndpointEntity> __insertionAdapterOfSyncEndpointEntity;

  // The delete adapter matches on the entity's id only. Other fields of the passed entity play no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<SyncEndpointEntity> __deletionAdapterOfSyncEndpointEntity;

  // A reusable DELETE keyed on method and path, handed out through acquire() and taken back with
  // release().
  private final SharedSQLiteStatement __preparedStmtOfDeleteEndpoint;

  public SyncEndPointDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSyncEndpointEntity = new EntityInsertionAdapter<SyncEndpointEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `sync_endpoint` (`id`,`httpMethod`,`path`,`response`,`updateDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncEndpointEntity entity) {
        // All five fields are nullable, and each null is written as SQL NULL. Bind positions 1 to
        // 5 must match the column order in createQuery.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getHttpMethod() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHttpMethod());
        }
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        if (entity.getResponse() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getResponse());
        }
        if (entity.getUpdateDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpdateDate());
        }
      }
    };
    this.__deletionAdapterOfSyncEndpointEntity = new EntityDeletionOrUpdateAdapter<SyncEndpointEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sync_endpoint` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SyncEndpointEntity entity) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entity
        // without an id removes no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteEndpoint = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sync_endpoint WHERE httpMethod=? AND path=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertEndPoint(final SyncEndpointEntity endPointEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        db.beginTransaction();
        try {
          __insertionAdapterOfSyncEndpointEntity.insert(endPointEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<SyncEndpointEntity> getEndpoint(final String httpMethod, final String path) {
    // DAO query: SELECT * FROM SyncEndPoint WHERE httpMethod=:httpMethod AND path=:path
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM sync_endpoint WHERE httpMethod=? AND path=?";
    // Pooled query with two slots: slot 1 holds httpMethod and slot 2 holds path, in the order the
    // placeholders appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, httpMethod);
    _argIndex++;
    _statement.bindString(_argIndex, path);
    // The Flow watches only sync_endpoint, so it re-runs after writes to that table and not after
    // writes elsewhere.
    return CoroutinesRoom.createFlow(db, false, new String[] {"sync_endpoint"}, new Callable<SyncEndpointEntity>() {
      @Override
      public SyncEndpointEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * works whatever the physical column order is,
          // but a missing column throws when the Flow runs.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHttpMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "httpMethod");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final SyncEndpointEntity _result;
          // Only the first matching row becomes the result. An empty result emits null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            // Each column is null-checked before it is read, because getInt would turn a NULL id
            // into 0 rather than null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpHttpMethod;
            if (_cursor.isNull(_cursorIndexOfHttpMethod)) {
              _tmpHttpMethod = null;
            } else {
              _tmpHttpMethod = _cursor.getString(_cursorIndexOfHttpMethod);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            final String _tmpUpdateDate;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate = null;
            } else {
              _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            _result = new SyncEndpointEntity(_tmpId,_tmpHttpMethod,_tmpPath,_tmpResponse,_tmpUpdateDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query returns to the pool only when this callable is garbage-collected, which
        // keeps it bound for the Flow's whole life.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<String> getData(final String httpMethod, final String path) {
    // DAO query: SELECT data FROM SyncEndPoint WHERE httpMethod=:httpMethod AND path=:path
    // written here with the table and column names of the schema.
    final String _sql = "SELECT response FROM sync_endpoint WHERE httpMethod=? AND path=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, httpMethod);
    _argIndex++;
    _statement.bindString(_argIndex, path);
    return CoroutinesRoom.createFlow(db, false, new String[] {"sync_endpoint"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final String _result;
          // Null is emitted in two cases: when no row matches, and when the first matching row has
          // a NULL response. With two matching rows, the second one's response is never seen.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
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
  public Flow<List<String>> getDataList(final String httpMethod, final String path) {
    // DAO query: SELECT data FROM SyncEndPoint WHERE httpMethod=:httpMethod AND path=:path
    // written here with the table and column names of the schema.
    final String _sql = "SELECT response FROM sync_endpoint WHERE httpMethod=? AND path=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, httpMethod);
    _argIndex++;
    _statement.bindString(_argIndex, path);
    // Same query as getData, but every matching row is kept. Each table change emits a fresh list.
    return CoroutinesRoom.createFlow(db, false, new String[] {"sync_endpoint"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The list is pre-sized to the row count. moveToNext starts before the first row, so no
          // row is skipped, and no match yields an empty list rather than null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL response stays in the list as a null element, so the list length always
            // equals the number of matching rows.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public Flow<SyncEndpointEntity> getEndpointFromId(final int id) {
    // DAO query: SELECT * FROM SyncEndPoint WHERE id=:id
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM sync_endpoint WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long, which SQLite compares against the integer id column.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(db, false, new String[] {"sync_endpoint"}, new Callable<SyncEndpointEntity>() {
      @Override
      public SyncEndpointEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHttpMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "httpMethod");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final SyncEndpointEntity _result;
          // No row with this id emits null; otherwise the row is mapped exactly as in getEndpoint.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpHttpMethod;
            if (_cursor.isNull(_cursorIndexOfHttpMethod)) {
              _tmpHttpMethod = null;
            } else {
              _tmpHttpMethod = _cursor.getString(_cursorIndexOfHttpMethod);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpResponse;
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpResponse = null;
            } else {
              _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            }
            final String _tmpUpdateDate;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate = null;
            } else {
              _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            _result = new SyncEndpointEntity(_tmpId,_tmpHttpMethod,_tmpPath,_tmpResponse,_tmpUpdateDate);
          } else {
            _result = null;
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
  public Object deleteEndPoint(final SyncEndpointEntity endPointEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle() runs the DELETE by id and affects at most the rows sharing that id. The count
          // it returns is not passed on.
          __deletionAdapterOfSyncEndpointEntity.handle(endPointEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Unlike deleteEndPoint, this needs no id. It removes every row with the given method and path,
  // for example all rows stored for one GET path.
  @Override
  public Object deleteEndpoint(final String httpMethod, final String path, final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM SyncEndPoint WHERE httpMethod=:httpMethod AND path=:path
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens, and the outer finally
        // returns it only after endTransaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEndpoint.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, httpMethod);
        _argIndex++;
        _stmt.bindString(_argIndex, path);
        try {
          db.beginTransaction();
          try {
            // The number of rows removed is discarded, so zero matches completes just like a
            // successful delete.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteEndpoint.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
