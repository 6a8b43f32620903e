package app.talvadex.android.domain.usecases.get

import app.talvadex.android.domain.repository.base.INovelsRepository

/**
 * A page of an extension's listing or search, stored as novels.
 */
class GetCatalogueQueryDataUseCase(
	private val getExtension: GetExtensionUseCase,
	private val novelsRepository: INovelsRepository,
)
