package app.talvadex.android.providers.database.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class InstalledExtensionsDao_Impl implements InstalledExtensionsDao {
  private final RoomDatabase __db;

  public InstalledExtensionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
