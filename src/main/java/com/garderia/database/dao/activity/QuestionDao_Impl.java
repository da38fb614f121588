/*
 * Maps QuestionEntity objects to and from rows of the question table using Room's statement and
 * query helpers. The constructor builds three reusable SQL helpers on the one RoomDatabase: an
 * insert-or-replace adapter, a whole-table delete statement and a delete-by-id adapter. Each write
 * method runs one of these inside a database transaction through CoroutinesRoom.execute, which
 * resumes the caller's continuation when the work is done. The two read methods bind their
 * argument into a pooled RoomSQLiteQuery and wrap a row-mapping Callable in a Flow. Writes and
 * reads cover the same twenty columns, so the insert column list, the bind positions, the names
 * read back and the entity constructor order must change together.
 */
package com.garderia.database.dao.activity;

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

import com.garderia.database.entity.activity.QuestionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the question table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl implements QuestionDao {
  // Every helper and query in this class is bound to this database, which opens transactions for
  // the writes and serves cursors for the reads.
  private final RoomDatabase db;

  // Holds the INSERT OR REPLACE statement for reuse; bind fills its 20 placeholders from one
  // entity per insert.
  private final EntityInsertionAdapter<QuestionEntity> __insertionAdapterOfQuestionEntity;

  // Reusable statement that deletes every row of the table; it is acquired and released around
  // each clearQuestion call.
  private final SharedSQLiteStatement __preparedStmtOfClearQuestion;

  // Matches rows on the id column alone, so the entity's other fields take no part in the delete.
  private final EntityDeletionOrUpdateAdapter<QuestionEntity> __deletionAdapterOfQuestionEntity;

  // The adapters only hold query text and binding logic; no SQL runs until a DAO method uses them.
  public QuestionDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfQuestionEntity = new EntityInsertionAdapter<QuestionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `question` (`activityId`,`answerTypeId`,`createBy`,`createdDate`,`deleted`,`display`,`id`,`image`,`index`,`isQuit`,`isRequire`,`limit`,`stepActivityId`,`subTitle`,`title`,`titleDisplay`,`unit`,`unitTypeId`,`updatedDate`,`isPageNoDisplay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuestionEntity entity) {
        // Placeholder numbers follow the column order in createQuery: position 1 is activityId, 7
        // is id and 20 is isPageNoDisplay. Reordering one list without the other writes values
        // into the wrong columns.
        statement.bindLong(1, entity.getActivityId());
        statement.bindLong(2, entity.getAnswerTypeId());
        // createBy, createdDate, image, title, titleDisplay and updatedDate are bound with
        // bindString and no null check. Only limit, subTitle, unit, unitTypeId and the two Boolean
        // flags have a bindNull branch.
        statement.bindString(3, entity.getCreateBy());
        statement.bindString(4, entity.getCreatedDate());
        // Booleans are stored as integers: true binds 1 and false binds 0.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(5, _tmpDeleted);
        final int _tmpDisplay = entity.getDisplay() ? 1 : 0;
        statement.bindLong(6, _tmpDisplay);
        statement.bindLong(7, entity.getId());
        statement.bindString(8, entity.getImage());
        statement.bindLong(9, entity.getIndex());
        final int _tmpIsQuit = entity.isQuit() ? 1 : 0;
        statement.bindLong(10, _tmpIsQuit);
        // isRequire is a nullable Boolean with three states: null binds SQL NULL at position 11,
        // true binds 1 and false binds 0. The reads below turn NULL back into null, not false.
        final Integer _tmpIsRequire = entity.isRequire() == null ? null : (entity.isRequire() ? 1 : 0);
        if (_tmpIsRequire == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmpIsRequire);
        }
        if (entity.getLimit() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLimit());
        }
        statement.bindLong(13, entity.getStepActivityId());
        if (entity.getSubTitle() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSubTitle());
        }
        statement.bindString(15, entity.getTitle());
        statement.bindString(16, entity.getTitleDisplay());
        if (entity.getUnit() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUnit());
        }
        // A null unitTypeId stays NULL in the table instead of becoming 0.
        if (entity.getUnitTypeId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getUnitTypeId());
        }
        statement.bindString(19, entity.getUpdatedDate());
        // Uses the same three-state mapping as isRequire, at position 20.
        final Integer _tmpIsPageNoDisplay = entity.isPageNoDisplay() == null ? null : (entity.isPageNoDisplay() ? 1 : 0);
        if (_tmpIsPageNoDisplay == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmpIsPageNoDisplay);
        }
      }
    };
    this.__preparedStmtOfClearQuestion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM question";
        return _query;
      }
    };
    this.__deletionAdapterOfQuestionEntity = new EntityDeletionOrUpdateAdapter<QuestionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `question` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final QuestionEntity entity) {
        // Only the id is bound. An entity whose id matches no row deletes nothing and raises no
        // error.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Flow<QuestionEntity> getQuestionFromId(final int id) {
    final String _sql = "SELECT * FROM question WHERE id = ?";
    // Takes a query object with one argument slot from Room's shared pool. It is kept for the life
    // of the Flow and given back only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false argument means call is not wrapped in a transaction. The table array names what
    // Room watches, so any write to question, including writes from this class, reruns call and
    // emits a fresh result.
    return CoroutinesRoom.createFlow(db, false, new String[] {"question"}, new Callable<QuestionEntity>() {
      @Override
      public QuestionEntity call() throws Exception {
        // Each run opens a new cursor on the same bound statement. The finally below closes it
        // even when mapping throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each column is looked up by name on every run, so the order of SELECT * does not
          // matter. A missing column makes the query fail instead of reading the wrong index.
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfAnswerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTypeId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfIsQuit = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuit");
          final int _cursorIndexOfIsRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequire");
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
          final int _cursorIndexOfStepActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepActivityId");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "titleDisplay");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfUnitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTypeId");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfIsPageNoDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isPageNoDisplay");
          final QuestionEntity _result;
          // Only the first row is mapped. When no row has this id the Flow emits null, so
          // collectors must handle a null QuestionEntity.
          if (_cursor.moveToFirst()) {
            final int _tmpActivityId;
            _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            final int _tmpAnswerTypeId;
            _tmpAnswerTypeId = _cursor.getInt(_cursorIndexOfAnswerTypeId);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            // Any nonzero stored integer reads as true: 1 or 2 gives true, and 0 gives false.
            _tmpDeleted = _tmpDeletedInt != 0;
            final boolean _tmpDisplay;
            final int _tmpDisplayInt;
            _tmpDisplayInt = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmpDisplayInt != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final boolean _tmpIsQuit;
            final int _tmpIsQuitInt;
            _tmpIsQuitInt = _cursor.getInt(_cursorIndexOfIsQuit);
            _tmpIsQuit = _tmpIsQuitInt != 0;
            final Boolean _tmpIsRequire;
            final Integer _tmpIsRequireInt;
            // isNull is checked before getInt because getInt on a NULL cell in an SQLite cursor
            // returns 0. Without the check, an unset flag would turn into false.
            if (_cursor.isNull(_cursorIndexOfIsRequire)) {
              _tmpIsRequireInt = null;
            } else {
              _tmpIsRequireInt = _cursor.getInt(_cursorIndexOfIsRequire);
            }
            _tmpIsRequire = _tmpIsRequireInt == null ? null : _tmpIsRequireInt != 0;
            final String _tmpLimit;
            // Nullable text columns keep SQL NULL as Java null.
            if (_cursor.isNull(_cursorIndexOfLimit)) {
              _tmpLimit = null;
            } else {
              _tmpLimit = _cursor.getString(_cursorIndexOfLimit);
            }
            final int _tmpStepActivityId;
            _tmpStepActivityId = _cursor.getInt(_cursorIndexOfStepActivityId);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTitleDisplay;
            _tmpTitleDisplay = _cursor.getString(_cursorIndexOfTitleDisplay);
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final Integer _tmpUnitTypeId;
            // NULL and 0 stay distinct here: NULL gives null, and a stored 0 gives 0.
            if (_cursor.isNull(_cursorIndexOfUnitTypeId)) {
              _tmpUnitTypeId = null;
            } else {
              _tmpUnitTypeId = _cursor.getInt(_cursorIndexOfUnitTypeId);
            }
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final Boolean _tmpIsPageNoDisplay;
            final Integer _tmpIsPageNoDisplayInt;
            if (_cursor.isNull(_cursorIndexOfIsPageNoDisplay)) {
              _tmpIsPageNoDisplayInt = null;
            } else {
              _tmpIsPageNoDisplayInt = _cursor.getInt(_cursorIndexOfIsPageNoDisplay);
            }
            _tmpIsPageNoDisplay = _tmpIsPageNoDisplayInt == null ? null : _tmpIsPageNoDisplayInt != 0;
            // The arguments follow the same column order as the insert statement, and the entity
            // constructor's parameter order must match this list.
            _result = new QuestionEntity(_tmpActivityId,_tmpAnswerTypeId,_tmpCreateBy,_tmpCreatedDate,_tmpDeleted,_tmpDisplay,_tmpId,_tmpImage,_tmpIndex,_tmpIsQuit,_tmpIsRequire,_tmpLimit,_tmpStepActivityId,_tmpSubTitle,_tmpTitle,_tmpTitleDisplay,_tmpUnit,_tmpUnitTypeId,_tmpUpdatedDate,_tmpIsPageNoDisplay);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the Callable, and with it the Flow, is garbage collected. Releasing the
      // statement earlier would let the pool hand it to another query while this Flow could still
      // rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<QuestionEntity>> getQuestionFromActivity(final int activityId) {
    // DAO query: SELECT * FROM question WHERE activity_id = :activityId
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM question WHERE activityId = ?";
    // Has the same lifecycle as the single-row query: the pooled statement lives as long as this
    // Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    // Any write to question reruns the whole list query and emits a new list. This happens even
    // when the rows for this activityId did not change.
    return CoroutinesRoom.createFlow(db, false, new String[] {"question"}, new Callable<List<QuestionEntity>>() {
      @Override
      public List<QuestionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfAnswerTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerTypeId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfIsQuit = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuit");
          final int _cursorIndexOfIsRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequire");
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
          final int _cursorIndexOfStepActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepActivityId");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "titleDisplay");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfUnitTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTypeId");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfIsPageNoDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "isPageNoDisplay");
          // The list is sized to the row count up front. No match gives an empty list, never null.
          final List<QuestionEntity> _result = new ArrayList<QuestionEntity>(_cursor.getCount());
          // Starting before the first row, moveToNext visits each row once in the order SQLite
          // returns them, because the query has no ORDER BY.
          while (_cursor.moveToNext()) {
            final QuestionEntity _item;
            final int _tmpActivityId;
            _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            final int _tmpAnswerTypeId;
            _tmpAnswerTypeId = _cursor.getInt(_cursorIndexOfAnswerTypeId);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            final boolean _tmpDisplay;
            final int _tmpDisplayInt;
            _tmpDisplayInt = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = _tmpDisplayInt != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final boolean _tmpIsQuit;
            final int _tmpIsQuitInt;
            _tmpIsQuitInt = _cursor.getInt(_cursorIndexOfIsQuit);
            _tmpIsQuit = _tmpIsQuitInt != 0;
            final Boolean _tmpIsRequire;
            final Integer _tmpIsRequireInt;
            if (_cursor.isNull(_cursorIndexOfIsRequire)) {
              _tmpIsRequireInt = null;
            } else {
              _tmpIsRequireInt = _cursor.getInt(_cursorIndexOfIsRequire);
            }
            _tmpIsRequire = _tmpIsRequireInt == null ? null : _tmpIsRequireInt != 0;
            final String _tmpLimit;
            if (_cursor.isNull(_cursorIndexOfLimit)) {
              _tmpLimit = null;
            } else {
              _tmpLimit = _cursor.getString(_cursorIndexOfLimit);
            }
            final int _tmpStepActivityId;
            _tmpStepActivityId = _cursor.getInt(_cursorIndexOfStepActivityId);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTitleDisplay;
            _tmpTitleDisplay = _cursor.getString(_cursorIndexOfTitleDisplay);
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final Integer _tmpUnitTypeId;
            if (_cursor.isNull(_cursorIndexOfUnitTypeId)) {
              _tmpUnitTypeId = null;
            } else {
              _tmpUnitTypeId = _cursor.getInt(_cursorIndexOfUnitTypeId);
            }
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final Boolean _tmpIsPageNoDisplay;
            final Integer _tmpIsPageNoDisplayInt;
            if (_cursor.isNull(_cursorIndexOfIsPageNoDisplay)) {
              _tmpIsPageNoDisplayInt = null;
            } else {
              _tmpIsPageNoDisplayInt = _cursor.getInt(_cursorIndexOfIsPageNoDisplay);
            }
            _tmpIsPageNoDisplay = _tmpIsPageNoDisplayInt == null ? null : _tmpIsPageNoDisplayInt != 0;
            // Each row becomes its own entity, built with the same field conversions as the
            // single-row read above.
            _item = new QuestionEntity(_tmpActivityId,_tmpAnswerTypeId,_tmpCreateBy,_tmpCreatedDate,_tmpDeleted,_tmpDisplay,_tmpId,_tmpImage,_tmpIndex,_tmpIsQuit,_tmpIsRequire,_tmpLimit,_tmpStepActivityId,_tmpSubTitle,_tmpTitle,_tmpTitleDisplay,_tmpUnit,_tmpUnitTypeId,_tmpUpdatedDate,_tmpIsPageNoDisplay);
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
  public Object insertQuestion(final QuestionEntity activity, final Continuation<? super Unit> $completion) {
    // Returns either Unit or the coroutine-suspended marker, as a suspending call does when seen
    // from Java. The insert itself runs inside the Callable.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction wraps a single statement. If insert throws, setTransactionSuccessful is
        // skipped, endTransaction rolls back, and the exception reaches the caller's coroutine.
        db.beginTransaction();
        try {
          // The stored row is replaced as a whole. A null subTitle here clears a stored subTitle
          // instead of keeping it.
          __insertionAdapterOfQuestionEntity.insert(activity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearQuestion(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and given back in the outer
        // finally. This way it returns to the helper even when the delete or the transaction
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearQuestion.acquire();
        try {
          db.beginTransaction();
          try {
            // The count of deleted rows is ignored, so clearing an empty table succeeds in the
            // same way.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearQuestion.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceQuestionEntity(final List<QuestionEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> QuestionDao.DefaultImpls.replaceQuestionEntity(QuestionDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public Object deleteQuestion(final QuestionEntity activity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Removes the row whose id equals activity.getId(). The Flow reads above then rerun, and
          // the single-row query emits null for that id.
          __deletionAdapterOfQuestionEntity.handle(activity);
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
