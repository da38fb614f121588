/*
 * Implements the soil texture data access operations on a Room database: insert-or-replace and
 * delete-by-id for single rows, a clear of the whole table, and a list replace. Each
 * single-statement write goes through CoroutinesRoom.execute and opens its own transaction, which
 * commits only after the statement succeeds. The insert and delete adapters and the clear
 * statement are built once in the constructor and reused on every call. The clear statement is
 * acquired and released per call. replaceSoilTextureEntity runs
 * SoilTextureDao.DefaultImpls.replaceSoilTextureEntity inside withTransaction, so that body's
 * writes commit together.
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

import com.garderia.database.entity.master.SoilTextureEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoilTextureDao_Impl implements SoilTextureDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SoilTextureEntity> __insertionAdapterOfSoilTextureEntity;

  private final EntityDeletionOrUpdateAdapter<SoilTextureEntity> __deletionAdapterOfSoilTextureEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearSoilTextureEntity;

  public SoilTextureDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSoilTextureEntity = new EntityInsertionAdapter<SoilTextureEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that would break a uniqueness constraint overwrite the existing
        // row instead of failing the insert. The column order here fixes bind indexes 1 to 7
        // below.
        return "INSERT OR REPLACE INTO `soil_texture` (`id`,`soilId`,`name`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SoilTextureEntity entity) {
        // Each nullable property binds SQL NULL when absent, so a null getter never reaches
        // bindLong or bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getSoilId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getSoilId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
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
        // SQLite has no boolean type, so deleted is stored as an integer: true binds 1 and false
        // binds 0.
        final int _tmp = entity.getDeleted() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfSoilTextureEntity = new EntityDeletionOrUpdateAdapter<SoilTextureEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id only. When the id is null, NULL is bound, and `id = NULL` is never true,
        // so no row is removed.
        return "DELETE FROM `soil_texture` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SoilTextureEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearSoilTextureEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, including rows whose deleted flag is
        // 1.
        final String _query = "DELETE FROM soil_texture";
        return _query;
      }
    };
  }

  @Override
  public Object insertSoilTexture(final SoilTextureEntity soilTexture,
      final Continuation<? super Unit> $completion) {
    // Passing true runs the callable as a transactional write.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful runs only after insert returns, and endTransaction sits in
        // finally. If insert throws, the transaction ends without being marked successful and
        // rolls back.
        db.beginTransaction();
        try {
          __insertionAdapterOfSoilTextureEntity.insert(soilTexture);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSoilTexture(final SoilTextureEntity soilTexture,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of affected rows, which is discarded here. Deleting a row
          // that does not exist is therefore silent.
          __deletionAdapterOfSoilTextureEntity.handle(soilTexture);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceSoilTextureEntity(final List<SoilTextureEntity> data,
      final Continuation<? super Unit> $completion) {
    // withTransaction suspends until the delegated body finishes. Any exception inside it rolls
    // back all writes that body made.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> SoilTextureDao.DefaultImpls.replaceSoilTextureEntity(SoilTextureDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public Object clearSoilTextureEntity(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The release call in the outer finally hands the shared statement back even when
        // executeUpdateDelete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSoilTextureEntity.acquire();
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
          __preparedStmtOfClearSoilTextureEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column binds directly as a long or a string.
    return Collections.emptyList();
  }
}
