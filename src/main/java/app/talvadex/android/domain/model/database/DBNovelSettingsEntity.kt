package app.talvadex.android.domain.model.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.talvadex.android.common.enums.ChapterSortType
import app.talvadex.android.common.enums.ReadingStatus

/**
 * How one novel's chapter list is filtered and sorted.
 */
@Entity(tableName = "novel_settings")
data class DBNovelSettingsEntity(
	@PrimaryKey val novelID: Int,
	val sortType: ChapterSortType = ChapterSortType.SOURCE,
	val showOnlyReadingStatusOf: ReadingStatus? = null,
	val showOnlyBookmarked: Boolean = false,
	val showOnlyDownloaded: Boolean = false,
	val reverseOrder: Boolean = false,
)
