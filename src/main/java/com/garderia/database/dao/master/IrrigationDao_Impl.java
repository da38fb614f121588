/*
 * Maps IrrigationEntity objects to and from rows of the irrigation table. The constructor prepares
 * three statements once, all against the shared RoomDatabase: an insert-or-replace over eight
 * columns, a delete by id, and a delete of all rows. The suspend methods insert, delete and clear
 * each run one of them inside their own transaction. replaceIrrigationEntity runs the interface's
 * default body under a single withTransaction. getIrrigationFromId binds an id into a pooled query
 * and returns a Flow that re-reads the first match whenever the irrigation table is invalidated.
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

import com.garderia.database.entity.master.IrrigationEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the irrigation table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IrrigationDao_Impl implements IrrigationDao {
  // The single database every adapter, query and transaction in this class is built on.
  private final RoomDatabase db;

  // Reused for each insert; its eight placeholders are filled by bind() in the column order of the
  // INSERT text.
  private final EntityInsertionAdapter<IrrigationEntity> __insertionAdapterOfIrrigationEntity;

  private final EntityDeletionOrUpdateAdapter<IrrigationEntity> __deletionAdapterOfIrrigationEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearIrrigationEntity;

  public IrrigationDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfIrrigationEntity = new EntityInsertionAdapter<IrrigationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `irrigation` (`id`,`name`,`type`,`image`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IrrigationEntity entity) {
        // A null getter result becomes SQL NULL, otherwise the value is bound; positions 1 to 8
        // must stay in step with the column list in createQuery.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedDate());
        }
        // Stored as 1 or 0 because SQLite has no boolean column type.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(8, _tmpDeleted);
      }
    };
    // Only the id identifies the row to delete; name, type and the other fields are ignored.
    this.__deletionAdapterOfIrrigationEntity = new EntityDeletionOrUpdateAdapter<IrrigationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `irrigation` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IrrigationEntity entity) {
        // id = NULL never matches in SQL, so an entity with a null id deletes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // Shared compiled statement, acquired and released around each use in clearIrrigationEntity.
    this.__preparedStmtOfClearIrrigationEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM irrigation";
        return _query;
      }
    };
  }

  @Override
  public Flow<IrrigationEntity> getIrrigationFromId(final int id) {
    // The query is built from the table and column names of the schema, with the id as its only
    // argument.
    final String _sql = "SELECT * FROM irrigation WHERE id = ?";
    // Pooled query holding one bound argument; it is kept for the Flow's lifetime and returned to
    // the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The Flow watches only the irrigation table and reads outside a transaction, so each write
    // that invalidates that table re-runs the Callable and emits the new value.
    return CoroutinesRoom.createFlow(db, false, new String[] {"irrigation"}, new Callable<IrrigationEntity>() {
      @Override
      public IrrigationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Looked up by name each run; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final IrrigationEntity _result;
          // Only the first row is used, and no match gives null; for example, id 3 with no row
          // emits null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            // isNull is checked first so that a NULL column becomes a Java null rather than a
            // value from getInt or getString.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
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
            // No null check here; zero maps to false and any other value, such as 1 or 5, maps to
            // true.
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            _result = new IrrigationEntity(_tmpId,_tmpName,_tmpType,_tmpImage,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back once this Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object insertIrrigation(final IrrigationEntity irrigation, final Continuation<? super Unit> $completion) {
    // true routes the work through Room's transaction executor, or runs it directly if a
    // transaction is already open.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfIrrigationEntity.insert(irrigation);
          // Marks success so endTransaction commits; an exception from insert skips it and the
          // insert is rolled back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteIrrigation(final IrrigationEntity irrigation, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Runs the delete by id; the row count it returns is ignored, so a missing row raises no
          // error.
          __deletionAdapterOfIrrigationEntity.handle(irrigation);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearIrrigationEntity(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so the shared
        // statement is returned on commit, rollback or exception.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearIrrigationEntity.acquire();
        try {
          db.beginTransaction();
          try {
            // Deletes every row in irrigation; the count is discarded.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearIrrigationEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  // Because this DAO is passed to the default body, its clear and insert calls run through this
  // class and join the already open transaction instead of committing separately.
  @Override
  public Object replaceIrrigationEntity(final List<IrrigationEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> IrrigationDao.DefaultImpls.replaceIrrigationEntity(IrrigationDao_Impl.this, data, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
