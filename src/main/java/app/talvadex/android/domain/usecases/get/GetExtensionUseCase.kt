package app.talvadex.android.domain.usecases.get

import app.talvadex.android.domain.repository.base.IExtensionEntitiesRepository
import app.talvadex.android.domain.repository.base.IExtensionsRepository
import talvadex.runtime.Extension

/**
 * The loaded extension of an extension id, or null when it is not installed.
 */
class GetExtensionUseCase(
	private val extensionsRepository: IExtensionsRepository,
	private val extensionEntitiesRepository: IExtensionEntitiesRepository,
) {
	/**
	 * Null when the extension is not installed. Every call goes through both repositories again,
	 * so nothing is cached here.
	 */
	suspend operator fun invoke(extensionID: Int): Extension? =
		extensionsRepository.getInstalled(extensionID)?.let { extensionEntitiesRepository.get(it) }
}
