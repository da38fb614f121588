/*
 * Maps WeatherFollowEntity objects to and from weather_follow rows. The constructor builds four
 * write helpers around the shared database: an insertion adapter, a delete-by-key adapter and two
 * reusable delete statements. The suspend write methods pass these to CoroutinesRoom.execute
 * inside a begin, setTransactionSuccessful, end block. Each read binds its arguments into a
 * RoomSQLiteQuery once, and the Callable given to CoroutinesRoom.createFlow reruns that same query
 * on every emission, building entities column by column. The nullable Boolean deleted is stored as
 * 1, 0 or NULL, and nullable text and integer columns round-trip as NULL rather than a default.
 */
package com.garderia.database.dao.weather;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garderia.database.entity.weather.WeatherFollowEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the weather_follow table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherFollowDao_Impl implements WeatherFollowDao {
  // Database whose query executor, transaction executor, transactions and invalidation tracker the
  // read and write methods below all go through.
  private final RoomDatabase db;

  // Reused for every insert; its bind method copies one entity's ten fields into the statement's
  // placeholders in column order.
  private final EntityInsertionAdapter<WeatherFollowEntity> __insertionAdapterOfWeatherFollowEntity;

  // Backs deleteWeatherFollowById. A SharedSQLiteStatement hands out one compiled statement at a
  // time, so each acquire must be matched by a release, as the finally blocks below do.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWeatherFollowById;

  // Deletes by primary key alone; the entity's other fields are never bound, so a stale copy of an
  // entity still removes the row that now has its id.
  private final EntityDeletionOrUpdateAdapter<WeatherFollowEntity> __deletionAdapterOfWeatherFollowEntity;

  // Backs clearWeatherFollowEntity and is acquired and released the same way as the delete-by-id
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfClearWeatherFollowEntity;

  // Only builds the four write helpers; no SQL runs until a write method uses one of them.
  public WeatherFollowDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfWeatherFollowEntity = new EntityInsertionAdapter<WeatherFollowEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        // nullif(?, 0): an id of 0 is stored as NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `weather_follow` (`id`,`name`,`farmerId`,`latitude`,`longitude`,`createdDate`,`createBy`,`updatedDate`,`deleted`,`addressMasterId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the order of the column list in createQuery. A column
      // added there must be bound at the matching index here, or values land in the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherFollowEntity entity) {
        // id is a primitive int, so a new entity carries 0, which nullif turns into NULL for a
        // fresh key. An entity with id 7 instead replaces stored row 7.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        if (entity.getFarmerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFarmerId());
        }
        // Latitude and longitude are primitive doubles, so they are always bound as REAL values,
        // never NULL.
        statement.bindDouble(4, entity.getLatitude());
        statement.bindDouble(5, entity.getLongitude());
        if (entity.getCreatedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedDate());
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreateBy());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUpdatedDate());
        }
        // true becomes 1 and false becomes 0. null stays null, so the column keeps NULL instead of
        // being read back later as false.
        final Integer _tmpDeleted = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmpDeleted == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmpDeleted);
        }
        // addressMasterId is a nullable Integer; a value is widened to long for bindLong, and null
        // is bound as SQL NULL.
        if (entity.getAddressMasterId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getAddressMasterId());
        }
      }
    };
    // Keyed on the id argument of deleteWeatherFollowById rather than on an entity, so callers
    // need not load the row first.
    this.__preparedStmtOfDeleteWeatherFollowById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weather_follow WHERE id = ?";
        return _query;
      }
    };
    this.__deletionAdapterOfWeatherFollowEntity = new EntityDeletionOrUpdateAdapter<WeatherFollowEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same SQL as the delete-by-id statement; the difference is that handle() takes the id
        // from the entity passed in.
        return "DELETE FROM `weather_follow` WHERE `id` = ?";
      }

      // Only the key is bound: placeholder 1 gets the entity's id.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherFollowEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // No WHERE clause, so the table is emptied, including rows whose deleted flag is true, false
    // or NULL.
    this.__preparedStmtOfClearWeatherFollowEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weather_follow";
        return _query;
      }
    };
  }

  // Emits the whole table as a list, in no fixed order since the query has no ORDER BY, and emits
  // again after each write to weather_follow. An empty table gives an empty list, not null.
  @Override
  public Flow<List<WeatherFollowEntity>> getWeatherFollowList() {
    final String _sql = "SELECT * FROM weather_follow";
    // The SQL has no placeholders, so the query is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read does not open a transaction. The table-name array is what the
    // invalidation tracker watches, so a change to another table does not rerun this query.
    return CoroutinesRoom.createFlow(db, false, new String[] {"weather_follow"}, new Callable<List<WeatherFollowEntity>>() {
      @Override
      public List<WeatherFollowEntity> call() throws Exception {
        // Each emission opens a fresh cursor on the same bound query object.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the column order SELECT * returns does
          // not matter; a missing column throws before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAddressMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressMasterId");
          // Presized to the row count so the list does not grow while it fills.
          final List<WeatherFollowEntity> _result = new ArrayList<WeatherFollowEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WeatherFollowEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFarmerId;
            // Nullable text columns are checked with isNull first and mapped to null; the same
            // pattern repeats for each nullable column below.
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getString(_cursorIndexOfFarmerId);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpCreateBy;
            if (_cursor.isNull(_cursorIndexOfCreateBy)) {
              _tmpCreateBy = null;
            } else {
              _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            }
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            final Boolean _tmpDeleted;
            final Integer _tmpDeletedInt;
            // isNull is checked before getInt, so a NULL deleted column stays null rather than
            // being read as a number.
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeletedInt = null;
            } else {
              _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            }
            // Any nonzero integer maps to true: 1 and 2 both read as true, 0 as false and NULL as
            // null.
            _tmpDeleted = _tmpDeletedInt == null ? null : _tmpDeletedInt != 0;
            final Integer _tmpAddressMasterId;
            if (_cursor.isNull(_cursorIndexOfAddressMasterId)) {
              _tmpAddressMasterId = null;
            } else {
              _tmpAddressMasterId = _cursor.getInt(_cursorIndexOfAddressMasterId);
            }
            // Constructor arguments are positional, so any reordering of WeatherFollowEntity's
            // parameters must be mirrored here.
            _item = new WeatherFollowEntity(_tmpId,_tmpName,_tmpFarmerId,_tmpLatitude,_tmpLongitude,_tmpCreatedDate,_tmpCreateBy,_tmpUpdatedDate,_tmpDeleted,_tmpAddressMasterId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // finally closes the cursor even when mapping throws, for example on a missing column.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object goes back to Room's pool only when this Callable is garbage-collected,
        // because the Flow may rerun it at any time until then.
        _statement.release();
      }
    });
  }

  // Emits the row with this id, or null when none exists. It emits again after every change to the
  // table, even a change to other rows.
  @Override
  public Flow<WeatherFollowEntity> getWeatherFollowById(final int id) {
    final String _sql = "SELECT * FROM weather_follow WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, before the Flow is built, so every emission looks up the same id.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(db, false, new String[] {"weather_follow"}, new Callable<WeatherFollowEntity>() {
      @Override
      public WeatherFollowEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAddressMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressMasterId");
          final WeatherFollowEntity _result;
          // moveToFirst is false on an empty result, which makes the emitted value null; if rows
          // exist, only the first is mapped.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getString(_cursorIndexOfFarmerId);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpCreateBy;
            if (_cursor.isNull(_cursorIndexOfCreateBy)) {
              _tmpCreateBy = null;
            } else {
              _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            }
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            final Boolean _tmpDeleted;
            final Integer _tmpDeletedInt;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeletedInt = null;
            } else {
              _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmpDeletedInt == null ? null : _tmpDeletedInt != 0;
            final Integer _tmpAddressMasterId;
            if (_cursor.isNull(_cursorIndexOfAddressMasterId)) {
              _tmpAddressMasterId = null;
            } else {
              _tmpAddressMasterId = _cursor.getInt(_cursorIndexOfAddressMasterId);
            }
            _result = new WeatherFollowEntity(_tmpId,_tmpName,_tmpFarmerId,_tmpLatitude,_tmpLongitude,_tmpCreatedDate,_tmpCreateBy,_tmpUpdatedDate,_tmpDeleted,_tmpAddressMasterId);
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

  // Matches coordinates with exact double equality, so 10.5 finds a row stored as 10.5 but
  // 10.50000001 does not. When several rows share the point, only the first one returned is
  // mapped.
  @Override
  public Flow<WeatherFollowEntity> getWeatherFollowByLatLng(final double latitude, final double longitude) {
    final String _sql = "SELECT * FROM weather_follow WHERE latitude = ? AND longitude = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, latitude);
    // Index 1 gets latitude and index 2 gets longitude, following the order of the ? marks in the
    // SQL.
    _argIndex++;
    _statement.bindDouble(_argIndex, longitude);
    return CoroutinesRoom.createFlow(db, false, new String[] {"weather_follow"}, new Callable<WeatherFollowEntity>() {
      @Override
      public WeatherFollowEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfAddressMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressMasterId");
          final WeatherFollowEntity _result;
          // A null emission means no row has exactly these coordinates.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getString(_cursorIndexOfFarmerId);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpCreateBy;
            if (_cursor.isNull(_cursorIndexOfCreateBy)) {
              _tmpCreateBy = null;
            } else {
              _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            }
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            final Boolean _tmpDeleted;
            final Integer _tmpDeletedInt;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeletedInt = null;
            } else {
              _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmpDeletedInt == null ? null : _tmpDeletedInt != 0;
            final Integer _tmpAddressMasterId;
            if (_cursor.isNull(_cursorIndexOfAddressMasterId)) {
              _tmpAddressMasterId = null;
            } else {
              _tmpAddressMasterId = _cursor.getInt(_cursorIndexOfAddressMasterId);
            }
            _result = new WeatherFollowEntity(_tmpId,_tmpName,_tmpFarmerId,_tmpLatitude,_tmpLongitude,_tmpCreatedDate,_tmpCreateBy,_tmpUpdatedDate,_tmpDeleted,_tmpAddressMasterId);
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

  // true runs the work on Room's transaction executor. The explicit transaction makes the insert
  // atomic with the REPLACE's removal of an older row that has the same key.
  @Override
  public Object insertWeatherFollow(final WeatherFollowEntity weather, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfWeatherFollowEntity.insert(weather);
          // If insert throws, this line is skipped and endTransaction rolls back, so a failed
          // insert leaves the table unchanged.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows deleted, which is 0 when no row has that id.
  @Override
  public Object deleteWeatherFollowById(final int id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeatherFollowById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction opens; the outer finally still releases the
        // statement if beginTransaction or the delete throws.
        _stmt.bindLong(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of affected rows, which becomes the method's
            // result.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWeatherFollowById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the count from handle(), which is 0 when no row has the entity's id.
  @Override
  public Object deleteWeatherFollow(final WeatherFollowEntity weatherFollow, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // _total starts at 0 and takes one handle() result, so it equals that single count.
        int _total = 0;
        db.beginTransaction();
        try {
          _total += __deletionAdapterOfWeatherFollowEntity.handle(weatherFollow);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // The deleted-row count from executeUpdateDelete is dropped; callers get Unit, not a number.
  @Override
  public Object clearWeatherFollowEntity(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearWeatherFollowEntity.acquire();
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
          __preparedStmtOfClearWeatherFollowEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits the row count and emits again after each change to weather_follow.
  @Override
  public Flow<Integer> size() {
    final String _sql = "SELECT count(*) FROM weather_follow";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"weather_follow"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) without GROUP BY yields one row, so an empty table emits 0 rather than null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
