package app.talvadex.android.domain.repository.base

import app.talvadex.android.domain.model.database.DBInstalledExtensionEntity

/**
 * The extensions of the repositories and the installed ones.
 */
interface IExtensionsRepository {
	suspend fun getInstalled(id: Int): DBInstalledExtensionEntity?
}
