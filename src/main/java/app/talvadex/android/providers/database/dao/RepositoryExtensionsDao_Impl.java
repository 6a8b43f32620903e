/*
 * Keeps the extension list that each repository offers in repository_extensions.
 * replaceOfRepository swaps one repository's rows for a new list in a single transaction, and
 * getAllFlow observes every repository's rows sorted by name. Because the delete and the inserts
 * commit together, other readers see either the old rows or the new ones, never the repository
 * emptied part way.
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

import app.talvadex.android.domain.model.database.DBRepositoryExtensionEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the `repository_extensions` table, in the form that Room generates.
 */
@SuppressWarnings("unchecked")
public final class RepositoryExtensionsDao_Impl implements RepositoryExtensionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBRepositoryExtensionEntity> __insertionAdapterOfDBRepositoryExtensionEntity;

  public RepositoryExtensionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBRepositoryExtensionEntity = new EntityInsertionAdapter<DBRepositoryExtensionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a listed extension that conflicts on a key with a stored row, even one under
        // another repoID, makes SQLite delete that row and write this one; within one list a later
        // conflicting entry wins.
        return "INSERT OR REPLACE INTO `repository_extensions` (`id`,`repoID`,`name`,`lang`,`version`,`fileName`,`checksum`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBRepositoryExtensionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRepoID());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getLang());
        stmt.bindString(5, value.getVersion());
        stmt.bindString(6, value.getFileName());
        stmt.bindString(7, value.getChecksum());
      }
    };
  }

  @Override
  public Object replaceOfRepository(final int repoID, final List<? extends DBRepositoryExtensionEntity> extensions, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // Compiled and bound before the transaction, run inside it; only rows of repoID are removed.
      final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM repository_extensions WHERE repoID = ?");
      _stmt.bindLong(1, repoID);
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Inserts the entries in list order after the delete; an empty list leaves the repository
        // with no rows.
        __insertionAdapterOfDBRepositoryExtensionEntity.insert(extensions);
        // Any exception in the delete or the inserts skips this, so endTransaction rolls back and
        // the old rows remain.
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Flow<List<DBRepositoryExtensionEntity>> getAllFlow() {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"repository_extensions"}, () -> {
      // Acquired per run because the finally block releases it; Room re-runs the lambda whenever
      // repository_extensions changes.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM repository_extensions ORDER BY name", 0);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<DBRepositoryExtensionEntity> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new DBRepositoryExtensionEntity(
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "repoID")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lang")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "version")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "fileName")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "checksum"))));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }
}
