/*
 * Implements the database for Room: it opens the SQLite file through Room's open helper, creates
 * the thirteen tables of schema version 1 on first open, and tells the invalidation tracker which
 * tables to watch so that DAO flows query again after writes. It also hands out the DAO
 * implementations. The open helper calls createAllTables once for a new file and onOpen on every
 * open, and onOpen must store the connection and start the tracker before any DAO query runs. A
 * new table has to be added to TABLES as well as to createAllTables and dropAllTables.
 */
package app.talvadex.android.providers.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.talvadex.android.providers.database.dao.*;

import java.util.HashMap;

/**
 * Room implementation of TalvadexDatabase, written by hand in the form that Room generates: the
 * schema of version 1 and one lazily made implementation per DAO.
 */
@SuppressWarnings("unchecked")
public final class TalvadexDatabase_Impl extends TalvadexDatabase {
  /**
   * Written into room_master_table when the tables are made, and compared with the stored value
   * each time the file is opened. Room refuses to open a file whose stored hash differs, so change
   * it only together with the schema.
   */
  private static final String IDENTITY_HASH = "talvadex-schema-1";

  /**
   * Names every table that the tracker watches and that clearAllTables empties. The DAO flows
   * observe categories and chapters, and observing a table missing from this list fails when the
   * flow starts.
   */
  private static final String[] TABLES = {"repositories", "repository_extensions", "installed_extensions", "extension_libraries", "novels", "chapters", "categories", "novel_categories", "novel_settings", "downloads", "chapter_history", "updates", "novel_reader_settings"};

  /**
   * Each DAO field starts null and is set once by its synchronized accessor below.
   */
  private RepositoryDao _repositoryDao;

  private RepositoryExtensionsDao _repositoryExtensionsDao;

  private InstalledExtensionsDao _installedExtensionsDao;

  private ExtensionLibraryDao _extensionLibraryDao;

  private NovelsDao _novelsDao;

  private ChaptersDao _chaptersDao;

  private CategoriesDao _categoriesDao;

  private NovelCategoriesDao _novelCategoriesDao;

  private NovelSettingsDao _novelSettingsDao;

  private DownloadsDao _downloadsDao;

  private ChapterHistoryDao _chapterHistoryDao;

  private UpdatesDao _updatesDao;

