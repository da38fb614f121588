/*
 * Maps TutorialDetailTranslateEntity objects to and from rows of tutorial_detail_translate through
 * three prebuilt statement holders: an insertion adapter, a delete-by-id adapter and a shared
 * statement that wipes the table. The constructor builds all three, and they are kept for the
 * DAO's lifetime. Each single-row write borrows its holder inside an explicit begin/commit pair
 * run through CoroutinesRoom.execute. The id lookup binds its argument once and lets the returned
 * Flow re-run that same query whenever the table is reported changed. The bulk replace opens one
 * outer transaction and runs the interface's default body with this object as receiver.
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

import com.garderia.database.entity.master.TutorialDetailTranslateEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the tutorial_detail_translate table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TutorialDetailTranslateDao_Impl implements TutorialDetailTranslateDao {
  // Database that every statement and query here runs against; it also supplies the transaction
  // calls and the invalidation tracker that the Flow read listens to.
  private final RoomDatabase db;

  // Holds the INSERT OR REPLACE statement, compiled once and reused; its bind maps one entity onto
  // the nine placeholders in column order.
  private final EntityInsertionAdapter<TutorialDetailTranslateEntity> __insertionAdapterOfTutorialDetailTranslateEntity;

  // Deletes by primary key alone; no other field of the entity passed in is read.
  private final EntityDeletionOrUpdateAdapter<TutorialDetailTranslateEntity> __deletionAdapterOfTutorialDetailTranslateEntity;

  // Pooled statement that wipes the table; each acquire must be paired with a release so the
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClearTutorialDetailTranslate;

  // Only creates the three statement holders; none of them touches the database until it is first
  // used.
  public TutorialDetailTranslateDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTutorialDetailTranslateEntity = new EntityInsertionAdapter<TutorialDetailTranslateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        // nullif(?, 0): an id of 0 is stored as NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `tutorial_detail_translate` (`id`,`attribute`,`languageId`,`translation`,`tutorialDetailId`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TutorialDetailTranslateEntity entity) {
        // id is a primitive here, so there is no null branch. A caller wanting a fresh row passes
        // 0, which nullif turns into NULL: id 0 inserts a new row, while id 12 overwrites row 12.
        statement.bindLong(1, entity.getId());
        // Each nullable field binds SQL NULL when absent rather than a default value, so a null
        // written here reads back as null.
        if (entity.getAttribute() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAttribute());
        }
        if (entity.getLanguageId() == null) {
          statement.bindNull(3);
        } else {
          // Integer ids are bound through bindLong, and the read side narrows them back with
          // getInt.
          statement.bindLong(3, entity.getLanguageId());
        }
        if (entity.getTranslation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTranslation());
        }
        if (entity.getTutorialDetailId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTutorialDetailId());
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUpdatedDate());
        }
        // deleted is stored as an integer, 1 for true and 0 for false; the read side turns any
        // nonzero value back into true.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(9, _tmpDeleted);
      }
    };
    // Deletes the row whose id equals the entity's id; the bind below supplies nothing else.
    this.__deletionAdapterOfTutorialDetailTranslateEntity = new EntityDeletionOrUpdateAdapter<TutorialDetailTranslateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tutorial_detail_translate` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TutorialDetailTranslateEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Plain DELETE with no WHERE clause: it removes every row and has no arguments to bind.
    this.__preparedStmtOfClearTutorialDetailTranslate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tutorial_detail_translate";
        return _query;
      }
    };
  }

  @Override
  public Object insertTutorialDetailTranslate(final TutorialDetailTranslateEntity tutorialDetailTranslateEntity, final Continuation<? super Unit> $completion) {
    // true makes Room run the Callable on its transaction executor, or directly when a transaction
    // is already open for this coroutine. The call suspends until the Callable returns or throws.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The begin/commit pair makes the insert atomic. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        db.beginTransaction();
        try {
          __insertionAdapterOfTutorialDetailTranslateEntity.insert(tutorialDetailTranslateEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both paths, so the transaction is closed whether or not the insert succeeded.
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTutorialDetailTranslate(final TutorialDetailTranslateEntity tutorialDetailTranslateEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the entity's id and runs the DELETE. A missing row is not an error; the
          // statement simply affects zero rows.
          __deletionAdapterOfTutorialDetailTranslateEntity.handle(tutorialDetailTranslateEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<TutorialDetailTranslateEntity> getTutorialDetailTranslateFromId(final int id) {
    // DAO query: SELECT * FROM tbl_tutorial_detail_translate WHERE id = :id limit 1
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM tutorial_detail_translate WHERE id = ? limit 1";
    // The pooled query object is kept for as long as the Flow's Callable lives, because every
    // re-run reuses it with the same bound id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false runs each read outside a transaction. The table array is what the Flow watches, so
    // writes to other tables do not trigger a re-run.
    return CoroutinesRoom.createFlow(db, false, new String[] {"tutorial_detail_translate"}, new Callable<TutorialDetailTranslateEntity>() {
      @Override
      public TutorialDetailTranslateEntity call() throws Exception {
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name on every run, so the code does not depend on the table's
          // column order. A renamed or dropped column throws here instead of being read into the
          // wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfTutorialDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorialDetailId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final TutorialDetailTranslateEntity _result;
          // Only the first row is read. With no matching row the Flow emits null, so collectors
          // must allow for a missing translation.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Read without a null check, because the entity's id is a primitive int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAttribute;
            if (_cursor.isNull(_cursorIndexOfAttribute)) {
              _tmpAttribute = null;
            } else {
              _tmpAttribute = _cursor.getString(_cursorIndexOfAttribute);
            }
            final Integer _tmpLanguageId;
            if (_cursor.isNull(_cursorIndexOfLanguageId)) {
              _tmpLanguageId = null;
            } else {
              _tmpLanguageId = _cursor.getInt(_cursorIndexOfLanguageId);
            }
            final String _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfTranslation)) {
              _tmpTranslation = null;
            } else {
              _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
            }
            final Integer _tmpTutorialDetailId;
            if (_cursor.isNull(_cursorIndexOfTutorialDetailId)) {
              _tmpTutorialDetailId = null;
            } else {
              _tmpTutorialDetailId = _cursor.getInt(_cursorIndexOfTutorialDetailId);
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
            _result = new TutorialDetailTranslateEntity(_tmpId,_tmpAttribute,_tmpLanguageId,_tmpTranslation,_tmpTutorialDetailId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage collected, since the Flow
      // may run it again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object clearTutorialDetailTranslate(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM tbl_tutorial_detail_translate
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The compiled DELETE is borrowed from the shared holder and given back in the outer
        // finally, even if the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTutorialDetailTranslate.acquire();
        try {
          db.beginTransaction();
          try {
            // The affected-row count is dropped; an already empty table simply deletes nothing.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearTutorialDetailTranslate.release(_stmt);
        }
      }
    }, $completion);
  }

  // Passing this lets the default body call back into this instance. Any begin/end pairs those
  // calls open nest inside the outer transaction and do not commit on their own.
  @Override
  public Object replaceTutorialDetailTranslateEntity(final List<TutorialDetailTranslateEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> TutorialDetailTranslateDao.DefaultImpls.replaceTutorialDetailTranslateEntity(TutorialDetailTranslateDao_Impl.this, data, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
