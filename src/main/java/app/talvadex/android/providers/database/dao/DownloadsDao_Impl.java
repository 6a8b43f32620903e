/*
 * Stores and reads chapter texts in the downloads table through Room's coroutine helpers, and
 * clears them together with the saved marks on chapters. Every write runs on Room's transaction
 * path and wraps its statements in one explicit transaction, so a failure part way leaves no
 * partial change. The read binds the chapter id, maps the single matching row by column position
 * and returns null when none exists.
 */
package app.talvadex.android.providers.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.talvadex.android.domain.model.database.DBDownloadEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `downloads` table, in the form that Room generates.
 */
@SuppressWarnings("unchecked")
public final class DownloadsDao_Impl implements DownloadsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBDownloadEntity> __insertionAdapterOfDBDownloadEntity;

  public DownloadsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused for every insertReplace; with OR REPLACE, a row that conflicts
    // on a key constraint is deleted and the new one written.
    this.__insertionAdapterOfDBDownloadEntity = new EntityInsertionAdapter<DBDownloadEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `downloads` (`chapterID`,`novelID`,`text`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBDownloadEntity value) {
        // Placeholder indexes follow the column order in createQuery: 1 chapterID, 2 novelID, 3
        // text.
        stmt.bindLong(1, value.getChapterID());
        stmt.bindLong(2, value.getNovelID());
        stmt.bindString(3, value.getText());
      }
    };
  }

  @Override
  public Object insertReplace(final DBDownloadEntity download, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfDBDownloadEntity.insert(download);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final boolean withChapters, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Runs before the UPDATE: with withChapters true the saved chapters are gone, so the
        // UPDATE then matches no rows; with false only the flag is cleared and the chapter rows
        // stay.
        if (withChapters) __db.compileStatement("DELETE FROM chapters WHERE isSaved = 1").executeUpdateDelete();
        __db.compileStatement("UPDATE chapters SET isSaved = 0 WHERE isSaved = 1").executeUpdateDelete();
        __db.compileStatement("DELETE FROM downloads").executeUpdateDelete();
        // Without this mark, endTransaction rolls back all three statements.
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object get(final int chapterID, final Continuation<? super DBDownloadEntity> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT chapterID, novelID, text FROM downloads WHERE chapterID = ? LIMIT 1", 1);
    _statement.bindLong(1, chapterID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
      try {
        // Indexes 0, 1 and 2 follow the SELECT column order, not names, so changing the SELECT
        // list means changing these too.
        return _cursor.moveToFirst() ? new DBDownloadEntity(_cursor.getInt(0), _cursor.getInt(1), _cursor.getString(2)) : null;
      } finally {
        _cursor.close();
        // The statement is released here, so get acquires a new one on each call.
        _statement.release();
      }
    }, $completion);
  }
}
