/*
 * Adds repositories to the repositories table and lists them by id, once or as a Flow. The single
 * query helper acquires, runs and releases its own statement, so the one-shot read and every
 * emission of the observable read each get a fresh one. The insert runs in an explicit transaction
 * and returns the new row id.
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

import app.talvadex.android.domain.model.database.DBRepositoryEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the `repositories` table, in the form that Room generates.
 */
@SuppressWarnings("unchecked")
public final class RepositoryDao_Impl implements RepositoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBRepositoryEntity> __insertionAdapterOfDBRepositoryEntity;

  public RepositoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBRepositoryEntity = new EntityInsertionAdapter<DBRepositoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL so SQLite can assign the id when the column is an
        // INTEGER PRIMARY KEY; OR ABORT makes a conflicting row throw instead of being skipped or
        // replaced.
        return "INSERT OR ABORT INTO `repositories` (`id`,`url`,`name`,`isEnabled`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBRepositoryEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getUrl());
        stmt.bindString(3, value.getName());
        // isEnabled is stored as 1 or 0; query maps any nonzero value back to true.
        stmt.bindLong(4, value.isEnabled() ? 1 : 0);
      }
    };
  }

  private List<DBRepositoryEntity> query() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM repositories ORDER BY id", 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DBRepositoryEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new DBRepositoryEntity(
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled")) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insert(final DBRepositoryEntity repository, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        long _result = __insertionAdapterOfDBRepositoryEntity.insertAndReturnId(repository);
        // If the insert throws on a conflict, this line is skipped and endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<DBRepositoryEntity>> $completion) {
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), this::query, $completion);
  }

  @Override
  public Flow<List<DBRepositoryEntity>> getAllFlow() {
    // Room re-runs query whenever the repositories table changes; getAll uses the same method
    // once, so both return rows in the same id order.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"repositories"}, this::query);
  }
}
