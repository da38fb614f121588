/*
 * Maps DashboardActivityEntity objects to and from rows of the dashboard_activity table through
 * Room. Each write is a suspending call that opens its own transaction, binds the entity's fields
 * (or only its id, or a fieldCropId) to a reusable prepared statement, and commits only if that
 * statement runs without throwing. Each of the three reads binds its filter values once into a
 * pooled query and gives a Callable to a Flow; the Callable re-reads the rows and rebuilds
 * entities column by column. The answer list moves between a Java list and one text column through
 * the shared Converters instance, and the Boolean isEditable is stored as 1, 0 or NULL. Bulk
 * replacement reuses the interface's default body inside one enclosing transaction.
 */
package com.garderia.database.dao.activity;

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

import com.garderia.database.entity.activity.DashboardActivityEntity;
import com.garderia.database.entity.activity.DashboardAnswerEntity;
import com.garderia.database.util.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the dashboard_activity table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardActivityDao_Impl implements DashboardActivityDao {
  // The database that every statement here is compiled against and every transaction is opened on;
  // the write methods call beginTransaction and endTransaction on it directly.
  private final RoomDatabase db;

  // Writes a whole entity with INSERT OR REPLACE; reached through insertDashboardActivity.
  private final EntityInsertionAdapter<DashboardActivityEntity> __insertionAdapterOfDashboardActivityEntity;

  // Rewrites all twelve columns of the row whose id matches the entity's id; used by
  // updateDashboardActivity.
  private final EntityDeletionOrUpdateAdapter<DashboardActivityEntity> __updateAdapterOfDashboardActivityEntity;

  // Unfiltered delete that empties the table; used by clearDashboardActivity.
  private final SharedSQLiteStatement __preparedStmtOfClearDashboardActivity;

  // Delete filtered by fieldCropId; its single parameter is bound again on every call before it
  // runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDashboardByFieldCropId;

  // Removes one row chosen only by the entity's id; used by deleteDashboardActivity.
  private final EntityDeletionOrUpdateAdapter<DashboardActivityEntity> __deletionAdapterOfDashboardActivityEntity;

  // Converters is a plain @TypeConverter class (not provided through the builder), so each DAO
  // makes its own instance, as Room does.
  private final Converters __converters = new Converters();

  // Builds each adapter and shared statement once per DAO instance; each one holds only its SQL
  // text and binding logic, so constructing the DAO reads or writes no rows.
  public DashboardActivityDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDashboardActivityEntity = new EntityInsertionAdapter<DashboardActivityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `dashboard_activity` (`id`,`activityId`,`activityStatusId`,`answer`,`answerDate`,`bestDate`,`delayDateCount`,`farmerToCompanyId`,`farmerId`,`isEditable`,`index`,`fieldCropId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers follow the column list in createQuery, from 1 for id to 12 for
      // fieldCropId. Moving a column in the SQL without moving its bind call here would store
      // values in the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DashboardActivityEntity entity) {
        // A null id binds NULL instead of failing, so an entity without a key can still be passed
        // in; the other nullable fields below use the same branch.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getActivityId());
        statement.bindLong(3, entity.getActivityStatusId());
        // The whole answer list becomes one string through the converter. A null result is stored
        // as NULL, and the reads below throw when they meet that NULL while rebuilding the entity.
        final String _tmpAnswer = __converters.fromDashboardAnswerEntityListToString(entity.getAnswer());
        if (_tmpAnswer == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpAnswer);
        }
        if (entity.getAnswerDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAnswerDate());
        }
        // bestDate has no null branch, unlike answerDate, so the entity is expected to always
        // carry it; the int columns around it likewise have nothing to check.
        statement.bindString(6, entity.getBestDate());
        statement.bindLong(7, entity.getDelayDateCount());
        if (entity.getFarmerToCompanyId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFarmerToCompanyId());
        }
        if (entity.getFarmerId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFarmerId());
        }
        // Boolean to integer: true binds 1, false binds 0, and null stays NULL, so all three
        // states survive a round trip. The reads turn any non-zero value back into true.
        final Integer _tmpIsEditable = entity.isEditable() == null ? null : (entity.isEditable() ? 1 : 0);
        if (_tmpIsEditable == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmpIsEditable);
        }
        // index and fieldCropId are plain ints and always bound. fieldCropId is the value that
        // deleteAllDashboardByFieldCropId and two of the reads filter on.
        statement.bindLong(11, entity.getIndex());
        statement.bindLong(12, entity.getFieldCropId());
      }
    };
    // Binds the same twelve values in the same order as the insert, then the id once more as the
    // WHERE parameter.
    this.__updateAdapterOfDashboardActivityEntity = new EntityDeletionOrUpdateAdapter<DashboardActivityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column is written back; the row is found by its primary key, and a key that
        // matches no row changes nothing.
        return "UPDATE OR REPLACE `dashboard_activity` SET `id` = ?,`activityId` = ?,`activityStatusId` = ?,`answer` = ?,`answerDate` = ?,`bestDate` = ?,`delayDateCount` = ?,`farmerToCompanyId` = ?,`farmerId` = ?,`isEditable` = ?,`index` = ?,`fieldCropId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DashboardActivityEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getActivityId());
        statement.bindLong(3, entity.getActivityStatusId());
        final String _tmpAnswer = __converters.fromDashboardAnswerEntityListToString(entity.getAnswer());
        if (_tmpAnswer == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpAnswer);
        }
        if (entity.getAnswerDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAnswerDate());
        }
        statement.bindString(6, entity.getBestDate());
        statement.bindLong(7, entity.getDelayDateCount());
        if (entity.getFarmerToCompanyId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFarmerToCompanyId());
        }
        if (entity.getFarmerId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFarmerId());
        }
        final Integer _tmpIsEditable = entity.isEditable() == null ? null : (entity.isEditable() ? 1 : 0);
        if (_tmpIsEditable == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmpIsEditable);
        }
        statement.bindLong(11, entity.getIndex());
        statement.bindLong(12, entity.getFieldCropId());
        // Parameter 13 feeds the WHERE clause. When id is null it binds NULL, and because NULL =
        // NULL is not true in SQL, no row matches and the update changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getId());
        }
      }
    };
    // Room lends this compiled statement out whenever it is free, so each caller must hand it back
    // with release after use, as clearDashboardActivity does in its outer finally block.
    this.__preparedStmtOfClearDashboardActivity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM dashboard_activity";
        return _query;
      }
    };
    // The one placeholder is the fieldCropId; for example, binding 7 removes every row whose
    // fieldCropId is 7 and leaves all other rows in place.
    this.__preparedStmtOfDeleteAllDashboardByFieldCropId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM dashboard_activity WHERE fieldCropId = ?";
        return _query;
      }
    };
    // Binds only the primary key, so the entity's other fields play no part in choosing the row.
    this.__deletionAdapterOfDashboardActivityEntity = new EntityDeletionOrUpdateAdapter<DashboardActivityEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `dashboard_activity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DashboardActivityEntity entity) {
        // As in the update, a null id compares as NULL and deletes no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  // Emits the one row that matches both ids, or null when none matches. If several rows match,
  // only the one the cursor returns first is emitted, and without ORDER BY, SQL does not fix which
  // row that is.
  @Override
  public Flow<DashboardActivityEntity> getDashboardActivityFromFieldCropAndActivityId(final int fieldCropId, final int activityId) {
    final String _sql = "SELECT * FROM dashboard_activity WHERE fieldCropId = ? AND activityId = ?";
    // Takes a query from Room's pool sized for two arguments. Both values are bound here once and
    // reused each time the Flow runs the Callable again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldCropId);
    _argIndex++;
    _statement.bindLong(_argIndex, activityId);
    // The false flag means each run reads without opening a transaction. The array lists the table
    // that Room watches to decide when to run the Callable again.
    return CoroutinesRoom.createFlow(db, false, new String[] {"dashboard_activity"}, new Callable<DashboardActivityEntity>() {
      @Override
      public DashboardActivityEntity call() throws Exception {
        // The null argument passes no cancellation signal, so a run, once started, reads to the
        // end.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run instead of being assumed from
          // SELECT *. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfActivityStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityStatusId");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfAnswerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDate");
          final int _cursorIndexOfBestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bestDate");
          final int _cursorIndexOfDelayDateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "delayDateCount");
          final int _cursorIndexOfFarmerToCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerToCompanyId");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfFieldCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCropId");
          final DashboardActivityEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null emission below.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            // isNull is checked first because getInt would not report a NULL id as null; the same
            // pattern guards every column mapped to a nullable field.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpActivityId;
            // activityId and activityStatusId are read without a null check, which matches their
            // int fields.
            _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            final int _tmpActivityStatusId;
            _tmpActivityStatusId = _cursor.getInt(_cursorIndexOfActivityStatusId);
            final List<DashboardAnswerEntity> _tmpAnswer;
            final String _tmpAnswerText;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswerText = null;
            } else {
              _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswer);
            }
            // The stored text goes back through the converter; a NULL column skips the converter
            // completely.
            final List<DashboardAnswerEntity> _tmpAnswerValue = _tmpAnswerText == null ? null : __converters.fromStringToDashboardAnswerEntityList(_tmpAnswerText);
            // The entity needs a non-null answer list. A NULL column, or a null returned by the
            // converter, throws IllegalStateException, which reaches whoever collects the Flow
            // instead of emitting a partly built entity.
            if (_tmpAnswerValue == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.garderia.database.entity.activity.DashboardAnswerEntity>', but it was NULL.");
            } else {
              _tmpAnswer = _tmpAnswerValue;
            }
            final String _tmpAnswerDate;
            if (_cursor.isNull(_cursorIndexOfAnswerDate)) {
              _tmpAnswerDate = null;
            } else {
              _tmpAnswerDate = _cursor.getString(_cursorIndexOfAnswerDate);
            }
            final String _tmpBestDate;
            // bestDate is read without the isNull check that answerDate gets above.
            _tmpBestDate = _cursor.getString(_cursorIndexOfBestDate);
            final int _tmpDelayDateCount;
            _tmpDelayDateCount = _cursor.getInt(_cursorIndexOfDelayDateCount);
            final Integer _tmpFarmerToCompanyId;
            if (_cursor.isNull(_cursorIndexOfFarmerToCompanyId)) {
              _tmpFarmerToCompanyId = null;
            } else {
              _tmpFarmerToCompanyId = _cursor.getInt(_cursorIndexOfFarmerToCompanyId);
            }
            final String _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getString(_cursorIndexOfFarmerId);
            }
            final Boolean _tmpIsEditable;
            final Integer _tmpIsEditableInt;
            if (_cursor.isNull(_cursorIndexOfIsEditable)) {
              _tmpIsEditableInt = null;
            } else {
              _tmpIsEditableInt = _cursor.getInt(_cursorIndexOfIsEditable);
            }
            // Any non-zero stored integer becomes true, 0 becomes false and NULL stays null; for
            // example, a stored 2 reads as true.
            _tmpIsEditable = _tmpIsEditableInt == null ? null : _tmpIsEditableInt != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpFieldCropId;
            _tmpFieldCropId = _cursor.getInt(_cursorIndexOfFieldCropId);
            // The constructor arguments are positional and follow the same column order as the
            // insert.
            _result = new DashboardActivityEntity(_tmpId,_tmpActivityId,_tmpActivityStatusId,_tmpAnswer,_tmpAnswerDate,_tmpBestDate,_tmpDelayDateCount,_tmpFarmerToCompanyId,_tmpFarmerId,_tmpIsEditable,_tmpIndex,_tmpFieldCropId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including after the exception thrown for a null
          // answer.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when this Callable is garbage collected, because the
        // Flow may run it many times and it cannot be released after a single run.
        _statement.release();
      }
    });
  }

  // Emits every row for one field crop as a list; an empty result emits an empty list, never null.
  @Override
  public Flow<List<DashboardActivityEntity>> getDashboardActivityFromFieldCropId(final int fieldCropId) {
    final String _sql = "SELECT * FROM dashboard_activity WHERE fieldCropId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldCropId);
    return CoroutinesRoom.createFlow(db, false, new String[] {"dashboard_activity"}, new Callable<List<DashboardActivityEntity>>() {
      @Override
      public List<DashboardActivityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfActivityStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityStatusId");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfAnswerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDate");
          final int _cursorIndexOfBestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bestDate");
          final int _cursorIndexOfDelayDateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "delayDateCount");
          final int _cursorIndexOfFarmerToCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerToCompanyId");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfFieldCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCropId");
          // Sizes the list from the row count so that it does not need to grow while rows are
          // added.
          final List<DashboardActivityEntity> _result = new ArrayList<DashboardActivityEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop stops after the last row.
          while (_cursor.moveToNext()) {
            final DashboardActivityEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpActivityId;
            _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            final int _tmpActivityStatusId;
            _tmpActivityStatusId = _cursor.getInt(_cursorIndexOfActivityStatusId);
            final List<DashboardAnswerEntity> _tmpAnswer;
            final String _tmpAnswerText;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswerText = null;
            } else {
              _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswer);
            }
            final List<DashboardAnswerEntity> _tmpAnswerValue = _tmpAnswerText == null ? null : __converters.fromStringToDashboardAnswerEntityList(_tmpAnswerText);
            // A single row with a NULL answer fails the whole emission, not just that row, so the
            // collector gets no list at all.
            if (_tmpAnswerValue == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.garderia.database.entity.activity.DashboardAnswerEntity>', but it was NULL.");
            } else {
              _tmpAnswer = _tmpAnswerValue;
            }
            final String _tmpAnswerDate;
            if (_cursor.isNull(_cursorIndexOfAnswerDate)) {
              _tmpAnswerDate = null;
            } else {
              _tmpAnswerDate = _cursor.getString(_cursorIndexOfAnswerDate);
            }
            final String _tmpBestDate;
            _tmpBestDate = _cursor.getString(_cursorIndexOfBestDate);
            final int _tmpDelayDateCount;
            _tmpDelayDateCount = _cursor.getInt(_cursorIndexOfDelayDateCount);
            final Integer _tmpFarmerToCompanyId;
            if (_cursor.isNull(_cursorIndexOfFarmerToCompanyId)) {
              _tmpFarmerToCompanyId = null;
            } else {
              _tmpFarmerToCompanyId = _cursor.getInt(_cursorIndexOfFarmerToCompanyId);
            }
            final String _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getString(_cursorIndexOfFarmerId);
            }
            final Boolean _tmpIsEditable;
            final Integer _tmpIsEditableInt;
            if (_cursor.isNull(_cursorIndexOfIsEditable)) {
              _tmpIsEditableInt = null;
            } else {
              _tmpIsEditableInt = _cursor.getInt(_cursorIndexOfIsEditable);
            }
            _tmpIsEditable = _tmpIsEditableInt == null ? null : _tmpIsEditableInt != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpFieldCropId;
            _tmpFieldCropId = _cursor.getInt(_cursorIndexOfFieldCropId);
            _item = new DashboardActivityEntity(_tmpId,_tmpActivityId,_tmpActivityStatusId,_tmpAnswer,_tmpAnswerDate,_tmpBestDate,_tmpDelayDateCount,_tmpFarmerToCompanyId,_tmpFarmerId,_tmpIsEditable,_tmpIndex,_tmpFieldCropId);
            _result.add(_item);
          }
          // Rows come back in whatever order SQLite returns them, because the query has no ORDER
          // BY.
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

  // Same row mapping as the field-crop query, filtered only by activityId, so rows from every
  // field crop that have this activity come back together.
  @Override
  public Flow<List<DashboardActivityEntity>> getDashboardActivityFromActivityId(final int activityId) {
    final String _sql = "SELECT * FROM dashboard_activity WHERE activityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, activityId);
    return CoroutinesRoom.createFlow(db, false, new String[] {"dashboard_activity"}, new Callable<List<DashboardActivityEntity>>() {
      @Override
      public List<DashboardActivityEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfActivityStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityStatusId");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfAnswerDate = CursorUtil.getColumnIndexOrThrow(_cursor, "answerDate");
          final int _cursorIndexOfBestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bestDate");
          final int _cursorIndexOfDelayDateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "delayDateCount");
          final int _cursorIndexOfFarmerToCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerToCompanyId");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfFieldCropId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCropId");
          // Same pre-sized list and forward cursor walk as in getDashboardActivityFromFieldCropId.
          final List<DashboardActivityEntity> _result = new ArrayList<DashboardActivityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DashboardActivityEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpActivityId;
            _tmpActivityId = _cursor.getInt(_cursorIndexOfActivityId);
            final int _tmpActivityStatusId;
            _tmpActivityStatusId = _cursor.getInt(_cursorIndexOfActivityStatusId);
            final List<DashboardAnswerEntity> _tmpAnswer;
            final String _tmpAnswerText;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswerText = null;
            } else {
              _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswer);
            }
            final List<DashboardAnswerEntity> _tmpAnswerValue = _tmpAnswerText == null ? null : __converters.fromStringToDashboardAnswerEntityList(_tmpAnswerText);
            // Here too, one NULL answer makes the whole list fail.
            if (_tmpAnswerValue == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.garderia.database.entity.activity.DashboardAnswerEntity>', but it was NULL.");
            } else {
              _tmpAnswer = _tmpAnswerValue;
            }
            final String _tmpAnswerDate;
            if (_cursor.isNull(_cursorIndexOfAnswerDate)) {
              _tmpAnswerDate = null;
            } else {
              _tmpAnswerDate = _cursor.getString(_cursorIndexOfAnswerDate);
            }
            final String _tmpBestDate;
            _tmpBestDate = _cursor.getString(_cursorIndexOfBestDate);
            final int _tmpDelayDateCount;
            _tmpDelayDateCount = _cursor.getInt(_cursorIndexOfDelayDateCount);
            final Integer _tmpFarmerToCompanyId;
            if (_cursor.isNull(_cursorIndexOfFarmerToCompanyId)) {
              _tmpFarmerToCompanyId = null;
            } else {
              _tmpFarmerToCompanyId = _cursor.getInt(_cursorIndexOfFarmerToCompanyId);
            }
            final String _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getString(_cursorIndexOfFarmerId);
            }
            final Boolean _tmpIsEditable;
            final Integer _tmpIsEditableInt;
            if (_cursor.isNull(_cursorIndexOfIsEditable)) {
              _tmpIsEditableInt = null;
            } else {
              _tmpIsEditableInt = _cursor.getInt(_cursorIndexOfIsEditable);
            }
            _tmpIsEditable = _tmpIsEditableInt == null ? null : _tmpIsEditableInt != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpFieldCropId;
            _tmpFieldCropId = _cursor.getInt(_cursorIndexOfFieldCropId);
            _item = new DashboardActivityEntity(_tmpId,_tmpActivityId,_tmpActivityStatusId,_tmpAnswer,_tmpAnswerDate,_tmpBestDate,_tmpDelayDateCount,_tmpFarmerToCompanyId,_tmpFarmerId,_tmpIsEditable,_tmpIndex,_tmpFieldCropId);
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

  // Suspends the caller until the insert has committed, then resumes it with Unit. An exception
  // from the adapter rolls the transaction back and is rethrown to the caller.
  @Override
  public Object insertDashboardActivity(final DashboardActivityEntity dashboardActivity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally, so
        // endTransaction in the finally block commits on success and rolls back on any exception.
        db.beginTransaction();
        try {
          __insertionAdapterOfDashboardActivityEntity.insert(dashboardActivity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // The number of rows that handle reports as changed is thrown away, so updating an entity whose
  // id matches no row completes without error.
  @Override
  public Object updateDashboardActivity(final DashboardActivityEntity dashboardActivity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Binds the entity through the update adapter and runs it once; the commit or rollback
          // follows the same pattern as the insert.
          __updateAdapterOfDashboardActivityEntity.handle(dashboardActivity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties the table in one transaction; every open Flow on dashboard_activity then re-reads and
  // emits empty or null results.
  @Override
  public Object clearDashboardActivity(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to its shared slot even when the delete or the commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDashboardActivity.acquire();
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
          __preparedStmtOfClearDashboardActivity.release(_stmt);
        }
      }
    }, $completion);
  }

  // Because the default body clears the table before inserting, an empty list leaves the table
  // empty instead of keeping the old rows.
  @Override
  public Object replaceDashboardActivityEntity(final List<DashboardActivityEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> DashboardActivityDao.DefaultImpls.replaceDashboardActivityEntity(DashboardActivityDao_Impl.this, data, __cont), $completion);
  }

  // Removes only the rows of one field crop; rows of other field crops and the open Flows filtered
  // on them are unaffected except for a re-read.
  @Override
  public Object deleteAllDashboardByFieldCropId(final int fieldCropId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDashboardByFieldCropId.acquire();
        int _argIndex = 1;
        // The shared statement may still hold the previous caller's value, so the current
        // fieldCropId is bound on every call before it runs.
        _stmt.bindLong(_argIndex, fieldCropId);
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
          __preparedStmtOfDeleteAllDashboardByFieldCropId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Only the id counts; for example, an entity with id 5 whose other fields are stale still
  // removes row 5, and one with a null id removes nothing.
  @Override
  public Object deleteDashboardActivity(final DashboardActivityEntity dashboardActivity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The row count from handle is discarded, so deleting a row that is already gone
          // completes normally.
          __deletionAdapterOfDashboardActivityEntity.handle(dashboardActivity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Static and independent of any DAO instance; the empty list tells the database builder that no
  // converter has to be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
