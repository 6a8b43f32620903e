package app.talvadex.android.domain.repository.impl

import app.talvadex.android.domain.repository.base.IAppUpdatesRepository
import app.talvadex.android.domain.repository.base.IExtensionEntitiesRepository
import app.talvadex.android.domain.repository.base.IExtensionSettingsRepository
import app.talvadex.android.domain.repository.base.IExtensionsRepository
import app.talvadex.android.domain.repository.base.INovelsRepository
import app.talvadex.android.providers.database.dao.ChaptersDao
import app.talvadex.android.providers.database.dao.InstalledExtensionsDao
import app.talvadex.android.providers.database.dao.NovelsDao
import app.talvadex.android.providers.database.dao.RepositoryExtensionsDao

/** The novels and their chapters, in the database. */
class NovelsRepository(
	private val novelsDao: NovelsDao,
	private val chaptersDao: ChaptersDao,
) : INovelsRepository

/** The extension settings' values. */
class ExtensionSettingsRepository : IExtensionSettingsRepository

/** Updates of the app itself; no update source is part of this build. */
class AppUpdatesRepository : IAppUpdatesRepository

/** The loaded extensions. */
class ExtensionEntitiesRepository : IExtensionEntitiesRepository

/** The extensions, in the database. */
class ExtensionsRepository(
	private val installedDao: InstalledExtensionsDao,
	private val repositoryExtensionsDao: RepositoryExtensionsDao,
) : IExtensionsRepository
