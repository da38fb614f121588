/*
 * Stores, deletes and watches rows of the weather_detail table for WeatherDetailDao, over the
 * RoomDatabase passed to the constructor. The constructor builds three reusable SQL pieces on that
 * database: an insert-or-replace adapter that binds all nineteen entity columns, a delete-by-id
 * adapter and a statement that empties the table. Each write method takes a Kotlin Continuation
 * and hands a Callable to CoroutinesRoom, which runs it between beginTransaction and
 * endTransaction. Reads go the other way: getWeatherDetailFromId maps one cursor row back into a
 * WeatherDetailEntity inside a Flow that runs the query again whenever weather_detail changes.
 */
package com.garderia.database.dao.master;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.garderia.database.entity.master.WeatherDetailEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDetailDao_Impl implements WeatherDetailDao {
  // Every adapter, statement, transaction and query in this class runs against this one database,
  // so they all share its connection and its transaction state.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so its SQL text is created once and
  // not rebuilt on each call.
  private final EntityInsertionAdapter<WeatherDetailEntity> __insertionAdapterOfWeatherDetailEntity;

  // Used only for deletes, although its type also supports updates; its SQL matches rows by id
  // alone.
  private final EntityDeletionOrUpdateAdapter<WeatherDetailEntity> __deletionAdapterOfWeatherDetailEntity;

  // Holds the "empty the table" statement so that clearWeatherDetail can acquire it and release it
  // on each call.
  private final SharedSQLiteStatement __preparedStmtOfClearWeatherDetail;

  // Only builds the three SQL helpers here; no SQL runs until one of the DAO methods is called.
  public WeatherDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherDetailEntity = new EntityInsertionAdapter<WeatherDetailEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The nineteen placeholders line up one-to-one with the bind indexes 1 to 19 below, so
        // adding a column means changing both lists in the same order. nullif(?, 0) turns a bound
        // id of 0 into NULL. Any other id that matches an existing row makes OR REPLACE delete
        // that row and insert this one in its place.
        return "INSERT OR REPLACE INTO `weather_detail` (`id`,`name`,`colorForeground`,`colorBackground`,`colorIconBackground`,`colorStartWeatherGradient`,`colorEndWeatherGradient`,`colorStartLightBackgroundGradient`,`colorEndLightBackgroundGradient`,`colorIconWeather`,`imageWeather`,`imageWeatherBackground`,`colorStartWeatherTodayBackgroundGradient`,`colorEndWeatherTodayBackgroundGradient`,`colorTextFieldWeatherCard`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull WeatherDetailEntity entity) {
        // The id is bound as a plain long with no null check; an id of 0 reaches the SQL and
        // becomes NULL there through nullif.
        statement.bindLong(1, entity.getId());
        // Each nullable String column follows the same pattern: bindNull when the getter returns
        // null, otherwise bindString. A null name is stored as SQL NULL, not as an empty string.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getColorForeground() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getColorForeground());
        }
        if (entity.getColorBackground() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getColorBackground());
        }
        if (entity.getColorIconBackground() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getColorIconBackground());
        }
        if (entity.getColorStartWeatherGradient() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getColorStartWeatherGradient());
        }
        if (entity.getColorEndWeatherGradient() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getColorEndWeatherGradient());
        }
        if (entity.getColorStartLightBackgroundGradient() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getColorStartLightBackgroundGradient());
        }
        if (entity.getColorEndLightBackgroundGradient() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getColorEndLightBackgroundGradient());
        }
        if (entity.getColorIconWeather() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getColorIconWeather());
        }
        if (entity.getImageWeather() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getImageWeather());
        }
        if (entity.getImageWeatherBackground() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getImageWeatherBackground());
        }
        if (entity.getColorStartWeatherTodayBackgroundGradient() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getColorStartWeatherTodayBackgroundGradient());
        }
        if (entity.getColorEndWeatherTodayBackgroundGradient() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getColorEndWeatherTodayBackgroundGradient());
        }
        if (entity.getColorTextFieldWeatherCard() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getColorTextFieldWeatherCard());
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUpdatedDate());
        }
        // The boolean is stored as an integer, so true is written as 1 and false as 0. The reader
        // in getWeatherDetailFromId treats any non-zero value as true.
        final int _tmp = entity.getDeleted() ? 1 : 0;
        statement.bindLong(19, _tmp);
      }
    };
    this.__deletionAdapterOfWeatherDetailEntity = new EntityDeletionOrUpdateAdapter<WeatherDetailEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the primary key is used to match, so the other field values of the entity passed in
        // play no part in which row is deleted.
        return "DELETE FROM `weather_detail` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull WeatherDetailEntity entity) {
        // Binds the entity's id to the single placeholder; an id that has no row deletes nothing
        // and raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfClearWeatherDetail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every row, including rows whose deleted
        // flag is set.
        final String _query = "DELETE FROM weather_detail";
        return _query;
      }
    };
  }

  // Writes one entity through the insert-or-replace adapter. The true flag passed to
  // CoroutinesRoom.execute marks this as a transactional call, and the Callable opens its own
  // transaction as well.
  @Override
  public Object insertWeatherDetail(final WeatherDetailEntity weatherDetailEntity,
      final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeatherDetailEntity.insert(weatherDetailEntity);
          // Marking the transaction successful before endTransaction is what commits it. If insert
          // throws, this line is skipped and endTransaction in the finally block rolls the insert
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  // Removes the row whose id matches the given entity, inside a transaction that follows the same
  // commit-or-roll-back pattern as insertWeatherDetail.
  @Override
  public Object deleteWeatherDetail(final WeatherDetailEntity weatherDetailEntity,
      final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, but the value is ignored here, so callers
          // cannot tell whether a row was actually deleted.
          __deletionAdapterOfWeatherDetailEntity.handle(weatherDetailEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, completion);
  }

  // Runs the interface's default replaceWeatherDetailEntity body, passing this instance, inside
  // RoomDatabaseKt.withTransaction. Every DAO call made by that body therefore joins a single
  // transaction and either commits or rolls back as a whole.
  @Override
  public Object replaceWeatherDetailEntity(final List<WeatherDetailEntity> data,
      final Continuation<? super Unit> completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WeatherDetailDao.DefaultImpls.replaceWeatherDetailEntity(WeatherDetailDao_Impl.this, data, __cont), completion);
  }

  // Empties weather_detail using the shared prepared statement, inside its own transaction.
  @Override
  public Object clearWeatherDetail(final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in the outer
        // finally. It goes back to the shared holder even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearWeatherDetail.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing after endTransaction lets a later clearWeatherDetail call reuse the same
          // compiled statement.
          __preparedStmtOfClearWeatherDetail.release(_stmt);
        }
      }
    }, completion);
  }

  // Returns a Flow and not a single value. Each time weather_detail is invalidated, the Callable
  // runs again and emits either the matching entity or null.
  @Override
  public Flow<WeatherDetailEntity> getWeatherDetailFromId(final int id) {
    final String _sql = "SELECT * FROM weather_detail WHERE id = ?";
    // The second argument, 1, is the number of bind arguments and matches the single "?" in the
    // SQL. This query object is kept for as long as the Flow lives and is released only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag means the query is not wrapped in a transaction. The table-name array tells
    // Room which table's changes should make the Flow query again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"weather_detail"}, new Callable<WeatherDetailEntity>() {
      @Override
      @Nullable
      public WeatherDetailEntity call() throws Exception {
        // Passing false and null asks for no copy of the cursor and no cancellation signal, so the
        // cursor is read in place and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name and not assumed from SELECT *. A missing column
          // throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColorForeground = CursorUtil.getColumnIndexOrThrow(_cursor, "colorForeground");
          final int _cursorIndexOfColorBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "colorBackground");
          final int _cursorIndexOfColorIconBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "colorIconBackground");
          final int _cursorIndexOfColorStartWeatherGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "colorStartWeatherGradient");
          final int _cursorIndexOfColorEndWeatherGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "colorEndWeatherGradient");
          final int _cursorIndexOfColorStartLightBackgroundGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "colorStartLightBackgroundGradient");
          final int _cursorIndexOfColorEndLightBackgroundGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "colorEndLightBackgroundGradient");
          final int _cursorIndexOfColorIconWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "colorIconWeather");
          final int _cursorIndexOfImageWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWeather");
          final int _cursorIndexOfImageWeatherBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWeatherBackground");
          final int _cursorIndexOfColorStartWeatherTodayBackgroundGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "colorStartWeatherTodayBackgroundGradient");
          final int _cursorIndexOfColorEndWeatherTodayBackgroundGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "colorEndWeatherTodayBackgroundGradient");
          final int _cursorIndexOfColorTextFieldWeatherCard = CursorUtil.getColumnIndexOrThrow(_cursor, "colorTextFieldWeatherCard");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final WeatherDetailEntity _result;
          // Only the first row is read. Because id is the delete key, at most one row is expected;
          // an empty result produces null instead of an exception.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read with getInt, so stored values are taken as 32-bit ints even though
            // the insert binds them as a long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpColorForeground;
            if (_cursor.isNull(_cursorIndexOfColorForeground)) {
              _tmpColorForeground = null;
            } else {
              _tmpColorForeground = _cursor.getString(_cursorIndexOfColorForeground);
            }
            final String _tmpColorBackground;
            if (_cursor.isNull(_cursorIndexOfColorBackground)) {
              _tmpColorBackground = null;
            } else {
              _tmpColorBackground = _cursor.getString(_cursorIndexOfColorBackground);
            }
            final String _tmpColorIconBackground;
            if (_cursor.isNull(_cursorIndexOfColorIconBackground)) {
              _tmpColorIconBackground = null;
            } else {
              _tmpColorIconBackground = _cursor.getString(_cursorIndexOfColorIconBackground);
            }
            final String _tmpColorStartWeatherGradient;
            if (_cursor.isNull(_cursorIndexOfColorStartWeatherGradient)) {
              _tmpColorStartWeatherGradient = null;
            } else {
              _tmpColorStartWeatherGradient = _cursor.getString(_cursorIndexOfColorStartWeatherGradient);
            }
            final String _tmpColorEndWeatherGradient;
            if (_cursor.isNull(_cursorIndexOfColorEndWeatherGradient)) {
              _tmpColorEndWeatherGradient = null;
            } else {
              _tmpColorEndWeatherGradient = _cursor.getString(_cursorIndexOfColorEndWeatherGradient);
            }
            final String _tmpColorStartLightBackgroundGradient;
            if (_cursor.isNull(_cursorIndexOfColorStartLightBackgroundGradient)) {
              _tmpColorStartLightBackgroundGradient = null;
            } else {
              _tmpColorStartLightBackgroundGradient = _cursor.getString(_cursorIndexOfColorStartLightBackgroundGradient);
            }
            final String _tmpColorEndLightBackgroundGradient;
            if (_cursor.isNull(_cursorIndexOfColorEndLightBackgroundGradient)) {
              _tmpColorEndLightBackgroundGradient = null;
            } else {
              _tmpColorEndLightBackgroundGradient = _cursor.getString(_cursorIndexOfColorEndLightBackgroundGradient);
            }
            final String _tmpColorIconWeather;
            if (_cursor.isNull(_cursorIndexOfColorIconWeather)) {
              _tmpColorIconWeather = null;
            } else {
              _tmpColorIconWeather = _cursor.getString(_cursorIndexOfColorIconWeather);
            }
            final String _tmpImageWeather;
            if (_cursor.isNull(_cursorIndexOfImageWeather)) {
              _tmpImageWeather = null;
            } else {
              _tmpImageWeather = _cursor.getString(_cursorIndexOfImageWeather);
            }
            final String _tmpImageWeatherBackground;
            if (_cursor.isNull(_cursorIndexOfImageWeatherBackground)) {
              _tmpImageWeatherBackground = null;
            } else {
              _tmpImageWeatherBackground = _cursor.getString(_cursorIndexOfImageWeatherBackground);
            }
            final String _tmpColorStartWeatherTodayBackgroundGradient;
            if (_cursor.isNull(_cursorIndexOfColorStartWeatherTodayBackgroundGradient)) {
              _tmpColorStartWeatherTodayBackgroundGradient = null;
            } else {
              _tmpColorStartWeatherTodayBackgroundGradient = _cursor.getString(_cursorIndexOfColorStartWeatherTodayBackgroundGradient);
            }
            final String _tmpColorEndWeatherTodayBackgroundGradient;
            if (_cursor.isNull(_cursorIndexOfColorEndWeatherTodayBackgroundGradient)) {
              _tmpColorEndWeatherTodayBackgroundGradient = null;
            } else {
              _tmpColorEndWeatherTodayBackgroundGradient = _cursor.getString(_cursorIndexOfColorEndWeatherTodayBackgroundGradient);
            }
            final String _tmpColorTextFieldWeatherCard;
            if (_cursor.isNull(_cursorIndexOfColorTextFieldWeatherCard)) {
              _tmpColorTextFieldWeatherCard = null;
            } else {
              _tmpColorTextFieldWeatherCard = _cursor.getString(_cursorIndexOfColorTextFieldWeatherCard);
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
            // Example: a stored 1 gives true and a stored 0 gives false. A stored 2 would also
            // give true, because only 0 counts as false.
            _tmpDeleted = _tmp != 0;
            // The constructor arguments follow the column order of the INSERT statement, from id
            // first to deleted last.
            _result = new WeatherDetailEntity(_tmpId,_tmpName,_tmpColorForeground,_tmpColorBackground,_tmpColorIconBackground,_tmpColorStartWeatherGradient,_tmpColorEndWeatherGradient,_tmpColorStartLightBackgroundGradient,_tmpColorEndLightBackgroundGradient,_tmpColorIconWeather,_tmpImageWeather,_tmpImageWeatherBackground,_tmpColorStartWeatherTodayBackgroundGradient,_tmpColorEndWeatherTodayBackgroundGradient,_tmpColorTextFieldWeatherCard,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            // A null emission means no row has that id, for example after deleteWeatherDetail or
            // clearWeatherDetail has removed it.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run of the Callable, even when a column lookup throws,
          // so each re-query starts from a fresh cursor.
          _cursor.close();
        }
      }

      // The shared query object is returned to Room's pool only when this Callable is garbage
      // collected, so it stays usable for every re-run of the Flow until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to an int, a String or a boolean, so
  // no type converters are registered.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
