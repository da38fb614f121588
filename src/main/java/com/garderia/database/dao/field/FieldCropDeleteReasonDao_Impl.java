/*
 * Stores and reads the reasons a user can give when deleting a field crop, one row per reason in
 * field_crop_delete_reason. The constructor builds three reusable SQL pieces on the shared
 * RoomDatabase: an INSERT OR REPLACE with its field binder, a DELETE by id, and a DELETE with no
 * condition. Each write passes a Callable to CoroutinesRoom.execute, and that Callable opens and
 * closes its own transaction. Each of the two reads returns a Flow whose Callable turns cursor
 * rows into FieldCropDeleteReasonEntity objects. The replace method runs the interface's default
 * body inside withTransaction, so the transactions opened by its clear and insert calls nest
 * inside that one.
 */
package com.garderia.database.dao.field;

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

import com.garderia.database.entity.field.FieldCropDeleteReasonEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the field_crop_delete_reason table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FieldCropDeleteReasonDao_Impl implements FieldCropDeleteReasonDao {
  // Every adapter, statement and query below uses this database, and the write methods call its
  // transaction methods directly.
  private final RoomDatabase db;

  // Compiled once and reused for every insert, so createQuery and bind must name the same six
  // columns in the same order.
  private final EntityInsertionAdapter<FieldCropDeleteReasonEntity> __insertionAdapterOfFieldCropDeleteReasonEntity;

  private final EntityDeletionOrUpdateAdapter<FieldCropDeleteReasonEntity> __deletionAdapterOfFieldCropDeleteReasonEntity;

  // One compiled DELETE is shared by all calls to clearFieldCropDeleteReason, which must acquire
  // it before use and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfClearFieldCropDeleteReason;

  public FieldCropDeleteReasonDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfFieldCropDeleteReasonEntity = new EntityInsertionAdapter<FieldCropDeleteReasonEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `field_crop_delete_reason` (`id`,`name`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FieldCropDeleteReasonEntity entity) {
        // Placeholders are numbered from 1 in the order of the column list, so id fills the first
        // ? and deleted fills the sixth. Changing one side without the other writes values into
        // the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getCreateBy());
        statement.bindString(4, entity.getCreatedDate());
        statement.bindString(5, entity.getUpdatedDate());
        // SQLite has no boolean type, so the flag is written as an integer: true becomes 1 and
        // false becomes 0.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(6, _tmpDeleted);
      }
    };
    this.__deletionAdapterOfFieldCropDeleteReasonEntity = new EntityDeletionOrUpdateAdapter<FieldCropDeleteReasonEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `field_crop_delete_reason` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FieldCropDeleteReasonEntity entity) {
        // Only the id is bound, so the other fields of the entity do not decide which row is
        // removed. An id with no matching row deletes nothing and raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfClearFieldCropDeleteReason = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM field_crop_delete_reason";
        return _query;
      }
    };
  }

  @Override
  public Object insertFieldCropDeleteReason(final FieldCropDeleteReasonEntity fieldCropDeleteReason, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the row back before the exception reaches the suspended caller.
        db.beginTransaction();
        try {
          __insertionAdapterOfFieldCropDeleteReasonEntity.insert(fieldCropDeleteReason);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFieldCropDeleteReason(final FieldCropDeleteReasonEntity fieldCropDeleteReason, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfFieldCropDeleteReasonEntity.handle(fieldCropDeleteReason);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<FieldCropDeleteReasonEntity> getFieldCropDeleteReasonFromId(final int id) {
    final String _sql = "SELECT * FROM field_crop_delete_reason WHERE id = ?";
    // The pooled query gets one argument slot, which is bound here once. Every later run of the
    // Flow reuses that binding, so reading a different id needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(db, false, new String[] {"field_crop_delete_reason"}, new Callable<FieldCropDeleteReasonEntity>() {
      @Override
      public FieldCropDeleteReasonEntity call() throws Exception {
        // This runs when the Flow is collected and again after each change to the table. The
        // finally block closes the cursor on every path, including when mapping throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so a missing column makes the
          // query throw instead of reading from another column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final FieldCropDeleteReasonEntity _result;
          // Only the first row is mapped. When no row has the id, the Flow emits null rather than
          // ending or throwing.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            // Any nonzero stored value maps to true, so both 1 and 2 read as true and only 0 reads
            // as false.
            _tmpDeleted = _tmpDeletedInt != 0;
            _result = new FieldCropDeleteReasonEntity(_tmpId,_tmpName,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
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
        // The query goes back to Room's shared pool only when this Callable is garbage-collected,
        // because the Flow can run it again after any later change to the table.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<FieldCropDeleteReasonEntity>> getFieldCropDeleteReasonList() {
    final String _sql = "SELECT * FROM field_crop_delete_reason";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"field_crop_delete_reason"}, new Callable<List<FieldCropDeleteReasonEntity>>() {
      @Override
      public List<FieldCropDeleteReasonEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // The capacity is set to the row count, so the list never grows while it fills. An empty
          // table gives an empty list, never null.
          final List<FieldCropDeleteReasonEntity> _result = new ArrayList<FieldCropDeleteReasonEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FieldCropDeleteReasonEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            _item = new FieldCropDeleteReasonEntity(_tmpId,_tmpName,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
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
  public Object replaceFieldCropDeleteReasonEntity(final List<FieldCropDeleteReasonEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> FieldCropDeleteReasonDao.DefaultImpls.replaceFieldCropDeleteReasonEntity(FieldCropDeleteReasonDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public Object clearFieldCropDeleteReason(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it returns to the shared slot even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFieldCropDeleteReason.acquire();
        try {
          db.beginTransaction();
          try {
            // With no WHERE clause every row is removed. On an empty table the call changes
            // nothing and still commits.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearFieldCropDeleteReason.release(_stmt);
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
