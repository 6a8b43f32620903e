package app.talvadex.android.domain.repository.base

import app.talvadex.android.domain.model.database.DBInstalledExtensionEntity
import app.talvadex.android.domain.model.database.DBRepositoryEntity
import app.talvadex.android.domain.model.database.DBRepositoryExtensionEntity
import kotlinx.coroutines.flow.Flow

/**
 * The extensions of the repositories and the installed ones.
 */
interface IExtensionsRepository {
	/**
	 * Null when no extension with [id] is installed.
	 */
	suspend fun getInstalled(id: Int): DBInstalledExtensionEntity?

	fun getInstalledFlow(): Flow<List<DBInstalledExtensionEntity>>

	fun getRepositoriesFlow(): Flow<List<DBRepositoryEntity>>

	/**
	 * The offers of every repository; one extension can be offered by several, keyed by both ids.
	 */
	fun getRepositoryExtensionsFlow(): Flow<List<DBRepositoryExtensionEntity>>

	/** Adds the repository at [url] and reads its index; false when the index cannot be read. */
	suspend fun addRepository(name: String, url: String): Boolean

	/** Reads the index of every repository again. */
	suspend fun refreshRepositories()

	/**
	 * Downloads extension [extensionID] from repository [repositoryID] and installs it; false, and
	 * not installed, when checksums are verified and the file does not match its index's.
	 */
	suspend fun install(extensionID: Int, repositoryID: Int): Boolean

	/**
	 * Removes only the installed copy; repositories' offers stay, so it can be installed again.
	 */
	suspend fun uninstall(extensionID: Int)
}
