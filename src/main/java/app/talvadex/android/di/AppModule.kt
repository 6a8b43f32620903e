/*
 * Declares the Kodein bindings that TalvadexApplication imports beside androidXModule and that
 * viewModelDI draws on. The database, its DAOs, the repositories and ErrorLog are singletons: each
 * is built on first request and then shared. Use cases and view models are providers, built anew
 * on each request. Each instance() argument is resolved by its constructor parameter's type when
 * the lambda runs, so the order of the bindings does not matter. The file-level suppression lets
 * the file use declarations that visibility checks would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.talvadex.android.di

import app.talvadex.android.common.ErrorLog
import app.talvadex.android.domain.repository.base.IAppUpdatesRepository
import app.talvadex.android.domain.repository.base.IExtensionEntitiesRepository
import app.talvadex.android.domain.repository.base.IExtensionSettingsRepository
import app.talvadex.android.domain.repository.base.INovelsRepository
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.domain.repository.impl.AppUpdatesRepository
import app.talvadex.android.domain.repository.impl.ExtensionEntitiesRepository
import app.talvadex.android.domain.repository.impl.ExtensionSettingsRepository
import app.talvadex.android.domain.repository.impl.ExtensionsRepository
import app.talvadex.android.domain.repository.impl.NovelsRepository
import app.talvadex.android.domain.repository.impl.SettingsRepository
import app.talvadex.android.domain.usecases.IsOnlineUseCase
import app.talvadex.android.domain.usecases.get.GetCatalogueQueryDataUseCase
import app.talvadex.android.domain.usecases.get.GetCategoriesUseCase
import app.talvadex.android.domain.usecases.get.GetExtensionSettingsUseCase
import app.talvadex.android.domain.usecases.get.GetExtensionUseCase
import app.talvadex.android.domain.usecases.get.GetURLUseCase
import app.talvadex.android.domain.usecases.load.LoadAppUpdateFlowLiveUseCase
import app.talvadex.android.domain.usecases.load.LoadLibraryUseCase
import app.talvadex.android.domain.usecases.load.LoadSearchRowUIUseCase
import app.talvadex.android.providers.database.TalvadexDatabase
import app.talvadex.android.providers.database.dao.CategoriesDao
import app.talvadex.android.providers.database.dao.ChaptersDao
import app.talvadex.android.providers.database.dao.NovelReaderSettingsDao
import app.talvadex.android.providers.database.dao.NovelSettingsDao
import app.talvadex.android.providers.database.dao.NovelsDao
import app.talvadex.android.providers.database.dao.RepositoryDao
import app.talvadex.android.providers.database.dao.UpdatesDao
import app.talvadex.android.viewmodel.abstracted.ACategoriesViewModel
import app.talvadex.android.viewmodel.abstracted.AChapterReaderViewModel
import app.talvadex.android.viewmodel.abstracted.ALibraryViewModel
import app.talvadex.android.viewmodel.abstracted.ANovelViewModel
import app.talvadex.android.viewmodel.abstracted.AUpdatesViewModel
import app.talvadex.android.viewmodel.impl.CategoriesViewModel
import app.talvadex.android.viewmodel.impl.ChapterReaderViewModel
import app.talvadex.android.viewmodel.impl.LibraryViewModel
import app.talvadex.android.viewmodel.abstracted.ABrowseViewModel
import app.talvadex.android.viewmodel.abstracted.ACatalogViewModel
import app.talvadex.android.viewmodel.abstracted.AExtensionConfigureViewModel
import app.talvadex.android.viewmodel.abstracted.ARepositoryViewModel
import app.talvadex.android.viewmodel.impl.BrowseViewModel
import app.talvadex.android.viewmodel.impl.CatalogViewModel
import app.talvadex.android.viewmodel.impl.ExtensionConfigureViewModel
import app.talvadex.android.viewmodel.impl.RepositoryViewModel
import app.talvadex.android.viewmodel.abstracted.settings.AAdvancedSettingsViewModel
import app.talvadex.android.viewmodel.abstracted.settings.ABackupSettingsViewModel
import app.talvadex.android.viewmodel.impl.settings.AdvancedSettingsViewModel
import app.talvadex.android.viewmodel.impl.settings.BackupSettingsViewModel
import app.talvadex.android.viewmodel.impl.NovelViewModel
import app.talvadex.android.viewmodel.impl.UpdatesViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton
import org.kodein.type.TypeReference
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/** The type that [reference] fixes, for a binding. */
@Suppress("UNCHECKED_CAST")
private fun <T : Any> token(reference: TypeReference<T>) = typeToken(reference.superType) as TypeToken<T>

/**
 * The app's bindings: the database and its DAOs, the repositories, the use cases.
 */
