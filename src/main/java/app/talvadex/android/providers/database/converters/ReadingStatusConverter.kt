/*
 * Maps a ReadingStatus to its integer key and back through ReadingStatus.fromKey; null stays null
 * in both directions.
 */
package app.talvadex.android.providers.database.converters

import androidx.room.TypeConverter
import app.talvadex.android.common.enums.ReadingStatus

/**
 * Stores a ReadingStatus by its key.
 */
class ReadingStatusConverter {
	@TypeConverter
	fun toInt(status: ReadingStatus?): Int? = status?.key

	@TypeConverter
	fun toStatus(key: Int?): ReadingStatus? = key?.let { ReadingStatus.fromKey(it) }
}
