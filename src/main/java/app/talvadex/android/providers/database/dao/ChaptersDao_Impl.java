/*
 * Implements ChaptersDao on Room. Chapter rows are written by an insertion adapter and an update
 * adapter that share bindChapter, and readChapter reads them back for getFlow. Reading status goes
 * through a ReadingStatusConverter in both directions. Each write runs inside one transaction, and
 * getFlow runs its query again whenever the chapters table changes.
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

import app.talvadex.android.domain.model.database.DBChapterEntity;
import app.talvadex.android.providers.database.converters.ReadingStatusConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the `chapters` table, in the form that Room generates.
 */
@SuppressWarnings("unchecked")
public final class ChaptersDao_Impl implements ChaptersDao {
  private final RoomDatabase __db;

  /**
   * This converter instance is used by bindChapter to write readingStatus as its key and by
   * readChapter to turn the key back into a status.
   */
  private final ReadingStatusConverter __readingStatusConverter = new ReadingStatusConverter();

  private final EntityInsertionAdapter<DBChapterEntity> __insertionAdapterOfDBChapterEntity;

  private final EntityDeletionOrUpdateAdapter<DBChapterEntity> __updateAdapterOfDBChapterEntity;

  public ChaptersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBChapterEntity = new EntityInsertionAdapter<DBChapterEntity>(__db) {
      @Override
      public String createQuery() {
        // With UNIQUE(url, novelID), OR IGNORE skips a chapter whose address is already stored for
        // its novel instead of failing, and nullif lets id 0 take a new id.
        return "INSERT OR IGNORE INTO `chapters` (`id`,`url`,`novelID`,`extensionID`,`title`,`releaseDate`,`order`,`readingStatus`,`bookmarked`,`isSaved`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBChapterEntity value) {
        bindChapter(stmt, value);
      }
    };
    this.__updateAdapterOfDBChapterEntity = new EntityDeletionOrUpdateAdapter<DBChapterEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id, for the row whose id matches, so the entity
        // passed in must carry all of the values the row should keep.
        return "UPDATE OR ABORT `chapters` SET `id` = ?,`url` = ?,`novelID` = ?,`extensionID` = ?,`title` = ?,`releaseDate` = ?,`order` = ?,`readingStatus` = ?,`bookmarked` = ?,`isSaved` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBChapterEntity value) {
        bindChapter(stmt, value);
        // The eleventh parameter is the WHERE id, bound after the ten SET values.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  /**
   * Parameter positions 1 to 10 follow the column order of both the INSERT and the UPDATE, so a
   * new column must be added to both queries and here at the same position.
   */
  private void bindChapter(SupportSQLiteStatement stmt, DBChapterEntity value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getUrl());
    stmt.bindLong(3, value.getNovelID());
    stmt.bindLong(4, value.getExtensionID());
    stmt.bindString(5, value.getTitle());
    stmt.bindString(6, value.getReleaseDate());
    stmt.bindDouble(7, value.getOrder());
    stmt.bindLong(8, __readingStatusConverter.toInt(value.getReadingStatus()));
    stmt.bindLong(9, value.getBookmarked() ? 1 : 0);
    stmt.bindLong(10, value.isSaved() ? 1 : 0);
  }

  private DBChapterEntity readChapter(Cursor _cursor) {
    // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
    // column throws.
    return new DBChapterEntity(
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "novelID")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "extensionID")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate")),
        _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "order")),
        __readingStatusConverter.toStatus(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "readingStatus"))),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved")) != 0);
  }

  @Override
  public Flow<List<DBChapterEntity>> getFlow(final int novelID) {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"chapters"}, () -> {
      // Sorts ascending by the REAL order column; chapters with equal order come back in no set
      // sequence.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chapters WHERE novelID = ? ORDER BY `order`", 1);
      _statement.bindLong(1, novelID);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<DBChapterEntity> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(readChapter(_cursor));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  @Override
  public Object insertIgnore(final List<DBChapterEntity> chapters, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns one id per input in the same order, with -1 where a chapter was ignored; for
        // [new, already stored] the list is like [58, -1].
        final List<Long> _result = __insertionAdapterOfDBChapterEntity.insertAndReturnIdsList(chapters);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final List<DBChapterEntity> chapters, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Updates each chapter by id. A chapter whose id has no row changes nothing, and a
        // constraint failure rolls back the whole list.
        __updateAdapterOfDBChapterEntity.handleMultiple(chapters);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }
}
