/*
 * Maps CountryEntity objects to and from rows of the country table. One insert adapter binds all
 * thirteen columns in a fixed order, a delete adapter binds only id, and one shared statement
 * empties the table. insertCountry, deleteCountry and clearCountryEntity each open a transaction
 * of their own, run one statement and commit. The three reads bind their query arguments once, up
 * front, and hand a Callable to a Flow, so every re-run of that Callable uses the same bound
 * query. Boolean fields travel as 1, 0 or NULL integers and absent values as SQL NULL, and the
 * reads turn them back the same way.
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

import com.garderia.database.entity.master.CountryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the country table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  // Database that every statement and query here runs against; the adapters and the shared
  // statement below are tied to it in the constructor.
  private final RoomDatabase db;

  // Created once per DAO instance and reused by every insertCountry call; its bind fills the
  // thirteen placeholders in the same order as the column list of its query.
  private final EntityInsertionAdapter<CountryEntity> __insertionAdapterOfCountryEntity;

  // Deletes by primary key only, so every field of the passed entity other than id is ignored.
  private final EntityDeletionOrUpdateAdapter<CountryEntity> __deletionAdapterOfCountryEntity;

  // One compiled DELETE shared across calls; each acquire must be matched by a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClearCountryEntity;

  // Only builds the adapter and statement objects; nothing is read or written until a DAO method
  // runs.
  public CountryDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCountryEntity = new EntityInsertionAdapter<CountryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `country` (`id`,`country`,`countryCode`,`countryFullName`,`countryFlag`,`latitude`,`longitude`,`isEnable`,`timezone`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers must match the column list in createQuery: 1 is id, 8 is isEnable and
      // 13 is deleted. An entity that has only a country name still writes a full row, with NULL
      // in every other nullable column.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryEntity entity) {
        // A null id is bound as NULL rather than left out, so every one of the thirteen
        // placeholders always receives a value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountry());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCountryCode());
        }
        if (entity.getCountryFullName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCountryFullName());
        }
        if (entity.getCountryFlag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCountryFlag());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(6);
        } else {
          // Latitude and longitude go through bindDouble here and come back through getDouble in
          // the reads, so they keep their double value.
          statement.bindDouble(6, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLongitude());
        }
        // Three-way mapping of the nullable flag: true becomes 1, false becomes 0 and null stays
        // NULL, so a read can tell an unset flag from a disabled one.
        final Integer _tmpIsEnable = entity.isEnable() == null ? null : (entity.isEnable() ? 1 : 0);
        if (_tmpIsEnable == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmpIsEnable);
        }
        if (entity.getTimezone() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTimezone());
        }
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
        // Unlike isEnable, deleted is used as a plain boolean, so column 13 always receives 1 or 0
        // and never NULL.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(13, _tmpDeleted);
      }
    };
    this.__deletionAdapterOfCountryEntity = new EntityDeletionOrUpdateAdapter<CountryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone; since id = NULL is never true in SQL, an entity whose id is null
        // deletes nothing.
        return "DELETE FROM `country` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearCountryEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every row goes, whatever its deleted or isEnable value.
        final String _query = "DELETE FROM country";
        return _query;
      }
    };
  }

  @Override
  public Object insertCountry(final CountryEntity country, final Continuation<? super Unit> $completion) {
    // The Callable's Unit result completes the suspended caller once the commit is done; an
    // exception thrown by the insert reaches the caller instead.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the work back, so no partial write is kept.
        db.beginTransaction();
        try {
          __insertionAdapterOfCountryEntity.insert(country);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCountry(final CountryEntity country, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows removed, and that count is dropped, so deleting an
          // id that is not in the table completes normally.
          __deletionAdapterOfCountryEntity.handle(country);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<CountryEntity> getCountryFromId(final int id) {
    final String _sql = "SELECT * FROM country WHERE id = ?";
    // Takes a pooled query object with one argument slot; the id is bound here, once, so every
    // later run of the Callable queries for this same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means the read is not wrapped in a transaction; only writes to the tables named in the
    // array trigger a re-run, so changes elsewhere do not re-query.
    return CoroutinesRoom.createFlow(db, false, new String[] {"country"}, new Callable<CountryEntity>() {
      @Override
      public CountryEntity call() throws Exception {
        // With maybeCopy false and no cancellation signal the live cursor is returned, and the
        // finally block below must close it.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter; a column missing
          // from the result makes getColumnIndexOrThrow throw instead of reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFullName");
          final int _cursorIndexOfCountryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlag");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnable");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final CountryEntity _result;
          // Only the first row is mapped; if no row has this id the Flow emits null rather than
          // failing.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            // getInt returns a primitive, so a NULL id must be caught by isNull first to keep the
            // Integer null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Integer _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryFullName;
            if (_cursor.isNull(_cursorIndexOfCountryFullName)) {
              _tmpCountryFullName = null;
            } else {
              _tmpCountryFullName = _cursor.getString(_cursorIndexOfCountryFullName);
            }
            final String _tmpCountryFlag;
            if (_cursor.isNull(_cursorIndexOfCountryFlag)) {
              _tmpCountryFlag = null;
            } else {
              _tmpCountryFlag = _cursor.getString(_cursorIndexOfCountryFlag);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Boolean _tmpIsEnable;
            final Integer _tmpIsEnableInt;
            if (_cursor.isNull(_cursorIndexOfIsEnable)) {
              _tmpIsEnableInt = null;
            } else {
              _tmpIsEnableInt = _cursor.getInt(_cursorIndexOfIsEnable);
            }
            // Reverse of the write mapping: NULL gives null, 0 gives false, and any other value,
            // e.g. 1 or 2, gives true.
            _tmpIsEnable = _tmpIsEnableInt == null ? null : _tmpIsEnableInt != 0;
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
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
            // No isNull check here: the entity's deleted is a primitive boolean, so whatever
            // getInt yields is simply compared with 0.
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            // Arguments follow the same thirteen-field order as the insert's column list, from id
            // through deleted.
            _result = new CountryEntity(_tmpId,_tmpCountry,_tmpCountryCode,_tmpCountryFullName,_tmpCountryFlag,_tmpLatitude,_tmpLongitude,_tmpIsEnable,_tmpTimezone,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every run, even when a column lookup throws; the pooled query stays alive
          // for later runs of the Flow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back only when this Callable is garbage collected, because the
        // Flow may run it again at any time before then.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CountryEntity>> getCountryList() {
    final String _sql = "SELECT * FROM country";
    // Zero argument slots, as the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"country"}, new Callable<List<CountryEntity>>() {
      @Override
      public List<CountryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFullName");
          final int _cursorIndexOfCountryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlag");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnable");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // Sized from the row count up front; an empty table yields an empty list, never null.
          final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits each row once; three
          // rows give three passes and a list of three entities.
          while (_cursor.moveToNext()) {
            final CountryEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Integer _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryFullName;
            if (_cursor.isNull(_cursorIndexOfCountryFullName)) {
              _tmpCountryFullName = null;
            } else {
              _tmpCountryFullName = _cursor.getString(_cursorIndexOfCountryFullName);
            }
            final String _tmpCountryFlag;
            if (_cursor.isNull(_cursorIndexOfCountryFlag)) {
              _tmpCountryFlag = null;
            } else {
              _tmpCountryFlag = _cursor.getString(_cursorIndexOfCountryFlag);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Boolean _tmpIsEnable;
            final Integer _tmpIsEnableInt;
            if (_cursor.isNull(_cursorIndexOfIsEnable)) {
              _tmpIsEnableInt = null;
            } else {
              _tmpIsEnableInt = _cursor.getInt(_cursorIndexOfIsEnable);
            }
            _tmpIsEnable = _tmpIsEnableInt == null ? null : _tmpIsEnableInt != 0;
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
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
            _item = new CountryEntity(_tmpId,_tmpCountry,_tmpCountryCode,_tmpCountryFullName,_tmpCountryFlag,_tmpLatitude,_tmpLongitude,_tmpIsEnable,_tmpTimezone,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
            _result.add(_item);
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
  public Object replaceCountryEntity(final List<CountryEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> CountryDao.DefaultImpls.replaceCountryEntity(CountryDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public Object clearCountryEntity(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement goes back for reuse even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCountryEntity.acquire();
        try {
          db.beginTransaction();
          try {
            // The count of removed rows is dropped, so clearing an already empty table also
            // completes normally.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearCountryEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Boolean> isEmpty() {
    // SQLite evaluates COUNT(*) == 0 to 1 when the table has no rows and to 0 otherwise, and an
    // aggregate without GROUP BY returns exactly one row.
    final String _sql = "SELECT COUNT(*) == 0 FROM country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"country"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // With 0 rows the value is 1 and the Flow emits true; with 5 rows it is 0 and the Flow
            // emits false.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
