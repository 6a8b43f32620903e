package app.talvadex.android.providers.database.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class RepositoryDao_Impl implements RepositoryDao {
  private final RoomDatabase __db;

  public RepositoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
