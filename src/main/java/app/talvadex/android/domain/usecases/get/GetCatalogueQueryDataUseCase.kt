package app.talvadex.android.domain.usecases.get

import app.talvadex.android.domain.model.database.DBNovelEntity
import app.talvadex.android.domain.repository.base.INovelsRepository
import app.talvadex.android.view.uimodels.model.CatalogNovelUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A page of an extension's listing or search, stored as novels.
 */
class GetCatalogueQueryDataUseCase(
	private val getExtension: GetExtensionUseCase,
	private val novelsRepository: INovelsRepository,
) {
	/** Page [page] (from 1) of the search for [query], or of listing [listing] when [query] is blank. */
	suspend operator fun invoke(extensionID: Int, listing: Int, query: String, page: Int): List<CatalogNovelUI> =
		withContext(Dispatchers.IO) {
			// An extension that is not installed gives an empty page, and no listing or search is
			// run.
			val extension = getExtension(extensionID) ?: return@withContext emptyList()
			// isBlank is also true for whitespace-only text, so a query of spaces shows the
			// listing instead of searching.
			val novels = if (query.isBlank()) extension.listing(listing, page) else extension.search(query, page)
			novels.map {
				// Id 0 lets the insert assign a new id. The novels table keeps (url, extensionID)
				// unique, so one link of one extension is never stored as two rows.
				val novel = DBNovelEntity(
					0, it.link, extensionID, it.title, it.imageURL, it.description,
					it.authors.joinToString(", "), it.genres.joinToString(", "),
				)
				CatalogNovelUI(novelsRepository.getOrInsert(novel), it.title)
			}
		}
}
