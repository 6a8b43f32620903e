package app.talvadex.android.providers.database.dao

import app.talvadex.android.domain.model.database.DBRepositoryExtensionEntity
import kotlinx.coroutines.flow.Flow

/**
 * The extensions that the repositories offer, table repository_extensions.
 */
interface RepositoryExtensionsDao {
	/** Replaces the extensions of repository [repoID] with [extensions], in one transaction. */
	suspend fun replaceOfRepository(repoID: Int, extensions: List<@JvmWildcard DBRepositoryExtensionEntity>)

	/**
	 * All offered extensions, sorted by name, emitted again on each change to the table.
	 */
	fun getAllFlow(): Flow<List<DBRepositoryExtensionEntity>>
}
