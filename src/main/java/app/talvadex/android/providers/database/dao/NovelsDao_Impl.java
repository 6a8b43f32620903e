/*
 * Stores novels in the novels table and reads them by id, by url with extension, or as the library
 * list. Two adapters share bindNovel, so insert and update bind the same ten columns in the same
 * order, and reads share readNovel. One-shot reads run through Room's coroutine executor with a
 * cancellation signal, observable reads through createFlow, which re-runs them when the novels
 * table changes. Each write wraps its statements in one explicit transaction.
 */
package app.talvadex.android.providers.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.talvadex.android.domain.model.database.DBNovelEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the `novels` table, in the form that Room generates.
 */
@SuppressWarnings("unchecked")
public final class NovelsDao_Impl implements NovelsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBNovelEntity> __insertionAdapterOfDBNovelEntity;

  private final EntityDeletionOrUpdateAdapter<DBNovelEntity> __updateAdapterOfDBNovelEntity;

  public NovelsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBNovelEntity = new EntityInsertionAdapter<DBNovelEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite can assign the id when the
        // column is an INTEGER PRIMARY KEY; insertAndReturnId then returns that id, or -1 when OR
        // IGNORE skips a conflicting row.
        return "INSERT OR IGNORE INTO `novels` (`id`,`url`,`extensionID`,`title`,`imageURL`,`description`,`authors`,`genres`,`bookmarked`,`loaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNovelEntity value) {
        bindNovel(stmt, value);
      }
    };
    this.__updateAdapterOfDBNovelEntity = new EntityDeletionOrUpdateAdapter<DBNovelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint conflict throws, and because update then never reaches
        // setTransactionSuccessful, endTransaction rolls the write back; an id with no row updates
        // nothing.
        return "UPDATE OR ABORT `novels` SET `id` = ?,`url` = ?,`extensionID` = ?,`title` = ?,`imageURL` = ?,`description` = ?,`authors` = ?,`genres` = ?,`bookmarked` = ?,`loaded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNovelEntity value) {
        bindNovel(stmt, value);
        // Index 11 is the WHERE placeholder; the first ten come from bindNovel, so the SET order
        // must match it.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  /**
   * Indexes 1 to 10 must match the column lists of both createQuery strings; booleans are stored
   * as 1 or 0 and readNovel maps any nonzero value back to true.
   */
  private static void bindNovel(SupportSQLiteStatement stmt, DBNovelEntity value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getUrl());
    stmt.bindLong(3, value.getExtensionID());
    stmt.bindString(4, value.getTitle());
    stmt.bindString(5, value.getImageURL());
    stmt.bindString(6, value.getDescription());
    stmt.bindString(7, value.getAuthors());
    stmt.bindString(8, value.getGenres());
    stmt.bindLong(9, value.getBookmarked() ? 1 : 0);
    stmt.bindLong(10, value.getLoaded() ? 1 : 0);
  }

  /**
   * Looks columns up by name, so it works with SELECT * in any column order; a missing column
   * throws from getColumnIndexOrThrow.
   */
  private static DBNovelEntity readNovel(Cursor _cursor) {
    return new DBNovelEntity(
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "extensionID")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "authors")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "genres")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "loaded")) != 0);
  }

  /** Runs [_statement] once and reads its first row, or null; the statement is released. */
  private DBNovelEntity queryOne(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read; every query that uses this helper ends in LIMIT 1.
      return _cursor.moveToFirst() ? readNovel(_cursor) : null;
    } finally {
      _cursor.close();
      // Because the statement is released here, each run needs a newly acquired one; getFlow
      // acquires inside its lambda for that reason.
      _statement.release();
    }
  }

  @Override
  public Object insertIgnore(final DBNovelEntity novel, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        long _result = __insertionAdapterOfDBNovelEntity.insertAndReturnId(novel);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object getByURL(final String url, final int extensionID, final Continuation<? super DBNovelEntity> $completion) {
    // Both url and extensionID must match, so the same url under two extensions names two novels.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM novels WHERE url = ? AND extensionID = ? LIMIT 1", 2);
    _statement.bindString(1, url);
    _statement.bindLong(2, extensionID);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> queryOne(_statement), $completion);
  }

  @Override
  public Object get(final int id, final Continuation<? super DBNovelEntity> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM novels WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> queryOne(_statement), $completion);
  }

  @Override
  public Flow<DBNovelEntity> getFlow(final int id) {
    // Emits null when no row has this id; any write to novels, even to another novel, re-runs the
    // query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"novels"}, () -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM novels WHERE id = ? LIMIT 1", 1);
      _statement.bindLong(1, id);
      return queryOne(_statement);
    });
  }

  @Override
  public Object update(final DBNovelEntity novel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __updateAdapterOfDBNovelEntity.handle(novel);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Flow<List<DBNovelEntity>> getBookmarkedFlow() {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"novels"}, () -> {
      // Only rows with bookmarked set to 1 appear, sorted by title; the statement is acquired per
      // run because the finally block releases it.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM novels WHERE bookmarked = 1 ORDER BY title", 0);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<DBNovelEntity> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(readNovel(_cursor));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteNotBookmarked(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Chapters go first: their subquery finds novels by bookmarked = 0, so deleting those
        // novels first would leave their chapters behind. Both deletes share the transaction, so
        // either both apply or neither does.
        __db.compileStatement("DELETE FROM chapters WHERE novelID IN (SELECT id FROM novels WHERE bookmarked = 0)").executeUpdateDelete();
        __db.compileStatement("DELETE FROM novels WHERE bookmarked = 0").executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }
}
