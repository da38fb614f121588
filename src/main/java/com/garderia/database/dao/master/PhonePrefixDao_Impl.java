/*
 * Room-backed data access for the `phone_prefix` table, built around one shared RoomDatabase.
 * Writes (insert, delete by id, clear all) run as suspend calls: CoroutinesRoom.execute runs a
 * Callable inside an explicit transaction and hands Unit back through the Continuation. Reads
 * return Flows from CoroutinesRoom.createFlow, which re-run their query whenever Room marks
 * `phone_prefix` as changed. Each read turns cursor rows into PhonePrefixEntity objects column by
 * column. The bulk replace runs the interface's default body inside a single Room transaction.
 */
package com.garderia.database.dao.master;

import android.database.Cursor;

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

import com.garderia.database.entity.master.PhonePrefixEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhonePrefixDao_Impl implements PhonePrefixDao {
  // Shared by every adapter, statement and transaction below, so all work on this DAO goes to the
  // same database instance.
  private final RoomDatabase db;

  // Built once in the constructor and reused by every insertPhonePrefix call; its SQL and bind
  // indexes must stay in step with the entity's columns.
  private final EntityInsertionAdapter<PhonePrefixEntity> __insertionAdapterOfPhonePrefixEntity;

  // Deletes by primary key only, so only the entity's id matters when deleting.
  private final EntityDeletionOrUpdateAdapter<PhonePrefixEntity> __deletionAdapterOfPhonePrefixEntity;

  // Reusable DELETE statement for clearing the table. Each use must pair acquire with release, as
  // clearPhonePrefixEntity does.
  private final SharedSQLiteStatement __preparedStmtOfClearPhonePrefixEntity;

  // Only stores the database and builds the three statement holders. No query runs here, so
  // constructing the DAO has no effect on stored data.
  public PhonePrefixDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPhonePrefixEntity = new EntityInsertionAdapter<PhonePrefixEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key, such as an existing id, overwrite
        // the old row instead of failing. The twelve columns are listed in the order of bind
        // indexes 1 to 12 used below.
        return "INSERT OR REPLACE INTO `phone_prefix` (`id`,`phonePrefix`,`countryId`,`maskPattern`,`maskHiddenPattern`,`digit`,`displayDigit`,`prefixPaddingNumber`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PhonePrefixEntity entity) {
        // Each nullable field is checked first, so a null becomes SQL NULL rather than a
        // NullPointerException on unboxing. Integer values are widened to long for bindLong, and
        // Strings go through bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getPhonePrefix() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPhonePrefix());
        }
        if (entity.getCountryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCountryId());
        }
        if (entity.getMaskPattern() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMaskPattern());
        }
        if (entity.getMaskHiddenPattern() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMaskHiddenPattern());
        }
        if (entity.getDigit() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDigit());
        }
        if (entity.getDisplayDigit() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDisplayDigit());
        }
        if (entity.getPrefixPaddingNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getPrefixPaddingNumber());
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUpdatedDate());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0, for example true becomes 1.
        // The read paths map any nonzero value back to true.
        final int _tmp = entity.getDeleted() ? 1 : 0;
        statement.bindLong(12, _tmp);
      }
    };
    this.__deletionAdapterOfPhonePrefixEntity = new EntityDeletionOrUpdateAdapter<PhonePrefixEntity>(__db) {
      @Override
      protected String createQuery() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entity
        // without an id removes no rows.
        return "DELETE FROM `phone_prefix` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PhonePrefixEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearPhonePrefixEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM phone_prefix";
        return _query;
      }
    };
  }

  @Override
  public Object insertPhonePrefix(final PhonePrefixEntity phonePrefix,
      final Continuation<? super Unit> p1) {
    // The `true` argument asks Room to run the callable as a write transaction off the caller's
    // thread. The coroutine resumes once call() returns or throws.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally rolls the write back, so there is never a half-written row.
        db.beginTransaction();
        try {
          __insertionAdapterOfPhonePrefixEntity.insert(phonePrefix);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deletePhonePrefix(final PhonePrefixEntity phonePrefix,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns how many rows were deleted, and that count is discarded here, so
          // deleting a missing id completes without error.
          __deletionAdapterOfPhonePrefixEntity.handle(phonePrefix);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object replacePhonePrefixEntity(final List<PhonePrefixEntity> data,
      final Continuation<? super Unit> p1) {
    // The body lives in the interface's default implementation and is called with this DAO.
    // Wrapping it in withTransaction makes every call it makes through this instance commit or
    // roll back together.
    return RoomDatabaseKt.withTransaction(db, (__cont) ->PhonePrefixDao.DefaultImpls.replacePhonePrefixEntity(PhonePrefixDao_Impl.this, data, __cont), p1);
  }

  @Override
  public Object clearPhonePrefixEntity(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in the outer
        // finally. That way it goes back to the shared holder even when the delete or commit
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPhonePrefixEntity.acquire();
        try {
          db.beginTransaction();
          try {
            // The number of deleted rows is ignored, so clearing an already empty table also
            // returns Unit.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearPhonePrefixEntity.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Flow<List<PhonePrefixEntity>> getPhonePrefixList() {
    final String _sql = "SELECT * FROM phone_prefix";
    // The query is acquired once with zero arguments and kept for the whole life of the flow,
    // because the flow may re-run it many times. It is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `false` means the read is not wrapped in a transaction. The table list makes the flow emit a
    // fresh list after any Room write to `phone_prefix`, for example after insertPhonePrefix or
    // clearPhonePrefixEntity.
    return CoroutinesRoom.createFlow(db, false, new String[]{"phone_prefix"}, new Callable<List<PhonePrefixEntity>>() {
      @Override
      public List<PhonePrefixEntity> call() throws Exception {
        // The two trailing arguments ask for no cursor copy and no cancellation signal. The cursor
        // is closed in the finally whether or not mapping succeeds.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so `SELECT *` column order
          // doesn't matter. A missing column throws instead of silently reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phonePrefix");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfMaskPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "maskPattern");
          final int _cursorIndexOfMaskHiddenPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "maskHiddenPattern");
          final int _cursorIndexOfDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "digit");
          final int _cursorIndexOfDisplayDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDigit");
          final int _cursorIndexOfPrefixPaddingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixPaddingNumber");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // The list is sized to the row count up front, so an empty table gives an empty list,
          // never null.
          final List<PhonePrefixEntity> _result = new ArrayList<PhonePrefixEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhonePrefixEntity _item;
            final Integer _tmpId;
            // Cursor.getInt cannot return null, so nullable columns are checked with isNull first.
            // This keeps a stored NULL distinct from a real 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpPhonePrefix;
            if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
              _tmpPhonePrefix = null;
            } else {
              _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
            }
            final Integer _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            }
            final String _tmpMaskPattern;
            if (_cursor.isNull(_cursorIndexOfMaskPattern)) {
              _tmpMaskPattern = null;
            } else {
              _tmpMaskPattern = _cursor.getString(_cursorIndexOfMaskPattern);
            }
            final String _tmpMaskHiddenPattern;
            if (_cursor.isNull(_cursorIndexOfMaskHiddenPattern)) {
              _tmpMaskHiddenPattern = null;
            } else {
              _tmpMaskHiddenPattern = _cursor.getString(_cursorIndexOfMaskHiddenPattern);
            }
            final Integer _tmpDigit;
            if (_cursor.isNull(_cursorIndexOfDigit)) {
              _tmpDigit = null;
            } else {
              _tmpDigit = _cursor.getInt(_cursorIndexOfDigit);
            }
            final Integer _tmpDisplayDigit;
            if (_cursor.isNull(_cursorIndexOfDisplayDigit)) {
              _tmpDisplayDigit = null;
            } else {
              _tmpDisplayDigit = _cursor.getInt(_cursorIndexOfDisplayDigit);
            }
            final Integer _tmpPrefixPaddingNumber;
            if (_cursor.isNull(_cursorIndexOfPrefixPaddingNumber)) {
              _tmpPrefixPaddingNumber = null;
            } else {
              _tmpPrefixPaddingNumber = _cursor.getInt(_cursorIndexOfPrefixPaddingNumber);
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
            final int _tmp;
            // The deleted column is read with no null check, and any nonzero value counts as true,
            // for example a stored 1 becomes true and 0 becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            // The arguments follow the entity constructor's parameter order, which matches the
            // column order of the INSERT above.
            _item = new PhonePrefixEntity(_tmpId,_tmpPhonePrefix,_tmpCountryId,_tmpMaskPattern,_tmpMaskHiddenPattern,_tmpDigit,_tmpDisplayDigit,_tmpPrefixPaddingNumber,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool once the callable is garbage collected, since the flow
        // has no explicit close step.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<PhonePrefixEntity> getPhonePrefixByCountryId(final int countryId) {
    final String _sql = "SELECT * FROM phone_prefix WHERE countryId = ?";
    // The statement has one placeholder, so the argument count passed to acquire is 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // countryId is bound once, when the flow is created. Every re-run after a table change reuses
    // this value, so a different country needs a new flow.
    _statement.bindLong(_argIndex, countryId);
    // Any change to the table re-runs this lookup, even a change to rows of other countries, so
    // the flow may emit the same entity again.
    return CoroutinesRoom.createFlow(db, false, new String[]{"phone_prefix"}, new Callable<PhonePrefixEntity>() {
      @Override
      public PhonePrefixEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phonePrefix");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfMaskPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "maskPattern");
          final int _cursorIndexOfMaskHiddenPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "maskHiddenPattern");
          final int _cursorIndexOfDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "digit");
          final int _cursorIndexOfDisplayDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDigit");
          final int _cursorIndexOfPrefixPaddingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "prefixPaddingNumber");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final PhonePrefixEntity _result;
          // Only the first row is read. With several rows for one countryId, which one comes first
          // is not fixed, because the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpPhonePrefix;
            if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
              _tmpPhonePrefix = null;
            } else {
              _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix);
            }
            final Integer _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
            }
            final String _tmpMaskPattern;
            if (_cursor.isNull(_cursorIndexOfMaskPattern)) {
              _tmpMaskPattern = null;
            } else {
              _tmpMaskPattern = _cursor.getString(_cursorIndexOfMaskPattern);
            }
            final String _tmpMaskHiddenPattern;
            if (_cursor.isNull(_cursorIndexOfMaskHiddenPattern)) {
              _tmpMaskHiddenPattern = null;
            } else {
              _tmpMaskHiddenPattern = _cursor.getString(_cursorIndexOfMaskHiddenPattern);
            }
            final Integer _tmpDigit;
            if (_cursor.isNull(_cursorIndexOfDigit)) {
              _tmpDigit = null;
            } else {
              _tmpDigit = _cursor.getInt(_cursorIndexOfDigit);
            }
            final Integer _tmpDisplayDigit;
            if (_cursor.isNull(_cursorIndexOfDisplayDigit)) {
              _tmpDisplayDigit = null;
            } else {
              _tmpDisplayDigit = _cursor.getInt(_cursorIndexOfDisplayDigit);
            }
            final Integer _tmpPrefixPaddingNumber;
            if (_cursor.isNull(_cursorIndexOfPrefixPaddingNumber)) {
              _tmpPrefixPaddingNumber = null;
            } else {
              _tmpPrefixPaddingNumber = _cursor.getInt(_cursorIndexOfPrefixPaddingNumber);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
            _result = new PhonePrefixEntity(_tmpId,_tmpPhonePrefix,_tmpCountryId,_tmpMaskPattern,_tmpMaskHiddenPattern,_tmpDigit,_tmpDisplayDigit,_tmpPrefixPaddingNumber,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            // No matching row makes the flow emit null, so collectors must handle an absent
            // prefix.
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
  public Flow<Boolean> isEmpty() {
    // Returns a single row holding 1 when the table has no rows and 0 otherwise. For example, with
    // three rows the count is 3, `3 == 0` gives 0, and the flow emits false.
    final String _sql = "SELECT (SELECT COUNT(*) FROM phone_prefix) == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Also watches `phone_prefix`, so the flag flips after inserts or a clear without the caller
    // polling.
    return CoroutinesRoom.createFlow(db, false, new String[]{"phone_prefix"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL value or a missing row yields a null Boolean instead of a default false.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // Any nonzero value reads as true, which here means the table was empty when
              // queried.
              _result = _tmp != 0;
            }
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

  // No type converters are needed, because every column maps directly to an integer or text value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
