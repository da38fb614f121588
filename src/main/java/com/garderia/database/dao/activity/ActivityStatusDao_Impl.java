/*
 * Stores and reads activity_status rows through ActivityStatusEntity, following the same pattern
 * as the activity DAO above. The constructor prepares three reusable statements, one for each
 * write, and each write runs its statement in its own transaction that commits only if the
 * statement finished. getActivityStatusFromId returns a Flow that maps the first row with the
 * given id or emits null. replaceActivityStatusEntity nests the interface's default body inside
 * one withTransaction call, so the writes it makes share one outer transaction.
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

import com.garderia.database.entity.activity.ActivityStatusEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the activity_status table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityStatusDao_Impl implements ActivityStatusDao {
  // Database whose invalidation tracker triggers the Flow query after any write to
  // activity_status.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ActivityStatusEntity> __insertionAdapterOfActivityStatusEntity;

  // Shared DELETE with no WHERE clause, so clearActivityStatus empties the table.
  private final SharedSQLiteStatement __preparedStmtOfClearActivityStatus;

  private final EntityDeletionOrUpdateAdapter<ActivityStatusEntity> __deletionAdapterOfActivityStatusEntity;

  public ActivityStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfActivityStatusEntity = new EntityInsertionAdapter<ActivityStatusEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `activity_status` (`createBy`,`createdDate`,`deleted`,`id`,`name`,`updatedDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivityStatusEntity entity) {
        // Bind positions follow the INSERT's alphabetical column list, so id is the fourth
        // placeholder. Every text column here goes through bindString with no null branch. No
        // nullif is applied, so the given id is written as is and an id of 0 is stored as 0.
        statement.bindString(1, entity.getCreateBy());
        statement.bindString(2, entity.getCreatedDate());
        // Stored as 1 or 0; read back below with any nonzero value meaning true.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(3, _tmpDeleted);
        statement.bindLong(4, entity.getId());
        statement.bindString(5, entity.getName());
        statement.bindString(6, entity.getUpdatedDate());
      }
    };
    this.__preparedStmtOfClearActivityStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM activity_status";
        return _query;
      }
    };
    this.__deletionAdapterOfActivityStatusEntity = new EntityDeletionOrUpdateAdapter<ActivityStatusEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `activity_status` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivityStatusEntity entity) {
        // Only the id is bound; an entity whose id matches no row deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Flow<ActivityStatusEntity> getActivityStatusFromId(final int id) {
    final String _sql = "SELECT * FROM activity_status WHERE id = ?";
    // Reused for every run of the flow and released in finalize, not after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means no transaction surrounds the read; only a change to the listed activity_status
    // table triggers a new run.
    return CoroutinesRoom.createFlow(db, false, new String[] {"activity_status"}, new Callable<ActivityStatusEntity>() {
      @Override
      public ActivityStatusEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices come from column names, so the position of each column in SELECT * need not be
          // known; a missing column throws here.
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final ActivityStatusEntity _result;
          // First matching row only; with no match the flow emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpCreateBy;
            // Read with getString and no isNull check, matching the non-null binding on insert.
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            _result = new ActivityStatusEntity(_tmpCreateBy,_tmpCreatedDate,_tmpDeleted,_tmpId,_tmpName,_tmpUpdatedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertActivityStatus(final ActivityStatusEntity activity, final Continuation<? super Unit> $completion) {
    // Inside replaceActivityStatusEntity a transaction is already open on this thread, so the
    // callable runs directly there rather than being dispatched.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A throw from insert skips setTransactionSuccessful, so endTransaction rolls the write
        // back.
        db.beginTransaction();
        try {
          __insertionAdapterOfActivityStatusEntity.insert(activity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearActivityStatus(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Released in the outer finally so the shared statement returns for reuse even if the
        // delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearActivityStatus.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearActivityStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceActivityStatusEntity(final List<ActivityStatusEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> ActivityStatusDao.DefaultImpls.replaceActivityStatusEntity(ActivityStatusDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public Object deleteActivityStatus(final ActivityStatusEntity activity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the deleted row count, which is discarded here.
          __deletionAdapterOfActivityStatusEntity.handle(activity);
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
