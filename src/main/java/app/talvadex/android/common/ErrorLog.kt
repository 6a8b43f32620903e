package app.talvadex.android.common

import android.app.Application
import app.talvadex.android.BuildConfig
import app.talvadex.android.domain.repository.base.ISettingsRepository
import java.io.File
import java.util.Date

/**
 * The app's error files in its files folder: the log of the errors that the app catches, while
 * [SettingKey.LogToFile] is on, and a report of each crash, while [SettingKey.ACRAEnabled] is on.
 * The crash-report server is an outside service: the reports stay in crash_reports/ for a sender.
 */
class ErrorLog(private val application: Application, private val settings: ISettingsRepository) {
	/** Appends [error] with its time to the log. */
	fun log(error: Throwable) {
		// The setting is read on every call, so switching it takes effect from the next error on.
		if (settings.getFlow(SettingKey.LogToFile).value)
			File(application.filesDir, "log.txt").appendText("${Date()} ${error.stackTraceToString()}\n")
	}

	/** Writes the report of each uncaught exception, then hands it on to the handler that was set before. */
	fun reportCrashes() {
		// Kept so the handler that was set before still runs once the report is written.
		val previous = Thread.getDefaultUncaughtExceptionHandler()
		Thread.setDefaultUncaughtExceptionHandler { thread, error ->
			if (settings.getFlow(SettingKey.ACRAEnabled).value) File(application.filesDir, "crash_reports").run {
				mkdirs()
				// Each crash gets its own file, named by its time in milliseconds.
				File(this, "${System.currentTimeMillis()}.txt")
					.writeText("${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})\n${error.stackTraceToString()}")
			}
			previous?.uncaughtException(thread, error)
		}
	}
}
