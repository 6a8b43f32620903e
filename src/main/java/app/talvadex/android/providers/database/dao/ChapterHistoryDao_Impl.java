package app.talvadex.android.providers.database.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class ChapterHistoryDao_Impl implements ChapterHistoryDao {
  private final RoomDatabase __db;

  public ChapterHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
