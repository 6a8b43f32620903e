package app.talvadex.android.providers.database.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class ChaptersDao_Impl implements ChaptersDao {
  private final RoomDatabase __db;

  public ChaptersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
