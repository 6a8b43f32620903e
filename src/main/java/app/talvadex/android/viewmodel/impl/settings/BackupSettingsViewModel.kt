/*
 * Builds one JSON object from bookmarked novels, categories and all settings, and writes it to a
 * new file on the IO dispatcher. Each table is read by taking the first emission of its flow. Any
 * failure along the way yields null rather than an exception.
 */
package app.talvadex.android.viewmodel.impl.settings

import android.app.Application
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.providers.database.dao.CategoriesDao
import app.talvadex.android.providers.database.dao.NovelsDao
import app.talvadex.android.viewmodel.abstracted.settings.ABackupSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Backups as JSON files in the app's own folder, backups/, of internal or external storage.
 */
class BackupSettingsViewModel(
	private val application: Application,
	override val settingsRepo: ISettingsRepository,
	private val novelsDao: NovelsDao,
	private val categoriesDao: CategoriesDao,
) : ABackupSettingsViewModel() {
	override suspend fun backup(external: Boolean): File? = withContext(Dispatchers.IO) {
		// Any throwable inside, from the flows, JSON building or file writing, makes the whole
		// call return null.
		runCatching {
			val novels = novelsDao.getBookmarkedFlow().first().map {
				JSONObject().put("url", it.url).put("extensionID", it.extensionID).put("title", it.title)
					.put("imageURL", it.imageURL).put("description", it.description).put("authors", it.authors)
					.put("genres", it.genres)
			}
			val categories = categoriesDao.getCategoriesFlow().first().map {
				JSONObject().put("id", it.id).put("name", it.name).put("order", it.order)
			}
			val json = JSONObject().put("novels", JSONArray(novels)).put("categories", JSONArray(categories))
				.put("settings", JSONObject(settingsRepo.getAll()))
			// getExternalFilesDir returns null when shared storage is unavailable. The !! then
			// throws, and runCatching turns that into a null result.
			val dir = File((if (external) application.getExternalFilesDir(null) else application.filesDir)!!, "backups")
			dir.mkdirs()
			// The name uses the current time in milliseconds. toString(2) indents nested JSON by
			// two spaces, and apply returns the File that was just written.
			File(dir, "backup-${System.currentTimeMillis()}.json").apply { writeText(json.toString(2)) }
		}.getOrNull()
	}
}
