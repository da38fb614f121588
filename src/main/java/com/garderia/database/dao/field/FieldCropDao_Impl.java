/*
 * Maps FieldCropEntity objects to and from rows of the field_crop table and exposes them as
 * suspend writes and Flow reads. The constructor prepares one insert adapter, one update adapter
 * and four shared statements on the given database. Each suspend method runs one of them inside a
 * transaction through CoroutinesRoom.execute. Each Flow read binds a pooled query once, then runs
 * it again on every change to field_crop, rebuilding entities column by column with the one
 * Converters instance for geoJson and the two id lists. Name and status updates also reset
 * isDashboardSyncSuccessful to 0, which only updateIsDashboardSyncSuccessfulById or a full entity
 * write sets back.
 */
package com.garderia.database.dao.field;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garderia.database.entity.field.FieldCropEntity;
import com.garderia.database.entity.field.ShapeFileEntity;
import com.garderia.database.util.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the field_crop table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FieldCropDao_Impl implements FieldCropDao {
  // The database that every adapter, shared statement and pooled query here is built on; each
  // write method begins and ends its transaction on it, and each Flow read registers on its
  // invalidation of field_crop.
  private final RoomDatabase db;

  // Insert adapter for whole entities; its bind method fills placeholders by position, so the bind
  // order must match the column list in its createQuery exactly.
  private final EntityInsertionAdapter<FieldCropEntity> __insertionAdapterOfFieldCropEntity;

  // Update adapter for whole entities; handle() returns the number of rows it changed, which
  // updateFieldCrop passes back to its caller.
  private final EntityDeletionOrUpdateAdapter<FieldCropEntity> __updateAdapterOfFieldCropEntity;

  // Statement with no arguments that removes every field_crop row; used only by
  // clearFieldCropEntity.
  private final SharedSQLiteStatement __preparedStmtOfClearFieldCropEntity;

  // Delete-by-id statement shared by deleteFieldCrop and deleteFieldCropById, so both take it
  // through the same acquire and release pair.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFieldCropById;

  // Rename statement that also sets isDashboardSyncSuccessful to 0 in the same write; used by
  // updateFieldCropNameById.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFieldCropNameById;

  // Status statement that also sets isDashboardSyncSuccessful to 0 in the same write; used by
  // updateFieldStatusIdById.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFieldStatusIdById;

  // Converters is a plain @TypeConverter class (not provided through the builder), so each DAO
  // makes its own instance, as Room does.
  private final Converters __converters = new Converters();

  // Only creates the adapter and statement objects; the SQL text of each is taken from its
  // createQuery when the library compiles it, and nothing touches the database here.
  public FieldCropDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    // Full-row insert: all 27 columns are written, including id, so the caller's id becomes the
    // row key.
    this.__insertionAdapterOfFieldCropEntity = new EntityInsertionAdapter<FieldCropEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `field_crop` (`id`,`name`,`latitude`,`longitude`,`geoJson`,`areaSquareMeter`,`subProductId`,`productId`,`productVarietyId`,`startDate`,`endDate`,`growthStageId`,`fieldStatusId`,`farmerId`,`farmerToCompanyId`,`addressMasterId`,`fieldId`,`createBy`,`createdDate`,`updatedDate`,`deleted`,`irrigationIds`,`soilIds`,`imageKey`,`fieldCropIdReference`,`isContract`,`isDashboardSyncSuccessful`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 27 in the column order above; each nullable wrapper getter becomes
      // SQL NULL when null. For example, a null latitude binds NULL at position 3, while 52.1
      // binds as a double there.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FieldCropEntity entity) {
        // id is a primitive int, so it has no null branch; it is widened to long for binding.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLongitude());
        }
        // The converter is called only for a non-null shape; a null shape is stored as NULL and is
        // read back as null without calling the converter.
        if (entity.getGeoJson() == null) {
          statement.bindNull(5);
        } else {
          final String _tmpGeoJson = __converters.fromShapeFileEntityToString(entity.getGeoJson());
          statement.bindString(5, _tmpGeoJson);
        }
        if (entity.getAreaSquareMeter() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getAreaSquareMeter());
        }
        if (entity.getSubProductId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSubProductId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getProductId());
        }
        if (entity.getProductVarietyId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getProductVarietyId());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEndDate());
        }
        if (entity.getGrowthStageId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getGrowthStageId());
        }
        if (entity.getFieldStatusId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getFieldStatusId());
        }
        if (entity.getFarmerId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getFarmerId());
        }
        if (entity.getFarmerToCompanyId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFarmerToCompanyId());
        }
        if (entity.getAddressMasterId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getAddressMasterId());
        }
        if (entity.getFieldId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getFieldId());
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getUpdatedDate());
        }
        // Three-state flag: null binds NULL, true binds 1 and false binds 0. The read side turns
        // any non-zero value into true, so a stored 2 would come back as true.
        final Integer _tmpDeleted = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmpDeleted == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmpDeleted);
        }
        // The null test is on the converter's output, so the converter alone decides whether a
        // list is stored as text or NULL. A NULL stored here makes every read of the row throw
        // IllegalStateException, as the read methods show.
        final String _tmpIrrigationIds = __converters.fromIntList(entity.getIrrigationIds());
        if (_tmpIrrigationIds == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmpIrrigationIds);
        }
        // Same rule as irrigationIds: whatever fromIntList returns decides NULL or text, and a
        // NULL here also makes reads of the row throw.
        final String _tmpSoilIds = __converters.fromIntList(entity.getSoilIds());
        if (_tmpSoilIds == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpSoilIds);
        }
        if (entity.getImageKey() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getImageKey());
        }
        if (entity.getFieldCropIdReference() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getFieldCropIdReference());
        }
        // Primitive booleans have no null case, so isContract and isDashboardSyncSuccessful are
        // always bound as 0 or 1.
        final int _tmpIsContract = entity.isContract() ? 1 : 0;
        statement.bindLong(26, _tmpIsContract);
        final int _tmpIsDashboardSyncSuccessful = entity.isDashboardSyncSuccessful() ? 1 : 0;
        statement.bindLong(27, _tmpIsDashboardSyncSuccessful);
      }
    };
    // Full-row update keyed on id; unlike the partial updates further down, it writes
    // isDashboardSyncSuccessful with whatever value the entity carries.
    this.__updateAdapterOfFieldCropEntity = new EntityDeletionOrUpdateAdapter<FieldCropEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column is written back; the row is found by its primary key, and a key that
        // matches no row changes nothing.
        return "UPDATE OR REPLACE `field_crop` SET `id` = ?,`name` = ?,`latitude` = ?,`longitude` = ?,`geoJson` = ?,`areaSquareMeter` = ?,`subProductId` = ?,`productId` = ?,`productVarietyId` = ?,`startDate` = ?,`endDate` = ?,`growthStageId` = ?,`fieldStatusId` = ?,`farmerId` = ?,`farmerToCompanyId` = ?,`addressMasterId` = ?,`fieldId` = ?,`createBy` = ?,`createdDate` = ?,`updatedDate` = ?,`deleted` = ?,`irrigationIds` = ?,`soilIds` = ?,`imageKey` = ?,`fieldCropIdReference` = ?,`isContract` = ?,`isDashboardSyncSuccessful` = ? WHERE `id` = ?";
      }

      // Binds the same 27 positions in the same way as the insert adapter, plus position 28 for
      // the WHERE clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FieldCropEntity entity) {
        // Position 1 sets id to the entity's own id, so together with position 28 the key of the
        // row is left as it was.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLongitude());
        }
        if (entity.getGeoJson() == null) {
          statement.bindNull(5);
        } else {
          final String _tmpGeoJson = __converters.fromShapeFileEntityToString(entity.getGeoJson());
          statement.bindString(5, _tmpGeoJson);
        }
        if (entity.getAreaSquareMeter() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getAreaSquareMeter());
        }
        if (entity.getSubProductId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSubProductId());
        }
        if (entity.getProductId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getProductId());
        }
        if (entity.getProductVarietyId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getProductVarietyId());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEndDate());
        }
        if (entity.getGrowthStageId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getGrowthStageId());
        }
        if (entity.getFieldStatusId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getFieldStatusId());
        }
        if (entity.getFarmerId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getFarmerId());
        }
        if (entity.getFarmerToCompanyId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFarmerToCompanyId());
        }
        if (entity.getAddressMasterId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getAddressMasterId());
        }
        if (entity.getFieldId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getFieldId());
        }
        if (entity.getCreateBy() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCreateBy());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCreatedDate());
        }
        if (entity.getUpdatedDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getUpdatedDate());
        }
        final Integer _tmpDeleted = entity.getDeleted() == null ? null : (entity.getDeleted() ? 1 : 0);
        if (_tmpDeleted == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmpDeleted);
        }
        final String _tmpIrrigationIds = __converters.fromIntList(entity.getIrrigationIds());
        if (_tmpIrrigationIds == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmpIrrigationIds);
        }
        final String _tmpSoilIds = __converters.fromIntList(entity.getSoilIds());
        if (_tmpSoilIds == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmpSoilIds);
        }
        if (entity.getImageKey() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getImageKey());
        }
        if (entity.getFieldCropIdReference() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getFieldCropIdReference());
        }
        final int _tmpIsContract = entity.isContract() ? 1 : 0;
        statement.bindLong(26, _tmpIsContract);
        final int _tmpIsDashboardSyncSuccessful = entity.isDashboardSyncSuccessful() ? 1 : 0;
        statement.bindLong(27, _tmpIsDashboardSyncSuccessful);
        // Position 28 selects the row to change; if no row has this id, handle() returns 0 and
        // nothing is written.
        statement.bindLong(28, entity.getId());
      }
    };
    // Built once with the DAO and reused across calls to clearFieldCropEntity through acquire and
    // release.
    this.__preparedStmtOfClearFieldCropEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM field_crop";
        return _query;
      }
    };
    // Single argument: position 1 is the id to delete.
    this.__preparedStmtOfDeleteFieldCropById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM field_crop where id = ?";
        return _query;
      }
    };
    // Placeholder 1 is the new name and placeholder 2 the id, matching the bind order in
    // updateFieldCropNameById.
    this.__preparedStmtOfUpdateFieldCropNameById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE field_crop SET name = ?, isDashboardSyncSuccessful = 0 WHERE id = ?";
        return _query;
      }
    };
    // Placeholder 1 is the new status id and placeholder 2 the row id, matching the bind order in
    // updateFieldStatusIdById.
    this.__preparedStmtOfUpdateFieldStatusIdById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE field_crop SET fieldStatusId = ?, isDashboardSyncSuccessful = 0 WHERE id = ?";
        return _query;
      }
    };
  }

  // Suspends until the insert has run on the database's transaction executor; the true flag makes
  // CoroutinesRoom use that executor rather than the query one.
  @Override
  public Object insertFieldCrop(final FieldCropEntity fieldCrop, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back, so no half-written row is left.
        db.beginTransaction();
        try {
          // Because of OR REPLACE, inserting an entity whose id already exists replaces that row
          // instead of failing; the new row id the adapter could report is not kept.
          __insertionAdapterOfFieldCropEntity.insert(fieldCrop);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Only the entity's id is used: the shared delete-by-id statement removes the matching row, and
  // all other fields of the entity are ignored. The deleted-row count is discarded and Unit
  // returned.
  @Override
  public Object deleteFieldCrop(final FieldCropEntity fieldCrop, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFieldCropById.acquire();
          try {
            // Bound inside the inner try so the statement is released even when binding or
            // execution throws.
            _stmt.bindLong(1, fieldCrop.getId());
            _stmt.executeUpdateDelete();
          } finally {
            // Returns the statement so the next caller, here or in deleteFieldCropById, can reuse
            // the compiled form; if it is still held by another call, acquire hands out a fresh
            // statement instead.
            __preparedStmtOfDeleteFieldCropById.release(_stmt);
          }
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to the number of rows changed: 1 when a row has the entity's id, 0 when none does.
  @Override
  public Object updateFieldCrop(final FieldCropEntity fieldCrop, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Starts at 0 and adds the count from handle(), so a missing row yields 0 rather than an
        // error.
        int _total = 0;
        db.beginTransaction();
        try {
          _total += __updateAdapterOfFieldCropEntity.handle(fieldCrop);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Emits the row with this id, or null when none exists, and emits again after every write to
  // field_crop, even writes that leave this row unchanged.
  @Override
  public Flow<FieldCropEntity> getFieldCropById(final int id) {
    final String _sql = "SELECT * FROM field_crop WHERE id = ?";
    // Taken from RoomSQLiteQuery's shared pool with room for one argument; it is bound once here
    // and reused by every run of the Callable, and it goes back to the pool only in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table list names only field_crop, so writes to other tables do not trigger a new
    // emission; false means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"field_crop"}, new Callable<FieldCropEntity>() {
      @Override
      public FieldCropEntity call() throws Exception {
        // Runs on the query executor with no cursor copy and no cancellation signal; the cursor is
        // closed in the finally block after each run.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the order of columns from
          // SELECT * does not matter; a missing column makes getColumnIndexOrThrow throw and the
          // Flow fails.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfGeoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "geoJson");
          final int _cursorIndexOfAreaSquareMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "areaSquareMeter");
          final int _cursorIndexOfSubProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProductId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductVarietyId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVarietyId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfGrowthStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "growthStageId");
          final int _cursorIndexOfFieldStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldStatusId");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfFarmerToCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerToCompanyId");
          final int _cursorIndexOfAddressMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressMasterId");
          final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIrrigationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigationIds");
          final int _cursorIndexOfSoilIds = CursorUtil.getColumnIndexOrThrow(_cursor, "soilIds");
          final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
          final int _cursorIndexOfFieldCropIdReference = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCropIdReference");
          final int _cursorIndexOfIsContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isContract");
          final int _cursorIndexOfIsDashboardSyncSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "isDashboardSyncSuccessful");
          final FieldCropEntity _result;
          // Only the first row is read; an id matched by its primary key gives at most one row,
          // and an empty cursor sets the result to null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read with no null check because the entity holds it as a primitive int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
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
            // Two steps: the raw text is read first, then converted only when present, so a NULL
            // column gives a null shape without calling the converter.
            final ShapeFileEntity _tmpGeoJson;
            final String _tmpGeoJsonText;
            if (_cursor.isNull(_cursorIndexOfGeoJson)) {
              _tmpGeoJsonText = null;
            } else {
              _tmpGeoJsonText = _cursor.getString(_cursorIndexOfGeoJson);
            }
            if (_tmpGeoJsonText == null) {
              _tmpGeoJson = null;
            } else {
              _tmpGeoJson = __converters.fromStringToShapeFileEntity(_tmpGeoJsonText);
            }
            final Double _tmpAreaSquareMeter;
            if (_cursor.isNull(_cursorIndexOfAreaSquareMeter)) {
              _tmpAreaSquareMeter = null;
            } else {
              _tmpAreaSquareMeter = _cursor.getDouble(_cursorIndexOfAreaSquareMeter);
            }
            final Integer _tmpSubProductId;
            if (_cursor.isNull(_cursorIndexOfSubProductId)) {
              _tmpSubProductId = null;
            } else {
              _tmpSubProductId = _cursor.getInt(_cursorIndexOfSubProductId);
            }
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final Integer _tmpProductVarietyId;
            if (_cursor.isNull(_cursorIndexOfProductVarietyId)) {
              _tmpProductVarietyId = null;
            } else {
              _tmpProductVarietyId = _cursor.getInt(_cursorIndexOfProductVarietyId);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final Integer _tmpGrowthStageId;
            if (_cursor.isNull(_cursorIndexOfGrowthStageId)) {
              _tmpGrowthStageId = null;
            } else {
              _tmpGrowthStageId = _cursor.getInt(_cursorIndexOfGrowthStageId);
            }
            final Integer _tmpFieldStatusId;
            if (_cursor.isNull(_cursorIndexOfFieldStatusId)) {
              _tmpFieldStatusId = null;
            } else {
              _tmpFieldStatusId = _cursor.getInt(_cursorIndexOfFieldStatusId);
            }
            final String _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getString(_cursorIndexOfFarmerId);
            }
            final String _tmpFarmerToCompanyId;
            if (_cursor.isNull(_cursorIndexOfFarmerToCompanyId)) {
              _tmpFarmerToCompanyId = null;
            } else {
              _tmpFarmerToCompanyId = _cursor.getString(_cursorIndexOfFarmerToCompanyId);
            }
            final Integer _tmpAddressMasterId;
            if (_cursor.isNull(_cursorIndexOfAddressMasterId)) {
              _tmpAddressMasterId = null;
            } else {
              _tmpAddressMasterId = _cursor.getInt(_cursorIndexOfAddressMasterId);
            }
            final Integer _tmpFieldId;
            if (_cursor.isNull(_cursorIndexOfFieldId)) {
              _tmpFieldId = null;
            } else {
              _tmpFieldId = _cursor.getInt(_cursorIndexOfFieldId);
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
            // NULL stays null, 0 becomes false and any other integer becomes true, mirroring how
            // the insert and update adapters bind the flag.
            final Boolean _tmpDeleted;
            final Integer _tmpDeletedInt;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeletedInt = null;
            } else {
              _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmpDeletedInt == null ? null : _tmpDeletedInt != 0;
            final List<Integer> _tmpIrrigationIds;
            final String _tmpIrrigationIdsText;
            if (_cursor.isNull(_cursorIndexOfIrrigationIds)) {
              _tmpIrrigationIdsText = null;
            } else {
              _tmpIrrigationIdsText = _cursor.getString(_cursorIndexOfIrrigationIds);
            }
            // A NULL column, or a converter that returns null for the stored text, throws
            // IllegalStateException; the exception ends the Flow with that error instead of
            // emitting a partial entity.
            final List<Integer> _tmpIrrigationIdsValue = _tmpIrrigationIdsText == null ? null : __converters.toIntList(_tmpIrrigationIdsText);
            if (_tmpIrrigationIdsValue == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            } else {
              _tmpIrrigationIds = _tmpIrrigationIdsValue;
            }
            final List<Integer> _tmpSoilIds;
            final String _tmpSoilIdsText;
            if (_cursor.isNull(_cursorIndexOfSoilIds)) {
              _tmpSoilIdsText = null;
            } else {
              _tmpSoilIdsText = _cursor.getString(_cursorIndexOfSoilIds);
            }
            // Same rule as irrigationIds: soilIds must decode to a non-null list or the whole read
            // throws.
            final List<Integer> _tmpSoilIdsValue = _tmpSoilIdsText == null ? null : __converters.toIntList(_tmpSoilIdsText);
            if (_tmpSoilIdsValue == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            } else {
              _tmpSoilIds = _tmpSoilIdsValue;
            }
            final String _tmpImageKey;
            if (_cursor.isNull(_cursorIndexOfImageKey)) {
              _tmpImageKey = null;
            } else {
              _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
            }
            final Integer _tmpFieldCropIdReference;
            if (_cursor.isNull(_cursorIndexOfFieldCropIdReference)) {
              _tmpFieldCropIdReference = null;
            } else {
              _tmpFieldCropIdReference = _cursor.getInt(_cursorIndexOfFieldCropIdReference);
            }
            // isContract and isDashboardSyncSuccessful are read without a null check, and any
            // non-zero stored value becomes true.
            final boolean _tmpIsContract;
            final int _tmpIsContractInt;
            _tmpIsContractInt = _cursor.getInt(_cursorIndexOfIsContract);
            _tmpIsContract = _tmpIsContractInt != 0;
            final boolean _tmpIsDashboardSyncSuccessful;
            final int _tmpIsDashboardSyncSuccessfulInt;
            _tmpIsDashboardSyncSuccessfulInt = _cursor.getInt(_cursorIndexOfIsDashboardSyncSuccessful);
            _tmpIsDashboardSyncSuccessful = _tmpIsDashboardSyncSuccessfulInt != 0;
            // Arguments are passed by position, so their order has to match FieldCropEntity's
            // constructor exactly; the same call appears in every read that builds a full entity.
            _result = new FieldCropEntity(_tmpId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpGeoJson,_tmpAreaSquareMeter,_tmpSubProductId,_tmpProductId,_tmpProductVarietyId,_tmpStartDate,_tmpEndDate,_tmpGrowthStageId,_tmpFieldStatusId,_tmpFarmerId,_tmpFarmerToCompanyId,_tmpAddressMasterId,_tmpFieldId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted,_tmpIrrigationIds,_tmpSoilIds,_tmpImageKey,_tmpFieldCropIdReference,_tmpIsContract,_tmpIsDashboardSyncSuccessful);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query back to RoomSQLiteQuery only when this Callable is finalized by
      // the garbage collector, since each re-run of the Flow binds nothing new and reuses the same
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits one entity whose fieldCropIdReference matches, or null when none does. There is no ORDER
  // BY, so if several rows share the reference, which one moveToFirst returns depends on SQLite's
  // scan order.
  @Override
  public Flow<FieldCropEntity> getFieldCropByFieldCropIdReference(final int fieldCropIdReference) {
    // DAO query: SELECT * FROM field_crop WHERE field_crop_id_reference = :fieldCropIdReference
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM field_crop WHERE fieldCropIdReference = ?";
    // Pooled query with one argument, bound once and reused for every re-run, as in
    // getFieldCropById.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldCropIdReference);
    return CoroutinesRoom.createFlow(db, false, new String[] {"field_crop"}, new Callable<FieldCropEntity>() {
      @Override
      public FieldCropEntity call() throws Exception {
        // Each run opens a new cursor on the same bound query and closes it in the finally block.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfGeoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "geoJson");
          final int _cursorIndexOfAreaSquareMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "areaSquareMeter");
          final int _cursorIndexOfSubProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProductId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductVarietyId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVarietyId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfGrowthStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "growthStageId");
          final int _cursorIndexOfFieldStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldStatusId");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfFarmerToCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerToCompanyId");
          final int _cursorIndexOfAddressMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressMasterId");
          final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIrrigationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigationIds");
          final int _cursorIndexOfSoilIds = CursorUtil.getColumnIndexOrThrow(_cursor, "soilIds");
          final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
          final int _cursorIndexOfFieldCropIdReference = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCropIdReference");
          final int _cursorIndexOfIsContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isContract");
          final int _cursorIndexOfIsDashboardSyncSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "isDashboardSyncSuccessful");
          final FieldCropEntity _result;
          // Only the first matching row is mapped; further matches are not read, and no match
          // emits null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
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
            final ShapeFileEntity _tmpGeoJson;
            final String _tmpGeoJsonText;
            if (_cursor.isNull(_cursorIndexOfGeoJson)) {
              _tmpGeoJsonText = null;
            } else {
              _tmpGeoJsonText = _cursor.getString(_cursorIndexOfGeoJson);
            }
            if (_tmpGeoJsonText == null) {
              _tmpGeoJson = null;
            } else {
              _tmpGeoJson = __converters.fromStringToShapeFileEntity(_tmpGeoJsonText);
            }
            final Double _tmpAreaSquareMeter;
            if (_cursor.isNull(_cursorIndexOfAreaSquareMeter)) {
              _tmpAreaSquareMeter = null;
            } else {
              _tmpAreaSquareMeter = _cursor.getDouble(_cursorIndexOfAreaSquareMeter);
            }
            final Integer _tmpSubProductId;
            if (_cursor.isNull(_cursorIndexOfSubProductId)) {
              _tmpSubProductId = null;
            } else {
              _tmpSubProductId = _cursor.getInt(_cursorIndexOfSubProductId);
            }
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final Integer _tmpProductVarietyId;
            if (_cursor.isNull(_cursorIndexOfProductVarietyId)) {
              _tmpProductVarietyId = null;
            } else {
              _tmpProductVarietyId = _cursor.getInt(_cursorIndexOfProductVarietyId);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final Integer _tmpGrowthStageId;
            if (_cursor.isNull(_cursorIndexOfGrowthStageId)) {
              _tmpGrowthStageId = null;
            } else {
              _tmpGrowthStageId = _cursor.getInt(_cursorIndexOfGrowthStageId);
            }
            final Integer _tmpFieldStatusId;
            if (_cursor.isNull(_cursorIndexOfFieldStatusId)) {
              _tmpFieldStatusId = null;
            } else {
              _tmpFieldStatusId = _cursor.getInt(_cursorIndexOfFieldStatusId);
            }
            final String _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getString(_cursorIndexOfFarmerId);
            }
            final String _tmpFarmerToCompanyId;
            if (_cursor.isNull(_cursorIndexOfFarmerToCompanyId)) {
              _tmpFarmerToCompanyId = null;
            } else {
              _tmpFarmerToCompanyId = _cursor.getString(_cursorIndexOfFarmerToCompanyId);
            }
            final Integer _tmpAddressMasterId;
            if (_cursor.isNull(_cursorIndexOfAddressMasterId)) {
              _tmpAddressMasterId = null;
            } else {
              _tmpAddressMasterId = _cursor.getInt(_cursorIndexOfAddressMasterId);
            }
            final Integer _tmpFieldId;
            if (_cursor.isNull(_cursorIndexOfFieldId)) {
              _tmpFieldId = null;
            } else {
              _tmpFieldId = _cursor.getInt(_cursorIndexOfFieldId);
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
            final Boolean _tmpDeleted;
            final Integer _tmpDeletedInt;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeletedInt = null;
            } else {
              _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmpDeletedInt == null ? null : _tmpDeletedInt != 0;
            final List<Integer> _tmpIrrigationIds;
            final String _tmpIrrigationIdsText;
            if (_cursor.isNull(_cursorIndexOfIrrigationIds)) {
              _tmpIrrigationIdsText = null;
            } else {
              _tmpIrrigationIdsText = _cursor.getString(_cursorIndexOfIrrigationIds);
            }
            // A NULL irrigationIds column here throws just as it does in getFieldCropById, ending
            // the Flow with the error.
            final List<Integer> _tmpIrrigationIdsValue = _tmpIrrigationIdsText == null ? null : __converters.toIntList(_tmpIrrigationIdsText);
            if (_tmpIrrigationIdsValue == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            } else {
              _tmpIrrigationIds = _tmpIrrigationIdsValue;
            }
            final List<Integer> _tmpSoilIds;
            final String _tmpSoilIdsText;
            if (_cursor.isNull(_cursorIndexOfSoilIds)) {
              _tmpSoilIdsText = null;
            } else {
              _tmpSoilIdsText = _cursor.getString(_cursorIndexOfSoilIds);
            }
            final List<Integer> _tmpSoilIdsValue = _tmpSoilIdsText == null ? null : __converters.toIntList(_tmpSoilIdsText);
            if (_tmpSoilIdsValue == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            } else {
              _tmpSoilIds = _tmpSoilIdsValue;
            }
            final String _tmpImageKey;
            if (_cursor.isNull(_cursorIndexOfImageKey)) {
              _tmpImageKey = null;
            } else {
              _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
            }
            final Integer _tmpFieldCropIdReference;
            if (_cursor.isNull(_cursorIndexOfFieldCropIdReference)) {
              _tmpFieldCropIdReference = null;
            } else {
              _tmpFieldCropIdReference = _cursor.getInt(_cursorIndexOfFieldCropIdReference);
            }
            final boolean _tmpIsContract;
            final int _tmpIsContractInt;
            _tmpIsContractInt = _cursor.getInt(_cursorIndexOfIsContract);
            _tmpIsContract = _tmpIsContractInt != 0;
            final boolean _tmpIsDashboardSyncSuccessful;
            final int _tmpIsDashboardSyncSuccessfulInt;
            _tmpIsDashboardSyncSuccessfulInt = _cursor.getInt(_cursorIndexOfIsDashboardSyncSuccessful);
            _tmpIsDashboardSyncSuccessful = _tmpIsDashboardSyncSuccessfulInt != 0;
            _result = new FieldCropEntity(_tmpId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpGeoJson,_tmpAreaSquareMeter,_tmpSubProductId,_tmpProductId,_tmpProductVarietyId,_tmpStartDate,_tmpEndDate,_tmpGrowthStageId,_tmpFieldStatusId,_tmpFarmerId,_tmpFarmerToCompanyId,_tmpAddressMasterId,_tmpFieldId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted,_tmpIrrigationIds,_tmpSoilIds,_tmpImageKey,_tmpFieldCropIdReference,_tmpIsContract,_tmpIsDashboardSyncSuccessful);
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

  // Emits only the decoded geoJson of the row with this id. Both a missing row and a NULL geoJson
  // column emit null, so a caller cannot tell the two cases apart from the value alone.
  @Override
  public Flow<ShapeFileEntity> getFieldCropGeoJsonByFieldCropId(final int id) {
    // DAO query: SELECT shape_file FROM field_crop WHERE id = :id
    // written here with the table and column names of the schema.
    final String _sql = "SELECT geoJson FROM field_crop WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(db, false, new String[] {"field_crop"}, new Callable<ShapeFileEntity>() {
      @Override
      public ShapeFileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final ShapeFileEntity _result;
          // The cursor has at most one row because the WHERE clause matches a single id.
          if (_cursor.moveToFirst()) {
            final ShapeFileEntity _tmpValue;
            final String _tmpValueText;
            // Index 0 is used directly because the query selects exactly one column.
            if (_cursor.isNull(0)) {
              _tmpValueText = null;
            } else {
              _tmpValueText = _cursor.getString(0);
            }
            if (_tmpValueText == null) {
              _tmpValue = null;
            } else {
              _tmpValue = __converters.fromStringToShapeFileEntity(_tmpValueText);
            }
            _result = _tmpValue;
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

  // Builds the SQL at call time because the IN list needs one placeholder per status id. For
  // example, a list of 3 and 5 gives "SELECT * FROM field_crop WHERE fieldStatusId in (?,?) ORDER
  // BY updatedDate DESC" with 3 bound at position 1 and 5 at position 2.
  @Override
  public Flow<List<FieldCropEntity>> getFieldCropList(final List<Integer> fieldStatusIds) {
    // DAO query: SELECT * FROM field_crop WHERE field_status_id in (:fieldStatusIds) ORDER BY modified_date_time DESC
    // written here with the table and column names of the schema.
    // field_crop has no modified_date_time column; updatedDate is its last-modified time.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM field_crop WHERE fieldStatusId in (");
    // The list size fixes the placeholder count; an empty list appends no placeholders and leaves
    // an empty "in ()".
    final int _inputSizeFieldStatusIds = fieldStatusIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeFieldStatusIds);
    // Rows are ordered by SQLite's comparison of the stored updatedDate values, newest first only
    // if those strings sort that way; NULL dates sort last under DESC.
    _stringBuilder.append(") ORDER BY updatedDate DESC");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to the number of list entries, which here equals the number of
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeFieldStatusIds);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in list order. A null entry binds NULL, and fieldStatusId
    // IN (NULL) matches no row, so a null entry adds no results.
    for (Integer _item : fieldStatusIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The bound arguments are fixed at call time: changing the passed list afterwards does not
    // change later runs of this Flow.
    return CoroutinesRoom.createFlow(db, false, new String[] {"field_crop"}, new Callable<List<FieldCropEntity>>() {
      @Override
      public List<FieldCropEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfGeoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "geoJson");
          final int _cursorIndexOfAreaSquareMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "areaSquareMeter");
          final int _cursorIndexOfSubProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProductId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductVarietyId = CursorUtil.getColumnIndexOrThrow(_cursor, "productVarietyId");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfGrowthStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "growthStageId");
          final int _cursorIndexOfFieldStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldStatusId");
          final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
          final int _cursorIndexOfFarmerToCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerToCompanyId");
          final int _cursorIndexOfAddressMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressMasterId");
          final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIrrigationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigationIds");
          final int _cursorIndexOfSoilIds = CursorUtil.getColumnIndexOrThrow(_cursor, "soilIds");
          final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
          final int _cursorIndexOfFieldCropIdReference = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCropIdReference");
          final int _cursorIndexOfIsContract = CursorUtil.getColumnIndexOrThrow(_cursor, "isContract");
          final int _cursorIndexOfIsDashboardSyncSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "isDashboardSyncSuccessful");
          // The list is sized to the cursor's row count; no match gives an empty list, not null.
          final List<FieldCropEntity> _result = new ArrayList<FieldCropEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once in the
          // query's order.
          while (_cursor.moveToNext()) {
            final FieldCropEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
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
            final ShapeFileEntity _tmpGeoJson;
            final String _tmpGeoJsonText;
            if (_cursor.isNull(_cursorIndexOfGeoJson)) {
              _tmpGeoJsonText = null;
            } else {
              _tmpGeoJsonText = _cursor.getString(_cursorIndexOfGeoJson);
            }
            if (_tmpGeoJsonText == null) {
              _tmpGeoJson = null;
            } else {
              _tmpGeoJson = __converters.fromStringToShapeFileEntity(_tmpGeoJsonText);
            }
            final Double _tmpAreaSquareMeter;
            if (_cursor.isNull(_cursorIndexOfAreaSquareMeter)) {
              _tmpAreaSquareMeter = null;
            } else {
              _tmpAreaSquareMeter = _cursor.getDouble(_cursorIndexOfAreaSquareMeter);
            }
            final Integer _tmpSubProductId;
            if (_cursor.isNull(_cursorIndexOfSubProductId)) {
              _tmpSubProductId = null;
            } else {
              _tmpSubProductId = _cursor.getInt(_cursorIndexOfSubProductId);
            }
            final Integer _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            }
            final Integer _tmpProductVarietyId;
            if (_cursor.isNull(_cursorIndexOfProductVarietyId)) {
              _tmpProductVarietyId = null;
            } else {
              _tmpProductVarietyId = _cursor.getInt(_cursorIndexOfProductVarietyId);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final Integer _tmpGrowthStageId;
            if (_cursor.isNull(_cursorIndexOfGrowthStageId)) {
              _tmpGrowthStageId = null;
            } else {
              _tmpGrowthStageId = _cursor.getInt(_cursorIndexOfGrowthStageId);
            }
            final Integer _tmpFieldStatusId;
            if (_cursor.isNull(_cursorIndexOfFieldStatusId)) {
              _tmpFieldStatusId = null;
            } else {
              _tmpFieldStatusId = _cursor.getInt(_cursorIndexOfFieldStatusId);
            }
            final String _tmpFarmerId;
            if (_cursor.isNull(_cursorIndexOfFarmerId)) {
              _tmpFarmerId = null;
            } else {
              _tmpFarmerId = _cursor.getString(_cursorIndexOfFarmerId);
            }
            final String _tmpFarmerToCompanyId;
            if (_cursor.isNull(_cursorIndexOfFarmerToCompanyId)) {
              _tmpFarmerToCompanyId = null;
            } else {
              _tmpFarmerToCompanyId = _cursor.getString(_cursorIndexOfFarmerToCompanyId);
            }
            final Integer _tmpAddressMasterId;
            if (_cursor.isNull(_cursorIndexOfAddressMasterId)) {
              _tmpAddressMasterId = null;
            } else {
              _tmpAddressMasterId = _cursor.getInt(_cursorIndexOfAddressMasterId);
            }
            final Integer _tmpFieldId;
            if (_cursor.isNull(_cursorIndexOfFieldId)) {
              _tmpFieldId = null;
            } else {
              _tmpFieldId = _cursor.getInt(_cursorIndexOfFieldId);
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
            final Boolean _tmpDeleted;
            final Integer _tmpDeletedInt;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeletedInt = null;
            } else {
              _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpDeleted = _tmpDeletedInt == null ? null : _tmpDeletedInt != 0;
            final List<Integer> _tmpIrrigationIds;
            final String _tmpIrrigationIdsText;
            if (_cursor.isNull(_cursorIndexOfIrrigationIds)) {
              _tmpIrrigationIdsText = null;
            } else {
              _tmpIrrigationIdsText = _cursor.getString(_cursorIndexOfIrrigationIds);
            }
            final List<Integer> _tmpIrrigationIdsValue = _tmpIrrigationIdsText == null ? null : __converters.toIntList(_tmpIrrigationIdsText);
            if (_tmpIrrigationIdsValue == null) {
              // As in the single-row reads, one row with a NULL list column fails the whole
              // emission, not just that row.
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            } else {
              _tmpIrrigationIds = _tmpIrrigationIdsValue;
            }
            final List<Integer> _tmpSoilIds;
            final String _tmpSoilIdsText;
            if (_cursor.isNull(_cursorIndexOfSoilIds)) {
              _tmpSoilIdsText = null;
            } else {
              _tmpSoilIdsText = _cursor.getString(_cursorIndexOfSoilIds);
            }
            final List<Integer> _tmpSoilIdsValue = _tmpSoilIdsText == null ? null : __converters.toIntList(_tmpSoilIdsText);
            if (_tmpSoilIdsValue == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            } else {
              _tmpSoilIds = _tmpSoilIdsValue;
            }
            final String _tmpImageKey;
            if (_cursor.isNull(_cursorIndexOfImageKey)) {
              _tmpImageKey = null;
            } else {
              _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
            }
            final Integer _tmpFieldCropIdReference;
            if (_cursor.isNull(_cursorIndexOfFieldCropIdReference)) {
              _tmpFieldCropIdReference = null;
            } else {
              _tmpFieldCropIdReference = _cursor.getInt(_cursorIndexOfFieldCropIdReference);
            }
            final boolean _tmpIsContract;
            final int _tmpIsContractInt;
            _tmpIsContractInt = _cursor.getInt(_cursorIndexOfIsContract);
            _tmpIsContract = _tmpIsContractInt != 0;
            final boolean _tmpIsDashboardSyncSuccessful;
            final int _tmpIsDashboardSyncSuccessfulInt;
            _tmpIsDashboardSyncSuccessfulInt = _cursor.getInt(_cursorIndexOfIsDashboardSyncSuccessful);
            _tmpIsDashboardSyncSuccessful = _tmpIsDashboardSyncSuccessfulInt != 0;
            // Each row becomes a new entity appended in cursor order, so the list keeps the
            // updatedDate ordering of the query.
            _item = new FieldCropEntity(_tmpId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpGeoJson,_tmpAreaSquareMeter,_tmpSubProductId,_tmpProductId,_tmpProductVarietyId,_tmpStartDate,_tmpEndDate,_tmpGrowthStageId,_tmpFieldStatusId,_tmpFarmerId,_tmpFarmerToCompanyId,_tmpAddressMasterId,_tmpFieldId,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted,_tmpIrrigationIds,_tmpSoilIds,_tmpImageKey,_tmpFieldCropIdReference,_tmpIsContract,_tmpIsDashboardSyncSuccessful);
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

  // Deletes every row of field_crop in one transaction and resolves to Unit; the deleted-row count
  // is discarded.
  @Override
  public Object clearFieldCropEntity(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally block, after endTransaction has committed or rolled back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFieldCropEntity.acquire();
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
          __preparedStmtOfClearFieldCropEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits the number of rows with a non-null id, again after every write to field_crop.
  @Override
  public Flow<Integer> getFarmOneFieldCropSize() {
    final String _sql = "SELECT COUNT(id) FROM field_crop";
    // Zero arguments, so nothing is bound before the Flow starts.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"field_crop"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query yields one row, so the first row holds the count; a NULL there maps
          // to null.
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

  // Emits the count of rows whose fieldStatusId is not 151. A row with a NULL fieldStatusId is
  // also left out, because NULL NOT IN (151) is not true in SQL.
  @Override
  public Flow<Integer> getFarmOneFieldCropSizeNoEmpty() {
    // DAO query: SELECT COUNT(id) FROM field_crop WHERE field_status_id not in (151)
    // written here with the table and column names of the schema.
    final String _sql = "SELECT COUNT(id) FROM field_crop WHERE fieldStatusId not in (151)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[] {"field_crop"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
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

  // Resolves to the number of rows deleted, 1 if a row had this id and 0 otherwise.
  @Override
  public Object deleteFieldCropById(final int fieldCropId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFieldCropById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction; the statement is released in the outer finally
        // block after the transaction ends.
        _stmt.bindLong(_argIndex, fieldCropId);
        try {
          db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of affected rows, boxed to the Integer the
            // coroutine resolves with.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFieldCropById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Renames one row and, in the same statement, resets isDashboardSyncSuccessful to 0; resolves to
  // 1 if the id exists and 0 if not.
  @Override
  public Object updateFieldCropNameById(final int fieldCropId, final String name, final Continuation<? super Integer> $completion) {
    // DAO query: UPDATE field_crop SET field_crop_name = :name, is_dashboard_sync_successful = 0 WHERE id = :fieldCropId
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFieldCropNameById.acquire();
        int _argIndex = 1;
        // Position 1 is name and position 2 is the id, the order of SET before WHERE in the shared
        // statement.
        _stmt.bindString(_argIndex, name);
        _argIndex++;
        _stmt.bindLong(_argIndex, fieldCropId);
        try {
          db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateFieldCropNameById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Changes one row's status and, in the same statement, resets isDashboardSyncSuccessful to 0;
  // resolves to the number of rows changed.
  @Override
  public Object updateFieldStatusIdById(final int fieldCropId, final int fieldStatusId, final Continuation<? super Integer> $completion) {
    // DAO query: UPDATE field_crop SET field_status_id = :fieldStatusId, is_dashboard_sync_successful = 0 WHERE id = :fieldCropId
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFieldStatusIdById.acquire();
        int _argIndex = 1;
        // Position 1 is the new status id and position 2 the row id, as in the shared statement's
        // SET then WHERE.
        _stmt.bindLong(_argIndex, fieldStatusId);
        _argIndex++;
        _stmt.bindLong(_argIndex, fieldCropId);
        try {
          db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateFieldStatusIdById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets isDashboardSyncSuccessful on every row whose id is in the list, in one statement, and
  // resolves to the number of rows changed.
  @Override
  public Object updateIsDashboardSyncSuccessfulById(final List<Integer> fieldCropId, final boolean isDashboardSyncSuccessful, final Continuation<? super Integer> $completion) {
    // DAO query: UPDATE field_crop SET is_dashboard_sync_successful = :isDashboardSyncSuccessful WHERE id in (:fieldCropId)
    // written here with the table and column names of the schema.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE field_crop SET isDashboardSyncSuccessful = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    // The list size fixes the placeholder count. For ids 4 and 9 the SQL is "UPDATE field_crop SET
    // isDashboardSyncSuccessful = ? WHERE id in (?,?)".
    final int _inputSizeFieldCropId = fieldCropId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeFieldCropId);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL string is built on the caller's thread before suspending; compiling and binding
    // happen inside the Callable on the transaction executor.
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Compiled fresh on each call rather than shared, because the placeholder count changes
        // with the list size.
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        // The flag takes placeholder 1 as 1 or 0, so the ids start at position 2. For ids 4 and 9
        // with true, the bound values are 1, 4 and 9.
        final int _tmpIsDashboardSyncSuccessful = isDashboardSyncSuccessful ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmpIsDashboardSyncSuccessful);
        _argIndex++;
        for (Integer _item : fieldCropId) {
          // A null id binds NULL, which matches no row in the IN list, so it adds nothing to the
          // count.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        db.beginTransaction();
        try {
          // Each matched row is changed once, so duplicate ids count once: ids 4, 4 and 9 give at
          // most 2.
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // The database asks for this list to learn which converter instances it must supply to this DAO;
  // the list here is empty and cannot be changed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
