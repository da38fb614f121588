/*
 * Stores WeatherEntity objects as rows of the weather table and turns rows back into entities. The
 * constructor builds one insert adapter, one entity delete adapter and four shared DELETE
 * statements; the write methods borrow these, each inside its own transaction. Each read binds its
 * arguments once and hands a Callable to CoroutinesRoom.createFlow, which runs the query again
 * after every change to the table and maps each row by column name. One Converters instance turns
 * the data column into JSON-like text and back for both directions. generateId is the only
 * blocking method and runs outside any transaction.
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

import com.garderia.database.entity.weather.WeatherEntity;
import com.garderia.database.entity.weather.WeatherResponse;
import com.garderia.database.util.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the weather table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDao_Impl implements WeatherDao {
  // Every adapter and shared statement below is bound to this database, and every transaction in
  // this class begins and ends on it.
  private final RoomDatabase db;

  // Built once and reused by insertWeather for each call; its SQL is compiled on first use, not in
  // the constructor.
  private final EntityInsertionAdapter<WeatherEntity> __insertionAdapterOfWeatherEntity;

  // Each shared statement is borrowed with acquire and must be handed back with release, as the
  // delete methods do in their outer finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWeatherById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWeatherByFieldCropId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWeatherByWeatherFollowId;

  // Matches rows on id alone, so the other fields of the entity passed to deleteWeather play no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<WeatherEntity> __deletionAdapterOfWeatherEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearWeatherEntity;

  // Converters is a plain @TypeConverter class (not provided through the builder), so each DAO
  // makes its own instance, as Room does.
  private final Converters __converters = new Converters();

  // Only builds the adapters and statements; nothing touches the database until a DAO method runs.
  public WeatherDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfWeatherEntity = new EntityInsertionAdapter<WeatherEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        // nullif(?, 0): an id of 0 is stored as NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `weather` (`id`,`data`,`farmerId`,`fieldCropId`,`weatherFollowId`,`createdDate`,`updatedDate`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 8 follow the column list of createQuery in order, so adding or moving a
      // column means changing both together.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherEntity entity) {
        // id is a primitive int and is always bound as a number, so an entity with id 0 reaches
        // nullif and gets a fresh id.
        statement.bindLong(1, entity.getId());
        // A null result is stored as NULL, but every read below throws on a NULL data column, so
        // such a row breaks any query that returns it.
        final String _tmpData = __converters.fromWeatherResponseToString(entity.getData());
        if (_tmpData == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmpData);
        }
        // Each nullable column follows the same pattern: a null field becomes SQL NULL, any other
        // value is bound as is.
        if (entity.getFarmerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFarmerId());
        }
        if (entity.getFieldCropId() == null) {
          statement.bindNull(4);
        } else {
          // The Integer is unboxed and widened to long; SQLite keeps it as an INTEGER.
          statement.bindLong(4, entity.getFieldCropId());
        }
        if (entity.getWeatherFollowId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getWeatherFollowId());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUpdatedDate());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL.
        final Integer _tmpDeleted = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmpDeleted == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmpDeleted);
        }
      }
    };
    // Removes by key without needing a whole entity; the count comes back from deleteWeatherById.
    this.__preparedStmtOfDeleteWeatherById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weather WHERE id = ?";
        return _query;
      }
    };
    // Unlike the id delete, this one removes every row that shares the given fieldCropId, which
    // may be several.
    this.__preparedStmtOfDeleteWeatherByFieldCropId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weather WHERE fieldCropId = ?";
        return _query;
      }
    };
    // Also removes every matching row, here keyed on weatherFollowId.
    this.__preparedStmtOfDeleteWeatherByWeatherFollowId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weather WHERE weatherFollowId = ?";
        return _query;
      }
    };
    // Used by deleteWeather; only the id is bound, so a stale entity still deletes the current row
    // with that id.
    this.__deletionAdapterOfWeatherEntity = new EntityDeletionOrUpdateAdapter<WeatherEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `weather` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Removes every row in one statement; there is no WHERE clause.
    this.__preparedStmtOfClearWeatherEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weather";
        return _query;
      }
    };
  }

  // Emits the whole table as a list, again after every write to weather; there is no ORDER BY, so
  // the list order is the one SQLite returns.
  @Override
  public Flow<List<WeatherEntity>> getWeatherList() {
    final String _sql = "SELECT * FROM weather";
    // The query is acquired once per call and reused by every re-run of this flow, with no
    // arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction; the table array names what the
    // invalidation tracker watches to trigger a re-run.
    return CoroutinesRoom.createFlow(db, false, new String[] {"weather"}, new Callable<List<WeatherEntity>>() {
      @Override
      public List<WeatherEntity> call() throws Exception {
        // false asks for the cursor as it is, without copying it, and null means there is no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a missing column throws here,
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfFieldCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCropId");
          final int _cursorIndexOfWeatherFollowId = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherFollowId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // The list is sized to the row count up front, so the loop does not grow it.
          final List<WeatherEntity> _result = new ArrayList<WeatherEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WeatherEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final WeatherResponse _tmpData;
            final String _tmpDataText;
            // A NULL data column is turned into the IllegalStateException below, which ends this
            // flow for its collector instead of emitting a list without that row.
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpDataText = null;
            } else {
              _tmpDataText = _cursor.getString(_cursorIndexOfData);
            }
            // The converter is only called on non-null text, and a null result from it is rejected
            // the same way as a NULL column.
            final WeatherResponse _tmpDataValue = _tmpDataText == null ? null : __converters.fromStringToWeatherResponse(_tmpDataText);
            if (_tmpDataValue == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.garderia.database.entity.weather.WeatherResponse', but it was NULL.");
            } else {
              _tmpData = _tmpDataValue;
            }
            final String _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getString(_cursorIndexOfFarmerId);
            }
            final Integer _tmpFieldCropId;
            if (_cursor.isNull(_cursorIndexOfFieldCropId)) {
              _tmpFieldCropId = null;
            } else {
              _tmpFieldCropId = _cursor.getInt(_cursorIndexOfFieldCropId);
            }
            final Integer _tmpWeatherFollowId;
            if (_cursor.isNull(_cursorIndexOfWeatherFollowId)) {
              _tmpWeatherFollowId = null;
            } else {
              _tmpWeatherFollowId = _cursor.getInt(_cursorIndexOfWeatherFollowId);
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
            final Boolean _tmpDeleted;
            final Integer _tmpDeletedInt;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeletedInt = null;
            } else {
              _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            }
            // Any nonzero value reads as true, for example 2 gives true, 0 gives false and NULL
            // gives null, which matches the 1/0 mapping used when writing.
            _tmpDeleted = _tmpDeletedInt == null ? null : _tmpDeletedInt != 0;
            // Arguments follow the constructor order id, data, farmerId, fieldCropId,
            // weatherFollowId, createdDate, updatedDate, deleted.
            _item = new WeatherEntity(_tmpId,_tmpData,_tmpFarmerId,_tmpFieldCropId,_tmpWeatherFollowId,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, so a failed run leaves no cursor open.
          _cursor.close();
        }
      }

      // The pooled query lives as long as this Callable and is handed back only when the Callable
      // is finalized, not when a single run ends.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row with this id, or null when there is none; it re-emits after any write to
  // weather, even one that did not touch this row.
  @Override
  public Flow<WeatherEntity> getWeatherById(final int id) {
    final String _sql = "SELECT * FROM weather WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, before the flow starts, and every re-run uses that same value.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(db, false, new String[] {"weather"}, new Callable<WeatherEntity>() {
      @Override
      public WeatherEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfFieldCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCropId");
          final int _cursorIndexOfWeatherFollowId = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherFollowId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final WeatherEntity _result;
          // At most the first row of the cursor is read; any later rows are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final WeatherResponse _tmpData;
            final String _tmpDataText;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpDataText = null;
            } else {
              _tmpDataText = _cursor.getString(_cursorIndexOfData);
            }
            final WeatherResponse _tmpDataValue = _tmpDataText == null ? null : __converters.fromStringToWeatherResponse(_tmpDataText);
            if (_tmpDataValue == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.garderia.database.entity.weather.WeatherResponse', but it was NULL.");
            } else {
              _tmpData = _tmpDataValue;
            }
            final String _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getString(_cursorIndexOfFarmerId);
            }
            final Integer _tmpFieldCropId;
            if (_cursor.isNull(_cursorIndexOfFieldCropId)) {
              _tmpFieldCropId = null;
            } else {
              _tmpFieldCropId = _cursor.getInt(_cursorIndexOfFieldCropId);
            }
            final Integer _tmpWeatherFollowId;
            if (_cursor.isNull(_cursorIndexOfWeatherFollowId)) {
              _tmpWeatherFollowId = null;
            } else {
              _tmpWeatherFollowId = _cursor.getInt(_cursorIndexOfWeatherFollowId);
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
            final Boolean _tmpDeleted;
            final Integer _tmpDeletedInt;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeletedInt = null;
            } else {
              _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmpDeletedInt == null ? null : _tmpDeletedInt != 0;
            _result = new WeatherEntity(_tmpId,_tmpData,_tmpFarmerId,_tmpFieldCropId,_tmpWeatherFollowId,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            // An empty result gives null, for example after deleteWeatherById removes this id the
            // flow emits null.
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

  // Several rows can share a fieldCropId; only the first the cursor returns is emitted, and with
  // no ORDER BY SQLite decides which one that is.
  @Override
  public Flow<WeatherEntity> getWeatherByFieldCropId(final int fieldCropId) {
    // DAO query: SELECT * FROM weather WHERE field_crop_id = :fieldCropId
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM weather WHERE fieldCropId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldCropId);
    return CoroutinesRoom.createFlow(db, false, new String[] {"weather"}, new Callable<WeatherEntity>() {
      @Override
      public WeatherEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfFieldCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCropId");
          final int _cursorIndexOfWeatherFollowId = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherFollowId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final WeatherEntity _result;
          // Same row mapping as getWeatherById, including the throw on NULL data.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final WeatherResponse _tmpData;
            final String _tmpDataText;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpDataText = null;
            } else {
              _tmpDataText = _cursor.getString(_cursorIndexOfData);
            }
            final WeatherResponse _tmpDataValue = _tmpDataText == null ? null : __converters.fromStringToWeatherResponse(_tmpDataText);
            if (_tmpDataValue == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.garderia.database.entity.weather.WeatherResponse', but it was NULL.");
            } else {
              _tmpData = _tmpDataValue;
            }
            final String _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getString(_cursorIndexOfFarmerId);
            }
            final Integer _tmpFieldCropId;
            if (_cursor.isNull(_cursorIndexOfFieldCropId)) {
              _tmpFieldCropId = null;
            } else {
              _tmpFieldCropId = _cursor.getInt(_cursorIndexOfFieldCropId);
            }
            final Integer _tmpWeatherFollowId;
            if (_cursor.isNull(_cursorIndexOfWeatherFollowId)) {
              _tmpWeatherFollowId = null;
            } else {
              _tmpWeatherFollowId = _cursor.getInt(_cursorIndexOfWeatherFollowId);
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
            final Boolean _tmpDeleted;
            final Integer _tmpDeletedInt;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeletedInt = null;
            } else {
              _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmpDeletedInt == null ? null : _tmpDeletedInt != 0;
            _result = new WeatherEntity(_tmpId,_tmpData,_tmpFarmerId,_tmpFieldCropId,_tmpWeatherFollowId,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            // No row with this fieldCropId gives null.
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

  // As with fieldCropId, only the first row that matches this weatherFollowId is emitted, or null
  // when none match.
  @Override
  public Flow<WeatherEntity> getWeatherByWeatherFollowId(final int weatherFollowId) {
    // DAO query: SELECT * FROM weather WHERE weather_follow_id = :weatherFollowId
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM weather WHERE weatherFollowId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once as a long and kept for every re-run of the flow.
    _statement.bindLong(_argIndex, weatherFollowId);
    return CoroutinesRoom.createFlow(db, false, new String[] {"weather"}, new Callable<WeatherEntity>() {
      @Override
      public WeatherEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfFieldCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCropId");
          final int _cursorIndexOfWeatherFollowId = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherFollowId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final WeatherEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final WeatherResponse _tmpData;
            final String _tmpDataText;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpDataText = null;
            } else {
              _tmpDataText = _cursor.getString(_cursorIndexOfData);
            }
            final WeatherResponse _tmpDataValue = _tmpDataText == null ? null : __converters.fromStringToWeatherResponse(_tmpDataText);
            if (_tmpDataValue == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.garderia.database.entity.weather.WeatherResponse', but it was NULL.");
            } else {
              _tmpData = _tmpDataValue;
            }
            final String _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getString(_cursorIndexOfFarmerId);
            }
            final Integer _tmpFieldCropId;
            if (_cursor.isNull(_cursorIndexOfFieldCropId)) {
              _tmpFieldCropId = null;
            } else {
              _tmpFieldCropId = _cursor.getInt(_cursorIndexOfFieldCropId);
            }
            final Integer _tmpWeatherFollowId;
            if (_cursor.isNull(_cursorIndexOfWeatherFollowId)) {
              _tmpWeatherFollowId = null;
            } else {
              _tmpWeatherFollowId = _cursor.getInt(_cursorIndexOfWeatherFollowId);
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
            final Boolean _tmpDeleted;
            final Integer _tmpDeletedInt;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeletedInt = null;
            } else {
              _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmpDeletedInt == null ? null : _tmpDeletedInt != 0;
            _result = new WeatherEntity(_tmpId,_tmpData,_tmpFarmerId,_tmpFieldCropId,_tmpWeatherFollowId,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            // No row with this weatherFollowId gives null.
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

  // Suspends until the insert is committed; the id SQLite assigns is not passed back to the
  // caller.
  @Override
  public Object insertWeather(final WeatherEntity weather, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction, or endTransaction rolls the
        // insert back; an exception skips it and so undoes the write.
        db.beginTransaction();
        try {
          // With OR REPLACE, an existing row with the same key is replaced rather than causing a
          // constraint error.
          __insertionAdapterOfWeatherEntity.insert(weather);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns how many rows were removed, 0 when no row has this id.
  @Override
  public Object deleteWeatherById(final int id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is borrowed before the transaction starts; the outer finally gives it back
        // even if beginning, running or ending the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeatherById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows changed, which is boxed into the
            // Integer the coroutine resumes with.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWeatherById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the number of rows removed; for example three rows with fieldCropId 12 give 3, and no
  // match gives 0.
  @Override
  public Object deleteWeatherByFieldCropId(final int fieldCropId, final Continuation<? super Integer> $completion) {
    // DAO query: DELETE FROM weather WHERE field_crop_id = :fieldCropId
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeatherByFieldCropId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fieldCropId);
        try {
          db.beginTransaction();
          try {
            // The count covers every matching row, since the statement has no LIMIT.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWeatherByFieldCropId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the number of rows whose weatherFollowId matched, 0 when none did.
  @Override
  public Object deleteWeatherByWeatherFollowId(final int weatherFollowId, final Continuation<? super Integer> $completion) {
    // DAO query: DELETE FROM weather WHERE weather_follow_id = :weatherFollowId
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeatherByWeatherFollowId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, weatherFollowId);
        try {
          db.beginTransaction();
          try {
            // Runs in its own transaction, so either all matching rows go or none do.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWeatherByWeatherFollowId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspends until the row with the entity's id is deleted; nothing is reported when no row
  // matches.
  @Override
  public Object deleteWeather(final WeatherEntity weather, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the affected count, which is dropped here because the method resolves
          // to Unit.
          __deletionAdapterOfWeatherEntity.handle(weather);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties the table; after the commit, open list flows emit an empty list and the single-row
  // flows emit null.
  @Override
  public Object clearWeatherEntity(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearWeatherEntity.acquire();
        try {
          db.beginTransaction();
          try {
            // The row count is not used; the caller only learns that the delete finished.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearWeatherEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocks the calling thread and returns one more than the largest id, or 1 for an empty table;
  // for example ids 4 and 9 give 10.
  @Override
  public int generateId() {
    // MAX over an empty table is NULL, which the CASE turns into 1 instead of letting NULL + 1
    // come back as NULL.
    final String _sql = "SELECT CASE WHEN MAX(id) IS NULL THEN 1 ELSE MAX(id) + 1 END AS maxUniqueID FROM weather";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking call: Room rejects it on the main thread and inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the single computed maxUniqueID value.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
