/*
 * Keeps the address reference table address_master, where each row holds a province, district,
 * sub-district, postal code, optional coordinates, a deleted flag and audit fields. The
 * constructor prepares three reusable SQL pieces: an INSERT OR REPLACE with a null-aware binder, a
 * DELETE by id, and a DELETE of every row. CoroutinesRoom.execute runs each of these inside a
 * transaction that the Callable opens itself. Every read returns a Flow. Three reads look up a
 * single row by id or by exact place names, one lists all rows, and two list rows whose province,
 * or province and district, contain given text, keeping one row per district or sub-district. All
 * reads share the same cursor mapping, which null-checks the optional columns and reads the audit
 * columns as they are.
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

import com.garderia.database.entity.master.AddressMasterEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the address_master table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressMasterDao_Impl implements AddressMasterDao {
  // The adapters, the clear statement and every query use this database, and the write methods
  // open and close their transactions on it directly.
  private final RoomDatabase db;

  // Compiled once and reused, so createQuery and bind must keep the same eleven columns in the
  // same order.
  private final EntityInsertionAdapter<AddressMasterEntity> __insertionAdapterOfAddressMasterEntity;

  // Only deleteAddressMaster uses this, to run the DELETE by id.
  private final EntityDeletionOrUpdateAdapter<AddressMasterEntity> __deletionAdapterOfAddressMasterEntity;

  // One compiled DELETE is reused across calls to clearAddressEntity, which acquires it and
  // releases it around each use.
  private final SharedSQLiteStatement __preparedStmtOfClearAddressEntity;

  public AddressMasterDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAddressMasterEntity = new EntityInsertionAdapter<AddressMasterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        return "INSERT OR REPLACE INTO `address_master` (`id`,`province`,`district`,`subDistrict`,`postalCode`,`latitude`,`longitude`,`deleted`,`createdDate`,`updatedDate`,`createdBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AddressMasterEntity entity) {
        // The id is nullable, so a null id is written as SQL NULL rather than as a number. What
        // the table then stores for the key depends on its schema.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // Province, district, sub-district and postal code are each optional. A null value becomes
        // SQL NULL in its own slot, numbered 2 to 5 in the order of the column list.
        if (entity.getProvince() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProvince());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDistrict());
        }
        if (entity.getSubDistrict() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSubDistrict());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPostalCode());
        }
        // Coordinates are bound as doubles at slots 6 and 7, or as NULL when absent, so a missing
        // position is stored as no value instead of 0.0.
        if (entity.getLatitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLongitude());
        }
        // The flag is stored as an integer at slot 8: 1 for true and 0 for false.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(8, _tmpDeleted);
        // Unlike the optional fields above, the two dates and createdBy are bound with no null
        // branch, so the entity must supply a value for each.
        statement.bindString(9, entity.getCreatedDate());
        statement.bindString(10, entity.getUpdatedDate());
        statement.bindString(11, entity.getCreatedBy());
      }
    };
    this.__deletionAdapterOfAddressMasterEntity = new EntityDeletionOrUpdateAdapter<AddressMasterEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `address_master` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AddressMasterEntity entity) {
        // A null id binds NULL. Because NULL never compares equal in SQL, WHERE id = NULL matches
        // no row and nothing is removed.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearAddressEntity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM address_master";
        return _query;
      }
    };
  }

  @Override
  public Object insertAddressMaster(final AddressMasterEntity addressMaster, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
        // back, so a failed insert leaves the table as it was.
        db.beginTransaction();
        try {
          __insertionAdapterOfAddressMasterEntity.insert(addressMaster);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAddressMaster(final AddressMasterEntity addressMaster, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The delete runs in its own transaction in the same way as the insert, so a failure while
        // deleting commits nothing.
        db.beginTransaction();
        try {
          __deletionAdapterOfAddressMasterEntity.handle(addressMaster);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<AddressMasterEntity> getAddressMasterFromId(final int id) {
    final String _sql = "SELECT * FROM address_master WHERE id = ?";
    // There is one argument slot, bound here once. Every later run of the Flow reuses that
    // binding, so looking up another id needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(db, false, new String[] {"address_master"}, new Callable<AddressMasterEntity>() {
      @Override
      public AddressMasterEntity call() throws Exception {
        // This runs when the Flow is collected and again after each change to address_master. The
        // finally block closes the cursor even if mapping throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The eleven column positions are looked up by name on each run, and a column missing
          // from the result makes the query throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subDistrict");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final AddressMasterEntity _result;
          // Only the first row is mapped. With no row for the id, the Flow emits null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            // isNull is checked first because getInt has no way to express a missing value. The
            // check keeps a NULL id as null instead of turning it into a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpSubDistrict;
            if (_cursor.isNull(_cursorIndexOfSubDistrict)) {
              _tmpSubDistrict = null;
            } else {
              _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            // The coordinates get the same check, so a NULL latitude or longitude stays null in
            // the entity instead of becoming a number.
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
            // Any nonzero stored integer reads as true, so only 0 gives false.
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            // The two dates and createdBy are read with no isNull check, which matches how the
            // binder writes them without a null branch.
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            // Constructor arguments follow the same order as the insert's column list, so adding a
            // column means changing the binder, every read block and this call together.
            _result = new AddressMasterEntity(_tmpId,_tmpProvince,_tmpDistrict,_tmpSubDistrict,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpDeleted,_tmpCreatedDate,_tmpUpdatedDate,_tmpCreatedBy);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query goes back to Room's pool only when this Callable is garbage-collected, because
      // the Flow may run it again after any later write.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<AddressMasterEntity> getAddressMasterIdFromLocation(final String district, final String subDistrict, final String province) {
    // DAO query: SELECT * FROM address_master WHERE sub_district = :subDistrict and district = :district and province = :province
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM address_master WHERE subDistrict = ? and district = ? and province = ?";
    // There are three slots. Values are bound in placeholder order, sub-district first, not in the
    // order of the method's parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // For example, a call with district A, sub-district B and province C binds B to slot 1, A to
    // slot 2 and C to slot 3.
    _statement.bindString(_argIndex, subDistrict);
    _argIndex++;
    _statement.bindString(_argIndex, district);
    _argIndex++;
    _statement.bindString(_argIndex, province);
    // The Flow watches the whole table, so any write to address_master runs this lookup again,
    // even one that touches unrelated rows.
    return CoroutinesRoom.createFlow(db, false, new String[] {"address_master"}, new Callable<AddressMasterEntity>() {
      @Override
      public AddressMasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subDistrict");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final AddressMasterEntity _result;
          // All three names must match exactly. There is no LIMIT, so several rows can match, but
          // only the first row the cursor returns is mapped. With no match, the Flow emits null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            // Even though the filter matched on sub-district, the column is still null-checked,
            // because it is read by the same mapping as every other query.
            final String _tmpSubDistrict;
            if (_cursor.isNull(_cursorIndexOfSubDistrict)) {
              _tmpSubDistrict = null;
            } else {
              _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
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
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            // The entity built here holds the first matching row, including its id, which is the
            // value this lookup exists to provide.
            _result = new AddressMasterEntity(_tmpId,_tmpProvince,_tmpDistrict,_tmpSubDistrict,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpDeleted,_tmpCreatedDate,_tmpUpdatedDate,_tmpCreatedBy);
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
  public Flow<AddressMasterEntity> getAddressMasterIdFromDistrictLocation(final String district, final String province) {
    // limit 1 lets SQLite stop at the first row with that district and province. There is no ORDER
    // BY, so the query does not fix which row that is, nor its sub-district and id.
    final String _sql = "SELECT * FROM address_master WHERE district = ? and province = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // District fills slot 1 and province fills slot 2, which matches both the parameter order and
    // the placeholder order.
    _statement.bindString(_argIndex, district);
    _argIndex++;
    _statement.bindString(_argIndex, province);
    // Like the other lookups, this Flow runs again on every change to address_master and emits the
    // row it finds at that moment.
    return CoroutinesRoom.createFlow(db, false, new String[] {"address_master"}, new Callable<AddressMasterEntity>() {
      @Override
      public AddressMasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subDistrict");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final AddressMasterEntity _result;
          // With limit 1 the cursor holds at most one row, and if none matches the Flow emits
          // null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpSubDistrict;
            if (_cursor.isNull(_cursorIndexOfSubDistrict)) {
              _tmpSubDistrict = null;
            } else {
              _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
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
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            // The district and province of the result equal the arguments, while the sub-district,
            // postal code and coordinates come from whichever row SQLite returned.
            _result = new AddressMasterEntity(_tmpId,_tmpProvince,_tmpDistrict,_tmpSubDistrict,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpDeleted,_tmpCreatedDate,_tmpUpdatedDate,_tmpCreatedBy);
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
  public Flow<AddressMasterEntity> getAddressMasterIdFromProvinceLocation(final String province) {
    // This matches on province alone and keeps at most one row, so the district, sub-district and
    // coordinates of the result come from whichever matching row comes first.
    final String _sql = "SELECT * FROM address_master WHERE province = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single slot takes the province as given, and the = comparison needs an exact match with
    // no wildcard.
    _statement.bindString(_argIndex, province);
    return CoroutinesRoom.createFlow(db, false, new String[] {"address_master"}, new Callable<AddressMasterEntity>() {
      @Override
      public AddressMasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subDistrict");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final AddressMasterEntity _result;
          // An empty cursor leads to the null branch below, so an unknown province emits null
          // instead of throwing.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpSubDistrict;
            if (_cursor.isNull(_cursorIndexOfSubDistrict)) {
              _tmpSubDistrict = null;
            } else {
              _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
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
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            _result = new AddressMasterEntity(_tmpId,_tmpProvince,_tmpDistrict,_tmpSubDistrict,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpDeleted,_tmpCreatedDate,_tmpUpdatedDate,_tmpCreatedBy);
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
  public Flow<List<AddressMasterEntity>> getProvinceList() {
    // There is no WHERE, GROUP BY or ORDER BY, so every row is returned, one entity per row, in
    // the order SQLite produces them.
    final String _sql = "SELECT * FROM address_master";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches address_master, so each insert, delete or clear makes it emit the whole
    // list again.
    return CoroutinesRoom.createFlow(db, false, new String[] {"address_master"}, new Callable<List<AddressMasterEntity>>() {
      @Override
      public List<AddressMasterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subDistrict");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          // The list is presized to the row count. An empty table yields an empty list, not null.
          final List<AddressMasterEntity> _result = new ArrayList<AddressMasterEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and skips
          // the loop when the cursor is empty.
          while (_cursor.moveToNext()) {
            final AddressMasterEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpSubDistrict;
            if (_cursor.isNull(_cursorIndexOfSubDistrict)) {
              _tmpSubDistrict = null;
            } else {
              _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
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
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            // Each row becomes its own entity, so rows that share a province appear once each and
            // are not merged.
            _item = new AddressMasterEntity(_tmpId,_tmpProvince,_tmpDistrict,_tmpSubDistrict,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpDeleted,_tmpCreatedDate,_tmpUpdatedDate,_tmpCreatedBy);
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
  public Flow<List<AddressMasterEntity>> getDistrictList(final String province) {
    // With '%' on both sides, LIKE finds the argument anywhere in province, so abc matches xabcy.
    // SQLite's LIKE ignores ASCII case by default, and a % or _ inside the argument acts as a
    // wildcard.
    final String _sql = "SELECT * FROM address_master WHERE province like '%' || ? || '%' GROUP by district";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single slot holds the search text, which is joined with the '%' marks inside SQL, not in
    // Java.
    _statement.bindString(_argIndex, province);
    return CoroutinesRoom.createFlow(db, false, new String[] {"address_master"}, new Callable<List<AddressMasterEntity>>() {
      @Override
      public List<AddressMasterEntity> call() throws Exception {
        // GROUP BY district leaves one row for each distinct district among the matches. Since
        // SELECT * also names columns outside the grouping, SQLite fills id, sub-district, postal
        // code and coordinates from one row of each group.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subDistrict");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          // The row count here is the number of districts after grouping, not the number of
          // matching addresses.
          final List<AddressMasterEntity> _result = new ArrayList<AddressMasterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AddressMasterEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpSubDistrict;
            if (_cursor.isNull(_cursorIndexOfSubDistrict)) {
              _tmpSubDistrict = null;
            } else {
              _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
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
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            // Each entity stands for one district. Its fields that are not grouped belong to a
            // single member row of that district only.
            _item = new AddressMasterEntity(_tmpId,_tmpProvince,_tmpDistrict,_tmpSubDistrict,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpDeleted,_tmpCreatedDate,_tmpUpdatedDate,_tmpCreatedBy);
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
  public Flow<List<AddressMasterEntity>> getSubDistrictList(final String province, final String district) {
    // DAO query: SELECT * FROM address_master WHERE province like '%' || :province || '%' and district like '%' || :district || '%' GROUP by sub_district
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM address_master WHERE province like '%' || ? || '%' and district like '%' || ? || '%' GROUP by subDistrict";
    // There are two slots: province binds to 1 and district to 2, and both use the same
    // match-anywhere LIKE described for getDistrictList.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, province);
    _argIndex++;
    _statement.bindString(_argIndex, district);
    return CoroutinesRoom.createFlow(db, false, new String[] {"address_master"}, new Callable<List<AddressMasterEntity>>() {
      @Override
      public List<AddressMasterEntity> call() throws Exception {
        // GROUP BY subDistrict keeps one row per distinct sub-district name among rows whose
        // province and district both contain the texts. If two matching districts share a
        // sub-district name, the two collapse into a single row.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfSubDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subDistrict");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          // An empty result, such as a district text that appears in no row, gives an empty list
          // rather than null.
          final List<AddressMasterEntity> _result = new ArrayList<AddressMasterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AddressMasterEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final String _tmpSubDistrict;
            if (_cursor.isNull(_cursorIndexOfSubDistrict)) {
              _tmpSubDistrict = null;
            } else {
              _tmpSubDistrict = _cursor.getString(_cursorIndexOfSubDistrict);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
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
            final boolean _tmpDeleted;
            final int _tmpDeletedInt;
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            // The district and province of each entity come from the row chosen for its group, so
            // with partial texts they can differ from one entity to the next.
            _item = new AddressMasterEntity(_tmpId,_tmpProvince,_tmpDistrict,_tmpSubDistrict,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpDeleted,_tmpCreatedDate,_tmpUpdatedDate,_tmpCreatedBy);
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
  public Object replaceAddressMasterEntity(final List<AddressMasterEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> AddressMasterDao.DefaultImpls.replaceAddressMasterEntity(AddressMasterDao_Impl.this, data, __cont), $completion);
  }

  @Override
  public Object clearAddressEntity(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is returned even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAddressEntity.acquire();
        try {
          db.beginTransaction();
          try {
            // This removes every row. On an empty table it changes nothing and still commits, and
            // the Flows above then run again and emit empty or null results.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAddressEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
