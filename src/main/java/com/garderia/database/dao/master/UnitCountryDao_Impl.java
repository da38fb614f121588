/*
 * Reads and writes unit_country rows, each holding a name, a squareMeterFactor bound and read as a
 * double, and a countryId. Single-row writes run through CoroutinesRoom.execute, each inside its
 * own begin/commit pair. isEmpty is the one blocking call and returns a boolean directly. The
 * three reads return Flows that re-query unit_country on every change: the list read yields all
 * rows, and the two single-row reads keep only the first row of their result. Bulk replacement
 * runs the interface's default body inside one transaction opened around it.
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

import com.garderia.database.entity.master.UnitCountryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the unit_country table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnitCountryDao_Impl implements UnitCountryDao {
  // Database used for every statement, transaction, blocking query and Flow in this DAO.
  private final RoomDatabase db;

  // Holds the INSERT OR REPLACE statement, compiled once and reused; its bind fills eight
  // placeholders in column order.
  private final EntityInsertionAdapter<UnitCountryEntity> __insertionAdapterOfUnitCountryEntity;

  // Pooled statement that deletes every row; each acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfClearUnitCountryEntity;

  // Delete-by-id adapter; no field of the entity other than its id is read.
  private final EntityDeletionOrUpdateAdapter<UnitCountryEntity> __deletionAdapterOfUnitCountryEntity;

  // Only creates the statement holders; they compile lazily on first use.
  public UnitCountryDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUnitCountryEntity = new EntityInsertionAdapter<UnitCountryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `unit_country` (`id`,`name`,`squareMeterFactor`,`countryId`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnitCountryEntity entity) {
        // A null id binds SQL NULL. A non-null id, for example 5, replaces any existing row with
        // id 5 because of OR REPLACE.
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
        if (entity.getSquareMeterFactor() == null) {
          statement.bindNull(3);
        } else {
          // squareMeterFactor goes through bindDouble and comes back through getDouble, so 0.5 is
          // stored and read back as the same double rather than as text.
          statement.bindDouble(3, entity.getSquareMeterFactor());
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCountryId());
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedDate());
        }
        // deleted is stored as 1 or 0; the readers treat any nonzero value as true.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(8, _tmpDeleted);
      }
    };
    this.__preparedStmtOfClearUnitCountryEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause and no arguments: every row is removed.
        final String _query = "DELETE FROM unit_country";
        return _query;
      }
    };
    this.__deletionAdapterOfUnitCountryEntity = new EntityDeletionOrUpdateAdapter<UnitCountryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `unit_country` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnitCountryEntity entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such an entity deletes
        // nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  // this is the receiver for the default body, so calls it makes on this instance run inside the
  // one transaction opened here rather than each committing separately.
  @Override
  public Object replaceUnitCountryEntity(final List<UnitCountryEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> UnitCountryDao.DefaultImpls.replaceUnitCountryEntity(UnitCountryDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public Object insertUnitCountry(final UnitCountryEntity country, final Continuation<? super Unit> $completion) {
    // true routes the insert onto Room's transaction executor; the caller suspends until it
    // commits or throws.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A throw from insert skips setTransactionSuccessful, so endTransaction rolls the row
        // back.
        db.beginTransaction();
        try {
          __insertionAdapterOfUnitCountryEntity.insert(country);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always closes the transaction, whichever path was taken.
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearUnitCountryEntity(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM UnitCountryEntity
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is borrowed here and returned in the outer finally, even when the
        // delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUnitCountryEntity.acquire();
        try {
          db.beginTransaction();
          try {
            // The number of deleted rows is ignored; clearing an empty table is a no-op.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearUnitCountryEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public boolean isEmpty() {
    // DAO query: SELECT NOT EXISTS (SELECT 1 FROM UnitCountryEntity)
    // written here with the table and column names of the schema.
    final String _sql = "SELECT NOT EXISTS (SELECT 1 FROM unit_country)";
    // There are no arguments, so the pooled query is taken with zero bind slots and released at
    // the end of this single call, unlike the Flow reads, which keep theirs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking call: Room rejects it on the main thread and inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    // The cursor is read in place on the calling thread, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      // SELECT NOT EXISTS always yields exactly one row holding 1 when unit_country has no rows
      // and 0 otherwise. An empty table gives 1, so the method returns true; a table with one row
      // gives 0 and returns false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Fallback for a cursor with no row at all, which this query does not produce.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is returned to the pool here, because nothing else holds it once this call ends.
      _statement.release();
    }
  }

  @Override
  public Flow<List<UnitCountryEntity>> getUnitCountryList() {
    // DAO query: SELECT * FROM unitCountryEntity
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM unit_country";
    // The pooled query is kept for the life of the Flow, since every re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read runs outside a transaction and re-runs whenever unit_country is invalidated.
    return CoroutinesRoom.createFlow(db, false, new String[] {"unit_country"}, new Callable<List<UnitCountryEntity>>() {
      @Override
      public List<UnitCountryEntity> call() throws Exception {
        // The cursor is read directly, without an in-memory copy or a cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are resolved by name once per run and reused for every row; a missing column
          // throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSquareMeterFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "squareMeterFactor");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // getCount sizes the list up front. An empty table yields an empty list, not null.
          final List<UnitCountryEntity> _result = new ArrayList<UnitCountryEntity>(_cursor.getCount());
          // Starting before the first row, moveToNext visits each row once. With no ORDER BY, the
          // order is whatever SQLite returns.
          while (_cursor.moveToNext()) {
            final UnitCountryEntity _item;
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
            // squareMeterFactor is a nullable Double, read with getDouble only when the column is
            // not NULL.
            final Double _tmpSquareMeterFactor;
            if (_cursor.isNull(_cursorIndexOfSquareMeterFactor)) {
              _tmpSquareMeterFactor = null;
            } else {
              _tmpSquareMeterFactor = _cursor.getDouble(_cursorIndexOfSquareMeterFactor);
            }
            final Integer _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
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
            // Each row becomes a new entity, so rows that hold the same values still produce
            // separate objects in the list.
            _item = new UnitCountryEntity(_tmpId,_tmpName,_tmpSquareMeterFactor,_tmpCountryId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only once this Callable is garbage collected, since the Flow
      // may run it again before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<UnitCountryEntity> getUnitCountryFromId(final int id) {
    // DAO query: SELECT * FROM unitCountryEntity WHERE id=:id
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM unit_country WHERE id=?";
    // The id is bound once; every re-run of the Flow queries that same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Re-runs on any change to unit_country, including changes to rows other than the one with
    // this id.
    return CoroutinesRoom.createFlow(db, false, new String[] {"unit_country"}, new Callable<UnitCountryEntity>() {
      @Override
      public UnitCountryEntity call() throws Exception {
        // The cursor is read in place, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // A renamed or missing column throws at this lookup instead of being read into the wrong
          // field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSquareMeterFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "squareMeterFactor");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final UnitCountryEntity _result;
          // Only the first row is read. No LIMIT is given, so any further matching rows are
          // ignored, and with none the Flow emits null.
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
            final Double _tmpSquareMeterFactor;
            if (_cursor.isNull(_cursorIndexOfSquareMeterFactor)) {
              _tmpSquareMeterFactor = null;
            } else {
              _tmpSquareMeterFactor = _cursor.getDouble(_cursorIndexOfSquareMeterFactor);
            }
            final Integer _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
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
            // Any nonzero stored value reads as true.
            _tmpDeleted = _tmpDeletedInt != 0;
            _result = new UnitCountryEntity(_tmpId,_tmpName,_tmpSquareMeterFactor,_tmpCountryId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the pooled query alive until this Callable is collected, so later re-runs can still
      // use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<UnitCountryEntity> getUnitCountryFromCountryId(final int countryId) {
    // DAO query: SELECT * FROM unitCountryEntity WHERE countryId=:countryId
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM unit_country WHERE countryId=?";
    // countryId is bound once and reused for every re-run of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, countryId);
    // Invalidated by any write to unit_country, so the lookup re-runs even when the matching row
    // did not change.
    return CoroutinesRoom.createFlow(db, false, new String[] {"unit_country"}, new Callable<UnitCountryEntity>() {
      @Override
      public UnitCountryEntity call() throws Exception {
        // The cursor is read in place, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column lookups by name make the mapping independent of the table's column order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSquareMeterFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "squareMeterFactor");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final UnitCountryEntity _result;
          // The query does not stop several rows from sharing a countryId. Only the first row
          // returned is kept, and with no ORDER BY, which row that is depends on SQLite's scan
          // order. No match emits null.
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
            final Double _tmpSquareMeterFactor;
            if (_cursor.isNull(_cursorIndexOfSquareMeterFactor)) {
              _tmpSquareMeterFactor = null;
            } else {
              _tmpSquareMeterFactor = _cursor.getDouble(_cursorIndexOfSquareMeterFactor);
            }
            final Integer _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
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
            // Any nonzero value counts as deleted.
            _tmpDeleted = _tmpDeletedInt != 0;
            _result = new UnitCountryEntity(_tmpId,_tmpName,_tmpSquareMeterFactor,_tmpCountryId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is collected, since the Flow may
      // still re-run it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteUnitCountry(final UnitCountryEntity country, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Binds only the id and runs the DELETE; when no row matches, zero rows are affected and
          // no error is raised.
          __deletionAdapterOfUnitCountryEntity.handle(country);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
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
