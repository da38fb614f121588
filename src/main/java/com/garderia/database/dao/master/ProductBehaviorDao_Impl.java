/*
 * Stores product behaviors in product_behavior. Each row holds an optional id, a name, a product
 * id, creator and date strings, and a 0/1 deleted flag. There are no reads: every DAO method here
 * is a suspending write. Each one runs a single adapter call or the shared clear statement in its
 * own transaction. replaceProductBehaviorEntity wraps the interface's clear-then-insert body in
 * one outer transaction. The insert, delete and clear helpers are built in the constructor and
 * reused by every call on this instance.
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

import com.garderia.database.entity.master.ProductBehaviorEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the product_behavior table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductBehaviorDao_Impl implements ProductBehaviorDao {
  // Database that all three write helpers and every transaction in this class use.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ProductBehaviorEntity> __insertionAdapterOfProductBehaviorEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearProductBehaviorEntity;

  private final EntityDeletionOrUpdateAdapter<ProductBehaviorEntity> __deletionAdapterOfProductBehaviorEntity;

  public ProductBehaviorDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfProductBehaviorEntity = new EntityInsertionAdapter<ProductBehaviorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: a row whose key is already stored is skipped, so the first one stays.
        return "INSERT OR IGNORE INTO `product_behavior` (`id`,`name`,`productId`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductBehaviorEntity entity) {
        // Nullable properties bind SQL NULL, so positions 1 to 7 stay aligned with the column list
        // in the insert SQL.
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
        if (entity.getProductId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getProductId());
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUpdatedDate());
        }
        // deleted is stored as 1 or 0.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(7, _tmpDeleted);
      }
    };
    this.__preparedStmtOfClearProductBehaviorEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unconditional: every product behavior row is removed, with no filter on productId or
        // deleted.
        final String _query = "DELETE FROM product_behavior";
        return _query;
      }
    };
    this.__deletionAdapterOfProductBehaviorEntity = new EntityDeletionOrUpdateAdapter<ProductBehaviorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_behavior` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductBehaviorEntity entity) {
        // A null id binds NULL, and `id = NULL` never matches, so such an entity deletes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insertProductBehavior(final ProductBehaviorEntity productBehavior, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // If the insert throws, the transaction is not marked successful and endTransaction
          // rolls it back. A row skipped by OR IGNORE still ends in a successful transaction.
          __insertionAdapterOfProductBehaviorEntity.insert(productBehavior);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearProductBehaviorEntity(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM mcpbehaviormaster
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Pooled statement with no arguments; it is released in the outer finally so a failed
        // delete does not keep it checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearProductBehaviorEntity.acquire();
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
          __preparedStmtOfClearProductBehaviorEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteProductBehavior(final ProductBehaviorEntity productBehavior, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Deletes by id only; finding no matching row is not an error.
          __deletionAdapterOfProductBehaviorEntity.handle(productBehavior);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceProductBehaviorEntity(final List<ProductBehaviorEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> ProductBehaviorDao.DefaultImpls.replaceProductBehaviorEntity(ProductBehaviorDao_Impl.this, data, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
