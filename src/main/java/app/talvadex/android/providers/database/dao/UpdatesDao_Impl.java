/*
 * Gives the Room DAO for the updates table: insertReplace writes a batch of update rows inside one
 * transaction, and getFlow streams the update rows joined to their chapter and novel titles. Both
 * methods go through the single RoomDatabase given to the constructor. The insertion adapter is
 * built once there and reused for each batch. The flow is re-queried whenever any of the three
 * tables it reads is written, so an insert through insertReplace also makes getFlow emit again.
 */
package app.talvadex.android.providers.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.talvadex.android.domain.model.database.DBUpdateEntity;
import app.talvadex.android.domain.model.database.DBUpdatedChapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the `updates` table, in the form that Room generates.
 */
@SuppressWarnings("unchecked")
public final class UpdatesDao_Impl implements UpdatesDao {
  /**
   * The database that both the insert transaction and the observed query run against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; it compiles the INSERT statement and binds each row, so
   * insertReplace only wraps it in a transaction.
   */
  private final EntityInsertionAdapter<DBUpdateEntity> __insertionAdapterOfDBUpdateEntity;

  public UpdatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBUpdateEntity = new EntityInsertionAdapter<DBUpdateEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts with the new one on a primary
        // or unique key, then inserts the new row, so inserting a duplicate overwrites it rather
        // than failing.
        return "INSERT OR REPLACE INTO `updates` (`chapterID`,`novelID`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBUpdateEntity value) {
        // Bind indices are 1-based and follow the column order in the INSERT above: chapterID,
        // novelID, time.
        stmt.bindLong(1, value.getChapterID());
        stmt.bindLong(2, value.getNovelID());
        stmt.bindLong(3, value.getTime());
      }
    };
  }

  @Override
  public Object insertReplace(final List<DBUpdateEntity> updates, final Continuation<? super Unit> $completion) {
    // The true flag runs the block as a transaction on Room's coroutine executor, and the caller
    // suspends until it commits or throws.
    return CoroutinesRoom.execute(__db, true, () -> {
      // All rows commit together: if any insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back the whole batch. An empty list commits nothing and still returns
      // Unit.
      __db.beginTransaction();
      try {
        __insertionAdapterOfDBUpdateEntity.insert(updates);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Flow<List<DBUpdatedChapter>> getFlow() {
    // The table names are what the flow observes; a write to updates, chapters or novels reruns
    // the query and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"updates", "chapters", "novels"}, () -> {
      // The inner joins drop any update whose chapter or novel row is absent. Rows sort newest
      // time first, and ties go to the higher chapter order, so two updates with equal time and
      // orders 3 and 4 list 4 first. The aliases novelTitle and chapterTitle keep the two title
      // columns apart for the lookups below.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT updates.chapterID, updates.novelID, novels.title AS novelTitle, chapters.title AS chapterTitle, updates.time FROM updates JOIN chapters ON chapters.id = updates.chapterID JOIN novels ON novels.id = updates.novelID ORDER BY updates.time DESC, chapters.`order` DESC", 0);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<DBUpdatedChapter> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // getColumnIndexOrThrow throws if a column name is not in the result, so each name here
          // must match an alias or column in the SELECT.
          _result.add(new DBUpdatedChapter(
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "chapterID")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "novelID")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "novelTitle")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle")),
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "time"))));
        }
        return _result;
      } finally {
        // The finally block closes the cursor and returns the statement to Room's pool even if
        // building a row throws.
        _cursor.close();
        _statement.release();
      }
    });
  }
}
