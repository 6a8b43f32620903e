package app.talvadex.android.domain.usecases.load

import app.talvadex.android.domain.repository.base.IExtensionEntitiesRepository
import app.talvadex.android.domain.repository.base.IExtensionsRepository

/**
 * The extensions that a global search goes through.
 */
class LoadSearchRowUIUseCase(
	private val extensionsRepository: IExtensionsRepository,
	private val extensionEntitiesRepository: IExtensionEntitiesRepository,
)
