package app.talvadex.android.providers.database.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class UpdatesDao_Impl implements UpdatesDao {
  private final RoomDatabase __db;

  public UpdatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
