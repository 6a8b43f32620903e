/*
 * Implements CategoriesDao on Room. An insertion adapter built in the constructor writes category
 * rows, and getCategoriesFlow runs a query that Room runs again whenever the categories table
 * changes. Both methods go through the RoomDatabase passed in, which owns the connection and the
 * change tracking.
 */
package app.talvadex.android.providers.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.talvadex.android.domain.model.database.DBCategoryEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the `categories` table, in the form that Room generates.
 */
@SuppressWarnings("unchecked")
public final class CategoriesDao_Impl implements CategoriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBCategoryEntity> __insertionAdapterOfDBCategoryEntity;

  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBCategoryEntity = new EntityInsertionAdapter<DBCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so that AUTOINCREMENT assigns one; for example, a
        // category (0, "Read later", 3) gets the next free id. OR ABORT makes a name that is
        // already stored raise a constraint error and roll back.
        return "INSERT OR ABORT INTO `categories` (`id`,`name`,`order`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBCategoryEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getOrder());
      }
    };
  }

  @Override
  public Flow<List<DBCategoryEntity>> getCategoriesFlow() {
    // false means the query runs outside a transaction; the table list tells the tracker to run it
    // again after any write to categories.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"categories"}, () -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM categories ORDER BY `order`", 0);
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
        // Returns the pooled statement for reuse, so it must not be touched afterwards.
        _statement.release();
      }
    });
  }

  @Override
  public Object insertAbort(final DBCategoryEntity category, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Returns the id that SQLite gave the new row; a duplicate name throws instead, so no id
        // comes back.
        long _result = __insertionAdapterOfDBCategoryEntity.insertAndReturnId(category);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }
}
