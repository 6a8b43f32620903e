/*
 * Connects the domain interfaces to the Room DAOs, SharedPreferences, the repositories' HTTP
 * servers and the extension runtime. ExtensionsRepository fetches indexes and extension files and
 * stores them. ExtensionEntitiesRepository turns a stored extension into a runtime Extension: its
 * settings come from ExtensionSettingsRepository, and ExtensionEntitiesRepository makes its site
 * requests itself. State that lasts across calls is kept in ConcurrentHashMaps, so these classes
 * rely on being bound as singletons.
 */
package app.talvadex.android.domain.repository.impl

import android.app.Application
import android.content.Context
import app.talvadex.android.BuildConfig
import app.talvadex.android.common.ErrorLog
import app.talvadex.android.common.SettingKey
import app.talvadex.android.domain.model.database.DBChapterEntity
import app.talvadex.android.domain.model.database.DBInstalledExtensionEntity
import app.talvadex.android.domain.model.database.DBNovelEntity
import app.talvadex.android.domain.model.database.DBRepositoryEntity
import app.talvadex.android.domain.model.database.DBRepositoryExtensionEntity
import app.talvadex.android.domain.repository.base.IAppUpdatesRepository
import app.talvadex.android.domain.repository.base.IExtensionEntitiesRepository
import app.talvadex.android.domain.repository.base.IExtensionSettingsRepository
import app.talvadex.android.domain.repository.base.IExtensionsRepository
import app.talvadex.android.domain.repository.base.INovelsRepository
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.providers.database.dao.ChaptersDao
import app.talvadex.android.providers.database.dao.InstalledExtensionsDao
import app.talvadex.android.providers.database.dao.NovelCategoriesDao
import app.talvadex.android.providers.database.dao.NovelsDao
import app.talvadex.android.providers.database.dao.RepositoryDao
import app.talvadex.android.providers.database.dao.RepositoryExtensionsDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import talvadex.runtime.Extension
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

/** The novels and their chapters, in the database. */
class NovelsRepository(
	private val novelsDao: NovelsDao,
	private val chaptersDao: ChaptersDao,
	private val novelCategoriesDao: NovelCategoriesDao,
) : INovelsRepository {
	/**
	 * insertIgnore gives -1 when the row already exists. The id is then looked up by url and
	 * extension, and that lookup must find the row or !! throws. A new novel returns its row id.
	 */
	override suspend fun getOrInsert(novel: DBNovelEntity): Int {
		val id = novelsDao.insertIgnore(novel)
		return if (id != -1L) id.toInt() else novelsDao.getByURL(novel.url, novel.extensionID)!!.id
	}

	override suspend fun get(id: Int) = novelsDao.get(id)

	override fun getFlow(id: Int) = novelsDao.getFlow(id)

	override suspend fun update(novel: DBNovelEntity) = novelsDao.update(novel)

	override fun getLibraryFlow() = novelsDao.getBookmarkedFlow()

	override fun getNovelCategoriesFlow() = novelCategoriesDao.getFlow()

	override fun getChaptersFlow(novelID: Int) = chaptersDao.getFlow(novelID)

	override suspend fun insertChapters(chapters: List<DBChapterEntity>) = chaptersDao.insertIgnore(chapters)

	override suspend fun updateChapters(chapters: List<DBChapterEntity>) = chaptersDao.update(chapters)
}

/** The extension settings' values, in the app's SharedPreferences. */
class ExtensionSettingsRepository(application: Application) : IExtensionSettingsRepository {
	/**
	 * Keys are "extensionID:settingID"; for example, extension 7's LISTING_SETTING_ID is stored
	 * under "7:-1".
	 */
	private val preferences = application.getSharedPreferences("extension_settings", Context.MODE_PRIVATE)
	private val changes = ConcurrentHashMap<Int, MutableStateFlow<Int>>()

	override fun getValue(extensionID: Int, settingID: Int): Any? = preferences.all["$extensionID:$settingID"]

	/**
	 * Booleans and Ints keep their type; anything else is stored as its toString, so a Float 1.5
	 * reads back as the String "1.5".
	 */
	override fun setValue(extensionID: Int, settingID: Int, value: Any) {
		val editor = preferences.edit()
		val key = "$extensionID:$settingID"
		when (value) {
			is Boolean -> editor.putBoolean(key, value)
			is Int -> editor.putInt(key, value)
			else -> editor.putString(key, value.toString())
		}
		// apply updates the in-memory values at once and writes to disk later, so a following
		// getValue sees the change. The counter then goes from 0 to 1 on the first change.
		editor.apply()
		changes(extensionID).value++
	}

	/**
	 * The mutable return type lets setValue count; getOrPut on a ConcurrentMap keeps the first
	 * flow stored for an extension.
	 */
	override fun changes(extensionID: Int): MutableStateFlow<Int> = changes.getOrPut(extensionID) { MutableStateFlow(0) }
}

/** Updates of the app itself; no update source is part of this build. */
class AppUpdatesRepository : IAppUpdatesRepository

/**
 * The loaded extensions, read through the settings that [settings] stores; their requests to their
 * sites send the user agent that [appSettings] chooses and, under site protection, are spaced.
 */
