package app.talvadex.android.domain.repository.base

import app.talvadex.android.domain.model.database.DBInstalledExtensionEntity
import talvadex.runtime.Extension

/**
 * The loaded extensions that read the novel sites.
 */
interface IExtensionEntitiesRepository {
	/** The extension that [installed] holds, loaded once per installed version. */
	fun get(installed: DBInstalledExtensionEntity): Extension
}
