/*
 * Stores and reads answer rows through AnswerEntity. The constructor prepares an
 * insert-or-replace, an unfiltered delete and a delete by id. Each suspending write runs one of
 * these in its own transaction, which commits only after the statement succeeds. Two Flow queries
 * watch the answer table: getAnswerFromId maps the first row with a given id or emits null, and
 * getAnswerFromQuestionId maps every row for a question into a list. replaceAnswerEntity nests the
 * interface's default body inside one withTransaction call, so the writes it makes share one outer
 * transaction.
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

import com.garderia.database.entity.activity.AnswerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the answer table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerDao_Impl implements AnswerDao {
  // Database whose invalidation tracker triggers both Flow queries after any write to answer.
  private final RoomDatabase db;

  // Compiled once and reused by every insertAnswer call; bind fills 11 placeholders from one
  // entity.
  private final EntityInsertionAdapter<AnswerEntity> __insertionAdapterOfAnswerEntity;

  // Shared DELETE with no WHERE clause, used by clearAnswer to empty the table.
  private final SharedSQLiteStatement __preparedStmtOfClearAnswer;

  // Binds only the id, so the other fields of the entity passed to deleteAnswer play no part.
  private final EntityDeletionOrUpdateAdapter<AnswerEntity> __deletionAdapterOfAnswerEntity;

  // Only creates the statement holders; SQL is compiled on the first acquire.
  public AnswerDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAnswerEntity = new EntityInsertionAdapter<AnswerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `answer` (`createBy`,`createdDate`,`deleted`,`displayName`,`id`,`image`,`isActive`,`nextQuestionId`,`questionId`,`score`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnswerEntity entity) {
        // Bind positions follow the INSERT's alphabetical column list, so id is the fifth
        // placeholder. No nullif is applied, so the given id is written as is and an id of 0 is
        // stored as 0.
        statement.bindString(1, entity.getCreateBy());
        statement.bindString(2, entity.getCreatedDate());
        // Booleans are stored as 1 or 0 and read back with any nonzero value meaning true.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(3, _tmpDeleted);
        statement.bindString(4, entity.getDisplayName());
        statement.bindLong(5, entity.getId());
        // image, nextQuestionId and score are the nullable columns; each binds SQL NULL when
        // absent instead of a default value.
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
        final int _tmpIsActive = entity.isActive() ? 1 : 0;
        statement.bindLong(7, _tmpIsActive);
        // Example: an answer with no next question stores NULL here, not 0, and is read back as
        // null by the queries below.
        if (entity.getNextQuestionId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getNextQuestionId());
        }
        statement.bindLong(9, entity.getQuestionId());
        // A null score is stored as NULL, which keeps it distinct from a score of 0.
        if (entity.getScore() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getScore());
        }
        statement.bindString(11, entity.getUpdatedDate());
      }
    };
    this.__preparedStmtOfClearAnswer = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM answer";
        return _query;
      }
    };
    this.__deletionAdapterOfAnswerEntity = new EntityDeletionOrUpdateAdapter<AnswerEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `answer` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnswerEntity entity) {
        // A delete for an id with no row affects nothing and still commits.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Flow<AnswerEntity> getAnswerFromId(final int id) {
    final String _sql = "SELECT * FROM answer WHERE id = ?";
    // Reused on each run of the flow and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means the read runs without a transaction; listing the answer table makes the flow
    // emit again after each write to it.
    return CoroutinesRoom.createFlow(db, false, new String[] {"answer"}, new Callable<AnswerEntity>() {
      @Override
      public AnswerEntity call() throws Exception {
        // Closed in finally even when a column lookup or the mapping throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfNextQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextQuestionId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final AnswerEntity _result;
          // Only the first matching row is mapped; with no match the flow emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final boolean _tmpIsActive;
            final int _tmpIsActiveInt;
            _tmpIsActiveInt = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmpIsActiveInt != 0;
            final Integer _tmpNextQuestionId;
            // getInt returns 0 for NULL, so the isNull check is needed to keep a missing next
            // question as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfNextQuestionId)) {
              _tmpNextQuestionId = null;
            } else {
              _tmpNextQuestionId = _cursor.getInt(_cursorIndexOfNextQuestionId);
            }
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final Integer _tmpScore;
            // Same isNull guard: a NULL score becomes null, while a stored 0 stays 0.
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            // Arguments must follow the AnswerEntity constructor order; nextQuestionId, questionId
            // and score could be swapped without a type error, because int and Integer convert
            // into each other.
            _result = new AnswerEntity(_tmpCreateBy,_tmpCreatedDate,_tmpDeleted,_tmpDisplayName,_tmpId,_tmpImage,_tmpIsActive,_tmpNextQuestionId,_tmpQuestionId,_tmpScore,_tmpUpdatedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is garbage collected, since the flow may query
      // many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AnswerEntity>> getAnswerFromQuestionId(final int questionId) {
    // DAO query: SELECT * FROM answer WHERE question_id = :questionId
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM answer WHERE questionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // questionId fills the single placeholder; the same query object serves every run of this
    // flow.
    _statement.bindLong(_argIndex, questionId);
    return CoroutinesRoom.createFlow(db, false, new String[] {"answer"}, new Callable<List<AnswerEntity>>() {
      @Override
      public List<AnswerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are resolved once per run, before the loop, and reused for every row.
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfNextQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "nextQuestionId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          // Presized to the row count; with no matching rows the loop never runs and the flow
          // emits an empty list, never null.
          final List<AnswerEntity> _result = new ArrayList<AnswerEntity>(_cursor.getCount());
          // Rows are added in the order SQLite returns them, since the query has no ORDER BY.
          while (_cursor.moveToNext()) {
            final AnswerEntity _item;
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final boolean _tmpIsActive;
            final int _tmpIsActiveInt;
            _tmpIsActiveInt = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmpIsActiveInt != 0;
            final Integer _tmpNextQuestionId;
            if (_cursor.isNull(_cursorIndexOfNextQuestionId)) {
              _tmpNextQuestionId = null;
            } else {
              _tmpNextQuestionId = _cursor.getInt(_cursorIndexOfNextQuestionId);
            }
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            final Integer _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            }
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            _item = new AnswerEntity(_tmpCreateBy,_tmpCreatedDate,_tmpDeleted,_tmpDisplayName,_tmpId,_tmpImage,_tmpIsActive,_tmpNextQuestionId,_tmpQuestionId,_tmpScore,_tmpUpdatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns this list query's pooled statement once the callable is collected, as with the
      // single-row query above.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertAnswer(final AnswerEntity answer, final Continuation<? super Unit> $completion) {
    // Inside replaceAnswerEntity a transaction is already open on this thread, so the callable
    // runs directly there rather than being dispatched.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        db.beginTransaction();
        try {
          __insertionAdapterOfAnswerEntity.insert(answer);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAnswer(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Released in the outer finally so the shared statement stays reusable even after a failed
        // delete or commit.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAnswer.acquire();
        try {
          db.beginTransaction();
          try {
            // The count of deleted rows is ignored; clearing an empty table still commits.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAnswer.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceAnswerEntity(final List<AnswerEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> AnswerDao.DefaultImpls.replaceAnswerEntity(AnswerDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public Object deleteAnswer(final AnswerEntity answer, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is discarded here.
          __deletionAdapterOfAnswerEntity.handle(answer);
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
