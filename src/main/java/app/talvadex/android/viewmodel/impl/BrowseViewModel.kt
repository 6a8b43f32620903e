/*
 * Builds the Browse list by merging the extensions offered by the repositories with the installed
 * ones, then filters it by search text and hidden languages. `all` is recomputed whenever any of
 * the three repository flows emits. `extensions` and `languages` both combine it with
 * `filteredLanguages`, so hiding a language updates both lists at once. Install, uninstall and
 * refresh only call the repository; the lists change only when its flows emit again.
 */
package app.talvadex.android.viewmodel.impl

import androidx.lifecycle.viewModelScope
import app.talvadex.android.R
import app.talvadex.android.common.SettingKey
import app.talvadex.android.domain.model.local.ExtensionInstallOptionEntity
import app.talvadex.android.domain.repository.base.IExtensionsRepository
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.view.uimodels.model.BrowseExtensionUI
import app.talvadex.android.viewmodel.abstracted.ABrowseViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BrowseViewModel(
	private val extensionsRepository: IExtensionsRepository,
	settingsRepository: ISettingsRepository,
) : ABrowseViewModel() {
	override val searchText = MutableStateFlow("")
	private val filteredLanguages = MutableStateFlow(emptySet<String>())

	/**
	 * Offers that share an id become one entry, with one install option per offering repository;
	 * the name and language come from the first offer. An installed extension that no repository
	 * offers is still listed, with an empty option list. A repository missing from the list gives
	 * its option an empty name.
	 */
	private val all = combine(
		extensionsRepository.getRepositoryExtensionsFlow(),
		extensionsRepository.getRepositoriesFlow(),
		extensionsRepository.getInstalledFlow(),
	) { offered, repositories, installed ->
		val installedVersions = installed.associate { it.id to it.version }
		// Example: offers (id 5, repo 1) and (id 5, repo 2) give one entry with two options; its
		// installed version is null unless id 5 is installed.
		val byID = offered.groupBy { it.id }
		byID.map { (id, offers) ->
			BrowseExtensionUI(id, offers[0].name, offers[0].lang, offers.map { offer ->
				ExtensionInstallOptionEntity(offer.repoID, repositories.firstOrNull { it.id == offer.repoID }?.name.orEmpty(), offer.version)
			}.toImmutableList(), installedVersions[id])
		} + installed.filter { it.id !in byID }.map {
			BrowseExtensionUI(it.id, it.name, it.lang, persistentListOf(), it.version)
		}
	}

	/**
	 * The search is trimmed and case-insensitive, and an empty search keeps every name because
	 * every string contains "". Sorting by name runs after the filter.
	 */
	override val extensions = combine(all, filteredLanguages, searchText) { extensions, filtered, search ->
		extensions.filter { it.lang !in filtered && it.name.contains(search.trim(), ignoreCase = true) }
			.sortedBy { it.name }.toImmutableList()
	}.stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

	/**
	 * Each language of the merged list appears once, sorted and paired with whether it is hidden.
	 * The list comes from `all`, not from the filtered list, so hidden languages stay listed.
	 */
	override val languages = combine(all, filteredLanguages) { extensions, filtered ->
		extensions.map { it.lang }.distinct().sorted().map { it to (it in filtered) }.toImmutableList()
	}.stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

	override val isPolicyAccepted = settingsRepository.getFlow(SettingKey.AcceptedExtensionPolicy)

	/**
	 * The extra buffer lets up to four messages wait for a slow collector without suspending the
	 * emitter; with no collector, a message is dropped.
	 */
	override val messages = MutableSharedFlow<Int>(extraBufferCapacity = 4)

	override fun installExtension(extension: BrowseExtensionUI, option: ExtensionInstallOptionEntity) {
		viewModelScope.launch {
			// Only a failed install emits a message; a successful one emits nothing.
			if (!extensionsRepository.install(extension.id, option.repositoryID)) messages.emit(R.string.notification_content_text_extension_installed_failed)
		}
	}

	override fun setLanguageFiltered(language: String, state: Boolean) {
		// A new set is assigned rather than mutated, so the StateFlow emits. Adding a language
		// that is already there, or removing one that is absent, gives an equal set, which
		// StateFlow does not re-emit.
		filteredLanguages.value = if (state) filteredLanguages.value + language else filteredLanguages.value - language
	}

	override fun resetSearch() {
		searchText.value = ""
	}

	override fun setSearch(text: String) {
		searchText.value = text
	}

	override fun uninstall(extension: BrowseExtensionUI) {
		viewModelScope.launch { extensionsRepository.uninstall(extension.id) }
	}

	override fun refresh() {
		viewModelScope.launch { extensionsRepository.refreshRepositories() }
	}
}
