package app.talvadex.android.providers.database.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class DownloadsDao_Impl implements DownloadsDao {
  private final RoomDatabase __db;

  public DownloadsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
