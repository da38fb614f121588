/*
 * Maps SubProductEntity objects to and from rows of the sub_product table. It offers suspending
 * insert, delete-by-id and clear, a transactional replace, and a Flow lookup by id. The
 * constructor builds the three write statements once, and each write method reuses its own
 * statement through db. All ten columns are plain integers, strings or a boolean, so no type
 * converter is involved. The single read binds its id once and reruns that bound statement
 * whenever the table changes.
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

import com.garderia.database.entity.master.SubProductEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the sub_product table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubProductDao_Impl implements SubProductDao {
  // Database that every statement, transaction and Flow invalidation goes through; set once by the
  // constructor and never replaced.
  private final RoomDatabase db;

  // Reused by every insert; binds the ten columns in the order of its INSERT column list.
  private final EntityInsertionAdapter<SubProductEntity> __insertionAdapterOfSubProductEntity;

  // Deletes by primary key alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<SubProductEntity> __deletionAdapterOfSubProductEntity;

  // Shared statement for the whole-table delete, acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfClearSubProductEntity;

  public SubProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSubProductEntity = new EntityInsertionAdapter<SubProductEntity>(__db) {
      // index is an SQL keyword, so the backticks around the column names are needed for this
      // statement to parse.
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `sub_product` (`id`,`productId`,`name`,`index`,`image`,`harvestDuration`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 10 match the column list; nullable Integer and String fields bind NULL
      // when absent, so a sub-product with no image binds NULL at slot 5.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubProductEntity entity) {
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
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getIndex() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getIndex());
        }
        if (entity.getImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImage());
        }
        if (entity.getHarvestDuration() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getHarvestDuration());
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUpdatedDate());
        }
        // deleted is a non-null boolean stored as an integer: true binds 1 and false binds 0.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(10, _tmpDeleted);
      }
    };
    this.__deletionAdapterOfSubProductEntity = new EntityDeletionOrUpdateAdapter<SubProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sub_product` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubProductEntity entity) {
        // A null id binds NULL, and since `id = NULL` is never true in SQLite, such a call deletes
        // no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // Has no placeholders and removes every row of sub_product.
    this.__preparedStmtOfClearSubProductEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sub_product";
        return _query;
      }
    };
  }

  @Override
  public Object insertSubProduct(final SubProductEntity subProduct, final Continuation<? super Unit> $completion) {
    // The true flag runs the block on Room's transaction executor, where the explicit transaction
    // wraps the single insert.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfSubProductEntity.insert(subProduct);
          // Skipped if insert throws, so endTransaction then rolls the insert back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSubProduct(final SubProductEntity subProduct, final Continuation<? super Unit> $completion) {
    // Same transaction pattern as insertSubProduct, but the adapter matches the row by id only.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfSubProductEntity.handle(subProduct);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Emits the sub-product with the given id, or null when none exists, and emits again after each
  // change to sub_product.
  @Override
  public Flow<SubProductEntity> getSubProductFromId(final int id) {
    // DAO query: SELECT * FROM tbl_sub_product WHERE id = :id limit 1
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM sub_product WHERE id = ? limit 1";
    // One argument slot, bound once and kept for every rerun of the Flow, so it is released only
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room watches only sub_product, so a change to another table does not rerun this query.
    return CoroutinesRoom.createFlow(db, false, new String[] {"sub_product"}, new Callable<SubProductEntity>() {
      @Override
      public SubProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, which also finds the keyword-named index column without
          // quoting; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfHarvestDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "harvestDuration");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final SubProductEntity _result;
          // With limit 1 there is at most one row; an empty cursor gives a null emission.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpIndex;
            if (_cursor.isNull(_cursorIndexOfIndex)) {
              _tmpIndex = null;
            } else {
              _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Integer _tmpHarvestDuration;
            if (_cursor.isNull(_cursorIndexOfHarvestDuration)) {
              _tmpHarvestDuration = null;
            } else {
              _tmpHarvestDuration = _cursor.getInt(_cursorIndexOfHarvestDuration);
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
            // Any nonzero value reads as true, so 1 gives true and 0 gives false.
            _tmpDeleted = _tmpDeletedInt != 0;
            _result = new SubProductEntity(_tmpId,_tmpProductId,_tmpName,_tmpIndex,_tmpImage,_tmpHarvestDuration,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement when the Callable is garbage-collected and the Flow can no
        // longer rerun it.
        _statement.release();
      }
    });
  }

  // Deletes every row with one statement, inside a transaction on the transaction executor.
  @Override
  public Object clearSubProductEntity(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM tbl_sub_product
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Released in the outer finally, so the shared statement goes back to the pool even if the
        // delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSubProductEntity.acquire();
        try {
          db.beginTransaction();
          try {
            // The deleted-row count is discarded; an already empty table is not an error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearSubProductEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceSubProductEntity(final List<SubProductEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> SubProductDao.DefaultImpls.replaceSubProductEntity(SubProductDao_Impl.this, data, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