class ExtensionEntitiesRepository(
	private val settings: IExtensionSettingsRepository,
	private val appSettings: ISettingsRepository,
) : IExtensionEntitiesRepository {
	private val loaded = ConcurrentHashMap<Int, Extension>()
	private val requestTimes = ConcurrentHashMap<Int, Long>()

	/**
	 * A cached Extension is reused only while its source equals the stored one. After a reinstall
	 * with a new file, the next call builds a new Extension and caches it.
	 */
	override fun get(installed: DBInstalledExtensionEntity): Extension =
		loaded[installed.id]?.takeIf { it.source == installed.source }
			?: Extension(installed.source, installed.fileURL, { settings.getValue(installed.id, it) }) { request(installed.id, it) }
				.also { loaded[installed.id] = it }

	/** The body of a GET of [url] for extension [id]; an HTTP error status throws. */
	private fun request(id: Int, url: String): String {
		// merge is atomic per key, so requests get successive slots. With the last slot at 1000
		// and two calls at 1200, they get 1500 and 2000 and sleep 300 and 800 ms. An extension's
		// first request waits 0. The sleep blocks the calling thread.
		if (appSettings.getFlow(SettingKey.SiteProtection).value) {
			// Takes the extension's next free time, SITE_INTERVAL after its last request, and waits for it.
			val time = requestTimes.merge(id, System.currentTimeMillis()) { last, now -> maxOf(now, last + SITE_INTERVAL) }!!
			Thread.sleep((time - System.currentTimeMillis()).coerceAtLeast(0))
		}
		// When http.agent is unset, agent is null and no User-Agent header is set here; the body
		// is then decoded as UTF-8.
		val agent = if (appSettings.getFlow(SettingKey.UseSystemUserAgent).value) System.getProperty("http.agent") else USER_AGENT
		return URL(url).openConnection().apply { agent?.let { setRequestProperty("User-Agent", it) } }
			.getInputStream().use { it.readBytes().decodeToString() }
	}

	private companion object {
		/** The time between two requests of one extension under site protection, in milliseconds. */
		const val SITE_INTERVAL = 500L

		val USER_AGENT = "Talvadex/${BuildConfig.VERSION_NAME}"
	}
}

/** The extensions, in the database, and the repositories' files, read over HTTP. */
class ExtensionsRepository(
	private val installedDao: InstalledExtensionsDao,
	private val repositoryExtensionsDao: RepositoryExtensionsDao,
	private val repositoryDao: RepositoryDao,
	private val settings: ISettingsRepository,
	private val log: ErrorLog,
) : IExtensionsRepository {
	override suspend fun getInstalled(id: Int) = installedDao.get(id)

	override fun getInstalledFlow() = installedDao.getAllFlow()

	override fun getRepositoriesFlow() = repositoryDao.getAllFlow()

	override fun getRepositoryExtensionsFlow() = repositoryExtensionsDao.getAllFlow()

	/**
	 * The url is trimmed and given exactly one trailing slash, so " host/repo// " becomes
	 * "host/repo/" and "index.json" or "src/" append cleanly. Id 0 lets Room generate the id,
	 * which is copied in before the index is read. The repository stays stored when its index
	 * fails.
	 */
	override suspend fun addRepository(name: String, url: String): Boolean {
		val repository = DBRepositoryEntity(0, url.trim().trimEnd('/') + "/", name.trim())
		return readIndex(repository.copy(id = repositoryDao.insert(repository).toInt()))
	}

	/**
	 * Disabled repositories are skipped. The rest are read in turn, and a fetch that fails is
	 * logged and passed over.
	 */
	override suspend fun refreshRepositories() {
		repositoryDao.getAll().filter { it.isEnabled }.forEach { readIndex(it) }
	}

	/** Stores the extensions that the index of [repository] lists; false when it cannot be read. */
	private suspend fun readIndex(repository: DBRepositoryEntity): Boolean {
		// Only the fetch is caught: its failure goes to ErrorLog, which writes it only while
		// LogToFile is on, and gives false. Malformed JSON or a missing field throws a
		// JSONException to the caller.
		val index = withContext(Dispatchers.IO) { runCatching { URL(repository.url + "index.json").readText() } }
			.onFailure(log::log).getOrNull() ?: return false
		val extensions = JSONObject(index).getJSONArray("extensions")
		repositoryExtensionsDao.replaceOfRepository(repository.id, (0 until extensions.length()).map {
			val e = extensions.getJSONObject(it)
			DBRepositoryExtensionEntity(
				e.getInt("id"), repository.id, e.getString("name"), e.getString("lang"), e.getString("version"), e.getString("file"), e.getString("sha256"),
			)
		})
		return true
	}

	override suspend fun install(extensionID: Int, repositoryID: Int): Boolean {
		// first throws NoSuchElementException when the repository or the offer is not stored; the
		// offer comes from the flow's first emission.
		val repository = repositoryDao.getAll().first { it.id == repositoryID }
		val offered = repositoryExtensionsDao.getAllFlow().first().first { it.id == extensionID && it.repoID == repositoryID }
		val url = repository.url + "src/" + offered.fileName
		val file = withContext(Dispatchers.IO) { URL(url).readBytes() }
		// The hash is lowercase hex, two digits per byte (0x0a gives "0a"). The comparison is
		// case-sensitive, so the index's sha256 must be lowercase to match.
		val sha256 = MessageDigest.getInstance("SHA-256").digest(file).joinToString("") { "%02x".format(it) }
		if (settings.get(SettingKey.VerifyChecksum) && sha256 != offered.checksum) return false
		// The download url becomes fileURL and the UTF-8 text becomes source, which
		// ExtensionEntitiesRepository.get compares to decide whether to reload.
		installedDao.insertReplace(DBInstalledExtensionEntity(extensionID, repositoryID, offered.name, offered.lang, offered.version, url, file.decodeToString()))
		return true
	}

	override suspend fun uninstall(extensionID: Int) = installedDao.delete(extensionID)
}
