package app.talvadex.android.providers.database.dao

import app.talvadex.android.domain.model.database.DBRepositoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * The extension repositories, table repositories.
 */
interface RepositoryDao {
	/** Inserts [repository] with a new id; the id. */
	suspend fun insert(repository: DBRepositoryEntity): Long

	/**
	 * All repositories, sorted by id.
	 */
	suspend fun getAll(): List<DBRepositoryEntity>

	/**
	 * The same list, emitted again on each change to repositories.
	 */
	fun getAllFlow(): Flow<List<DBRepositoryEntity>>
}
