/*
 * Stores and loads TutorialTranslateEntity rows, which carry a nullable id and a tutorialId link
 * in place of a primitive id. The constructor builds an insertion adapter, a shared wipe statement
 * and a delete-by-id adapter once. Each suspending write borrows one of them inside its own
 * explicit transaction. The id lookup returns a Flow that re-queries whenever tutorial_translate
 * changes. replaceTutorialTranslateEntity opens one transaction and runs the interface's default
 * body with this same object as receiver.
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

import com.garderia.database.entity.master.TutorialTranslateEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the tutorial_translate table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TutorialTranslateDao_Impl implements TutorialTranslateDao {
  // Database behind every statement, transaction and Flow in this DAO.
  private final RoomDatabase db;

  // Holds the INSERT OR REPLACE statement, compiled once and reused; its bind fills the nine
  // placeholders in column order.
  private final EntityInsertionAdapter<TutorialTranslateEntity> __insertionAdapterOfTutorialTranslateEntity;

  // Pooled wipe statement; acquire and release must stay paired so it can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClearTutorialTranslate;

  // Delete-by-id adapter; it reads nothing from the entity except its id.
  private final EntityDeletionOrUpdateAdapter<TutorialTranslateEntity> __deletionAdapterOfTutorialTranslateEntity;

  // Only creates the statement holders; nothing is compiled or run until first use.
  public TutorialTranslateDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTutorialTranslateEntity = new EntityInsertionAdapter<TutorialTranslateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `tutorial_translate` (`id`,`attribute`,`languageId`,`translation`,`tutorialId`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TutorialTranslateEntity entity) {
        // A null id binds SQL NULL. There is no nullif in this insert, so an id of 0 is stored as
        // 0 and does not ask for a new id.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // The remaining nullable fields follow the same rule: null binds SQL NULL, any other value
        // binds as text or as a long.
        if (entity.getAttribute() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAttribute());
        }
        if (entity.getLanguageId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLanguageId());
        }
        if (entity.getTranslation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTranslation());
        }
        if (entity.getTutorialId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTutorialId());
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
        // deleted becomes 1 for true and 0 for false, since it is stored as an integer column
        // value.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(9, _tmpDeleted);
      }
    };
    this.__preparedStmtOfClearTutorialTranslate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row goes and nothing needs binding.
        final String _query = "DELETE FROM tutorial_translate";
        return _query;
      }
    };
    this.__deletionAdapterOfTutorialTranslateEntity = new EntityDeletionOrUpdateAdapter<TutorialTranslateEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tutorial_translate` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TutorialTranslateEntity entity) {
        // A null id binds NULL, and in SQL the comparison id = NULL is never true, so such an
        // entity deletes no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  // this is passed as the receiver, so the default body works through this instance, and the
  // nested begin/end pairs join the outer transaction instead of committing on their own.
  @Override
  public Object replaceTutorialTranslateEntity(final List<TutorialTranslateEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> TutorialTranslateDao.DefaultImpls.replaceTutorialTranslateEntity(TutorialTranslateDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public Object insertTutorialTranslate(final TutorialTranslateEntity tutorialTranslateEntity, final Continuation<? super Unit> $completion) {
    // true routes the Callable onto Room's transaction executor; the caller suspends until the
    // insert commits or throws.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is never reached and endTransaction rolls the
        // insert back.
        db.beginTransaction();
        try {
          __insertionAdapterOfTutorialTranslateEntity.insert(tutorialTranslateEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Closes the transaction on both the success and the failure path.
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearTutorialTranslate(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM TutorialTranslateEntity
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is borrowed here and returned in the outer finally, so it is not
        // lost when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTutorialTranslate.acquire();
        try {
          db.beginTransaction();
          try {
            // The row count is ignored; an empty table is a valid no-op.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearTutorialTranslate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<TutorialTranslateEntity> getTutorialTranslateFromId(final int id) {
    // DAO query: SELECT * FROM TutorialTranslateEntity WHERE id=:id
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM tutorial_translate WHERE id=?";
    // The pooled query holds the bound id for the whole life of the Flow, because each re-run
    // reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The read runs outside a transaction and is re-run only when tutorial_translate is
    // invalidated.
    return CoroutinesRoom.createFlow(db, false, new String[] {"tutorial_translate"}, new Callable<TutorialTranslateEntity>() {
      @Override
      public TutorialTranslateEntity call() throws Exception {
        // The cursor is read directly without an in-memory copy, and no cancellation signal is
        // passed.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are resolved by name on each run; a missing column throws
          // IllegalArgumentException here rather than silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "attribute");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
          final int _cursorIndexOfTutorialId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorialId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final TutorialTranslateEntity _result;
          // There is no LIMIT, so if several rows matched, only the first one the cursor yields is
          // used. With no match the Flow emits null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            // id is nullable here, so a NULL column comes back as a null Integer instead of going
            // through getInt.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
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
            final Integer _tmpTutorialId;
            if (_cursor.isNull(_cursorIndexOfTutorialId)) {
              _tmpTutorialId = null;
            } else {
              _tmpTutorialId = _cursor.getInt(_cursorIndexOfTutorialId);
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
            // Any nonzero stored value counts as deleted, so both 1 and 2 read as true.
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            _result = new TutorialTranslateEntity(_tmpId,_tmpAttribute,_tmpLanguageId,_tmpTranslation,_tmpTutorialId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query goes back to the pool only when this Callable is collected, since the Flow may
      // still re-run it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteTutorialTranslate(final TutorialTranslateEntity tutorialTranslateEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Binds only the id and runs the DELETE; when no row matches, zero rows are affected and
          // no error is raised.
          __deletionAdapterOfTutorialTranslateEntity.handle(tutorialTranslateEntity);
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
