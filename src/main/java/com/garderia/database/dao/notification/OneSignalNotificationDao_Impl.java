/*
 * Stores notification records in one table and serves them back. A suspend insert replaces any row
 * with the same key, a Flow looks a row up by its notification id, a suspend delete by id reports
 * how many rows it removed, and a suspend clear empties the table. The constructor builds the
 * insert adapter and the two reusable delete statements once, and every write borrows them inside
 * its own transaction. Each read binds a pooled query once, when the Flow is created, and runs
 * that same query again on each emission.
 */
package com.garderia.database.dao.notification;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garderia.database.entity.notification.OneSignalNotificationEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the onesignal_notification table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OneSignalNotificationDao_Impl implements OneSignalNotificationDao {
  private final RoomDatabase db;

  // Compiles the insert statement on first use and keeps it, so repeated inserts do not prepare
  // the SQL again.
  private final EntityInsertionAdapter<OneSignalNotificationEntity> __insertionAdapterOfOneSignalNotificationEntity;

  // A SharedSQLiteStatement hands out one compiled statement through acquire() and takes it back
  // through release(); a caller that arrives while it is in use gets a separate statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOneSignalNotificationById;

  private final SharedSQLiteStatement __preparedStmtOfClearAllOneSignalNotificationId;

  public OneSignalNotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfOneSignalNotificationEntity = new EntityInsertionAdapter<OneSignalNotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `onesignal_notification` (`notificationId`,`androidNotificationId`,`createdDate`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OneSignalNotificationEntity entity) {
        // There is no null branch for the key, so every entity must carry a notificationId. The
        // bind positions 1 to 3 must follow the column order written in createQuery.
        statement.bindString(1, entity.getNotificationId());
        // The int is widened to a long for binding, and the read path narrows it back with getInt.
        statement.bindLong(2, entity.getAndroidNotificationId());
        // createdDate is optional, so a null date is stored as SQL NULL rather than as a string.
        if (entity.getCreatedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedDate());
        }
      }
    };
    this.__preparedStmtOfDeleteOneSignalNotificationById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM onesignal_notification WHERE notificationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllOneSignalNotificationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM onesignal_notification";
        return _query;
      }
    };
  }

  @Override
  public Object insertOneSignalNotificationId(final OneSignalNotificationEntity onesignalNotification, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back.
        db.beginTransaction();
        try {
          __insertionAdapterOfOneSignalNotificationEntity.insert(onesignalNotification);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<OneSignalNotificationEntity> getOneSignalNotificationByNotificationId(final String notificationId) {
    // DAO query: SELECT * FROM OneSignalNotification WHERE onesignalNotificationId=:notificationId
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM onesignal_notification WHERE notificationId=?";
    // Takes a query from Room's pool with one argument slot. The id is bound here once, so every
    // re-run of the Flow queries the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, notificationId);
    return CoroutinesRoom.createFlow(db, false, new String[] {"onesignal_notification"}, new Callable<OneSignalNotificationEntity>() {
      @Override
      public OneSignalNotificationEntity call() throws Exception {
        // The second argument (false) asks for the cursor without copying it, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each index is looked up by name, so a column missing from the table makes this throw
          // when the Flow runs, not when it is built.
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
          final int _cursorIndexOfAndroidNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidNotificationId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final OneSignalNotificationEntity _result;
          // With no matching row, moveToFirst returns false and the Flow emits null. If several
          // rows match, only the first is read.
          if (_cursor.moveToFirst()) {
            final String _tmpNotificationId;
            _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
            final int _tmpAndroidNotificationId;
            _tmpAndroidNotificationId = _cursor.getInt(_cursorIndexOfAndroidNotificationId);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _result = new OneSignalNotificationEntity(_tmpNotificationId,_tmpAndroidNotificationId,_tmpCreatedDate);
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
        // The pooled query goes back to the pool only when this callable is garbage-collected, so
        // it stays bound for as long as the Flow is alive.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteOneSignalNotificationById(final String notificationId, final Continuation<? super Integer> $completion) {
    // DAO query: DELETE FROM OneSignalNotification WHERE onesignalNotificationId = :notificationId
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired and bound before the transaction opens, and the outer finally
        // releases it only after endTransaction has run.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOneSignalNotificationById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, notificationId);
        try {
          db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, and that count is the
            // method's result: 1 for a stored id, 0 for an unknown one.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOneSignalNotificationById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAllOneSignalNotificationId(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM OneSignalNotification
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllOneSignalNotificationId.acquire();
        try {
          db.beginTransaction();
          try {
            // The deleted-row count is ignored here; callers only learn that the clear finished.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAllOneSignalNotificationId.release(_stmt);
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
