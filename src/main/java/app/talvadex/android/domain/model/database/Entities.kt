package app.talvadex.android.domain.model.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.talvadex.android.common.enums.ReadingStatus

/** An extension repository: an index of extensions at [url]. */
@Entity(tableName = "repositories")
data class DBRepositoryEntity(
	@PrimaryKey(autoGenerate = true) val id: Int,
	val url: String,
	val name: String,
	val isEnabled: Boolean = true,
)

/** An extension that a repository's index offers, with the SHA-256 [checksum] of its file. */
@Entity(tableName = "repository_extensions", primaryKeys = ["id", "repoID"])
data class DBRepositoryExtensionEntity(
	val id: Int,
	val repoID: Int,
	val name: String,
	val lang: String,
	val version: String,
	val fileName: String,
	val checksum: String,
)

/**
 * An installed extension, with the extension file ([source]) that the extension runtime loads and
 * the address it was installed from ([fileURL]), against which the file names its site.
 */
@Entity(tableName = "installed_extensions")
data class DBInstalledExtensionEntity(
	@PrimaryKey val id: Int,
	val repoID: Int,
	val name: String,
	val lang: String,
	val version: String,
	val fileURL: String,
	val source: String,
)

/** A library file that extensions of a repository share. */
@Entity(tableName = "extension_libraries")
data class DBExtensionLibraryEntity(
	@PrimaryKey val name: String,
	val repoID: Int,
	val version: String,
	val source: String,
)

/** A novel of an extension's site; [bookmarked] ones are in the library. */
@Entity(tableName = "novels")
data class DBNovelEntity(
	@PrimaryKey(autoGenerate = true) val id: Int,
	val url: String,
	val extensionID: Int,
	val title: String,
	val imageURL: String = "",
	val description: String = "",
	val authors: String = "",
	val genres: String = "",
	val bookmarked: Boolean = false,
	val loaded: Boolean = false,
)

/** A chapter of a novel; [order] is its place in the source, [isSaved] tells of a download. */
@Entity(tableName = "chapters")
data class DBChapterEntity(
	@PrimaryKey(autoGenerate = true) val id: Int,
	val url: String,
	val novelID: Int,
	val extensionID: Int,
	val title: String,
	val releaseDate: String,
	val order: Double,
	val readingStatus: ReadingStatus = ReadingStatus.UNREAD,
	val bookmarked: Boolean = false,
	val isSaved: Boolean = false,
)

/** A library category. */
@Entity(tableName = "categories")
data class DBCategoryEntity(
	@PrimaryKey(autoGenerate = true) val id: Int,
	val name: String,
	val order: Int,
)

/** A novel's place in a category. */
@Entity(tableName = "novel_categories", primaryKeys = ["novelID", "categoryID"])
data class DBNovelCategoryEntity(
	val novelID: Int,
	val categoryID: Int,
)

/** The text of a downloaded chapter. */
@Entity(tableName = "downloads")
data class DBDownloadEntity(
	@PrimaryKey val chapterID: Int,
	val novelID: Int,
	val text: String,
)

/** A reading of a chapter, times in milliseconds. */
@Entity(tableName = "chapter_history")
data class DBChapterHistoryEntity(
	@PrimaryKey(autoGenerate = true) val id: Int,
	val novelId: Int,
	val chapterId: Int,
	val startedReadingAt: Long,
	val endedReadingAt: Long?,
)

/** A chapter that a refresh found new, at [time] in milliseconds. */
@Entity(tableName = "updates")
data class DBUpdateEntity(
	@PrimaryKey val chapterID: Int,
	val novelID: Int,
	val time: Long,
)

/** The reader's paragraph indent and spacing for one novel. */
@Entity(tableName = "novel_reader_settings")
data class DBNovelReaderSettingEntity(
	@PrimaryKey val novelID: Int,
	val paragraphIndentSize: Int,
	val paragraphSpacingSize: Float,
)
