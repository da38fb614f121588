/*
 * Writes IrrigationTypeEntity objects to the irrigation_type table; this DAO offers no read. The
 * constructor prepares three statements against the shared database: an insert-or-replace over six
 * columns, a delete by id, and a delete of all rows. Insert, delete and clear each run one
 * statement in its own transaction through CoroutinesRoom.execute, while
 * replaceIrrigationTypeEntity runs the interface's default body under a single withTransaction.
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

import com.garderia.database.entity.master.IrrigationTypeEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the irrigation_type table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IrrigationTypeDao_Impl implements IrrigationTypeDao {
  // The database all three statements and every transaction here use.
  private final RoomDatabase db;

  // Reused per insert; bind() fills six placeholders in the column order of the INSERT text.
  private final EntityInsertionAdapter<IrrigationTypeEntity> __insertionAdapterOfIrrigationTypeEntity;

  private final EntityDeletionOrUpdateAdapter<IrrigationTypeEntity> __deletionAdapterOfIrrigationTypeEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearIrrigationTypeEntity;

  public IrrigationTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfIrrigationTypeEntity = new EntityInsertionAdapter<IrrigationTypeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `irrigation_type` (`id`,`name`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IrrigationTypeEntity entity) {
        // Null getters bind SQL NULL; positions 1 to 6 must match the column list in createQuery.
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
        if (entity.getCreateBy() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpdatedDate());
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(6, _tmpDeleted);
      }
    };
    // Rows are matched by id alone; the entity's other fields play no part.
    this.__deletionAdapterOfIrrigationTypeEntity = new EntityDeletionOrUpdateAdapter<IrrigationTypeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `irrigation_type` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IrrigationTypeEntity entity) {
        // With a null id the condition becomes id = NULL, which matches no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // A single compiled statement shared by all calls to clearIrrigationTypeEntity.
    this.__preparedStmtOfClearIrrigationTypeEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM irrigation_type";
        return _query;
      }
    };
  }

  @Override
  public Object insertIrrigationType(final IrrigationTypeEntity irrigationType, final Continuation<? super Unit> $completion) {
    // true runs the work on Room's transaction executor, or inline when a transaction is already
    // open.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfIrrigationTypeEntity.insert(irrigationType);
          // Marks the transaction successful so endTransaction commits; if insert throws, the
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
  public Object deleteIrrigationType(final IrrigationTypeEntity irrigationType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The affected row count from handle is dropped, so deleting a row that is not there is
          // silent.
          __deletionAdapterOfIrrigationTypeEntity.handle(irrigationType);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearIrrigationTypeEntity(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM irrigationtype
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Released in the outer finally, so the shared statement is returned whether the delete
        // commits, rolls back or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearIrrigationTypeEntity.acquire();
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
          __preparedStmtOfClearIrrigationTypeEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  // This DAO is passed to the default body, so its clear and insert calls go through this class
  // and join the open transaction rather than committing one by one.
  @Override
  public Object replaceIrrigationTypeEntity(final List<IrrigationTypeEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> IrrigationTypeDao.DefaultImpls.replaceIrrigationTypeEntity(IrrigationTypeDao_Impl.this, data, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
