/*
 * Keeps privacy notices in privacy_notice, one row per notice. Each row holds text fields, type
 * and platform ids, date strings and two 0/1 flags, isActive and deleted. Two Flows read the
 * newest row by createdDate and whether the table is empty, and both re-run on each change to the
 * table. Suspending writes insert, delete, deactivate by type id or clear the table, each in its
 * own transaction. replacePrivacyNoticeEntity runs the interface's clear-and-insert body inside
 * one outer transaction. The statements behind these writes are built once in the constructor and
 * shared by every call on the instance.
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

import com.garderia.database.entity.master.PrivacyNoticeEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the privacy_notice table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrivacyNoticeDao_Impl implements PrivacyNoticeDao {
  // Owner of every transaction here and of the invalidation tracker that re-runs the Flows.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PrivacyNoticeEntity> __insertionAdapterOfPrivacyNoticeEntity;

  // Shared UPDATE that flags all notices of one type as inactive and deleted; it is acquired and
  // released around each call.
  private final SharedSQLiteStatement __preparedStmtOfSetInActivePrivacyNoticeByTypeId;

  private final EntityDeletionOrUpdateAdapter<PrivacyNoticeEntity> __deletionAdapterOfPrivacyNoticeEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearPrivacyNoticeEntity;

  public PrivacyNoticeDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPrivacyNoticeEntity = new EntityInsertionAdapter<PrivacyNoticeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        // nullif(?, 0): an id of 0 is stored as NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `privacy_notice` (`id`,`version`,`isActive`,`title`,`data`,`datePublish`,`serviceCondition`,`intellectualRights`,`privacyNoticeTypeId`,`platformMasterId`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PrivacyNoticeEntity entity) {
        // id is a primitive int, so it is always bound as a number. Through nullif in the SQL, id
        // 0 inserts a new row, while id 7 replaces row 7.
        statement.bindLong(1, entity.getId());
        if (entity.getVersion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVersion());
        }
        // Booleans are stored as 1 or 0; the reader turns any non-zero value back into true.
        final int _tmpIsActive = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmpIsActive);
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getData());
        }
        if (entity.getDatePublish() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDatePublish());
        }
        if (entity.getServiceCondition() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getServiceCondition());
        }
        if (entity.getIntellectualRights() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getIntellectualRights());
        }
        // Type and platform ids are nullable Integers. A null binds SQL NULL, so that row can
        // never match the type id given to setInActivePrivacyNoticeByTypeId.
        if (entity.getPrivacyNoticeTypeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPrivacyNoticeTypeId());
        }
        if (entity.getPlatformMasterId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getPlatformMasterId());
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
        // deleted uses the same 1/0 encoding as isActive at position 3.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(14, _tmpDeleted);
      }
    };
    this.__preparedStmtOfSetInActivePrivacyNoticeByTypeId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matching rows stay in the table. getLastedPrivacyNotice and isEmpty still see them,
        // since neither query filters on isActive or deleted.
        final String _query = "UPDATE privacy_notice set isActive = 0, deleted = 1 where privacyNoticeTypeId = ?";
        return _query;
      }
    };
    this.__deletionAdapterOfPrivacyNoticeEntity = new EntityDeletionOrUpdateAdapter<PrivacyNoticeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `privacy_notice` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PrivacyNoticeEntity entity) {
        // Only the id is bound; the entity's other fields play no part in which row is removed.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfClearPrivacyNoticeEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unconditional: every notice row is removed, whatever its flags or type.
        final String _query = "DELETE FROM privacy_notice";
        return _query;
      }
    };
  }

  @Override
  public Flow<PrivacyNoticeEntity> getLastedPrivacyNotice() {
    // DAO query: SELECT * FROM privacynotice ORDER BY createtime DESC LIMIT 1
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM privacy_notice ORDER BY createdDate DESC LIMIT 1";
    // No arguments; the same pooled query is reused on each Flow re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queried on every write to privacy_notice, including the deactivation update, which
    // changes rows without removing them.
    return CoroutinesRoom.createFlow(db, false, new String[] {"privacy_notice"}, new Callable<PrivacyNoticeEntity>() {
      @Override
      public PrivacyNoticeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // All 14 columns are indexed by name; if any one is missing, IllegalArgumentException is
          // thrown before a row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfDatePublish = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublish");
          final int _cursorIndexOfServiceCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCondition");
          final int _cursorIndexOfIntellectualRights = CursorUtil.getColumnIndexOrThrow(_cursor, "intellectualRights");
          final int _cursorIndexOfPrivacyNoticeTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyNoticeTypeId");
          final int _cursorIndexOfPlatformMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformMasterId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final PrivacyNoticeEntity _result;
          // LIMIT 1 leaves at most one row, and an empty table emits null. Order follows SQLite's
          // comparison of the stored createdDate values, and NULL dates sort last in descending
          // order.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read with getInt without an isNull check, matching the primitive int on the
            // entity.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final boolean _tmpIsActive;
            final int _tmpIsActiveInt;
            // The stored 1/0 is turned back into a boolean; any non-zero value reads as true.
            _tmpIsActiveInt = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmpIsActiveInt != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpDatePublish;
            if (_cursor.isNull(_cursorIndexOfDatePublish)) {
              _tmpDatePublish = null;
            } else {
              _tmpDatePublish = _cursor.getString(_cursorIndexOfDatePublish);
            }
            final String _tmpServiceCondition;
            if (_cursor.isNull(_cursorIndexOfServiceCondition)) {
              _tmpServiceCondition = null;
            } else {
              _tmpServiceCondition = _cursor.getString(_cursorIndexOfServiceCondition);
            }
            final String _tmpIntellectualRights;
            if (_cursor.isNull(_cursorIndexOfIntellectualRights)) {
              _tmpIntellectualRights = null;
            } else {
              _tmpIntellectualRights = _cursor.getString(_cursorIndexOfIntellectualRights);
            }
            // Nullable ids come back as null rather than 0, mirroring how the insert adapter bound
            // them.
            final Integer _tmpPrivacyNoticeTypeId;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeTypeId)) {
              _tmpPrivacyNoticeTypeId = null;
            } else {
              _tmpPrivacyNoticeTypeId = _cursor.getInt(_cursorIndexOfPrivacyNoticeTypeId);
            }
            final Integer _tmpPlatformMasterId;
            if (_cursor.isNull(_cursorIndexOfPlatformMasterId)) {
              _tmpPlatformMasterId = null;
            } else {
              _tmpPlatformMasterId = _cursor.getInt(_cursorIndexOfPlatformMasterId);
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
            _result = new PrivacyNoticeEntity(_tmpId,_tmpVersion,_tmpIsActive,_tmpTitle,_tmpData,_tmpDatePublish,_tmpServiceCondition,_tmpIntellectualRights,_tmpPrivacyNoticeTypeId,_tmpPlatformMasterId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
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
        // Released only when the Callable is collected, because each re-run of the Flow reuses
        // this query.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Boolean> isEmpty() {
    // Written in the form of the given PhonePrefixDao_Impl.isEmpty: 1 when the table has no rows.
    final String _sql = "SELECT (SELECT COUNT(*) FROM privacy_notice) == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"privacy_notice"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Boolean _result;
          // A SELECT without FROM yields exactly one row, holding 1 or 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // For example, an empty table gives 1 and emits true, while three rows give 0 and emit
            // false.
            _result = _tmp == null ? null : _tmp != 0;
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
        _statement.release();
      }
    });
  }

  @Override
  public Object insertPrivacyNotice(final PrivacyNoticeEntity privacyNoticeEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // If binding or inserting throws, the transaction is not marked successful, and
          // endTransaction rolls the write back.
          __insertionAdapterOfPrivacyNoticeEntity.insert(privacyNoticeEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setInActivePrivacyNoticeByTypeId(final int privacyNoticeTypeId, final Continuation<? super Integer> $completion) {
    // DAO query: UPDATE privacynotice set isactive = 0, deletestate = 1 where privacynoticetypeid = :privacyNoticeTypeId
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is bound inside call, so each invocation carries its own type id; release
        // in the outer finally frees it even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetInActivePrivacyNoticeByTypeId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, privacyNoticeTypeId);
        try {
          db.beginTransaction();
          try {
            // The number of rows the UPDATE changed becomes the suspend result; it is 0 when no
            // notice has this type id.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetInActivePrivacyNoticeByTypeId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePrivacyNotice(final PrivacyNoticeEntity privacyNoticeEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Removes the row whose id equals the entity's id; no error is raised when none does.
          __deletionAdapterOfPrivacyNoticeEntity.handle(privacyNoticeEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearPrivacyNoticeEntity(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM privacynotice
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, execute and release pattern as the deactivation method, but with nothing
        // to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPrivacyNoticeEntity.acquire();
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
          __preparedStmtOfClearPrivacyNoticeEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replacePrivacyNoticeEntity(final List<PrivacyNoticeEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> PrivacyNoticeDao.DefaultImpls.replacePrivacyNoticeEntity(PrivacyNoticeDao_Impl.this, data, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
