/*
 * Stores, deletes and observes rows of the tutorial table for suspend and Flow callers. The
 * constructor prepares three statement helpers: an upsert, a delete by id and a delete of all
 * rows. The suspend writers run these inside an explicit transaction, so each write either commits
 * fully or rolls back. getTutorialFromId binds its id once and maps the single matching row, or
 * null, into a TutorialEntity each time its Flow re-runs. The binding order in the upsert and the
 * column reads in the query must stay in step with the entity's ten fields.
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

import com.garderia.database.entity.master.TutorialEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the tutorial table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TutorialDao_Impl implements TutorialDao {
  // Shared database handle; every helper below is built on it, and every method opens its
  // transactions and queries through it.
  private final RoomDatabase db;

  // Reused by insertTutorial for every call; binds an entity's ten fields in the order of its
  // column list.
  private final EntityInsertionAdapter<TutorialEntity> __insertionAdapterOfTutorialEntity;

  // Reused by deleteTutorial; only the entity's id takes part in the delete.
  private final EntityDeletionOrUpdateAdapter<TutorialEntity> __deletionAdapterOfTutorialEntity;

  // Cached statement that empties the table; each acquire must be paired with a release so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearTutorial;

  // Only builds the helpers; each one compiles its SQL when first used, not here.
  public TutorialDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTutorialEntity = new EntityInsertionAdapter<TutorialEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        // nullif(?, 0): an id of 0 is stored as NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `tutorial` (`id`,`title`,`platformMasterId`,`version`,`imageKey`,`isActive`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TutorialEntity entity) {
        // Example: id 7 replaces the row whose id is 7, while id 0 lets SQLite pick a new key.
        statement.bindLong(1, entity.getId());
        // Each nullable field gets bindNull instead of a value, so a null title is stored as SQL
        // NULL and read back as null rather than as text.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getPlatformMasterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPlatformMasterId());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVersion());
        }
        if (entity.getImageKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageKey());
        }
        // A nullable Boolean becomes 1, 0 or NULL; for example true binds 1, and a null isActive
        // stays NULL so the read side can return null again.
        final Integer _tmpIsActive = entity.isActive() == null ? null : (entity.isActive() ? 1 : 0);
        if (_tmpIsActive == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmpIsActive);
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUpdatedDate());
        }
        // deleted is a primitive boolean, so position 10 always gets 0 or 1, never NULL.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(10, _tmpDeleted);
      }
    };
    this.__deletionAdapterOfTutorialEntity = new EntityDeletionOrUpdateAdapter<TutorialEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone; an id with no row changes nothing and raises no error.
        return "DELETE FROM `tutorial` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TutorialEntity entity) {
        // Only id is bound, so the caller's other fields need not match the stored row.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfClearTutorial = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every row is removed, including those whose deleted flag is set.
        final String _query = "DELETE FROM tutorial";
        return _query;
      }
    };
  }

  @Override
  public Object insertTutorial(final TutorialEntity tutorialEntity, final Continuation<? super Unit> $completion) {
    // true runs the block on Room's transaction executor; the returned Object is the suspend
    // result, which is Unit once the insert commits.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        db.beginTransaction();
        try {
          __insertionAdapterOfTutorialEntity.insert(tutorialEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTutorial(final TutorialEntity tutorialEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle's affected-row count is discarded, so callers cannot tell whether a row was
          // actually removed.
          __deletionAdapterOfTutorialEntity.handle(tutorialEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<TutorialEntity> getTutorialFromId(final int id) {
    // DAO query: SELECT * FROM tbl_tutorial WHERE id = :id limit 1
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM tutorial WHERE id = ? limit 1";
    // Takes a pooled query with one argument slot; it is bound here once, so every re-run of the
    // Flow uses the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means the read is not wrapped in a transaction; the callable runs on the first collect
    // and again after each write that invalidates the tutorial table.
    return CoroutinesRoom.createFlow(db, false, new String[] {"tutorial"}, new Callable<TutorialEntity>() {
      @Override
      public TutorialEntity call() throws Exception {
        // false skips copying the cursor into memory; null means no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are looked up by name, so the table's column order does not matter; a missing
          // column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPlatformMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformMasterId");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final TutorialEntity _result;
          // With LIMIT 1 there is at most one row; when the id does not exist, the Flow emits null
          // instead of failing.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Read without a NULL check because the entity takes a primitive int id.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            // isNull is checked first because getString and getInt cannot signal NULL; for
            // example, a NULL platformMasterId stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpPlatformMasterId;
            if (_cursor.isNull(_cursorIndexOfPlatformMasterId)) {
              _tmpPlatformMasterId = null;
            } else {
              _tmpPlatformMasterId = _cursor.getInt(_cursorIndexOfPlatformMasterId);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpImageKey;
            if (_cursor.isNull(_cursorIndexOfImageKey)) {
              _tmpImageKey = null;
            } else {
              _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
            }
            final Boolean _tmpIsActive;
            final Integer _tmpIsActiveInt;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmpIsActiveInt = null;
            } else {
              _tmpIsActiveInt = _cursor.getInt(_cursorIndexOfIsActive);
            }
            // Any non-zero value counts as true: 1 or 2 give true, 0 gives false and NULL gives
            // null.
            _tmpIsActive = _tmpIsActiveInt == null ? null : _tmpIsActiveInt != 0;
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
            // Read without a NULL check because the insert always writes 0 or 1 to this column.
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            // Arguments must follow the entity constructor's order; swapping two String columns
            // would still compile but silently mix the values.
            _result = new TutorialEntity(_tmpId,_tmpTitle,_tmpPlatformMasterId,_tmpVersion,_tmpImageKey,_tmpIsActive,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path, including a mapping exception, so no cursor is left open between
          // Flow re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage collected, because the
        // Flow may re-run it at any time before then.
        _statement.release();
      }
    });
  }

  @Override
  public Object clearTutorial(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM tbl_tutorial
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the cached
        // statement is freed even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTutorial.acquire();
        try {
          db.beginTransaction();
          try {
            // The affected-row count is ignored; on an empty table this is a no-op that still
            // commits.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // Without this release the cached statement stays locked, and every later call would
          // compile a fresh one.
          __preparedStmtOfClearTutorial.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceTutorialEntity(final List<TutorialEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> TutorialDao.DefaultImpls.replaceTutorialEntity(TutorialDao_Impl.this, data, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
