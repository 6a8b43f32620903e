package app.talvadex.android.providers.database.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class NovelReaderSettingsDao_Impl implements NovelReaderSettingsDao {
  private final RoomDatabase __db;

  public NovelReaderSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
