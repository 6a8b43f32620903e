/*
 * Keeps the database handle only; the interface it implements declares no methods, so nothing runs
 * here.
 */
package app.talvadex.android.providers.database.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings("unchecked")
public final class ExtensionLibraryDao_Impl implements ExtensionLibraryDao {
  private final RoomDatabase __db;

  public ExtensionLibraryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
