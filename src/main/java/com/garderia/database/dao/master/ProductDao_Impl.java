/*
 * Maps ProductEntity objects to and from rows of the product table. The constructor builds three
 * reusable statements: an insert, a delete of every row, and a delete by id. The suspend write
 * methods run one of these statements, each inside its own begin/commit/end block. The two reads
 * return Flows whose Callable runs the query again and rebuilds each entity column by column. Each
 * read acquires its RoomSQLiteQuery once, binds it once, and releases it only when the Callable is
 * finalized, so every re-emission reuses the same bound arguments.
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

import com.garderia.database.entity.master.ProductEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the product table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Single database handle that every statement, query and transaction in the class goes through.
  private final RoomDatabase db;

  // Keeps one compiled insert for reuse across calls; insert() binds an entity into it and
  // executes it.
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  // Shared DELETE with no arguments; acquire() hands out the statement and release() returns it,
  // so every caller must pair them as clearProductEntity does.
  private final SharedSQLiteStatement __preparedStmtOfClearProductEntity;

  // Deletes by id alone; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __deletionAdapterOfProductEntity;

  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    // The column list here and the placeholder numbers in bind() must stay in the same order (id
    // is 1, deleted is 13), so adding a column means changing both.
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `product` (`id`,`name`,`image`,`dssatEnable`,`smartGuideline`,`decisionTree`,`productGroupId`,`description`,`isCameraDiseaseDiagnosis`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable Integer and String fields bind SQL NULL when null, and the five booleans are
      // always stored as 1 or 0; for example, dssatEnable true binds 1 at placeholder 4 and
      // deleted false binds 0 at 13.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductEntity entity) {
        // The check is needed because bindLong takes a primitive, and unboxing a null Integer
        // would throw NullPointerException.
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
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        final int _tmpDssatEnable = entity.getDssatEnable() ? 1 : 0;
        statement.bindLong(4, _tmpDssatEnable);
        final int _tmpSmartGuideline = entity.getSmartGuideline() ? 1 : 0;
        statement.bindLong(5, _tmpSmartGuideline);
        final int _tmpDecisionTree = entity.getDecisionTree() ? 1 : 0;
        statement.bindLong(6, _tmpDecisionTree);
        if (entity.getProductGroupId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getProductGroupId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        final int _tmpIsCameraDiseaseDiagnosis = entity.isCameraDiseaseDiagnosis() ? 1 : 0;
        statement.bindLong(9, _tmpIsCameraDiseaseDiagnosis);
        if (entity.getCreateBy() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUpdatedDate());
        }
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(13, _tmpDeleted);
      }
    };
    // Built once and shared; it clears the whole table with no WHERE clause.
    this.__preparedStmtOfClearProductEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM product";
        return _query;
      }
    };
    // Only the id placeholder is bound, so two entities with the same id delete the same row.
    this.__deletionAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `product` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductEntity entity) {
        // A null id binds NULL, and since id = NULL is never true in SQL, the delete then removes
        // no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Flow<List<ProductEntity>> getDiagnosisProductList() {
    // DAO query: SELECT * FROM mcpproductmaster
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM product";
    // The query is sized for zero arguments and stays alive for the whole Flow, because call() can
    // run many times; finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction, and the table array names what Room
    // watches, so any write to product makes the Flow query again and emit a fresh list.
    return CoroutinesRoom.createFlow(db, false, new String[] {"product"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        // maybeCopy false and a null cancellation signal: the live cursor is read directly and
        // cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name on every run, so the order of SELECT * does not matter, but
          // a column missing from the table throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDssatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "dssatEnable");
          final int _cursorIndexOfSmartGuideline = CursorUtil.getColumnIndexOrThrow(_cursor, "smartGuideline");
          final int _cursorIndexOfDecisionTree = CursorUtil.getColumnIndexOrThrow(_cursor, "decisionTree");
          final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsCameraDiseaseDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "isCameraDiseaseDiagnosis");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // getCount sizes the list up front; an empty table gives an empty list, not null.
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductEntity _item;
            final Integer _tmpId;
            // getInt has no way to report NULL, so the isNull check keeps a missing id as null
            // instead of a number.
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
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final boolean _tmpDssatEnable;
            final int _tmpDssatEnableInt;
            // Booleans get no isNull check; any nonzero stored value, such as 2, reads as true,
            // and 0 reads as false.
            _tmpDssatEnableInt = _cursor.getInt(_cursorIndexOfDssatEnable);
            _tmpDssatEnable = _tmpDssatEnableInt != 0;
            final boolean _tmpSmartGuideline;
            final int _tmpSmartGuidelineInt;
            _tmpSmartGuidelineInt = _cursor.getInt(_cursorIndexOfSmartGuideline);
            _tmpSmartGuideline = _tmpSmartGuidelineInt != 0;
            final boolean _tmpDecisionTree;
            final int _tmpDecisionTreeInt;
            _tmpDecisionTreeInt = _cursor.getInt(_cursorIndexOfDecisionTree);
            _tmpDecisionTree = _tmpDecisionTreeInt != 0;
            final Integer _tmpProductGroupId;
            if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
              _tmpProductGroupId = null;
            } else {
              _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpIsCameraDiseaseDiagnosis;
            final int _tmpIsCameraDiseaseDiagnosisInt;
            _tmpIsCameraDiseaseDiagnosisInt = _cursor.getInt(_cursorIndexOfIsCameraDiseaseDiagnosis);
            _tmpIsCameraDiseaseDiagnosis = _tmpIsCameraDiseaseDiagnosisInt != 0;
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
            // The arguments are positional, so their order must match the ProductEntity
            // constructor exactly.
            _item = new ProductEntity(_tmpId,_tmpName,_tmpImage,_tmpDssatEnable,_tmpSmartGuideline,_tmpDecisionTree,_tmpProductGroupId,_tmpDescription,_tmpIsCameraDiseaseDiagnosis,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or mapping step throws.
          _cursor.close();
        }
      }

      // Release waits until the Callable is collected, because every collection and re-emission
      // calls call() again with this same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<ProductEntity> getProductFromId(final int id) {
    // DAO query: SELECT * FROM mcpproductmaster WHERE mcpprodid=:id
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM product WHERE id=?";
    // Sized for one argument, to match the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, outside the Callable, so every re-emission looks up the same id.
    _statement.bindLong(_argIndex, id);
    // Re-emits whenever product changes, even if the change touched a different row.
    return CoroutinesRoom.createFlow(db, false, new String[] {"product"}, new Callable<ProductEntity>() {
      @Override
      public ProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDssatEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "dssatEnable");
          final int _cursorIndexOfSmartGuideline = CursorUtil.getColumnIndexOrThrow(_cursor, "smartGuideline");
          final int _cursorIndexOfDecisionTree = CursorUtil.getColumnIndexOrThrow(_cursor, "decisionTree");
          final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "productGroupId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsCameraDiseaseDiagnosis = CursorUtil.getColumnIndexOrThrow(_cursor, "isCameraDiseaseDiagnosis");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final ProductEntity _result;
          // Only the first matching row is mapped, and any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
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
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final boolean _tmpDssatEnable;
            final int _tmpDssatEnableInt;
            _tmpDssatEnableInt = _cursor.getInt(_cursorIndexOfDssatEnable);
            _tmpDssatEnable = _tmpDssatEnableInt != 0;
            final boolean _tmpSmartGuideline;
            final int _tmpSmartGuidelineInt;
            _tmpSmartGuidelineInt = _cursor.getInt(_cursorIndexOfSmartGuideline);
            _tmpSmartGuideline = _tmpSmartGuidelineInt != 0;
            final boolean _tmpDecisionTree;
            final int _tmpDecisionTreeInt;
            _tmpDecisionTreeInt = _cursor.getInt(_cursorIndexOfDecisionTree);
            _tmpDecisionTree = _tmpDecisionTreeInt != 0;
            final Integer _tmpProductGroupId;
            if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
              _tmpProductGroupId = null;
            } else {
              _tmpProductGroupId = _cursor.getInt(_cursorIndexOfProductGroupId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpIsCameraDiseaseDiagnosis;
            final int _tmpIsCameraDiseaseDiagnosisInt;
            _tmpIsCameraDiseaseDiagnosisInt = _cursor.getInt(_cursorIndexOfIsCameraDiseaseDiagnosis);
            _tmpIsCameraDiseaseDiagnosis = _tmpIsCameraDiseaseDiagnosisInt != 0;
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
            _result = new ProductEntity(_tmpId,_tmpName,_tmpImage,_tmpDssatEnable,_tmpSmartGuideline,_tmpDecisionTree,_tmpProductGroupId,_tmpDescription,_tmpIsCameraDiseaseDiagnosis,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            // No match emits null rather than throwing; for example, an id with no stored row
            // gives null, so collectors must handle null values.
            _result = null;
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
  public Object insertProduct(final ProductEntity product, final Continuation<? super Unit> $completion) {
    // true runs the Callable on Room's transaction executor and suspends the caller until it
    // returns or throws.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction commits only if setTransactionSuccessful has run, so an exception from
        // insert rolls the write back.
        db.beginTransaction();
        try {
          __insertionAdapterOfProductEntity.insert(product);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearProductEntity(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM mcpproductmaster
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearProductEntity.acquire();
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
          __preparedStmtOfClearProductEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteProduct(final ProductEntity product, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // A product whose id matches no row changes nothing and raises no error; the count of
          // rows changed is discarded.
          __deletionAdapterOfProductEntity.handle(product);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceProductEntity(final List<ProductEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> ProductDao.DefaultImpls.replaceProductEntity(ProductDao_Impl.this, data, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
