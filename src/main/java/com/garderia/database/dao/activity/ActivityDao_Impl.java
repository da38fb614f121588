/*
 * Stores and reads activity rows through ActivityEntity. The constructor prepares three reusable
 * statements: an insert-or-replace, a delete of every row and a delete by id. Each suspending
 * write runs one of these inside a transaction it begins and ends on the database, and commits
 * only if the statement finished. getActivityFromId returns a Flow that maps one row's columns by
 * name into an ActivityEntity, or emits null when nothing matches. replaceActivityEntity wraps the
 * interface's default body in withTransaction, so the calls it makes to the other write methods
 * nest inside one outer transaction.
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

import com.garderia.database.entity.activity.ActivityEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the activity table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDao_Impl implements ActivityDao {
  // The database every statement here is compiled against; its invalidation tracker is what
  // triggers the Flow queries after writes to activity.
  private final RoomDatabase db;

  // Compiled once on first use and reused by every insertActivity call; bind fills its 17
  // placeholders from one entity.
  private final EntityInsertionAdapter<ActivityEntity> __insertionAdapterOfActivityEntity;

  // Shared DELETE used by clearActivity; acquire hands out the cached compiled statement and
  // release makes it available again.
  private final SharedSQLiteStatement __preparedStmtOfClearActivity;

  // Delete by id; only the entity's id is bound, so its other fields play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<ActivityEntity> __deletionAdapterOfActivityEntity;

  // Only builds the statement holders; no SQL is compiled or run until a DAO method first acquires
  // one.
  public ActivityDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfActivityEntity = new EntityInsertionAdapter<ActivityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        // nullif(?, 0): an id of 0 is stored as NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `activity` (`id`,`activityFilterId`,`title`,`subTitle`,`titleDisplay`,`image`,`isRequire`,`subProductId`,`index`,`bestDay`,`dayMin`,`dayMax`,`productBehaviorId`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivityEntity entity) {
        // Bind positions follow the column list in createQuery, so a column added there needs its
        // index here too. Example: id 0 becomes NULL and gets a fresh id, while id 7 replaces any
        // existing row 7.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getActivityFilterId());
        statement.bindString(3, entity.getTitle());
        statement.bindString(4, entity.getSubTitle());
        statement.bindString(5, entity.getTitleDisplay());
        statement.bindString(6, entity.getImage());
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        final int _tmpIsRequire = entity.isRequire() ? 1 : 0;
        statement.bindLong(7, _tmpIsRequire);
        statement.bindLong(8, entity.getSubProductId());
        statement.bindLong(9, entity.getIndex());
        statement.bindLong(10, entity.getBestDay());
        statement.bindLong(11, entity.getDayMin());
        statement.bindLong(12, entity.getDayMax());
        statement.bindLong(13, entity.getProductBehaviorId());
        // createBy, createdDate and updatedDate are the only nullable columns in this row; each
        // binds SQL NULL when absent, while the other text fields go through bindString directly.
        if (entity.getCreateBy() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUpdatedDate());
        }
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(17, _tmpDeleted);
      }
    };
    this.__preparedStmtOfClearActivity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in activity is removed.
        final String _query = "DELETE FROM activity";
        return _query;
      }
    };
    this.__deletionAdapterOfActivityEntity = new EntityDeletionOrUpdateAdapter<ActivityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `activity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivityEntity entity) {
        // If no row has this id, the delete affects zero rows and raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Flow<ActivityEntity> getActivityFromId(final int id) {
    // The query has one argument; the same RoomSQLiteQuery serves every run of the flow and is
    // released only by finalize below.
    final String _sql = "SELECT * FROM activity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means the read is not wrapped in a transaction; only the tables listed here trigger a
    // new run, so writes elsewhere do not.
    return CoroutinesRoom.createFlow(db, false, new String[] {"activity"}, new Callable<ActivityEntity>() {
      @Override
      public ActivityEntity call() throws Exception {
        // The cursor is closed in the finally block even if mapping a column throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are looked up by column name, not assumed positions; a missing column throws
          // IllegalArgumentException here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivityFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityFilterId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfTitleDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "titleDisplay");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsRequire = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequire");
          final int _cursorIndexOfSubProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProductId");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfBestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "bestDay");
          final int _cursorIndexOfDayMin = CursorUtil.getColumnIndexOrThrow(_cursor, "dayMin");
          final int _cursorIndexOfDayMax = CursorUtil.getColumnIndexOrThrow(_cursor, "dayMax");
          final int _cursorIndexOfProductBehaviorId = CursorUtil.getColumnIndexOrThrow(_cursor, "productBehaviorId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final ActivityEntity _result;
          // Only the first matching row is mapped; with no match the flow emits null instead of an
          // entity.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpActivityFilterId;
            _tmpActivityFilterId = _cursor.getInt(_cursorIndexOfActivityFilterId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubTitle;
            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            final String _tmpTitleDisplay;
            _tmpTitleDisplay = _cursor.getString(_cursorIndexOfTitleDisplay);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final boolean _tmpIsRequire;
            final int _tmpIsRequireInt;
            _tmpIsRequireInt = _cursor.getInt(_cursorIndexOfIsRequire);
            // Any nonzero stored value reads as true: 1 or 2 gives true, and 0 gives false.
            _tmpIsRequire = _tmpIsRequireInt != 0;
            final int _tmpSubProductId;
            _tmpSubProductId = _cursor.getInt(_cursorIndexOfSubProductId);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpBestDay;
            _tmpBestDay = _cursor.getInt(_cursorIndexOfBestDay);
            final int _tmpDayMin;
            _tmpDayMin = _cursor.getInt(_cursorIndexOfDayMin);
            final int _tmpDayMax;
            _tmpDayMax = _cursor.getInt(_cursorIndexOfDayMax);
            final int _tmpProductBehaviorId;
            _tmpProductBehaviorId = _cursor.getInt(_cursorIndexOfProductBehaviorId);
            final String _tmpCreateBy;
            // Nullable text columns are checked with isNull so an absent value stays null in the
            // entity.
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
            // Argument order must match the ActivityEntity constructor exactly; the types alone
            // would not catch two swapped int fields such as dayMin and dayMax.
            _result = new ActivityEntity(_tmpId,_tmpActivityFilterId,_tmpTitle,_tmpSubTitle,_tmpTitleDisplay,_tmpImage,_tmpIsRequire,_tmpSubProductId,_tmpIndex,_tmpBestDay,_tmpDayMin,_tmpDayMax,_tmpProductBehaviorId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled RoomSQLiteQuery once the callable is garbage collected, because the
      // flow may run call many times and cannot release it after the first run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertActivity(final ActivityEntity activity, final Continuation<? super Unit> $completion) {
    // Inside replaceActivityEntity a transaction is already open on the current thread, so execute
    // calls this callable directly there instead of dispatching it.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        db.beginTransaction();
        try {
          __insertionAdapterOfActivityEntity.insert(activity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearActivity(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // the shared statement is returned even when the delete or the commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearActivity.acquire();
        try {
          db.beginTransaction();
          try {
            // The deleted row count is ignored; an already empty table still commits successfully.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearActivity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceActivityEntity(final List<ActivityEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> ActivityDao.DefaultImpls.replaceActivityEntity(ActivityDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public Object deleteActivity(final ActivityEntity activity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds only the id; deleting an entity with no matching row changes nothing and
          // still commits.
          __deletionAdapterOfActivityEntity.handle(activity);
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
