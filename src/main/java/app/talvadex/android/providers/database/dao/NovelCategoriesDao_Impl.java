package app.talvadex.android.providers.database.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class NovelCategoriesDao_Impl implements NovelCategoriesDao {
  private final RoomDatabase __db;

  public NovelCategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
