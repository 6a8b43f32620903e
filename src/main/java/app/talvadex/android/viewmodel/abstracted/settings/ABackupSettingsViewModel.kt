package app.talvadex.android.viewmodel.abstracted.settings

import androidx.lifecycle.ViewModel
import app.talvadex.android.domain.repository.base.ISettingsRepository
import java.io.File

/**
 * The Backup settings screen: its restriction row's settings, and the backup itself.
 */
abstract class ABackupSettingsViewModel : ViewModel() {
	/**
	 * The restriction row reads and writes its settings through this repository directly.
	 */
	abstract val settingsRepo: ISettingsRepository

	/** Writes the library, its categories and the settings to a new file in internal or [external] storage; the file, or null. */
	abstract suspend fun backup(external: Boolean): File?
}
