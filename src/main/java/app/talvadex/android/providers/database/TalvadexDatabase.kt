/*
 * Declares the Room database of the app: thirteen entity tables at schema version 1, two
 * converters for enum columns, and one accessor per DAO. Callers get a database from build and
 * then reach every table through the DAO accessors. The subclass TalvadexDatabase_Impl fills in
 * those accessors and caches what they return, and it also creates the tables when the file is
 * first opened.
 */
package app.talvadex.android.providers.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.talvadex.android.domain.model.database.DBCategoryEntity
import app.talvadex.android.domain.model.database.DBChapterEntity
import app.talvadex.android.domain.model.database.DBChapterHistoryEntity
import app.talvadex.android.domain.model.database.DBDownloadEntity
import app.talvadex.android.domain.model.database.DBExtensionLibraryEntity
import app.talvadex.android.domain.model.database.DBInstalledExtensionEntity
import app.talvadex.android.domain.model.database.DBNovelCategoryEntity
import app.talvadex.android.domain.model.database.DBNovelEntity
import app.talvadex.android.domain.model.database.DBNovelReaderSettingEntity
import app.talvadex.android.domain.model.database.DBNovelSettingsEntity
import app.talvadex.android.domain.model.database.DBRepositoryEntity
import app.talvadex.android.domain.model.database.DBRepositoryExtensionEntity
import app.talvadex.android.domain.model.database.DBUpdateEntity
import app.talvadex.android.providers.database.converters.ChapterSortTypeConverter
import app.talvadex.android.providers.database.converters.ReadingStatusConverter
import app.talvadex.android.providers.database.dao.CategoriesDao
import app.talvadex.android.providers.database.dao.ChapterHistoryDao
import app.talvadex.android.providers.database.dao.ChaptersDao
import app.talvadex.android.providers.database.dao.DownloadsDao
import app.talvadex.android.providers.database.dao.ExtensionLibraryDao
import app.talvadex.android.providers.database.dao.InstalledExtensionsDao
import app.talvadex.android.providers.database.dao.NovelCategoriesDao
import app.talvadex.android.providers.database.dao.NovelReaderSettingsDao
import app.talvadex.android.providers.database.dao.NovelSettingsDao
import app.talvadex.android.providers.database.dao.NovelsDao
import app.talvadex.android.providers.database.dao.RepositoryDao
import app.talvadex.android.providers.database.dao.RepositoryExtensionsDao
import app.talvadex.android.providers.database.dao.UpdatesDao

/**
 * The app's database; TalvadexDatabase_Impl is its Room implementation, written by hand.
 */
@Database(
	entities = [
		DBRepositoryEntity::class, DBRepositoryExtensionEntity::class, DBInstalledExtensionEntity::class,
		DBExtensionLibraryEntity::class, DBNovelEntity::class, DBChapterEntity::class, DBCategoryEntity::class,
		DBNovelCategoryEntity::class, DBNovelSettingsEntity::class, DBDownloadEntity::class,
		DBChapterHistoryEntity::class, DBUpdateEntity::class, DBNovelReaderSettingEntity::class,
	],
	version = 1,
)
/**
 * Registers the enum converters for the whole database, so any entity field of type
 * ChapterSortType is stored by name and any ReadingStatus by integer key; ChaptersDao_Impl uses
 * the latter for the readingStatus column.
 */
@TypeConverters(ChapterSortTypeConverter::class, ReadingStatusConverter::class)
abstract class TalvadexDatabase : RoomDatabase() {
	/**
	 * Each DAO accessor is abstract here; the implementation builds one instance per database on
	 * first use, so repeated calls share it.
	 */
	abstract fun repositoryDao(): RepositoryDao
	abstract fun repositoryExtensionsDao(): RepositoryExtensionsDao
	abstract fun installedExtensionsDao(): InstalledExtensionsDao
	abstract fun extensionLibraryDao(): ExtensionLibraryDao
	abstract fun novelsDao(): NovelsDao
	abstract fun chaptersDao(): ChaptersDao
	abstract fun categoriesDao(): CategoriesDao
	abstract fun novelCategoriesDao(): NovelCategoriesDao
	abstract fun novelSettingsDao(): NovelSettingsDao
	abstract fun downloadsDao(): DownloadsDao
	abstract fun chapterHistoryDao(): ChapterHistoryDao
	abstract fun updatesDao(): UpdatesDao
	abstract fun novelReaderSettingsDao(): NovelReaderSettingsDao

	/**
	 * Room.databaseBuilder finds the implementation by appending _Impl to this class name in the
	 * same package, so renaming either class alone breaks build. Each call creates a new database
	 * object on the file talvadex.db, so the app should build it once and share that instance.
	 */
	companion object {
		/** The database file of [context]'s app. */
		fun build(context: Context): TalvadexDatabase =
			Room.databaseBuilder(context, TalvadexDatabase::class.java, "talvadex.db").build()
	}
}
