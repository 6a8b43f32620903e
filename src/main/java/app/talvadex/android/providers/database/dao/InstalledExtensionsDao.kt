package app.talvadex.android.providers.database.dao

import app.talvadex.android.domain.model.database.DBInstalledExtensionEntity
import kotlinx.coroutines.flow.Flow

/**
 * The installed extensions, table installed_extensions.
 */
interface InstalledExtensionsDao {
	/** Inserts [extension], replacing an installed one of the same id. */
	suspend fun insertReplace(extension: DBInstalledExtensionEntity)

	/**
	 * Deletes the extension of [id]. When none is stored, nothing changes.
	 */
	suspend fun delete(id: Int)

	/**
	 * The extension of [id], or null when none is installed.
	 */
	suspend fun get(id: Int): DBInstalledExtensionEntity?

	fun getAllFlow(): Flow<List<DBInstalledExtensionEntity>>
}
