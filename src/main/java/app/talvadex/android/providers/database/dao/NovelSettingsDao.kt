/*
 * Declares storage for each novel's chapter-list settings: inserts one row or a list under
 * replace, ignore or abort conflict handling, deletes one row or a list, updates a row either
 * suspending or blocking, and reads one novel's row once or as a Flow that can emit null.
 */
package app.talvadex.android.providers.database.dao

import app.talvadex.android.domain.model.database.DBNovelSettingsEntity
import kotlinx.coroutines.flow.Flow

/**
 * The chapter-list settings of each novel, table novel_settings.
 */
interface NovelSettingsDao {
	suspend fun insertAllReplace(data: List<@JvmWildcard DBNovelSettingsEntity>): Array<Long>

	suspend fun insertReplace(data: DBNovelSettingsEntity): Long

	suspend fun insertAllIgnore(data: List<@JvmWildcard DBNovelSettingsEntity>): Array<Long>

	suspend fun insertIgnore(data: DBNovelSettingsEntity): Long

	suspend fun insertAllAbort(data: List<@JvmWildcard DBNovelSettingsEntity>): Array<Long>

	suspend fun insertAbort(data: DBNovelSettingsEntity): Long

	suspend fun delete(data: DBNovelSettingsEntity)

	suspend fun delete(data: List<@JvmWildcard DBNovelSettingsEntity>)

	suspend fun update(data: DBNovelSettingsEntity)

	fun blockingUpdate(settings: DBNovelSettingsEntity)

	fun getFlow(novelID: Int): Flow<DBNovelSettingsEntity?>

	suspend fun get(novelID: Int): DBNovelSettingsEntity?
}
