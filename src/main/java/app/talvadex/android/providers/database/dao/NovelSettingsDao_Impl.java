/*
 * Reads and writes per-novel settings rows in the `novel_settings` table of a Room database. Each
 * write goes through one of five statement adapters built once in the constructor and runs inside
 * its own transaction; the suspend-style methods hand that work to CoroutinesRoom.execute, which
 * resumes the given Continuation with the result. An entity is flattened into six bound
 * parameters: the sort type as text and the reading status as a nullable integer through two
 * shared converters, and the three flags as 0 or 1. The two readers reverse that mapping from a
 * cursor. getFlow re-runs its query whenever the table changes, get runs it once and can be
 * cancelled, and blockingUpdate is the one synchronous write.
 */
package app.talvadex.android.providers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.talvadex.android.common.enums.ChapterSortType;
import app.talvadex.android.common.enums.ReadingStatus;
import app.talvadex.android.domain.model.database.DBNovelSettingsEntity;
import app.talvadex.android.providers.database.converters.ChapterSortTypeConverter;
import app.talvadex.android.providers.database.converters.ReadingStatusConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class NovelSettingsDao_Impl implements NovelSettingsDao {
  /**
   * The database that every adapter and query is bound to; it also owns the transactions that each
   * write method begins and ends.
   */
  private final RoomDatabase __db;

  /**
   * Shared by all four bind methods and both readers to map the sort type to and from the text in
   * `sortType`; a null from it is bound as SQL NULL on write but rejected on read.
   */
  private final ChapterSortTypeConverter __chapterSortTypeConverter = new ChapterSortTypeConverter();

  /**
   * Maps the reading-status filter to and from a nullable Integer in `showOnlyReadingStatusOf`;
   * unlike the sort type, a null result is accepted when reading and kept as the entity's value.
   */
  private final ReadingStatusConverter __readingStatusConverter = new ReadingStatusConverter();

  /**
   * Insert adapter using REPLACE on conflict, used by insertReplace and insertAllReplace.
   */
  private final EntityInsertionAdapter<DBNovelSettingsEntity> __insertionAdapterOfDBNovelSettingsEntity;

  /**
   * Same column list and binding as the REPLACE adapter but with IGNORE on conflict, used by
   * insertIgnore and insertAllIgnore.
   */
  private final EntityInsertionAdapter<DBNovelSettingsEntity> __insertionAdapterOfDBNovelSettingsEntity_1;

  /**
   * Same again with ABORT on conflict, used by insertAbort and insertAllAbort.
   */
  private final EntityInsertionAdapter<DBNovelSettingsEntity> __insertionAdapterOfDBNovelSettingsEntity_2;

  /**
   * Deletes a row matched by novelID alone.
   */
  private final EntityDeletionOrUpdateAdapter<DBNovelSettingsEntity> __deletionAdapterOfDBNovelSettingsEntity;

  /**
   * Rewrites every column of the row whose novelID matches the entity's own.
   */
  private final EntityDeletionOrUpdateAdapter<DBNovelSettingsEntity> __updateAdapterOfDBNovelSettingsEntity;

  /**
   * The adapters are created once here and reused by every call, so the SQL text and the parameter
   * order stay fixed for the life of this object.
   */
  public NovelSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBNovelSettingsEntity = new EntityInsertionAdapter<DBNovelSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // When a row would break a uniqueness constraint, SQLite deletes the clashing row and
        // inserts this one, so this statement acts as an upsert.
        return "INSERT OR REPLACE INTO `novel_settings` (`novelID`,`sortType`,`showOnlyReadingStatusOf`,`showOnlyBookmarked`,`showOnlyDownloaded`,`reverseOrder`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNovelSettingsEntity value) {
        // Parameter indexes must follow the column list in createQuery: 1 novelID, 2 sortType, 3
        // showOnlyReadingStatusOf, 4 showOnlyBookmarked, 5 showOnlyDownloaded, 6 reverseOrder.
        stmt.bindLong(1, value.getNovelID());
        final String _tmp;
        _tmp = __chapterSortTypeConverter.toString(value.getSortType());
        // A null from the converter is bound as SQL NULL rather than as a string.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = __readingStatusConverter.toInt(value.getShowOnlyReadingStatusOf());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final int _tmp_2;
        // The flags are stored as integers; for example, showOnlyBookmarked true binds 1 at index
        // 4 and false binds 0.
        _tmp_2 = value.getShowOnlyBookmarked() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getShowOnlyDownloaded() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getReverseOrder() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
      }
    };
    this.__insertionAdapterOfDBNovelSettingsEntity_1 = new EntityInsertionAdapter<DBNovelSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // With IGNORE, a row that clashes with a constraint is skipped without an error, and the
        // id reported for it is -1.
        return "INSERT OR IGNORE INTO `novel_settings` (`novelID`,`sortType`,`showOnlyReadingStatusOf`,`showOnlyBookmarked`,`showOnlyDownloaded`,`reverseOrder`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNovelSettingsEntity value) {
        // This binding repeats the REPLACE adapter's exactly, so a change to the column order must
        // be made in all four bind methods.
        stmt.bindLong(1, value.getNovelID());
        final String _tmp;
        _tmp = __chapterSortTypeConverter.toString(value.getSortType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = __readingStatusConverter.toInt(value.getShowOnlyReadingStatusOf());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getShowOnlyBookmarked() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getShowOnlyDownloaded() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getReverseOrder() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
      }
    };
    this.__insertionAdapterOfDBNovelSettingsEntity_2 = new EntityInsertionAdapter<DBNovelSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // With ABORT, a constraint clash throws and undoes the statement; in the list method the
        // exception skips setTransactionSuccessful, so the whole batch rolls back.
        return "INSERT OR ABORT INTO `novel_settings` (`novelID`,`sortType`,`showOnlyReadingStatusOf`,`showOnlyBookmarked`,`showOnlyDownloaded`,`reverseOrder`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNovelSettingsEntity value) {
        stmt.bindLong(1, value.getNovelID());
        final String _tmp;
        _tmp = __chapterSortTypeConverter.toString(value.getSortType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = __readingStatusConverter.toInt(value.getShowOnlyReadingStatusOf());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getShowOnlyBookmarked() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getShowOnlyDownloaded() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getReverseOrder() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
      }
    };
    this.__deletionAdapterOfDBNovelSettingsEntity = new EntityDeletionOrUpdateAdapter<DBNovelSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so an entity carrying just the right novelID is enough to delete
        // the row.
        return "DELETE FROM `novel_settings` WHERE `novelID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNovelSettingsEntity value) {
        stmt.bindLong(1, value.getNovelID());
      }
    };
    this.__updateAdapterOfDBNovelSettingsEntity = new EntityDeletionOrUpdateAdapter<DBNovelSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven parameters: six SET values followed by novelID again for the WHERE clause. If no
        // row matches, nothing changes and no error is raised.
        return "UPDATE OR ABORT `novel_settings` SET `novelID` = ?,`sortType` = ?,`showOnlyReadingStatusOf` = ?,`showOnlyBookmarked` = ?,`showOnlyDownloaded` = ?,`reverseOrder` = ? WHERE `novelID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNovelSettingsEntity value) {
        stmt.bindLong(1, value.getNovelID());
        final String _tmp;
        _tmp = __chapterSortTypeConverter.toString(value.getSortType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = __readingStatusConverter.toInt(value.getShowOnlyReadingStatusOf());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getShowOnlyBookmarked() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getShowOnlyDownloaded() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getReverseOrder() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        // Parameter 7 comes from the same getter as parameter 1, so novelID is set to its own
        // value and an update can never move a row to a different id.
        stmt.bindLong(7, value.getNovelID());
      }
    };
  }

  /**
   * No converters need to be supplied from outside; the two converters used here are created in
   * the fields above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAllReplace(final List<? extends DBNovelSettingsEntity> data,
      final Continuation<? super Long[]> $completion) throws SQLiteException {
    // The true flag marks the callable as transactional for Room's coroutine dispatch, and the
    // explicit begin/end around the insert makes all rows commit together or none at all.
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one boxed id per input entity, in input order; for example, two entities give
          // a two-element array of the new row ids.
          Long[] _result = __insertionAdapterOfDBNovelSettingsEntity.insertAndReturnIdsArrayBox(data);
          // Must run after the insert and before endTransaction; if the insert throws, this is
          // skipped and endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertReplace(final DBNovelSettingsEntity data,
      final Continuation<? super Long> $completion) throws SQLiteException {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The single-row form returns the row id of the inserted row as a primitive, which is
          // boxed into the Long result.
          long _result = __insertionAdapterOfDBNovelSettingsEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllIgnore(final List<? extends DBNovelSettingsEntity> data,
      final Continuation<? super Long[]> $completion) throws SQLiteException {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // An entry skipped by IGNORE gets -1 in its slot; for example, a list of a clashing
          // entity followed by a new one yields -1 and then the new row's id.
          Long[] _result = __insertionAdapterOfDBNovelSettingsEntity_1.insertAndReturnIdsArrayBox(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final DBNovelSettingsEntity data,
      final Continuation<? super Long> $completion) throws SQLiteException {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns -1 when the row was skipped because of a conflict, so callers can tell an
          // existing row from a fresh insert.
          long _result = __insertionAdapterOfDBNovelSettingsEntity_1.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllAbort(final List<? extends DBNovelSettingsEntity> data,
      final Continuation<? super Long[]> $completion) throws SQLiteException {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          // The first clash throws, which also undoes any rows from this same list that were
          // inserted earlier.
          Long[] _result = __insertionAdapterOfDBNovelSettingsEntity_2.insertAndReturnIdsArrayBox(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAbort(final DBNovelSettingsEntity data,
      final Continuation<? super Long> $completion) throws SQLiteException {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // A clash throws out of call, so the Continuation resumes with the exception instead of
          // an id.
          long _result = __insertionAdapterOfDBNovelSettingsEntity_2.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DBNovelSettingsEntity data, final Continuation<? super Unit> $completion)
      throws SQLiteException {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is discarded, so deleting a novelID that has no row
          // completes normally.
          __deletionAdapterOfDBNovelSettingsEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends DBNovelSettingsEntity> data,
      final Continuation<? super Unit> $completion) throws SQLiteException {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each entity in turn inside the single transaction, so either every delete
          // commits or none does; an empty list just commits an empty transaction.
          __deletionAdapterOfDBNovelSettingsEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DBNovelSettingsEntity data, final Continuation<? super Unit> $completion)
      throws SQLiteException {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the count of updated rows is dropped, so updating a missing row
          // neither inserts it nor reports a failure.
          __updateAdapterOfDBNovelSettingsEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void blockingUpdate(final DBNovelSettingsEntity settings) throws SQLiteException {
    // Fails fast when the calling thread is inside a coroutine-based transaction, where a blocking
    // begin could end up waiting on the transaction that coroutine holds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBNovelSettingsEntity.handle(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<DBNovelSettingsEntity> getFlow(final int novelID) throws SQLiteException {
    // LIMIT 1 means at most one row is read; when no row exists, the result is null.
    final String _sql = "SELECT * FROM novel_settings WHERE novelID == ? LIMIT 1";
    // The statement comes from Room's pool with one argument slot; it is reused by every re-run of
    // the flow and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, novelID);
    // The false flag runs each query outside a transaction. Listing `novel_settings` makes any
    // write to that table re-run the callable, so collectors receive the fresh row, or null once
    // the row is deleted.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"novel_settings"}, new Callable<DBNovelSettingsEntity>() {
      @Override
      public DBNovelSettingsEntity call() throws Exception {
        // No cancellation signal is passed, so an individual re-query of the flow can't be
        // interrupted midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name so they don't depend on the column order of
          // SELECT *; a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfNovelID = CursorUtil.getColumnIndexOrThrow(_cursor, "novelID");
          final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
          final int _cursorIndexOfShowOnlyReadingStatusOf = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyReadingStatusOf");
          final int _cursorIndexOfShowOnlyBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyBookmarked");
          final int _cursorIndexOfShowOnlyDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyDownloaded");
          final int _cursorIndexOfReverseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reverseOrder");
          final DBNovelSettingsEntity _result;
          // moveToFirst is false on an empty result, which leads to the null branch below.
          if(_cursor.moveToFirst()) {
            final int _tmpNovelID;
            _tmpNovelID = _cursor.getInt(_cursorIndexOfNovelID);
            final ChapterSortType _tmpSortType;
            final String _tmp;
            // A NULL column is turned into a Java null before conversion, so the converter decides
            // what that means, and the check below then rejects a null result.
            if (_cursor.isNull(_cursorIndexOfSortType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSortType);
            }
            final ChapterSortType _tmp_1 = __chapterSortTypeConverter.toSortType(_tmp);
            if (_tmp_1 == null) {
              // The entity's sort type is non-null. A row whose `sortType` is NULL, or a value the
              // converter maps to null, makes the read throw here instead of returning an entity.
              throw new IllegalStateException("Expected non-null app.talvadex.android.common.enums.ChapterSortType, but it was null.");
            } else {
              _tmpSortType = _tmp_1;
            }
            final ReadingStatus _tmpShowOnlyReadingStatusOf;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowOnlyReadingStatusOf)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnlyReadingStatusOf);
            }
            // Whatever the converter returns, including null, is stored with no check, because the
            // entity's reading-status filter may be null.
            _tmpShowOnlyReadingStatusOf = __readingStatusConverter.toStatus(_tmp_2);
            final boolean _tmpShowOnlyBookmarked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowOnlyBookmarked);
            // Any nonzero stored value reads as true; for example, 2 gives true and 0 gives false.
            _tmpShowOnlyBookmarked = _tmp_3 != 0;
            final boolean _tmpShowOnlyDownloaded;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnlyDownloaded);
            _tmpShowOnlyDownloaded = _tmp_4 != 0;
            final boolean _tmpReverseOrder;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfReverseOrder);
            _tmpReverseOrder = _tmp_5 != 0;
            // Constructor arguments follow the same six-column order that the insert adapters
            // bind.
            _result = new DBNovelSettingsEntity(_tmpNovelID,_tmpSortType,_tmpShowOnlyReadingStatusOf,_tmpShowOnlyBookmarked,_tmpShowOnlyDownloaded,_tmpReverseOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement is kept because later re-runs
          // need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool only when the callable object is garbage-collected,
        // since the flow may re-query at any point until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object get(final int novelID, final Continuation<? super DBNovelSettingsEntity> $completion)
      throws SQLiteException {
    final String _sql = "SELECT * FROM novel_settings WHERE novelID == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, novelID);
    // The signal lets cancellation of the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A one-shot read outside a transaction; the entity, or null, becomes the Continuation's
    // result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DBNovelSettingsEntity>() {
      @Override
      public DBNovelSettingsEntity call() throws Exception {
        // The same signal is passed to the query so that cancelling it actually stops the cursor
        // work.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfNovelID = CursorUtil.getColumnIndexOrThrow(_cursor, "novelID");
          final int _cursorIndexOfSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "sortType");
          final int _cursorIndexOfShowOnlyReadingStatusOf = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyReadingStatusOf");
          final int _cursorIndexOfShowOnlyBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyBookmarked");
          final int _cursorIndexOfShowOnlyDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyDownloaded");
          final int _cursorIndexOfReverseOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "reverseOrder");
          final DBNovelSettingsEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpNovelID;
            _tmpNovelID = _cursor.getInt(_cursorIndexOfNovelID);
            final ChapterSortType _tmpSortType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSortType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSortType);
            }
            final ChapterSortType _tmp_1 = __chapterSortTypeConverter.toSortType(_tmp);
            // Same rule as in getFlow: a NULL or unconvertible sort type fails the read with an
            // exception instead of yielding an entity.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null app.talvadex.android.common.enums.ChapterSortType, but it was null.");
            } else {
              _tmpSortType = _tmp_1;
            }
            final ReadingStatus _tmpShowOnlyReadingStatusOf;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowOnlyReadingStatusOf)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnlyReadingStatusOf);
            }
            _tmpShowOnlyReadingStatusOf = __readingStatusConverter.toStatus(_tmp_2);
            final boolean _tmpShowOnlyBookmarked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowOnlyBookmarked);
            _tmpShowOnlyBookmarked = _tmp_3 != 0;
            final boolean _tmpShowOnlyDownloaded;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnlyDownloaded);
            _tmpShowOnlyDownloaded = _tmp_4 != 0;
            final boolean _tmpReverseOrder;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfReverseOrder);
            _tmpReverseOrder = _tmp_5 != 0;
            _result = new DBNovelSettingsEntity(_tmpNovelID,_tmpSortType,_tmpShowOnlyReadingStatusOf,_tmpShowOnlyBookmarked,_tmpShowOnlyDownloaded,_tmpReverseOrder);
          } else {
            _result = null;
          }
          // Null here means no settings row exists yet for this novelID.
          return _result;
        } finally {
          _cursor.close();
          // Unlike getFlow, the statement is released right after its single use, including when
          // the read throws.
          _statement.release();
        }
      }
    }, $completion);
  }
}
