package app.talvadex.android.providers.database.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class RepositoryExtensionsDao_Impl implements RepositoryExtensionsDao {
  private final RoomDatabase __db;

  public RepositoryExtensionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
