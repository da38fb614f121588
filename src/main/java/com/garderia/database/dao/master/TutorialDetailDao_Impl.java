/*
 * Stores, deletes and observes rows of the tutorial_detail table. Each row holds titles, an image
 * key, a page index and total, and a tutorialId used to select rows in groups. The constructor
 * prepares an upsert, a delete by id and a delete of all rows, and the suspend writers run each of
 * them inside an explicit transaction so a failed write rolls back. Two Flow readers share the
 * same column mapping: one finds a row by id and emits null when it is absent, the other finds
 * rows by tutorialId and emits a list that may be empty. Both readers bind their argument once and
 * re-run whenever tutorial_detail changes.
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

import com.garderia.database.entity.master.TutorialDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the tutorial_detail table (schema in AgriFarmerDataBase_Impl). Writes suspend through
 * coroutines on Room's transaction executor; Flow reads run again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TutorialDetailDao_Impl implements TutorialDetailDao {
  // Shared database handle; every helper below is built on it, and every method opens its
  // transactions and queries through it.
  private final RoomDatabase db;

  // Reused by insertTutorialDetail for every call; binds an entity's twelve fields in the order of
  // its column list.
  private final EntityInsertionAdapter<TutorialDetailEntity> __insertionAdapterOfTutorialDetailEntity;

  // Reused by deleteTutorialDetail; only the entity's id takes part in the delete.
  private final EntityDeletionOrUpdateAdapter<TutorialDetailEntity> __deletionAdapterOfTutorialDetailEntity;

  // Cached statement that empties the table; each acquire must be paired with a release so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearTutorialDetail;

  // Only builds the helpers; each one compiles its SQL when first used, not here.
  public TutorialDetailDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTutorialDetailEntity = new EntityInsertionAdapter<TutorialDetailEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row with the same key is deleted and this one written in its place.
        // nullif(?, 0): an id of 0 is stored as NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `tutorial_detail` (`id`,`title`,`subTitle`,`imageKey`,`index`,`totalPage`,`tutorialId`,`isActive`,`createBy`,`createdDate`,`updatedDate`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TutorialDetailEntity entity) {
        // Example: id 12 replaces the row whose id is 12, while id 0 lets SQLite pick a new key.
        statement.bindLong(1, entity.getId());
        // Each nullable field gets bindNull instead of a value, so a null title or subTitle is
        // stored as SQL NULL and read back as null.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSubTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSubTitle());
        }
        if (entity.getImageKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageKey());
        }
        // index is also an SQL keyword, which is why the column list in createQuery quotes each
        // name in backticks; here it binds as a nullable integer.
        if (entity.getIndex() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getIndex());
        }
        // totalPage and tutorialId are nullable integers bound the same way; a null tutorialId
        // leaves the row out of getTutorialDetailFromTutorialId.
        if (entity.getTotalPage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTotalPage());
        }
        if (entity.getTutorialId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTutorialId());
        }
        // A nullable Boolean becomes 1, 0 or NULL; for example false binds 0, and a null isActive
        // stays NULL so the read side can return null again.
        final Integer _tmpIsActive = entity.isActive() == null ? null : (entity.isActive() ? 1 : 0);
        if (_tmpIsActive == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmpIsActive);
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
        // deleted is a primitive boolean, so position 12 always gets 0 or 1, never NULL.
        final int _tmpDeleted = entity.getDeleted() ? 1 : 0;
        statement.bindLong(12, _tmpDeleted);
      }
    };
    this.__deletionAdapterOfTutorialDetailEntity = new EntityDeletionOrUpdateAdapter<TutorialDetailEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone; an id with no row changes nothing and raises no error.
        return "DELETE FROM `tutorial_detail` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TutorialDetailEntity entity) {
        // Only id is bound, so the caller's other fields need not match the stored row.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfClearTutorialDetail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: rows for every tutorialId are removed, including those whose deleted
        // flag is set.
        final String _query = "DELETE FROM tutorial_detail";
        return _query;
      }
    };
  }

  @Override
  public Object insertTutorialDetail(final TutorialDetailEntity tutorialDetailEntity, final Continuation<? super Unit> $completion) {
    // true runs the block on Room's transaction executor; the returned Object is the suspend
    // result, which is Unit once the insert commits.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        db.beginTransaction();
        try {
          __insertionAdapterOfTutorialDetailEntity.insert(tutorialDetailEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTutorialDetail(final TutorialDetailEntity tutorialDetailEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle's affected-row count is discarded, so callers cannot tell whether a row was
          // actually removed.
          __deletionAdapterOfTutorialDetailEntity.handle(tutorialDetailEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<TutorialDetailEntity> getTutorialDetailFromId(final int id) {
    // DAO query: SELECT * FROM tbl_tutorial_detail WHERE id = :id limit 1
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM tutorial_detail WHERE id = ? limit 1";
    // Takes a pooled query with one argument slot; it is bound here once, so every re-run of the
    // Flow uses the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means the read is not wrapped in a transaction; the callable runs on the first collect
    // and again after each write that invalidates tutorial_detail.
    return CoroutinesRoom.createFlow(db, false, new String[] {"tutorial_detail"}, new Callable<TutorialDetailEntity>() {
      @Override
      public TutorialDetailEntity call() throws Exception {
        // false skips copying the cursor into memory; null means no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are looked up by name, so the table's column order does not matter; a missing
          // column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
          final int _cursorIndexOfTutorialId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorialId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final TutorialDetailEntity _result;
          // With LIMIT 1 there is at most one row; when the id does not exist, the Flow emits null
          // instead of failing.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Read without a NULL check because the entity takes a primitive int id.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            // isNull is checked first because getString and getInt cannot signal NULL; for
            // example, a NULL totalPage stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpImageKey;
            if (_cursor.isNull(_cursorIndexOfImageKey)) {
              _tmpImageKey = null;
            } else {
              _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
            }
            final Integer _tmpIndex;
            if (_cursor.isNull(_cursorIndexOfIndex)) {
              _tmpIndex = null;
            } else {
              _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            }
            final Integer _tmpTotalPage;
            if (_cursor.isNull(_cursorIndexOfTotalPage)) {
              _tmpTotalPage = null;
            } else {
              _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
            }
            final Integer _tmpTutorialId;
            if (_cursor.isNull(_cursorIndexOfTutorialId)) {
              _tmpTutorialId = null;
            } else {
              _tmpTutorialId = _cursor.getInt(_cursorIndexOfTutorialId);
            }
            final Boolean _tmpIsActive;
            final Integer _tmpIsActiveInt;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmpIsActiveInt = null;
            } else {
              _tmpIsActiveInt = _cursor.getInt(_cursorIndexOfIsActive);
            }
            // Any non-zero value counts as true: 1 or 2 give true, 0 gives false and NULL gives
            // null.
            _tmpIsActive = _tmpIsActiveInt == null ? null : _tmpIsActiveInt != 0;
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
            // Read without a NULL check because the insert always writes 0 or 1 to this column.
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            // Arguments must follow the entity constructor's order; swapping index and totalPage,
            // or title and subTitle, would still compile but silently mix the values.
            _result = new TutorialDetailEntity(_tmpId,_tmpTitle,_tmpSubTitle,_tmpImageKey,_tmpIndex,_tmpTotalPage,_tmpTutorialId,_tmpIsActive,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path, including a mapping exception, so no cursor is left open between
          // Flow re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage collected, because the
        // Flow may re-run it at any time before then.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<TutorialDetailEntity>> getTutorialDetailFromTutorialId(final int tutorialId) {
    // DAO query: SELECT * FROM tbl_tutorial_detail WHERE tutorial_id = :tutorialId
    // written here with the table and column names of the schema.
    final String _sql = "SELECT * FROM tutorial_detail WHERE tutorialId = ?";
    // A separate pooled query from getTutorialDetailFromId, so each Flow owns its own bound
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, so this Flow always filters on the same tutorialId; a stored NULL never equals
    // the bound value, so rows without a tutorialId are never returned.
    _statement.bindLong(_argIndex, tutorialId);
    // Only tutorial_detail is observed, so writes to the tutorial table alone do not re-run this
    // query.
    return CoroutinesRoom.createFlow(db, false, new String[] {"tutorial_detail"}, new Callable<List<TutorialDetailEntity>>() {
      @Override
      public List<TutorialDetailEntity> call() throws Exception {
        // Every re-run opens a fresh cursor and builds a new list rather than updating the
        // previous one.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The indices are resolved once per run and reused for every row in the loop below.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfImageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "imageKey");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPage");
          final int _cursorIndexOfTutorialId = CursorUtil.getColumnIndexOrThrow(_cursor, "tutorialId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          // Pre-sized to the row count; a tutorialId with no rows yields an empty list, never
          // null.
          final List<TutorialDetailEntity> _result = new ArrayList<TutorialDetailEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once; without ORDER BY,
          // the order is whatever SQLite returns, not index order.
          while (_cursor.moveToNext()) {
            final TutorialDetailEntity _item;
            final int _tmpId;
            // Read without a NULL check because the entity takes a primitive int id.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            // Each nullable column is checked with isNull so that NULL stays null; for example, a
            // row with no subTitle gets null rather than text.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpImageKey;
            if (_cursor.isNull(_cursorIndexOfImageKey)) {
              _tmpImageKey = null;
            } else {
              _tmpImageKey = _cursor.getString(_cursorIndexOfImageKey);
            }
            final Integer _tmpIndex;
            if (_cursor.isNull(_cursorIndexOfIndex)) {
              _tmpIndex = null;
            } else {
              _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            }
            final Integer _tmpTotalPage;
            if (_cursor.isNull(_cursorIndexOfTotalPage)) {
              _tmpTotalPage = null;
            } else {
              _tmpTotalPage = _cursor.getInt(_cursorIndexOfTotalPage);
            }
            final Integer _tmpTutorialId;
            if (_cursor.isNull(_cursorIndexOfTutorialId)) {
              _tmpTutorialId = null;
            } else {
              _tmpTutorialId = _cursor.getInt(_cursorIndexOfTutorialId);
            }
            final Boolean _tmpIsActive;
            final Integer _tmpIsActiveInt;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmpIsActiveInt = null;
            } else {
              _tmpIsActiveInt = _cursor.getInt(_cursorIndexOfIsActive);
            }
            // Any non-zero value counts as true: 1 or 2 give true, 0 gives false and NULL gives
            // null.
            _tmpIsActive = _tmpIsActiveInt == null ? null : _tmpIsActiveInt != 0;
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
            // Read without a NULL check because the insert always writes 0 or 1 to this column.
            _tmpDeletedInt = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmpDeletedInt != 0;
            // Must use the same argument order as the single-row mapping above; a change to the
            // entity's fields has to be made in both places.
            _item = new TutorialDetailEntity(_tmpId,_tmpTitle,_tmpSubTitle,_tmpImageKey,_tmpIndex,_tmpTotalPage,_tmpTutorialId,_tmpIsActive,_tmpCreateBy,_tmpCreatedDate,_tmpUpdatedDate,_tmpDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including a mapping exception, so no cursor is left open between
          // Flow re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage collected, because the
        // Flow may re-run it at any time before then.
        _statement.release();
      }
    });
  }

  @Override
  public Object clearTutorialDetail(final Continuation<? super Unit> $completion) {
    // DAO query: DELETE FROM tbl_tutorial_detail
    // written here with the table and column names of the schema.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the cached
        // statement is freed even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTutorialDetail.acquire();
        try {
          db.beginTransaction();
          try {
            // The affected-row count is ignored; on an empty table this is a no-op that still
            // commits.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // Without this release the cached statement stays locked, and every later call would
          // compile a fresh one.
          __preparedStmtOfClearTutorialDetail.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceTutorialDetailEntity(final List<TutorialDetailEntity> data, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body (clear, then insert each row) inside one Room
    // transaction, so the table is replaced as a whole or left as it was.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> TutorialDetailDao.DefaultImpls.replaceTutorialDetailEntity(TutorialDetailDao_Impl.this, data, __cont), $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No @ProvidedTypeConverter is used, so the builder needs no converter instance.
    return Collections.emptyList();
  }
}