  private NovelReaderSettingsDao _novelReaderSettingsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries the schema version, which must equal the version in the @Database
    // annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT ids never reuse the id of a deleted row; the DAOs bind id 0 through nullif
        // so that SQLite picks the next one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `repositories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `repository_extensions` (`id` INTEGER NOT NULL, `repoID` INTEGER NOT NULL, `name` TEXT NOT NULL, `lang` TEXT NOT NULL, `version` TEXT NOT NULL, `fileName` TEXT NOT NULL, `checksum` TEXT NOT NULL, PRIMARY KEY(`id`, `repoID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `installed_extensions` (`id` INTEGER NOT NULL, `repoID` INTEGER NOT NULL, `name` TEXT NOT NULL, `lang` TEXT NOT NULL, `version` TEXT NOT NULL, `fileURL` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `extension_libraries` (`name` TEXT NOT NULL, `repoID` INTEGER NOT NULL, `version` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // UNIQUE(url, extensionID) keeps one row per novel address per extension, so a second
        // insert of the same pair conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `novels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `extensionID` INTEGER NOT NULL, `title` TEXT NOT NULL, `imageURL` TEXT NOT NULL, `description` TEXT NOT NULL, `authors` TEXT NOT NULL, `genres` TEXT NOT NULL, `bookmarked` INTEGER NOT NULL, `loaded` INTEGER NOT NULL, UNIQUE(`url`, `extensionID`))");
        // order is REAL and is the sort key of ChaptersDao_Impl.getFlow; UNIQUE(url, novelID) is
        // the conflict that makes its insertIgnore skip chapters that are already stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `novelID` INTEGER NOT NULL, `extensionID` INTEGER NOT NULL, `title` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `order` REAL NOT NULL, `readingStatus` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, UNIQUE(`url`, `novelID`))");
        // The UNIQUE name is the constraint that makes CategoriesDao_Impl.insertAbort fail for a
        // category name that is already stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL UNIQUE, `order` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `novel_categories` (`novelID` INTEGER NOT NULL, `categoryID` INTEGER NOT NULL, PRIMARY KEY(`novelID`, `categoryID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `novel_settings` (`novelID` INTEGER NOT NULL, `sortType` TEXT NOT NULL, `showOnlyReadingStatusOf` INTEGER, `showOnlyBookmarked` INTEGER NOT NULL, `showOnlyDownloaded` INTEGER NOT NULL, `reverseOrder` INTEGER NOT NULL, PRIMARY KEY(`novelID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`chapterID` INTEGER NOT NULL, `novelID` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`chapterID`))");
        // endedReadingAt may be NULL, which ChapterHistoryDao_Impl binds for an entry with no end
        // time; the other columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `novelId` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `startedReadingAt` INTEGER NOT NULL, `endedReadingAt` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `updates` (`chapterID` INTEGER NOT NULL, `novelID` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`chapterID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `novel_reader_settings` (`novelID` INTEGER NOT NULL, `paragraphIndentSize` INTEGER NOT NULL, `paragraphSpacingSize` REAL NOT NULL, PRIMARY KEY(`novelID`))");
        // Creates room_master_table and stores IDENTITY_HASH in it; later opens read it back to
        // check the schema of the file.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the same thirteen tables that createAllTables makes, but leaves room_master_table
        // in place.
        db.execSQL("DROP TABLE IF EXISTS `repositories`");
        db.execSQL("DROP TABLE IF EXISTS `repository_extensions`");
        db.execSQL("DROP TABLE IF EXISTS `installed_extensions`");
        db.execSQL("DROP TABLE IF EXISTS `extension_libraries`");
        db.execSQL("DROP TABLE IF EXISTS `novels`");
        db.execSQL("DROP TABLE IF EXISTS `chapters`");
        db.execSQL("DROP TABLE IF EXISTS `categories`");
        db.execSQL("DROP TABLE IF EXISTS `novel_categories`");
        db.execSQL("DROP TABLE IF EXISTS `novel_settings`");
        db.execSQL("DROP TABLE IF EXISTS `downloads`");
        db.execSQL("DROP TABLE IF EXISTS `chapter_history`");
        db.execSQL("DROP TABLE IF EXISTS `updates`");
        db.execSQL("DROP TABLE IF EXISTS `novel_reader_settings`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection for RoomDatabase and starts change tracking on it; without
        // this step the DAO flows are not told of writes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // config.name is the file name passed by TalvadexDatabase.build, talvadex.db; the callback
    // above runs when the helper opens that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no shadow tables and no views, so only the names in TABLES can
    // be observed.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting from every table and then vacuuming
    // can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes share one transaction, so a failure leaves every table as it was.
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file
      // before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Synchronized so that two threads asking at once get the same RepositoryDao_Impl, which then
   * lasts as long as this database. The other twelve accessors below follow the same pattern.
   */
  @Override
  public synchronized RepositoryDao repositoryDao() {
    if (_repositoryDao == null) {
      _repositoryDao = new RepositoryDao_Impl(this);
    }
    return _repositoryDao;
  }

  @Override
  public synchronized RepositoryExtensionsDao repositoryExtensionsDao() {
    if (_repositoryExtensionsDao == null) {
      _repositoryExtensionsDao = new RepositoryExtensionsDao_Impl(this);
    }
    return _repositoryExtensionsDao;
  }

  @Override
  public synchronized InstalledExtensionsDao installedExtensionsDao() {
    if (_installedExtensionsDao == null) {
      _installedExtensionsDao = new InstalledExtensionsDao_Impl(this);
    }
    return _installedExtensionsDao;
  }

  @Override
  public synchronized ExtensionLibraryDao extensionLibraryDao() {
    if (_extensionLibraryDao == null) {
      _extensionLibraryDao = new ExtensionLibraryDao_Impl(this);
    }
    return _extensionLibraryDao;
  }

  @Override
  public synchronized NovelsDao novelsDao() {
    if (_novelsDao == null) {
      _novelsDao = new NovelsDao_Impl(this);
    }
    return _novelsDao;
  }

  @Override
  public synchronized ChaptersDao chaptersDao() {
    if (_chaptersDao == null) {
      _chaptersDao = new ChaptersDao_Impl(this);
    }
    return _chaptersDao;
  }

  @Override
  public synchronized CategoriesDao categoriesDao() {
    if (_categoriesDao == null) {
      _categoriesDao = new CategoriesDao_Impl(this);
    }
    return _categoriesDao;
  }

  @Override
  public synchronized NovelCategoriesDao novelCategoriesDao() {
    if (_novelCategoriesDao == null) {
      _novelCategoriesDao = new NovelCategoriesDao_Impl(this);
    }
    return _novelCategoriesDao;
  }

  @Override
  public synchronized NovelSettingsDao novelSettingsDao() {
    if (_novelSettingsDao == null) {
      _novelSettingsDao = new NovelSettingsDao_Impl(this);
    }
    return _novelSettingsDao;
  }

  @Override
  public synchronized DownloadsDao downloadsDao() {
    if (_downloadsDao == null) {
      _downloadsDao = new DownloadsDao_Impl(this);
    }
    return _downloadsDao;
  }

  @Override
  public synchronized ChapterHistoryDao chapterHistoryDao() {
    if (_chapterHistoryDao == null) {
      _chapterHistoryDao = new ChapterHistoryDao_Impl(this);
    }
    return _chapterHistoryDao;
  }

  @Override
  public synchronized UpdatesDao updatesDao() {
    if (_updatesDao == null) {
      _updatesDao = new UpdatesDao_Impl(this);
    }
    return _updatesDao;
  }

  @Override
  public synchronized NovelReaderSettingsDao novelReaderSettingsDao() {
    if (_novelReaderSettingsDao == null) {
      _novelReaderSettingsDao = new NovelReaderSettingsDao_Impl(this);
    }
    return _novelReaderSettingsDao;
  }
}
