/*
 * Maps StepQuestionEntity objects to and from rows of the step_question table and exposes them as
 * suspending writes, re-running Flow reads and one blocking emptiness check. The constructor
 * builds three reusable write statements from a single RoomDatabase: an insert-or-replace, a
 * delete by id and a delete-all. The suspending methods hand these to CoroutinesRoom.execute and
 * wrap each in its own begin/commit/end transaction. Each Flow read binds its arguments once, then
 * rebuilds entities column by column every time step_question changes. replaceStepQuestionEntity
 * wraps the interface's default body in withTransaction, so its calls back into this object share
 * one outer transaction.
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

import com.garderia.database.entity.master.StepQuestionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the step_question table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StepQuestionDao_Impl implements StepQuestionDao {
  // The one database every statement, cursor and transaction in this class goes through, so writes
  // made here invalidate the Flow queries built on the same instance.
  private final RoomDatabase db;

  // Compiled once and reused for each insert, so repeated inserts avoid re-preparing the SQL; it
  // binds all fifteen columns of one entity per call.
  private final EntityInsertionAdapter<StepQuestionEntity> __insertionAdapterOfStepQuestionEntity;

  // Reusable statement for deleteStepQuestion; only the entity's id is ever bound, so every other
  // field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<StepQuestionEntity> __deletionAdapterOfStepQuestionEntity;

  // Argument-free delete-all statement; clearStepQuestionEntity acquires it and must hand it back
  // with release after every use.
  private final SharedSQLiteStatement __preparedStmtOfClearStepQuestionEntity;

  // No SQL runs here; each adapter's query string is only compiled when that statement is first
  // acquired.
  public StepQuestionDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfStepQuestionEntity = new EntityInsertionAdapter<StepQuestionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `step_question` (`id`,`title`,`subTitle`,`boxGroup`,`limit`,`processType`,`imageUrl`,`unitId`,`answerTypeId`,`productId`,`multiSelect`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 15 must follow the column order in createQuery exactly; moving a
      // column in one without the other would write values into the wrong columns. Each nullable
      // getter binds SQL NULL instead of a value when it returns null.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StepQuestionEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSubTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSubTitle());
        }
        if (entity.getBoxGroup() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getBoxGroup());
        }
        if (entity.getLimit() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLimit());
        }
        if (entity.getProcessType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProcessType());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        if (entity.getUnitId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUnitId());
        }
        if (entity.getAnswerTypeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAnswerTypeId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getProductId());
        }
        // multiSelect is kept three-valued: null binds NULL, true binds 1, false binds 0, so "not
        // set" stays distinct from false.
        final Integer _tmpMultiSelect = entity.getMultiSelect() == null ? null : (entity.getMultiSelect() ? 1 : 0);
        if (_tmpMultiSelect == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmpMultiSelect);
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUpdatedDate());
        }
        // deleted is never bound as NULL; the getter's value is used directly, true becoming 1 and
        // false 0.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(15, _tmpDeleted);
      }
    };
    // Delete adapter: the WHERE clause matches on id alone, so an entity whose other fields are
    // out of date still removes the stored row with the same id.
    this.__deletionAdapterOfStepQuestionEntity = new EntityDeletionOrUpdateAdapter<StepQuestionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `step_question` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StepQuestionEntity entity) {
        // A null id binds NULL, and since id = NULL is never true in SQL, such an entity deletes
        // no row and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // Takes no parameters, so the one compiled statement can be executed again and again with
    // nothing to bind.
    this.__preparedStmtOfClearStepQuestionEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM step_question";
        return _query;
      }
    };
  }

  // Returns Object because this is a Kotlin suspend function called from Java: the result is
  // either Unit or the coroutine suspension marker. The true flag tells Room the block is a write
  // transaction, so it runs on Room's transaction executor and not on the caller's thread.
  @Override
  public Object insertStepQuestion(final StepQuestionEntity stepQuestion, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction is opened before the insert so that a throwing insert leaves nothing
        // half-written.
        db.beginTransaction();
        try {
          __insertionAdapterOfStepQuestionEntity.insert(stepQuestion);
          // Only reached when insert returned normally; if insert throws, this is skipped and
          // endTransaction rolls the change back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is always closed, committing or rolling back, even when
          // the insert throws.
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // handle returns how many rows were deleted, and that count is dropped here; deleting an entity
  // whose id is not stored affects zero rows and still completes normally.
  @Override
  public Object deleteStepQuestion(final StepQuestionEntity stepQuestion, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfStepQuestionEntity.handle(stepQuestion);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // The id is bound once, when the Flow is created, and every later re-run reuses that binding.
  // When no row has the id, the flow emits null. For example, collecting id 7 on an empty table
  // emits null, and after a row with id 7 is inserted it emits that entity.
  @Override
  public Flow<StepQuestionEntity> getStepQuestionFromId(final int id) {
    // DAO query: SELECT * FROM tbl_previous_valve_setup WHERE id = :id limit 1
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM step_question WHERE id = ? limit 1";
    // Taken from Room's statement pool with one argument slot. It is not released after the first
    // run, because the flow may run the query any number of times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means the read is not wrapped in a transaction. The table list is what Room watches:
    // any committed write to step_question makes call() run again and emit a fresh value.
    return CoroutinesRoom.createFlow(db, false, new String[] {"step_question"}, new Callable<StepQuestionEntity>() {
      @Override
      public StepQuestionEntity call() throws Exception {
        // A plain cursor with no cancellation signal; it is closed at the end of each run in the
        // finally block below.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws if a
          // column is missing, so a renamed or dropped column fails here instead of silently
          // reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfBoxGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "boxGroup");
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
          final int _cursorIndexOfProcessType = CursorUtil.getColumnIndexOrThrow(_cursor, "processType");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfAnswerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTypeId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfMultiSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "multiSelect");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final StepQuestionEntity _result;
          // moveToFirst returns false when nothing matched, and that case yields null. With limit
          // 1 at most one row can come back anyway.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final Integer _tmpBoxGroup;
            if (_cursor.isNull(_cursorIndexOfBoxGroup)) {
              _tmpBoxGroup = null;
            } else {
              _tmpBoxGroup = _cursor.getInt(_cursorIndexOfBoxGroup);
            }
            final String _tmpLimit;
            if (_cursor.isNull(_cursorIndexOfLimit)) {
              _tmpLimit = null;
            } else {
              _tmpLimit = _cursor.getString(_cursorIndexOfLimit);
            }
            final String _tmpProcessType;
            if (_cursor.isNull(_cursorIndexOfProcessType)) {
              _tmpProcessType = null;
            } else {
              _tmpProcessType = _cursor.getString(_cursorIndexOfProcessType);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Integer _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final Integer _tmpAnswerTypeId;
            if (_cursor.isNull(_cursorIndexOfAnswerTypeId)) {
              _tmpAnswerTypeId = null;
            } else {
              _tmpAnswerTypeId = _cursor.getInt(_cursorIndexOfAnswerTypeId);
            }
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final Boolean _tmpMultiSelect;
            final Integer _tmpMultiSelectInt;
            if (_cursor.isNull(_cursorIndexOfMultiSelect)) {
              _tmpMultiSelectInt = null;
            } else {
              _tmpMultiSelectInt = _cursor.getInt(_cursorIndexOfMultiSelect);
            }
            // NULL stays null, 0 becomes false and any other stored number, for example 2, becomes
            // true.
            _tmpMultiSelect = _tmpMultiSelectInt == null ? null : _tmpMultiSelectInt != 0;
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
            // deleted is read as a primitive with no NULL check; any nonzero value counts as true.
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            // Arguments must stay in the entity constructor's parameter order; several are Strings
            // or Integers in a row, so a swap would still compile.
            _result = new StepQuestionEntity(_tmpId,_tmpTitle,_tmpSubTitle,_tmpBoxGroup,_tmpLimit,_tmpProcessType,_tmpImageUrl,_tmpUnitId,_tmpAnswerTypeId,_tmpProductId,_tmpMultiSelect,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound statement stays alive for the next
          // emission.
          _cursor.close();
        }
      }

      // Returns the pooled statement once the Callable itself is garbage-collected, since the flow
      // cannot tell which run is its last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<StepQuestionEntity>> getStepQuestionList() {
    // DAO query: SELECT * FROM tbl_previous_valve_setup
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM step_question";
    // No placeholders, so the argument count is 0 and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same invalidation rule as the single-row read: any committed write to step_question makes
    // this run again and emit the whole table.
    return CoroutinesRoom.createFlow(db, false, new String[] {"step_question"}, new Callable<List<StepQuestionEntity>>() {
      @Override
      public List<StepQuestionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfBoxGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "boxGroup");
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
          final int _cursorIndexOfProcessType = CursorUtil.getColumnIndexOrThrow(_cursor, "processType");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfAnswerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTypeId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfMultiSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "multiSelect");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // Sized from the row count up front. An empty table emits an empty list, never null.
          final List<StepQuestionEntity> _result = new ArrayList<StepQuestionEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once, in
          // whatever order SQLite returns them, as the query has no ORDER BY.
          while (_cursor.moveToNext()) {
            final StepQuestionEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final Integer _tmpBoxGroup;
            if (_cursor.isNull(_cursorIndexOfBoxGroup)) {
              _tmpBoxGroup = null;
            } else {
              _tmpBoxGroup = _cursor.getInt(_cursorIndexOfBoxGroup);
            }
            final String _tmpLimit;
            if (_cursor.isNull(_cursorIndexOfLimit)) {
              _tmpLimit = null;
            } else {
              _tmpLimit = _cursor.getString(_cursorIndexOfLimit);
            }
            final String _tmpProcessType;
            if (_cursor.isNull(_cursorIndexOfProcessType)) {
              _tmpProcessType = null;
            } else {
              _tmpProcessType = _cursor.getString(_cursorIndexOfProcessType);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Integer _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final Integer _tmpAnswerTypeId;
            if (_cursor.isNull(_cursorIndexOfAnswerTypeId)) {
              _tmpAnswerTypeId = null;
            } else {
              _tmpAnswerTypeId = _cursor.getInt(_cursorIndexOfAnswerTypeId);
            }
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final Boolean _tmpMultiSelect;
            final Integer _tmpMultiSelectInt;
            if (_cursor.isNull(_cursorIndexOfMultiSelect)) {
              _tmpMultiSelectInt = null;
            } else {
              _tmpMultiSelectInt = _cursor.getInt(_cursorIndexOfMultiSelect);
            }
            _tmpMultiSelect = _tmpMultiSelectInt == null ? null : _tmpMultiSelectInt != 0;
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
            _item = new StepQuestionEntity(_tmpId,_tmpTitle,_tmpSubTitle,_tmpBoxGroup,_tmpLimit,_tmpProcessType,_tmpImageUrl,_tmpUnitId,_tmpAnswerTypeId,_tmpProductId,_tmpMultiSelect,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
            // One entity per row; rows whose nullable columns are NULL still produce entities,
            // with null in those fields.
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

  // Same suspend convention as insertStepQuestion: the result is Unit or the suspension marker,
  // and the block runs as a write transaction.
  @Override
  public Object clearStepQuestionEntity(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM tbl_previous_valve_setup
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired outside the transaction so that the outer finally returns it to the shared slot
        // even if beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStepQuestionEntity.acquire();
        try {
          db.beginTransaction();
          try {
            // Deletes every row; the returned count is ignored, and an already empty table simply
            // deletes zero rows.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Commits when setTransactionSuccessful was reached and rolls back otherwise, before
            // the statement is released.
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearStepQuestionEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  // Answers directly rather than through a coroutine or Flow, so the caller's thread waits for the
  // query.
  @Override
  public boolean isEmpty() {
    // DAO query: SELECT COUNT(*)==0 FROM tbl_previous_valve_setup
    // written here with the table and column names of the schema.
    final String _sql = "SELECT COUNT(*)==0 FROM step_question";
    // No placeholders; this statement is released in the finally below because the query runs only
    // once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking call: Room rejects it on the main thread and inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    // Runs the count right away on the calling thread.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final boolean _result;
      // A COUNT query always yields one row, so the else branch only guards an empty cursor. For 0
      // rows, COUNT(*)==0 gives 1 and the result is true; for 3 rows it gives 0 and the result is
      // false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // the read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits, for each distinct boxGroup value, only the row with the smallest id. For example, rows
  // (id 1, group 2), (id 3, group 2) and (id 4, group 5) yield the rows with ids 1 and 4. Rows
  // with a NULL boxGroup form one group of their own.
  @Override
  public Flow<List<StepQuestionEntity>> getFirstItemsOfEachBoxGroup() {
    // DAO query: SELECT * FROM tbl_previous_valve_setup WHERE id IN ( SELECT MIN(id) FROM tbl_previous_valve_setup GROUP BY BOX,BOXNAME,boxGroup )
    // written here with the table and column names of the schema.
    // step_question has no BOX or BOXNAME column, so rows are grouped by boxGroup alone.
    final String _sql = "SELECT * FROM step_question WHERE id IN ( SELECT MIN(id) FROM step_question GROUP BY boxGroup )";
    // MIN ignores NULL ids, and a group whose ids are all NULL produces NULL, which IN never
    // matches, so such a group contributes no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on every committed change to step_question, because any insert or delete can change
    // which id is smallest in a group.
    return CoroutinesRoom.createFlow(db, false, new String[] {"step_question"}, new Callable<List<StepQuestionEntity>>() {
      @Override
      public List<StepQuestionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfBoxGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "boxGroup");
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
          final int _cursorIndexOfProcessType = CursorUtil.getColumnIndexOrThrow(_cursor, "processType");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfAnswerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTypeId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfMultiSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "multiSelect");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // Empty when the table is empty. The query has no ORDER BY, so the list order is
          // whatever SQLite returns.
          final List<StepQuestionEntity> _result = new ArrayList<StepQuestionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StepQuestionEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final Integer _tmpBoxGroup;
            if (_cursor.isNull(_cursorIndexOfBoxGroup)) {
              _tmpBoxGroup = null;
            } else {
              _tmpBoxGroup = _cursor.getInt(_cursorIndexOfBoxGroup);
            }
            final String _tmpLimit;
            if (_cursor.isNull(_cursorIndexOfLimit)) {
              _tmpLimit = null;
            } else {
              _tmpLimit = _cursor.getString(_cursorIndexOfLimit);
            }
            final String _tmpProcessType;
            if (_cursor.isNull(_cursorIndexOfProcessType)) {
              _tmpProcessType = null;
            } else {
              _tmpProcessType = _cursor.getString(_cursorIndexOfProcessType);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Integer _tmpUnitId;
            if (_cursor.isNull(_cursorIndexOfUnitId)) {
              _tmpUnitId = null;
            } else {
              _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
            }
            final Integer _tmpAnswerTypeId;
            if (_cursor.isNull(_cursorIndexOfAnswerTypeId)) {
              _tmpAnswerTypeId = null;
            } else {
              _tmpAnswerTypeId = _cursor.getInt(_cursorIndexOfAnswerTypeId);
            }
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final Boolean _tmpMultiSelect;
            final Integer _tmpMultiSelectInt;
            if (_cursor.isNull(_cursorIndexOfMultiSelect)) {
              _tmpMultiSelectInt = null;
            } else {
              _tmpMultiSelectInt = _cursor.getInt(_cursorIndexOfMultiSelect);
            }
            _tmpMultiSelect = _tmpMultiSelectInt == null ? null : _tmpMultiSelectInt != 0;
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
            // Built the same way as in the other two reads, so a change to the entity's fields has
            // to be made in all three places.
            _item = new StepQuestionEntity(_tmpId,_tmpTitle,_tmpSubTitle,_tmpBoxGroup,_tmpLimit,_tmpProcessType,_tmpImageUrl,_tmpUnitId,_tmpAnswerTypeId,_tmpProductId,_tmpMultiSelect,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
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

  // StepQuestionDao_Impl.this is passed as the DAO, so the default body's calls come back through
  // this instance and its prepared statements, under the continuation that withTransaction
  // supplies.
  @Override
  public Object replaceStepQuestionEntity(final List<StepQuestionEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> StepQuestionDao.DefaultImpls.replaceStepQuestionEntity(StepQuestionDao_Impl.this, data, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
