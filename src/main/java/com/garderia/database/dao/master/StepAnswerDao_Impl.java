/*
 * Maps StepAnswerEntity objects to and from rows of the step_answer table through Room. Three
 * helpers made once in the constructor serve the suspend writes: an upserting insert, a delete
 * keyed on id and a delete of the whole table, each run inside its own transaction. The three Flow
 * reads each bind their arguments into a pooled query, and Room reruns the same cursor mapping
 * after each write to step_answer. One read selects by id, one by answerId together with
 * attribute, and one returns all rows. isEmpty is the one blocking method, and
 * replaceStepAnswerEntity runs the interface's default body inside an outer transaction.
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

import com.garderia.database.entity.master.StepAnswerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the step_answer table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepAnswerDao_Impl implements StepAnswerDao {
  // Shared by every adapter, statement and query below. Its transaction calls bracket each write,
  // and the Flow reads register step_answer with it so they rerun after changes.
  private final RoomDatabase db;

  // Built once and reused by insertStepAnswer; values are bound per call, so one instance serves
  // all inserts.
  private final EntityInsertionAdapter<StepAnswerEntity> __insertionAdapterOfStepAnswerEntity;

  // One reusable DELETE. Every acquire needs a matching release, which clearStepAnswerEntity does
  // in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearStepAnswerEntity;

  // Keyed on id alone: none of the entity's other fields are bound, so they need not match the
  // stored row.
  private final EntityDeletionOrUpdateAdapter<StepAnswerEntity> __deletionAdapterOfStepAnswerEntity;

  // Only builds the helpers; no SQL runs here.
  public StepAnswerDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfStepAnswerEntity = new EntityInsertionAdapter<StepAnswerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `step_answer` (`id`,`answerId`,`displayName`,`attribute`,`imageUrl`,`group`,`isActive`,`stepQuestionId`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StepAnswerEntity entity) {
        // Positions 1 to 12 follow the column list of the INSERT. Each nullable field binds SQL
        // NULL when absent instead of a value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // The Integer is unboxed and widened to long for binding. answerId and stepQuestionId
          // below are bound the same way.
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAnswerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAnswerId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayName());
        }
        if (entity.getAttribute() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAttribute());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        if (entity.getGroup() == null) {
          statement.bindNull(6);
        } else {
          // group is also an SQL keyword. It appears here only inside backticks, and the reads use
          // SELECT * instead of naming it.
          statement.bindString(6, entity.getGroup());
        }
        // isActive is a nullable Boolean kept as three states: null binds NULL, true binds 1,
        // false binds 0. A later read can therefore tell unset apart from false.
        final Integer _tmpIsActive = entity.isActive() == null ? null : (entity.isActive() ? 1 : 0);
        if (_tmpIsActive == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmpIsActive);
        }
        if (entity.getStepQuestionId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getStepQuestionId());
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUpdatedDate());
        }
        // deleted has no null case: true binds 1, false binds 0.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(12, _tmpDeleted);
      }
    };
    this.__preparedStmtOfClearStepAnswerEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row goes, not only rows whose deleted flag is set.
        final String _query = "DELETE FROM step_answer";
        return _query;
      }
    };
    this.__deletionAdapterOfStepAnswerEntity = new EntityDeletionOrUpdateAdapter<StepAnswerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `step_answer` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StepAnswerEntity entity) {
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
  public Flow<StepAnswerEntity> getStepAnswerFromId(final int id) {
    // DAO query: SELECT * FROM mcpstepanswermaster WHERE mcpansid=:id
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM step_answer WHERE id=?";
    // One slot for id, bound once; each rerun of the Flow reuses this bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false keeps the read outside a transaction. Listing step_answer is what makes Room rerun
    // call() after any write to that table, including writes to rows other than this id.
    return CoroutinesRoom.createFlow(db, false, new String[] {"step_answer"}, new Callable<StepAnswerEntity>() {
      @Override
      public StepAnswerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // All twelve columns are looked up by name, so column order in the table does not
          // matter. A missing column throws rather than reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfStepQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepQuestionId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final StepAnswerEntity _result;
          // Only the first row is mapped. With no matching id the Flow emits null; for example,
          // asking for id 7 on a table without it emits null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // getInt reads the stored integer as a Java int before boxing.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpAnswerId;
            if (_cursor.isNull(_cursorIndexOfAnswerId)) {
              _tmpAnswerId = null;
            } else {
              _tmpAnswerId = _cursor.getInt(_cursorIndexOfAnswerId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpAttribute;
            if (_cursor.isNull(_cursorIndexOfAttribute)) {
              _tmpAttribute = null;
            } else {
              _tmpAttribute = _cursor.getString(_cursorIndexOfAttribute);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final Boolean _tmpIsActive;
            final Integer _tmpIsActiveInt;
            // isActive is checked for NULL before reading, so a NULL column maps back to null
            // rather than to false.
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmpIsActiveInt = null;
            } else {
              _tmpIsActiveInt = _cursor.getInt(_cursorIndexOfIsActive);
            }
            // Reverses the binding in the insert: NULL gives null, 0 gives false, and 1 or any
            // other nonzero value gives true.
            _tmpIsActive = _tmpIsActiveInt == null ? null : _tmpIsActiveInt != 0;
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
            // deleted has no null branch: the stored integer is compared with zero, so 0 gives
            // false and any other value gives true.
            _tmpDeleted = _tmpDeletedInt != 0;
            _result = new StepAnswerEntity(_tmpId,_tmpAnswerId,_tmpDisplayName,_tmpAttribute,_tmpImageUrl,_tmpGroup,_tmpIsActive,_tmpStepQuestionId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so a mapping exception does not leak the cursor; the query stays
          // acquired for reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage-collected, since every
        // rerun of the Flow needs it still bound.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<StepAnswerEntity>> getStepAnswerList() {
    // DAO query: SELECT * FROM mcpstepanswermaster
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM step_answer";
    // No arguments, so the query has zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"step_answer"}, new Callable<List<StepAnswerEntity>>() {
      @Override
      public List<StepAnswerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfStepQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepQuestionId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<StepAnswerEntity> _result = new ArrayList<StepAnswerEntity>(_cursor.getCount());
          // Starts before the first row, so each row is visited once, in the order SQLite returns
          // them.
          while (_cursor.moveToNext()) {
            final StepAnswerEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpAnswerId;
            if (_cursor.isNull(_cursorIndexOfAnswerId)) {
              _tmpAnswerId = null;
            } else {
              _tmpAnswerId = _cursor.getInt(_cursorIndexOfAnswerId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpAttribute;
            if (_cursor.isNull(_cursorIndexOfAttribute)) {
              _tmpAttribute = null;
            } else {
              _tmpAttribute = _cursor.getString(_cursorIndexOfAttribute);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final Boolean _tmpIsActive;
            final Integer _tmpIsActiveInt;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmpIsActiveInt = null;
            } else {
              _tmpIsActiveInt = _cursor.getInt(_cursorIndexOfIsActive);
            }
            // Same three-way mapping as in the single-row read: NULL gives null, 0 gives false,
            // nonzero gives true.
            _tmpIsActive = _tmpIsActiveInt == null ? null : _tmpIsActiveInt != 0;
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
            _tmpDeleted = _tmpDeletedInt != 0;
            _item = new StepAnswerEntity(_tmpId,_tmpAnswerId,_tmpDisplayName,_tmpAttribute,_tmpImageUrl,_tmpGroup,_tmpIsActive,_tmpStepQuestionId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when this Callable is collected, for the same reason as in the other Flow
      // reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<StepAnswerEntity> getStepAnswerFromAnswerId(final int answerId, final String attributes) {
    // DAO query: SELECT * FROM mcpstepanswermaster WHERE mcpansid=:answerId AND mcpanstext=:attributes
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM step_answer WHERE answerId=? AND attribute=?";
    // Two slots, filled in order: answerId, then attribute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, answerId);
    // Moves to slot 2, so attributes fills the second placeholder, the one in attribute=?.
    _argIndex++;
    // attribute is compared with =, so the stored text must equal this argument exactly under the
    // column's collation.
    _statement.bindString(_argIndex, attributes);
    return CoroutinesRoom.createFlow(db, false, new String[] {"step_answer"}, new Callable<StepAnswerEntity>() {
      @Override
      public StepAnswerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfStepQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepQuestionId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final StepAnswerEntity _result;
          // If several rows share this answerId and attribute, only the first one SQLite returns
          // is emitted, and the query has no ORDER BY to fix which one. No match emits null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpAnswerId;
            if (_cursor.isNull(_cursorIndexOfAnswerId)) {
              _tmpAnswerId = null;
            } else {
              _tmpAnswerId = _cursor.getInt(_cursorIndexOfAnswerId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpAttribute;
            if (_cursor.isNull(_cursorIndexOfAttribute)) {
              _tmpAttribute = null;
            } else {
              _tmpAttribute = _cursor.getString(_cursorIndexOfAttribute);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final Boolean _tmpIsActive;
            final Integer _tmpIsActiveInt;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmpIsActiveInt = null;
            } else {
              _tmpIsActiveInt = _cursor.getInt(_cursorIndexOfIsActive);
            }
            _tmpIsActive = _tmpIsActiveInt == null ? null : _tmpIsActiveInt != 0;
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
            _tmpDeleted = _tmpDeletedInt != 0;
            _result = new StepAnswerEntity(_tmpId,_tmpAnswerId,_tmpDisplayName,_tmpAttribute,_tmpImageUrl,_tmpGroup,_tmpIsActive,_tmpStepQuestionId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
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
  public Object insertStepAnswer(final StepAnswerEntity stepAnswer, final Continuation<? super Unit> $completion) {
    // true runs the Callable on Room's transaction executor. The Object returned is the
    // suspend-call result: Unit, or the coroutine suspension marker.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns normally. An exception skips
        // it, so endTransaction rolls the insert back and the exception propagates.
        db.beginTransaction();
        try {
          __insertionAdapterOfStepAnswerEntity.insert(stepAnswer);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearStepAnswerEntity(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM mcpstepanswermaster
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement returns to its pool whether the delete commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStepAnswerEntity.acquire();
        try {
          db.beginTransaction();
          try {
            // Deletes every row; the row count is not passed to the caller.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearStepAnswerEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteStepAnswer(final StepAnswerEntity stepAnswer, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE, and its row count is ignored. An entity with
          // no stored row changes nothing and raises no error.
          __deletionAdapterOfStepAnswerEntity.handle(stepAnswer);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceStepAnswerEntity(final List<StepAnswerEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> StepAnswerDao.DefaultImpls.replaceStepAnswerEntity(StepAnswerDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public boolean isEmpty() {
    // DAO query: SELECT EXISTS(SELECT * FROM mcpstepanswermaster)
    // written here with the table and column names of the schema.
    final String _sql = "SELECT EXISTS(SELECT * FROM step_answer)";
    // Acquired for this single call and released in the finally below, unlike the Flow reads,
    // which hold their query for reruns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking call: Room rejects it on the main thread and inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread and returns only after the query completes.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 holds the EXISTS value: 1 when step_answer has at least one row, 0 when it has
        // none. The result is true for any nonzero value.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Reached only if the cursor has no row at all; the method then returns false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, so the pooled query can be reused by later calls.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
