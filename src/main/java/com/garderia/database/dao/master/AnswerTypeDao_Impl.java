/*
 * Maps AnswerTypeEntity objects to and from rows of the answer_type table through one shared
 * RoomDatabase, with insert, delete and delete-all statements prepared once in the constructor and
 * reused on every call. Single writes each open and close their own transaction, while
 * replaceAnswerTypeEntity wraps the clear-then-insert sequence in one outer transaction. The two
 * reads build a new entity per row with the same column-by-column null checks and return a Flow
 * that re-queries when answer_type changes. isEmpty is the only blocking call and must run off the
 * main thread.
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

import com.garderia.database.entity.master.AnswerTypeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the answer_type table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerTypeDao_Impl implements AnswerTypeDao {
  // Every statement, transaction and query in this class runs against this single database
  // instance.
  private final RoomDatabase db;

  // Binds all six columns in the same order as the INSERT column list, so the bind positions 1 to
  // 6 must change together with that SQL.
  private final EntityInsertionAdapter<AnswerTypeEntity> __insertionAdapterOfAnswerTypeEntity;

  // Matches rows by id alone, so only the entity's id matters for deletion.
  private final EntityDeletionOrUpdateAdapter<AnswerTypeEntity> __deletionAdapterOfAnswerTypeEntity;

  // Reusable DELETE statement for clearAnswerTypeEntity. Each call must acquire it and later
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfClearAnswerTypeEntity;

  public AnswerTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAnswerTypeEntity = new EntityInsertionAdapter<AnswerTypeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `answer_type` (`id`,`name`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnswerTypeEntity entity) {
        // Nullable fields are bound as SQL NULL instead of being skipped, which keeps every later
        // placeholder at its fixed position.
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
        if (entity.getCreateBy() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpdatedDate());
        }
        // The primitive boolean is stored as 1 or 0. The read paths turn any non-zero value back
        // into true.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(6, _tmpDeleted);
      }
    };
    this.__deletionAdapterOfAnswerTypeEntity = new EntityDeletionOrUpdateAdapter<AnswerTypeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With a null id the bound value is NULL, and `id = NULL` matches no row in SQL, so the
        // delete changes nothing.
        return "DELETE FROM `answer_type` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnswerTypeEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // Has no WHERE clause, so it removes every row, including rows whose deleted flag is set.
    this.__preparedStmtOfClearAnswerTypeEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM answer_type";
        return _query;
      }
    };
  }

  @Override
  public Object insertAnswerType(final AnswerTypeEntity answerType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert does not throw. The
        // endTransaction in finally then either commits or rolls back.
        db.beginTransaction();
        try {
          __insertionAdapterOfAnswerTypeEntity.insert(answerType);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAnswerType(final AnswerTypeEntity answerType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The affected-row count from handle is discarded. Deleting an id that is not present
          // completes normally and changes nothing.
          __deletionAdapterOfAnswerTypeEntity.handle(answerType);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<AnswerTypeEntity> getAnswerTypeFromId(final int id) {
    final String _sql = "SELECT * FROM answer_type WHERE id = ?";
    // The statement is taken from Room's pool with one argument slot. It is released only in
    // finalize, not after each query, because the Flow re-runs the same bound statement on every
    // table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means the query runs outside a transaction. Listing answer_type as the observed table
    // makes any write to it, such as insert, delete or clear, trigger a fresh query and emission.
    return CoroutinesRoom.createFlow(db, false, new String[] {"answer_type"}, new Callable<AnswerTypeEntity>() {
      @Override
      public AnswerTypeEntity call() throws Exception {
        // A new cursor is opened on each run of the Flow and closed in finally, even when a column
        // lookup throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and a missing column throws instead
          // of silently reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final AnswerTypeEntity _result;
          // Only the first row is used. If no row has the id, for example getAnswerTypeFromId(7)
          // on a table without id 7, the Flow emits null.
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
            _result = new AnswerTypeEntity(_tmpId,_tmpName,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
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
        // Returns the pooled statement once the callable is garbage-collected, which happens after
        // the Flow stops being used.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AnswerTypeEntity>> getAnswerTypeList() {
    final String _sql = "SELECT * FROM answer_type";
    // The query takes no arguments, so zero argument slots are requested.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"answer_type"}, new Callable<List<AnswerTypeEntity>>() {
      @Override
      public List<AnswerTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<AnswerTypeEntity> _result = new ArrayList<AnswerTypeEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row. Rows are not
          // filtered by the deleted flag.
          while (_cursor.moveToNext()) {
            final AnswerTypeEntity _item;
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
            _item = new AnswerTypeEntity(_tmpId,_tmpName,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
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
  public Object replaceAnswerTypeEntity(final List<AnswerTypeEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> AnswerTypeDao.DefaultImpls.replaceAnswerTypeEntity(AnswerTypeDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public Object clearAnswerTypeEntity(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it returns to the shared slot even if the delete or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAnswerTypeEntity.acquire();
        try {
          db.beginTransaction();
          try {
            // The number of deleted rows is ignored. Clearing an already empty table succeeds.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAnswerTypeEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public boolean isEmpty() {
    // The comparison yields 1 when the table has no rows and 0 otherwise. For example, 0 rows
    // gives 1, which becomes true, and 3 rows gives 0, which becomes false.
    final String _sql = "SELECT COUNT(*) == 0 FROM answer_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking call: Room rejects it on the main thread and inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // An aggregate without GROUP BY always returns one row, so this false branch acts only as
        // a fallback.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the cursor closes, because this one-shot query is
      // not re-run the way the Flow queries are.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