val appModule = DI.Module("app") {
	// Built on the first request for it or for any DAO, since each DAO singleton asks for it, so
	// every DAO comes from this one database.
	bind<TalvadexDatabase>() with singleton { TalvadexDatabase.build(instance()) }
	bind<RepositoryDao>() with singleton { instance<TalvadexDatabase>().repositoryDao() }
	bind<NovelsDao>() with singleton { instance<TalvadexDatabase>().novelsDao() }
	bind<ChaptersDao>() with singleton { instance<TalvadexDatabase>().chaptersDao() }
	bind<CategoriesDao>() with singleton { instance<TalvadexDatabase>().categoriesDao() }
	bind<NovelSettingsDao>() with singleton { instance<TalvadexDatabase>().novelSettingsDao() }
	bind<UpdatesDao>() with singleton { instance<TalvadexDatabase>().updatesDao() }
	bind<NovelReaderSettingsDao>() with singleton { instance<TalvadexDatabase>().novelReaderSettingsDao() }
	// token takes the TypeToken from the reference object's super type rather than from a reified
	// type argument; otherwise the binding is a singleton like the ones above.
	Bind(token(ChapterHistoryDaoTypeReference()), null, null) with singleton { instance<TalvadexDatabase>().chapterHistoryDao() }
	Bind(token(DownloadsDaoTypeReference()), null, null) with singleton { instance<TalvadexDatabase>().downloadsDao() }
	Bind(token(ExtensionLibraryDaoTypeReference()), null, null) with singleton { instance<TalvadexDatabase>().extensionLibraryDao() }
	Bind(token(InstalledExtensionsDaoTypeReference()), null, null) with singleton { instance<TalvadexDatabase>().installedExtensionsDao() }
	Bind(token(NovelCategoriesDaoTypeReference()), null, null) with singleton { instance<TalvadexDatabase>().novelCategoriesDao() }
	Bind(token(RepositoryExtensionsDaoTypeReference()), null, null) with singleton { instance<TalvadexDatabase>().repositoryExtensionsDao() }

	// Singleton so that all callers share one map of StateFlows; a second SettingsRepository would
	// hand out flows that set() on the first never updates.
	bind<ISettingsRepository>() with singleton { SettingsRepository(instance()) }
	// First built by TalvadexApplication.onCreate for reportCrashes, which in turn builds the
	// settings repository it reads.
	bind<ErrorLog>() with singleton { ErrorLog(instance(), instance()) }
	// The three arguments resolve, in constructor order, to NovelsDao, ChaptersDao and
	// NovelCategoriesDao.
	bind<INovelsRepository>() with singleton { NovelsRepository(instance(), instance(), instance()) }
	// Singleton so that the change counters bumped by setValue are the same ones that observers of
	// changes() hold.
	bind<IExtensionSettingsRepository>() with singleton { ExtensionSettingsRepository(instance()) }
	bind<IAppUpdatesRepository>() with singleton { AppUpdatesRepository() }
	// Singleton so the loaded-extension cache and the request times live as long as the app; a
	// fresh instance would reload every extension and lose the spacing of site requests.
	bind<IExtensionEntitiesRepository>() with singleton { ExtensionEntitiesRepository(instance(), instance()) }
	// The arguments resolve, in constructor order, to the installed-extension DAO, the
	// repository-extension DAO, the repository DAO, the settings repository and ErrorLog.
	Bind(token(ExtensionsRepositoryTypeReference()), null, null) with singleton { ExtensionsRepository(instance(), instance(), instance(), instance(), instance()) }

	// Each injection of a use case builds a new one from the shared singletons.
	bind<GetExtensionUseCase>() with provider { GetExtensionUseCase(instance(), instance()) }
	bind<GetCategoriesUseCase>() with provider { GetCategoriesUseCase(instance()) }
	// Here provider takes a ready factory instead of a lambda, and it is still invoked for each
	// request.
	bind<GetCatalogueQueryDataUseCase>() with provider(GetCatalogueQueryDataUseCaseProvider)
	bind<GetExtensionSettingsUseCase>() with provider(GetExtensionSettingsUseCaseProvider)
	bind<GetURLUseCase>() with provider(GetUrlUseCaseProvider)
	bind<IsOnlineUseCase>() with provider(IsOnlineUseCaseProvider)
	bind<LoadAppUpdateFlowLiveUseCase>() with provider(LoadAppUpdateFlowLiveUseCaseProvider)
	bind<LoadLibraryUseCase>() with provider(LoadLibraryUseCaseProvider)
	bind<LoadSearchRowUIUseCase>() with provider(LoadSearchRowUIUseCaseProvider)

	// viewModelDI calls these providers only when the screen's ViewModelStore has no view model
	// for the class and key, so one instance lasts across recomposition and configuration change.
	bind<ALibraryViewModel>() with provider { LibraryViewModel(instance()) }
	bind<ACategoriesViewModel>() with provider { CategoriesViewModel(instance(), instance()) }
	bind<ABrowseViewModel>() with provider { BrowseViewModel(instance(), instance()) }
	bind<ARepositoryViewModel>() with provider { RepositoryViewModel(instance()) }
	bind<ACatalogViewModel>() with provider { CatalogViewModel(instance(), instance(), instance()) }
	bind<AExtensionConfigureViewModel>() with provider { ExtensionConfigureViewModel(instance(), instance(), instance(), instance()) }
	bind<AAdvancedSettingsViewModel>() with provider { AdvancedSettingsViewModel(instance(), instance(), instance(), instance()) }
	bind<ABackupSettingsViewModel>() with provider { BackupSettingsViewModel(instance(), instance(), instance(), instance()) }

	// Eleven arguments, each resolved by parameter type; a new NovelViewModel parameter needs one
	// more instance() here and a binding for its type.
	bind<ANovelViewModel>() with provider {
		NovelViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
	}
	bind<AUpdatesViewModel>() with provider { UpdatesViewModel(instance()) }
	// A missing binding for any of these eight parameter types fails only when this screen first
	// asks for its view model, not at startup.
	bind<AChapterReaderViewModel>() with provider {
		ChapterReaderViewModel(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
	}
}
