/*
 * Pages through an extension's catalogue for the current query and appends each page to `novels`.
 * `applyQuery` resets the paging state and starts again from the first page. `loadMore` fetches
 * the next page unless the end was reached or a load is still active.
 */
package app.talvadex.android.viewmodel.impl

import androidx.lifecycle.viewModelScope
import app.talvadex.android.domain.repository.base.IExtensionSettingsRepository
import app.talvadex.android.domain.usecases.get.GetCatalogueQueryDataUseCase
import app.talvadex.android.domain.usecases.get.GetExtensionUseCase
import app.talvadex.android.viewmodel.abstracted.ACatalogViewModel
import app.talvadex.android.view.uimodels.model.CatalogNovelUI
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CatalogViewModel(
	private val getExtension: GetExtensionUseCase,
	private val getCatalogueQueryData: GetCatalogueQueryDataUseCase,
	private val extensionSettingsRepository: IExtensionSettingsRepository,
) : ACatalogViewModel() {
	override val extensionName = MutableStateFlow("")
	override val novels = MutableStateFlow<ImmutableList<CatalogNovelUI>>(persistentListOf())
	override val query = MutableStateFlow("")
	override val hasError = MutableStateFlow(false)
	private var extensionID = -1
	private var page = 0
	private var isEnd = false
	private var loading: Job? = null

	override fun setExtensionID(id: Int) {
		// Passing the same id again keeps the loaded pages instead of starting over.
		if (id == extensionID) return
		extensionID = id
		viewModelScope.launch { extensionName.value = getExtension(id)?.name.orEmpty() }
		applyQuery()
	}

	override fun setQuery(text: String) {
		query.value = text
	}

	override fun applyQuery() {
		// After cancel the job is no longer active, so the `loadMore` call below is not blocked by
		// the old load.
		loading?.cancel()
		page = 0
		isEnd = false
		novels.value = persistentListOf()
		loadMore()
	}

	override fun loadMore() {
		// An end marker or an active load makes extra calls, such as repeated scroll triggers,
		// no-ops.
		if (isEnd || loading?.isActive == true) return
		loading = viewModelScope.launch {
			// The listing is read again for every page, and 0 is used when it has never been set.
			val listing = extensionSettingsRepository.getValue(extensionID, IExtensionSettingsRepository.LISTING_SETTING_ID) as Int? ?: 0
			// `page` counts the pages already loaded, so the request is 1-based: with page 0 it
			// asks for page 1. A failure sets `hasError` and counts as an empty page.
			val found = runCatching { getCatalogueQueryData(extensionID, listing, query.value, page + 1) }
			hasError.value = found.isFailure
			val novelsOfPage = found.getOrDefault(emptyList())
			isEnd = novelsOfPage.isEmpty()
			// `page` is incremented even for an empty or failed page. Since such a page also sets
			// `isEnd`, nothing more loads until `applyQuery`.
			page++
			novels.value = (novels.value + novelsOfPage).toImmutableList()
		}
	}
}
