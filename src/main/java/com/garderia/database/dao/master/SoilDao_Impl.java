/*
 * Maps SoilEntity objects to and from rows of the soil table through Room. The constructor builds
 * three reusable statement helpers once: an upserting insert, a delete keyed on id and a delete of
 * the whole table. The suspend write methods use these helpers inside their own transactions. The
 * two read methods bind their arguments into a pooled RoomSQLiteQuery and hand a cursor-mapping
 * Callable to a Flow. Room reruns that Callable after writes to soil, so observers see later
 * inserts, deletes and clears without asking again. replaceSoilEntity wraps the interface's
 * default body in one outer transaction.
 */
package com.garderia.database.dao.master;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garderia.database.entity.master.SoilEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the soil table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SoilDao_Impl implements SoilDao {
  // Shared by every adapter, statement and query below. Its beginTransaction and endTransaction
  // calls bracket each write, and the Flow reads register their table names with it so they are
  // rerun after changes.
  private final RoomDatabase db;

  // Built once and reused by insertSoil for each entity; values are bound on every call, so one
  // instance serves all inserts.
  private final EntityInsertionAdapter<SoilEntity> __insertionAdapterOfSoilEntity;

  // One DELETE statement reused across calls. Each acquire must be matched by a release, which
  // clearSoilEntity does in a finally block even when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfClearSoilEntity;

  // Deletes by primary key only: just the id of the entity passed in is bound, so its other fields
  // need not match the stored row.
  private final EntityDeletionOrUpdateAdapter<SoilEntity> __deletionAdapterOfSoilEntity;

  // Only builds the helpers; no SQL runs here.
  public SoilDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSoilEntity = new EntityInsertionAdapter<SoilEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `soil` (`id`,`name`,`image`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SoilEntity entity) {
        // Positions 1 to 7 follow the column list of the INSERT. Each nullable field binds SQL
        // NULL when it is absent instead of a value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUpdatedDate());
        }
        // deleted is a plain boolean with no null case, stored as an integer: true binds 1, false
        // binds 0.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(7, _tmpDeleted);
      }
    };
    this.__preparedStmtOfClearSoilEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM soil";
        return _query;
      }
    };
    this.__deletionAdapterOfSoilEntity = new EntityDeletionOrUpdateAdapter<SoilEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `soil` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SoilEntity entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such an entity deletes no
        // row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Flow<SoilEntity> getSoil(final int id) {
    // DAO query: SELECT * FROM mcpsoilmaster WHERE mcpsoilid=:id
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM soil WHERE id=?";
    // One placeholder slot, filled with id before the Flow is built; the same bound query object
    // is reused on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means the read does not run in a transaction. The soil entry in the table list is what
    // makes Room rerun call() and emit again after a write to that table.
    return CoroutinesRoom.createFlow(db, false, new String[] {"soil"}, new Callable<SoilEntity>() {
      @Override
      public SoilEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so the order of columns in the table does not matter; a
          // missing column throws instead of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final SoilEntity _result;
          // Only the first row is mapped. When no row has this id the Flow emits null; for
          // example, getSoil(42) on a table without id 42 emits null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCreateBy;
            if (_cursor.isNull(_cursorIndexOfCreateBy)) {
              _tmpCreateBy = null;
            } else {
              _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            }
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            // Any nonzero stored value counts as true: 1 gives true, 0 gives false.
            _tmpDeleted = _tmpDeletedInt != 0;
            _result = new SoilEntity(_tmpId,_tmpName,_tmpImage,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so a mapping error does not leak the cursor; the query itself stays
          // acquired for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this Callable is garbage-collected, because every
        // rerun of the Flow needs it still bound.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SoilEntity>> getSoilList() {
    // DAO query: SELECT * FROM mcpsoilmaster
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM soil";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"soil"}, new Callable<List<SoilEntity>>() {
      @Override
      public List<SoilEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // Sized to the row count up front; an empty table yields an empty list, not null.
          final List<SoilEntity> _result = new ArrayList<SoilEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, in the
          // order SQLite returns them.
          while (_cursor.moveToNext()) {
            final SoilEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCreateBy;
            if (_cursor.isNull(_cursorIndexOfCreateBy)) {
              _tmpCreateBy = null;
            } else {
              _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            }
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            _item = new SoilEntity(_tmpId,_tmpName,_tmpImage,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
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
  public Object insertSoil(final SoilEntity soil, final Continuation<? super Unit> $completion) {
    // true runs the Callable on Room's transaction executor. The returned Object is the usual
    // suspend-call result: Unit, or the coroutine suspension marker.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns. An exception skips it, so
        // endTransaction rolls the insert back and the exception reaches the caller.
        db.beginTransaction();
        try {
          __insertionAdapterOfSoilEntity.insert(soil);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearSoilEntity(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM mcpsoilmaster
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so the statement
        // goes back to the shared pool whether or not the delete commits.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSoilEntity.acquire();
        try {
          db.beginTransaction();
          try {
            // Removes every row; the count of deleted rows is not passed back to the caller.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearSoilEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSoil(final SoilEntity soil, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE, and its row count is dropped. Deleting an
          // entity with no stored row simply changes nothing.
          __deletionAdapterOfSoilEntity.handle(soil);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceSoilEntity(final List<SoilEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> SoilDao.DefaultImpls.replaceSoilEntity(SoilDao_Impl.this, data, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
