package app.talvadex.android.providers.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class ChapterHistoryDao_Impl implements ChapterHistoryDao {
  private final RoomDatabase __db;

  public ChapterHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __db.compileStatement("DELETE FROM chapter_history").executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }
}
