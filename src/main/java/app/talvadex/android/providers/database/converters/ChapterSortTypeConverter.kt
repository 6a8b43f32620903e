/*
 * Maps a ChapterSortType to its enum name and back through valueOf, which throws on an unknown
 * name; null stays null.
 */
package app.talvadex.android.providers.database.converters

import androidx.room.TypeConverter
import app.talvadex.android.common.enums.ChapterSortType

/**
 * Stores a ChapterSortType by its name.
 */
class ChapterSortTypeConverter {
	@TypeConverter
	fun toString(type: ChapterSortType?): String? = type?.name

	@TypeConverter
	fun toSortType(name: String?): ChapterSortType? = name?.let { ChapterSortType.valueOf(it) }
}
