/*
 * Links novels to categories in the novel_categories table, one row per pair. Two observable reads
 * list either all pairs or those of one novel, and Room re-runs both on any change to the table.
 * Inserts skip pairs that would conflict and deletes match both ids, each run as a
 * single-statement transaction on Room's coroutine transaction path.
 */
package app.talvadex.android.providers.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.talvadex.android.domain.model.database.DBNovelCategoryEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the `novel_categories` table, in the form that Room generates.
 */
@SuppressWarnings("unchecked")
public final class NovelCategoriesDao_Impl implements NovelCategoriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBNovelCategoryEntity> __insertionAdapterOfDBNovelCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<DBNovelCategoryEntity> __deletionAdapterOfDBNovelCategoryEntity;

  public NovelCategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE: a row that would break a uniqueness or key constraint is skipped without an
    // error, so insertIgnore can be called again for a link that may already exist.
    this.__insertionAdapterOfDBNovelCategoryEntity = new EntityInsertionAdapter<DBNovelCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `novel_categories` (`novelID`,`categoryID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNovelCategoryEntity value) {
        stmt.bindLong(1, value.getNovelID());
        stmt.bindLong(2, value.getCategoryID());
      }
    };
    // Deletes by the pair, not by one id: for novel 3 in categories 1 and 2, deleting (3, 1)
    // leaves (3, 2).
    this.__deletionAdapterOfDBNovelCategoryEntity = new EntityDeletionOrUpdateAdapter<DBNovelCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `novel_categories` WHERE `novelID` = ? AND `categoryID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBNovelCategoryEntity value) {
        stmt.bindLong(1, value.getNovelID());
        stmt.bindLong(2, value.getCategoryID());
      }
    };
  }

  @Override
  public Flow<List<DBNovelCategoryEntity>> getFlow() {
    // The statement is acquired inside the lambda because the finally block releases it after
    // every run, and each emission needs a new one.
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

  @Override
  public Flow<List<DBNovelCategoryEntity>> getFlow(final int novelID) {
    // Filtered in SQL but observed on the whole table, so a change to another novel's categories
    // also re-runs this query and emits an equal list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"novel_categories"}, () -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM novel_categories WHERE novelID = ?", 1);
      _statement.bindLong(1, novelID);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<DBNovelCategoryEntity> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // The novel id comes from the parameter, not the cursor; the WHERE clause makes them
          // equal, so only categoryID is read.
          _result.add(new DBNovelCategoryEntity(novelID, _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID"))));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  @Override
  public Object insertIgnore(final DBNovelCategoryEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The transaction commits only after setTransactionSuccessful; an exception from insert
        // skips it and endTransaction rolls back.
        __insertionAdapterOfDBNovelCategoryEntity.insert(entity);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final DBNovelCategoryEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // A pair that is not stored matches no row; handle then changes nothing and no error
        // follows.
        __deletionAdapterOfDBNovelCategoryEntity.handle(entity);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }
}
