/*
 * Writes CropPeriodEntity objects to the crop_period table. An insert adapter binds its eight
 * columns, a delete adapter binds only id, and one shared statement empties the table. It has no
 * read query: insert, delete and clear each run one statement in a transaction of their own, and
 * replace runs inside a single outer transaction.
 */
package com.garderia.database.dao.master;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garderia.database.entity.master.CropPeriodEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the crop_period table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CropPeriodDao_Impl implements CropPeriodDao {
  private final RoomDatabase db;

  // Created once per DAO instance and reused by every insertCropPeriod call.
  private final EntityInsertionAdapter<CropPeriodEntity> __insertionAdapterOfCropPeriodEntity;

  private final EntityDeletionOrUpdateAdapter<CropPeriodEntity> __deletionAdapterOfCropPeriodEntity;

  // Shared compiled DELETE; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClearCropPeriodEntity;

  public CropPeriodDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCropPeriodEntity = new EntityInsertionAdapter<CropPeriodEntity>(__db) {
      // index is wrapped in backticks because INDEX is an SQL keyword, and the query would not
      // parse without that quoting.
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `crop_period` (`id`,`subProductId`,`period`,`index`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholders follow the column list: 2 is subProductId, 4 is index and 8 is deleted; a
      // null field binds SQL NULL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CropPeriodEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getSubProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getSubProductId());
        }
        if (entity.getPeriod() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPeriod());
        }
        if (entity.getIndex() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getIndex());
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
        // deleted is used as a plain boolean, so column 8 always gets 1 or 0, never NULL.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(8, _tmpDeleted);
      }
    };
    this.__deletionAdapterOfCropPeriodEntity = new EntityDeletionOrUpdateAdapter<CropPeriodEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A null id binds NULL, and id = NULL matches no row, so such an entity deletes nothing.
        return "DELETE FROM `crop_period` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CropPeriodEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearCropPeriodEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every crop period row is removed.
        final String _query = "DELETE FROM crop_period";
        return _query;
      }
    };
  }

  @Override
  public Object insertCropPeriod(final CropPeriodEntity cropPeriodEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // work back.
        db.beginTransaction();
        try {
          __insertionAdapterOfCropPeriodEntity.insert(cropPeriodEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCropPeriod(final CropPeriodEntity cropPeriodEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The row count returned by handle is dropped, so deleting an id that is not present
          // completes normally.
          __deletionAdapterOfCropPeriodEntity.handle(cropPeriodEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceCropPeriodEntity(final List<CropPeriodEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> CropPeriodDao.DefaultImpls.replaceCropPeriodEntity(CropPeriodDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public Object clearCropPeriodEntity(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so the shared
        // statement is returned even when the delete or commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCropPeriodEntity.acquire();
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
          __preparedStmtOfClearCropPeriodEntity.release(_stmt);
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
