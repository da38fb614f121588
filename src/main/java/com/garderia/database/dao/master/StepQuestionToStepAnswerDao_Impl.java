/*
 * Maps StepQuestionToStepAnswerEntity objects to and from rows of the step_question_to_step_answer
 * table. It offers suspending insert, delete-by-id and clear, a transactional replace, two
 * single-row Flow lookups, a whole-table Flow and a blocking emptiness check. The constructor
 * builds the insert, delete and clear statements once, and each write method reuses its own
 * statement through db. The list column is kept as text: Converters.fromList makes that text on
 * write and Converters.fromString turns it back into a list on read. Each Flow query binds its
 * argument once, when the method is called, and reruns that bound statement after every table
 * change.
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

import com.garderia.database.entity.master.StepQuestionToStepAnswerEntity;
import com.garderia.database.entity.master.StepQuestionToStepAnswerListEntity;
import com.garderia.database.util.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the step_question_to_step_answer table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepQuestionToStepAnswerDao_Impl implements StepQuestionToStepAnswerDao {
  // Database that every statement, transaction and Flow invalidation goes through; set once by the
  // constructor and never replaced.
  private final RoomDatabase db;

  // Built once in the constructor and reused by every insert; binds all seven columns in the order
  // of its INSERT column list.
  private final EntityInsertionAdapter<StepQuestionToStepAnswerEntity> __insertionAdapterOfStepQuestionToStepAnswerEntity;

  // Deletes by primary key alone; every field of the passed entity other than id is ignored.
  private final EntityDeletionOrUpdateAdapter<StepQuestionToStepAnswerEntity> __deletionAdapterOfStepQuestionToStepAnswerEntity;

  // Shared statement for the whole-table delete; callers pair acquire with release so one compiled
  // statement is reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfClearStepQuestionToStepAnswerEntity;

  // Converters is a plain @TypeConverter class (not provided through the builder), so each DAO
  // makes its own instance, as Room does.
  private final Converters __converters = new Converters();

  public StepQuestionToStepAnswerDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfStepQuestionToStepAnswerEntity = new EntityInsertionAdapter<StepQuestionToStepAnswerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `step_question_to_step_answer` (`id`,`list`,`stepQuestionId`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list in createQuery, so a change to that
      // list must be mirrored here; each nullable field binds NULL when absent.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StepQuestionToStepAnswerEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getList() == null) {
          statement.bindNull(2);
        } else {
          // The whole list goes into one text column; reading it back needs Converters.fromString
          // on that same text, so the two converter methods must stay in step.
          final String _tmpList = __converters.fromList(entity.getList());
          statement.bindString(2, _tmpList);
        }
        if (entity.getStepQuestionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getStepQuestionId());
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
        // deleted is a non-null boolean stored as an integer: true binds 1 and false binds 0.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(7, _tmpDeleted);
      }
    };
    this.__deletionAdapterOfStepQuestionToStepAnswerEntity = new EntityDeletionOrUpdateAdapter<StepQuestionToStepAnswerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `step_question_to_step_answer` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StepQuestionToStepAnswerEntity entity) {
        // A null id binds NULL, and since `id = NULL` is never true in SQLite, such a call deletes
        // no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // Has no placeholders, so nothing is bound before it executes; it removes every row of the
    // table.
    this.__preparedStmtOfClearStepQuestionToStepAnswerEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM step_question_to_step_answer";
        return _query;
      }
    };
  }

  @Override
  public Object insertStepQuestionToStepAnswer(final StepQuestionToStepAnswerEntity stepQuestionToStepAnswer, final Continuation<? super Unit> $completion) {
    // The true flag runs the block on Room's transaction executor, and the explicit transaction
    // inside wraps the single insert.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfStepQuestionToStepAnswerEntity.insert(stepQuestionToStepAnswer);
          // Must come before endTransaction; if insert throws, this line is skipped and
          // endTransaction rolls the insert back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Finds the row to remove by the entity's id alone, through the deletion adapter.
  @Override
  public Object deleteStepQuestionToStepAnswer(final StepQuestionToStepAnswerEntity stepQuestionToStepAnswer, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfStepQuestionToStepAnswerEntity.handle(stepQuestionToStepAnswer);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Emits the row whose id equals the argument, or null when there is none, and emits again after
  // each change to the table.
  @Override
  public Flow<StepQuestionToStepAnswerEntity> getStepQuestionToStepAnswerFromId(final int id) {
    // DAO query: SELECT * FROM tbl_step_question_to_step_answer WHERE id = :id limit 1
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM step_question_to_step_answer WHERE id = ? limit 1";
    // Taken from Room's pool with one argument slot; it is bound once here and reused on every
    // rerun of the Flow, so it cannot be released after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false runs the query outside a transaction; the table-name array is what Room watches to
    // decide when to run call() again.
    return CoroutinesRoom.createFlow(db, false, new String[] {"step_question_to_step_answer"}, new Callable<StepQuestionToStepAnswerEntity>() {
      @Override
      public StepQuestionToStepAnswerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter, and a
          // missing column throws instead of filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
          final int _cursorIndexOfStepQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepQuestionId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final StepQuestionToStepAnswerEntity _result;
          // limit 1 leaves at most one row; an empty cursor makes this run emit null rather than
          // throw.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final List<StepQuestionToStepAnswerListEntity> _tmpList;
            final String _tmpListText;
            if (_cursor.isNull(_cursorIndexOfList)) {
              _tmpListText = null;
            } else {
              _tmpListText = _cursor.getString(_cursorIndexOfList);
            }
            // A NULL list column stays null and is never passed to the converter.
            if (_tmpListText == null) {
              _tmpList = null;
            } else {
              _tmpList = __converters.fromString(_tmpListText);
            }
            final Integer _tmpStepQuestionId;
            if (_cursor.isNull(_cursorIndexOfStepQuestionId)) {
              _tmpStepQuestionId = null;
            } else {
              _tmpStepQuestionId = _cursor.getInt(_cursorIndexOfStepQuestionId);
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
            // Any nonzero value reads as true, so 1 gives true and 0 gives false, which reverses
            // the binding in the insert adapter.
            _tmpDeleted = _tmpDeletedInt != 0;
            _result = new StepQuestionToStepAnswerEntity(_tmpId,_tmpList,_tmpStepQuestionId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound statement stays open for the next
          // rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // finalize runs when the Callable is garbage-collected, after which the Flow can no longer
        // rerun the query, so the pooled statement is returned to Room at that point.
        _statement.release();
      }
    });
  }

  // Has the same shape as the id lookup but filters on stepQuestionId; if several rows share that
  // value, limit 1 keeps one, and no ORDER BY fixes which one.
  @Override
  public Flow<StepQuestionToStepAnswerEntity> getStepQuestionToStepAnswerFromQuestionId(final int questionId) {
    // DAO query: SELECT * FROM tbl_step_question_to_step_answer where question_id=:questionId limit 1
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM step_question_to_step_answer where stepQuestionId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionId);
    return CoroutinesRoom.createFlow(db, false, new String[] {"step_question_to_step_answer"}, new Callable<StepQuestionToStepAnswerEntity>() {
      @Override
      public StepQuestionToStepAnswerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
          final int _cursorIndexOfStepQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepQuestionId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final StepQuestionToStepAnswerEntity _result;
          // When no row matches the question, this emits null, so collectors must handle a
          // question with no saved answers.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final List<StepQuestionToStepAnswerListEntity> _tmpList;
            final String _tmpListText;
            if (_cursor.isNull(_cursorIndexOfList)) {
              _tmpListText = null;
            } else {
              _tmpListText = _cursor.getString(_cursorIndexOfList);
            }
            if (_tmpListText == null) {
              _tmpList = null;
            } else {
              _tmpList = __converters.fromString(_tmpListText);
            }
            final Integer _tmpStepQuestionId;
            if (_cursor.isNull(_cursorIndexOfStepQuestionId)) {
              _tmpStepQuestionId = null;
            } else {
              _tmpStepQuestionId = _cursor.getInt(_cursorIndexOfStepQuestionId);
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
            // Nonzero means deleted, as in the id lookup.
            _tmpDeleted = _tmpDeletedInt != 0;
            _result = new StepQuestionToStepAnswerEntity(_tmpId,_tmpList,_tmpStepQuestionId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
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

  // Emits the whole table as a list, which is empty when there are no rows, and emits again after
  // each change.
  @Override
  public Flow<List<StepQuestionToStepAnswerEntity>> getStepQuestionToStepAnswerList() {
    // DAO query: SELECT * FROM tbl_step_question_to_step_answer
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM step_question_to_step_answer";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"step_question_to_step_answer"}, new Callable<List<StepQuestionToStepAnswerEntity>>() {
      @Override
      public List<StepQuestionToStepAnswerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
          final int _cursorIndexOfStepQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepQuestionId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // Sized from the row count so the list does not grow while rows are added.
          final List<StepQuestionToStepAnswerEntity> _result = new ArrayList<StepQuestionToStepAnswerEntity>(_cursor.getCount());
          // The cursor starts before the first row, so this loop reads every row including the
          // first; the order is whatever SQLite returns, because the query has no ORDER BY.
          while (_cursor.moveToNext()) {
            final StepQuestionToStepAnswerEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final List<StepQuestionToStepAnswerListEntity> _tmpList;
            final String _tmpListText;
            if (_cursor.isNull(_cursorIndexOfList)) {
              _tmpListText = null;
            } else {
              _tmpListText = _cursor.getString(_cursorIndexOfList);
            }
            if (_tmpListText == null) {
              _tmpList = null;
            } else {
              // Each row's list text is converted separately, so one row's text never affects
              // another row's list.
              _tmpList = __converters.fromString(_tmpListText);
            }
            final Integer _tmpStepQuestionId;
            if (_cursor.isNull(_cursorIndexOfStepQuestionId)) {
              _tmpStepQuestionId = null;
            } else {
              _tmpStepQuestionId = _cursor.getInt(_cursorIndexOfStepQuestionId);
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
            // Nonzero means deleted, as in the single-row reads.
            _tmpDeleted = _tmpDeletedInt != 0;
            _item = new StepQuestionToStepAnswerEntity(_tmpId,_tmpList,_tmpStepQuestionId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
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

  // Deletes every row with one statement, inside a transaction on the transaction executor.
  @Override
  public Object clearStepQuestionToStepAnswerEntity(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM tbl_step_question_to_step_answer
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement returns to the pool even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStepQuestionToStepAnswerEntity.acquire();
        try {
          db.beginTransaction();
          try {
            // The count of deleted rows is discarded; clearing a table that is already empty is
            // not an error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearStepQuestionToStepAnswerEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceStepQuestionToStepAnswerEntity(final List<StepQuestionToStepAnswerEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> StepQuestionToStepAnswerDao.DefaultImpls.replaceStepQuestionToStepAnswerEntity(StepQuestionToStepAnswerDao_Impl.this, data, __cont), $completion);
  }

  // SQL yields 1 when COUNT(*) is 0 and 0 otherwise. For example, no rows gives COUNT 0, the
  // comparison 1 and the result true, while three rows give 0 and false.
  @Override
  public boolean isEmpty() {
    // DAO query: SELECT COUNT(*)==0 FROM tbl_step_question_to_step_answer
    // written here with the table and column names of the schema.
    final String _sql = "SELECT COUNT(*)==0 FROM step_question_to_step_answer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking call: Room rejects it on the main thread and inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      // If no row came back, the method answers false, the same answer as for a non-empty table.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here rather than in finalize, because this query runs once and is not kept for
      // reruns.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
