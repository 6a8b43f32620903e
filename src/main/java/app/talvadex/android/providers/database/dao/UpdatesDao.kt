package app.talvadex.android.providers.database.dao

import app.talvadex.android.domain.model.database.DBUpdateEntity
import app.talvadex.android.domain.model.database.DBUpdatedChapter
import kotlinx.coroutines.flow.Flow

/**
 * The chapters that refreshes found new, table updates.
 */
interface UpdatesDao {
	/**
	 * Stores the whole list in one transaction. An update that conflicts with a stored row
	 * replaces it instead of failing, so refreshing the same chapters again does not throw.
	 */
	suspend fun insertReplace(updates: List<DBUpdateEntity>)

	/** The updated chapters with their novels' titles, newest first. */
	fun getFlow(): Flow<List<DBUpdatedChapter>>
}
