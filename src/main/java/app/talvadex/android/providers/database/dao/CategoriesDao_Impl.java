package app.talvadex.android.providers.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.talvadex.android.domain.model.database.DBCategoryEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CategoriesDao_Impl implements CategoriesDao {
  private final RoomDatabase __db;

  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getForBackup(final Continuation<? super List<DBCategoryEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM categories ORDER BY `order`", 0);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<DBCategoryEntity> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new DBCategoryEntity(
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "order"))));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }, $completion);
  }
}
