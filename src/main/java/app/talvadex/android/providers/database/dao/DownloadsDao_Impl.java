package app.talvadex.android.providers.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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
    this.__insertionAdapterOfDBDownloadEntity = new EntityInsertionAdapter<DBDownloadEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `downloads` (`chapterID`,`novelID`,`text`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBDownloadEntity value) {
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
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __db.compileStatement("DELETE FROM downloads").executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }
}
