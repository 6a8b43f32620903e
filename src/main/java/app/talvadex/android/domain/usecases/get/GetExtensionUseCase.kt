package app.talvadex.android.domain.usecases.get

import app.talvadex.android.domain.repository.base.IExtensionEntitiesRepository
import app.talvadex.android.domain.repository.base.IExtensionsRepository

/**
 * The loaded extension of an extension id.
 */
class GetExtensionUseCase(
	private val extensionsRepository: IExtensionsRepository,
	private val extensionEntitiesRepository: IExtensionEntitiesRepository,
)
