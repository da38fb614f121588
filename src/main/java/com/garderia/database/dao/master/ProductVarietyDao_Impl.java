/*
 * Maps ProductVarietyEntity objects to and from rows of the product_variety table, with the same
 * shape as the product DAO: three statements built in the constructor, suspend writes that each
 * run in their own begin/commit/end block, and a Flow read by id. Unlike that DAO, an insert that
 * conflicts with a stored key is skipped, so insertProductVariety does not change an existing row.
 * To refresh stored data, a caller must delete the row first or use replaceProductVarietyEntity,
 * which clears the table before inserting.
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

import com.garderia.database.entity.master.ProductVarietyEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the product_variety table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductVarietyDao_Impl implements ProductVarietyDao {
  // Single database handle that every statement, query and transaction in the class goes through.
  private final RoomDatabase db;

  // Keeps one compiled insert for reuse across calls; because of OR IGNORE, a conflict is not
  // reported as an exception.
  private final EntityInsertionAdapter<ProductVarietyEntity> __insertionAdapterOfProductVarietyEntity;

  // Shared DELETE with no arguments; acquire() and release() must be paired, as
  // clearProductVarietyEntity does.
  private final SharedSQLiteStatement __preparedStmtOfClearProductVarietyEntity;

  // Deletes by id alone; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<ProductVarietyEntity> __deletionAdapterOfProductVarietyEntity;

  public ProductVarietyDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    // The column list and the placeholder numbers in bind() must stay in the same order (id is 1,
    // deleted is 14).
    this.__insertionAdapterOfProductVarietyEntity = new EntityInsertionAdapter<ProductVarietyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE: a row whose key is already stored is skipped, so the first one stays.
        return "INSERT OR IGNORE INTO `product_variety` (`id`,`productVarietyGroupId`,`name`,`coopId`,`harvestDuration`,`productBehaviorId`,`isActive`,`dssatCode`,`image`,`plusTimeEndCrop`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Six Integer columns use bindLong and six String columns use bindString, each binding NULL
      // when null; the two booleans are always 1 or 0. For example, a null harvestDuration binds
      // NULL at 5, and isActive false binds 0 at 7.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductVarietyEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getProductVarietyGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getProductVarietyGroupId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCoopId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCoopId());
        }
        if (entity.getHarvestDuration() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getHarvestDuration());
        }
        if (entity.getProductBehaviorId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getProductBehaviorId());
        }
        final int _tmpIsActive = entity.isActive() ? 1 : 0;
        statement.bindLong(7, _tmpIsActive);
        if (entity.getDssatCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDssatCode());
        }
        if (entity.getImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImage());
        }
        if (entity.getPlusTimeEndCrop() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getPlusTimeEndCrop());
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUpdatedDate());
        }
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(14, _tmpDeleted);
      }
    };
    // Built once and shared; it clears the whole table with no WHERE clause.
    this.__preparedStmtOfClearProductVarietyEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM product_variety";
        return _query;
      }
    };
    // Only the id placeholder is bound, so any entity with a matching id deletes that row.
    this.__deletionAdapterOfProductVarietyEntity = new EntityDeletionOrUpdateAdapter<ProductVarietyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product_variety` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductVarietyEntity entity) {
        // A null id binds NULL, which no row's id = NULL comparison matches, so nothing is
        // deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Flow<ProductVarietyEntity> getProductVarietyFromId(final int id) {
    // DAO query: SELECT * FROM mcpproductvarietymaster WHERE mcpprodvarid=:id
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM product_variety WHERE id=?";
    // One argument, to match the single ? in the SQL; the query is released in finalize, not after
    // each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, outside the Callable, so every re-emission looks up the same id.
    _statement.bindLong(_argIndex, id);
    // Not wrapped in a transaction, and it runs again after any write to product_variety,
    // whichever row the write touched.
    return CoroutinesRoom.createFlow(db, false, new String[] {"product_variety"}, new Callable<ProductVarietyEntity>() {
      @Override
      public ProductVarietyEntity call() throws Exception {
        // The live cursor is read directly, with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Looking columns up by name makes the order of SELECT * irrelevant; a missing column
          // throws rather than misreading data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductVarietyGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVarietyGroupId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCoopId = CursorUtil.getColumnIndexOrThrow(_cursor, "coopId");
          final int _cursorIndexOfHarvestDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestDuration");
          final int _cursorIndexOfProductBehaviorId = CursorUtil.getColumnIndexOrThrow(_cursor, "productBehaviorId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfDssatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dssatCode");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPlusTimeEndCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "plusTimeEndCrop");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final ProductVarietyEntity _result;
          // Only the first matching row is mapped, and any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            // getInt cannot report NULL, so this check keeps a missing value as null instead of a
            // number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpProductVarietyGroupId;
            if (_cursor.isNull(_cursorIndexOfProductVarietyGroupId)) {
              _tmpProductVarietyGroupId = null;
            } else {
              _tmpProductVarietyGroupId = _cursor.getInt(_cursorIndexOfProductVarietyGroupId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpCoopId;
            if (_cursor.isNull(_cursorIndexOfCoopId)) {
              _tmpCoopId = null;
            } else {
              _tmpCoopId = _cursor.getInt(_cursorIndexOfCoopId);
            }
            final Integer _tmpHarvestDuration;
            if (_cursor.isNull(_cursorIndexOfHarvestDuration)) {
              _tmpHarvestDuration = null;
            } else {
              _tmpHarvestDuration = _cursor.getInt(_cursorIndexOfHarvestDuration);
            }
            final Integer _tmpProductBehaviorId;
            if (_cursor.isNull(_cursorIndexOfProductBehaviorId)) {
              _tmpProductBehaviorId = null;
            } else {
              _tmpProductBehaviorId = _cursor.getInt(_cursorIndexOfProductBehaviorId);
            }
            final boolean _tmpIsActive;
            final int _tmpIsActiveInt;
            // No isNull check here; any nonzero value reads as true and 0 reads as false.
            _tmpIsActiveInt = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmpIsActiveInt != 0;
            final String _tmpDssatCode;
            if (_cursor.isNull(_cursorIndexOfDssatCode)) {
              _tmpDssatCode = null;
            } else {
              _tmpDssatCode = _cursor.getString(_cursorIndexOfDssatCode);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Integer _tmpPlusTimeEndCrop;
            if (_cursor.isNull(_cursorIndexOfPlusTimeEndCrop)) {
              _tmpPlusTimeEndCrop = null;
            } else {
              _tmpPlusTimeEndCrop = _cursor.getInt(_cursorIndexOfPlusTimeEndCrop);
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
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            // The arguments are positional and must match the ProductVarietyEntity constructor
            // order exactly.
            _result = new ProductVarietyEntity(_tmpId,_tmpProductVarietyGroupId,_tmpName,_tmpCoopId,_tmpHarvestDuration,_tmpProductBehaviorId,_tmpIsActive,_tmpDssatCode,_tmpImage,_tmpPlusTimeEndCrop,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            // No match emits null rather than throwing, so collectors must handle null values.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws.
          _cursor.close();
        }
      }

      // The bound query lives as long as this Callable, because every re-emission calls call()
      // again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertProductVariety(final ProductVarietyEntity productVariety, final Continuation<? super Unit> $completion) {
    // true runs the Callable on Room's transaction executor and suspends the caller until it
    // finishes.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction commits only after setTransactionSuccessful, so an exception in insert
        // rolls back.
        db.beginTransaction();
        try {
          // When the insert conflicts with a stored key, the stored row stays unchanged and the
          // empty transaction still commits normally.
          __insertionAdapterOfProductVarietyEntity.insert(productVariety);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearProductVarietyEntity(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM mcpproductvarietymaster
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearProductVarietyEntity.acquire();
        try {
          db.beginTransaction();
          try {
            // Removes every row; the count of deleted rows that this call returns is discarded.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearProductVarietyEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteProductVariety(final ProductVarietyEntity productVariety, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // A variety whose id matches no row changes nothing and raises no error.
          __deletionAdapterOfProductVarietyEntity.handle(productVariety);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceProductVarietyEntity(final List<ProductVarietyEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> ProductVarietyDao.DefaultImpls.replaceProductVarietyEntity(ProductVarietyDao_Impl.this, data, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
