/*
 * Reads and writes per-novel paragraph settings in novel_reader_settings. get maps the single
 * matching row by column position or returns null when the novel has none; insertReplace writes a
 * row, replacing a conflicting one, inside an explicit transaction.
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

import app.talvadex.android.domain.model.database.DBNovelReaderSettingEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class NovelReaderSettingsDao_Impl implements NovelReaderSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBNovelReaderSettingEntity> __insertionAdapterOfDBNovelReaderSettingEntity;

  public NovelReaderSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBNovelReaderSettingEntity = new EntityInsertionAdapter<DBNovelReaderSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: saving settings for a novel whose row conflicts on a key replaces that row,
        // so repeated saves need no prior get.
        return "INSERT OR REPLACE INTO `novel_reader_settings` (`novelID`,`paragraphIndentSize`,`paragraphSpacingSize`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNovelReaderSettingEntity value) {
        stmt.bindLong(1, value.getNovelID());
        stmt.bindLong(2, value.getParagraphIndentSize());
        // The float spacing is widened to a double for binding and narrowed back with getFloat in
        // get; 1.5f survives the trip unchanged.
        stmt.bindDouble(3, value.getParagraphSpacingSize());
      }
    };
  }

  @Override
  public Object get(final int novelID, final Continuation<? super DBNovelReaderSettingEntity> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT novelID, paragraphIndentSize, paragraphSpacingSize FROM novel_reader_settings WHERE novelID = ? LIMIT 1", 1);
    _statement.bindLong(1, novelID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
      try {
        // Positions 0 to 2 follow the SELECT list; a novel with no row yields null.
        return _cursor.moveToFirst() ? new DBNovelReaderSettingEntity(_cursor.getInt(0), _cursor.getInt(1), _cursor.getFloat(2)) : null;
      } finally {
        _cursor.close();
        // Released on each call, so get acquires a new statement every time.
        _statement.release();
      }
    }, $completion);
  }

  @Override
  public Object insertReplace(final DBNovelReaderSettingEntity setting, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfDBNovelReaderSettingEntity.insert(setting);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }
}
