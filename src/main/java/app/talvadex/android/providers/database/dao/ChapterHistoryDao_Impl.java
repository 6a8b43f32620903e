/*
 * Writes the chapter_history table on Room: insert adds one reading entry through an adapter built
 * in the constructor, and deleteAll empties the table. Each runs in its own write transaction on
 * Room's coroutine executor.
 */
package app.talvadex.android.providers.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.talvadex.android.domain.model.database.DBChapterHistoryEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ChapterHistoryDao_Impl implements ChapterHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBChapterHistoryEntity> __insertionAdapterOfDBChapterHistoryEntity;

  public ChapterHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBChapterHistoryEntity = new EntityInsertionAdapter<DBChapterHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so that SQLite assigns the next id, which lets callers build new
        // entries with id 0.
        return "INSERT OR ABORT INTO `chapter_history` (`id`,`novelId`,`chapterId`,`startedReadingAt`,`endedReadingAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBChapterHistoryEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNovelId());
        stmt.bindLong(3, value.getChapterId());
        stmt.bindLong(4, value.getStartedReadingAt());
        // A null end time is bound as NULL, the value that the nullable endedReadingAt column
        // holds for a reading with no end recorded.
        if (value.getEndedReadingAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEndedReadingAt());
        }
      }
    };
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Removes every row at once; AUTOINCREMENT still does not hand out ids that were used
        // before.
        __db.compileStatement("DELETE FROM chapter_history").executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insert(final DBChapterHistoryEntity entry, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Under OR ABORT, a constraint failure throws and the transaction rolls back.
        __insertionAdapterOfDBChapterHistoryEntity.insert(entry);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }
}
