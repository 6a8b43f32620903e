package app.talvadex.android.providers.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.talvadex.android.domain.model.database.DBNovelCategoryEntity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the `novel_categories` table, in the form that Room generates.
 */
@SuppressWarnings("unchecked")
public final class NovelCategoriesDao_Impl implements NovelCategoriesDao {
  private final RoomDatabase __db;

  public NovelCategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<DBNovelCategoryEntity>> getFlow() {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"novel_categories"}, () -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM novel_categories", 0);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<DBNovelCategoryEntity> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new DBNovelCategoryEntity(
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "novelID")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID"))));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }
}
