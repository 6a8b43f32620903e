/*
 * Stores, removes and reads installed extensions in the installed_extensions table. Writes go
 * through Room's coroutine executor on its transaction path, each inside its own explicit
 * transaction; reads share one private helper that maps every row by column name. The one-shot
 * lookup and the observable list both feed that helper, which closes the cursor and releases the
 * statement it was given, so each caller hands it a newly acquired statement.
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

import app.talvadex.android.domain.model.database.DBInstalledExtensionEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the `installed_extensions` table, in the form that Room generates.
 */
@SuppressWarnings("unchecked")
public final class InstalledExtensionsDao_Impl implements InstalledExtensionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBInstalledExtensionEntity> __insertionAdapterOfDBInstalledExtensionEntity;

  public InstalledExtensionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBInstalledExtensionEntity = new EntityInsertionAdapter<DBInstalledExtensionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row conflicts on a key constraint, the old row is deleted and
        // this one written, so reinstalling needs no separate delete.
        return "INSERT OR REPLACE INTO `installed_extensions` (`id`,`repoID`,`name`,`lang`,`version`,`fileURL`,`source`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBInstalledExtensionEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRepoID());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getLang());
        stmt.bindString(5, value.getVersion());
        stmt.bindString(6, value.getFileURL());
        stmt.bindString(7, value.getSource());
      }
    };
  }

  /**
   * Reads all rows of _statement; getColumnIndexOrThrow throws if a column named here is missing
   * from the result, which SELECT * avoids as long as the table keeps these columns.
   */
  private List<DBInstalledExtensionEntity> query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DBInstalledExtensionEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new DBInstalledExtensionEntity(
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "repoID")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "lang")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "version")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "fileURL")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "source"))));
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing here ends the statement's use, so a statement passed in must not be reused after
      // this call.
      _statement.release();
    }
  }

  @Override
  public Object insertReplace(final DBInstalledExtensionEntity extension, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfDBInstalledExtensionEntity.insert(extension);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // Compiled and bound before the transaction starts; an id with no row deletes nothing and
      // raises no error.
      final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM installed_extensions WHERE id = ?");
      _stmt.bindLong(1, id);
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object get(final int id, final Continuation<? super DBInstalledExtensionEntity> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM installed_extensions WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
      final List<DBInstalledExtensionEntity> _list = query(_statement);
      // LIMIT 1 keeps the list to zero or one entries; empty means no extension with this id is
      // installed.
      return _list.isEmpty() ? null : _list.get(0);
    }, $completion);
  }

  @Override
  public Flow<List<DBInstalledExtensionEntity>> getAllFlow() {
    // Room re-runs the lambda whenever installed_extensions changes and emits the fresh list
    // sorted by name; the statement is acquired inside the lambda because query releases it after
    // each run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"installed_extensions"},
        () -> query(RoomSQLiteQuery.acquire("SELECT * FROM installed_extensions ORDER BY name", 0)));
  }
}
