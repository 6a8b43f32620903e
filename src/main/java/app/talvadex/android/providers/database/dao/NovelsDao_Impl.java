package app.talvadex.android.providers.database.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class NovelsDao_Impl implements NovelsDao {
  private final RoomDatabase __db;

  public NovelsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
