/*
 * Maps GrowthStageEntity objects to and from rows of growth_stage. The constructor builds three
 * reusable statements, all bound to the one RoomDatabase passed in: an insert-or-replace over all
 * eleven columns, a delete by id, and a delete of every row. The suspend write methods run these
 * through CoroutinesRoom.execute inside explicit transactions. replaceGrowthStageEntity wraps the
 * interface's default body in a single withTransaction. getGrowthStageFromId is the only read: it
 * binds the id into a pooled query and returns a Flow that maps the first matching row again each
 * time growth_stage changes.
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

import com.garderia.database.entity.master.GrowthStageEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the growth_stage table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GrowthStageDao_Impl implements GrowthStageDao {
  // Every statement, query and transaction in this class goes through this database, and the three
  // adapters below are tied to it when they are built.
  private final RoomDatabase db;

  // Reused for each insert; bind() fills the eleven placeholders in the same order as the column
  // list of the INSERT text.
  private final EntityInsertionAdapter<GrowthStageEntity> __insertionAdapterOfGrowthStageEntity;

  private final EntityDeletionOrUpdateAdapter<GrowthStageEntity> __deletionAdapterOfGrowthStageEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearGrowthStageEntity;

  public GrowthStageDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfGrowthStageEntity = new EntityInsertionAdapter<GrowthStageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `growth_stage` (`id`,`productId`,`nameFormal`,`name`,`image`,`dayOrderStart`,`dayOrderEnd`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GrowthStageEntity entity) {
        // Each nullable column binds SQL NULL when its getter returns null and the value
        // otherwise. The position numbers must match the column list in createQuery, so adding or
        // moving a column means changing both together.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProductId());
        }
        if (entity.getNameFormal() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNameFormal());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImage());
        }
        if (entity.getDayOrderStart() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDayOrderStart());
        }
        if (entity.getDayOrderEnd() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDayOrderEnd());
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUpdatedDate());
        }
        // SQLite has no boolean type, so deleted is stored as 1 for true and 0 for false.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(11, _tmpDeleted);
      }
    };
    // The delete matches on the id column only, so the other fields of the entity passed in have
    // no effect.
    this.__deletionAdapterOfGrowthStageEntity = new EntityDeletionOrUpdateAdapter<GrowthStageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `growth_stage` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GrowthStageEntity entity) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such an entity deletes no
        // row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // A single compiled statement shared across calls; each caller must acquire it and release it
    // when done, as clearGrowthStageEntity does.
    this.__preparedStmtOfClearGrowthStageEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM growth_stage";
        return _query;
      }
    };
  }

  @Override
  public Flow<GrowthStageEntity> getGrowthStageFromId(final int id) {
    // DAO query: SELECT * FROM growthstage WHERE id = :id
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM growth_stage WHERE id = ?";
    // Borrows a query object from Room's pool, sized for one argument. It stays held as long as
    // the Flow's Callable lives and is handed back in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // inTransaction is false and growth_stage is the only observed table, so any write that
    // invalidates that table makes the Callable run again and the Flow emit the fresh result.
    return CoroutinesRoom.createFlow(db, false, new String[] {"growth_stage"}, new Callable<GrowthStageEntity>() {
      @Override
      public GrowthStageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run; a column absent from the result
          // throws IllegalArgumentException rather than reading a wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfNameFormal = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFormal");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDayOrderStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOrderStart");
          final int _cursorIndexOfDayOrderEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOrderEnd");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final GrowthStageEntity _result;
          // Only the first row is read. If no row matches, the Flow emits null; for example, id 7
          // with no such row yields null, not an exception.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            // Each nullable column is checked with isNull first, because getInt and getString
            // cannot themselves report a NULL as a Java null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final String _tmpNameFormal;
            if (_cursor.isNull(_cursorIndexOfNameFormal)) {
              _tmpNameFormal = null;
            } else {
              _tmpNameFormal = _cursor.getString(_cursorIndexOfNameFormal);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Integer _tmpDayOrderStart;
            if (_cursor.isNull(_cursorIndexOfDayOrderStart)) {
              _tmpDayOrderStart = null;
            } else {
              _tmpDayOrderStart = _cursor.getInt(_cursorIndexOfDayOrderStart);
            }
            final Integer _tmpDayOrderEnd;
            if (_cursor.isNull(_cursorIndexOfDayOrderEnd)) {
              _tmpDayOrderEnd = null;
            } else {
              _tmpDayOrderEnd = _cursor.getInt(_cursorIndexOfDayOrderEnd);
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
            // deleted has no null check; any non-zero value maps to true, so 1 or 2 give true and
            // only 0 gives false.
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            _result = new GrowthStageEntity(_tmpId,_tmpProductId,_tmpNameFormal,_tmpName,_tmpImage,_tmpDayOrderStart,_tmpDayOrderEnd,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or the constructor
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once this Callable is garbage collected, which happens only
        // after the Flow is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public Object insertGrowthStage(final GrowthStageEntity growthStage, final Continuation<? super Unit> $completion) {
    // Passing true runs the Callable on Room's transaction executor, or directly when a
    // transaction is already open, as happens inside replaceGrowthStageEntity.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfGrowthStageEntity.insert(growthStage);
          // Without this mark endTransaction rolls back, so an exception from insert leaves the
          // table as it was.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteGrowthStage(final GrowthStageEntity growthStage, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the delete-by-id statement and returns the affected row count, which is
          // dropped here, so deleting a row that does not exist passes silently.
          __deletionAdapterOfGrowthStageEntity.handle(growthStage);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearGrowthStageEntity(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM growthstage
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared slot whether the delete commits, rolls back or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearGrowthStageEntity.acquire();
        try {
          db.beginTransaction();
          try {
            // Removes every row in the table; the returned count is not used.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearGrowthStageEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  // The lambda passes this DAO, so the clear and insert calls of the default body reach this
  // instance's methods. Their execute calls find the transaction already open and run inside it
  // instead of committing on their own.
  @Override
  public Object replaceGrowthStageEntity(final List<GrowthStageEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> GrowthStageDao.DefaultImpls.replaceGrowthStageEntity(GrowthStageDao_Impl.this, data, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
