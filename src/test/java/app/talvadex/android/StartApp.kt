/*
 * Walks the app along a fixed route, each step waiting for a text, tapping it, and drawing the
 * window to a PNG named after the screen. The extension policy setting is stored before any screen
 * is visited. Every screen is reached from the one before, so the order of calls here is the route
 * itself.
 */
package app.talvadex.android

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.talvadex.android.common.SettingKey
import app.talvadex.android.domain.repository.base.IExtensionsRepository
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import talvadex.stubserver.StubServer
import java.io.File

/**
 * The README's start command, not a test (surefire's default includes leave it out): starts the
 * app under Robolectric with the stubs/ server, adds its repository, installs an extension, and
 * saves a picture of each screen that it visits under target/screens.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {
	@get:Rule
	val rule = createAndroidComposeRule<MainActivity>()

	@Test
	fun start() = StubServer().use { server ->
		val di = ApplicationProvider.getApplicationContext<TalvadexApplication>().di.direct
		runBlocking {
			di.instance<IExtensionsRepository>().run {
				addRepository("Stub repository", server.repositoryURL)
				install(1, 1)
			}
			di.instance<ISettingsRepository>().set(SettingKey.AcceptedExtensionPolicy, true)
		}
		tab("Browse", null)
		// Matches only the Settings button inside the Lantern Novels entry. The 10-second wait
		// allows for the listing coming from the stub server.
		val configure = hasContentDescription("Settings") and hasAnyAncestor(hasText("Lantern Novels"))
		rule.waitUntil(10000) { rule.onAllNodes(configure).fetchSemanticsNodes().isNotEmpty() }
		picture("browse", null)
		rule.onNode(configure).performClick()
		picture("extension-configuration", "Completed novels only")
		back()
		// Each open waits for its entry and taps it. It then waits for a text proving the new
		// screen has loaded before saving the picture.
		open("Lantern Novels", "Dragon Tea", "catalogue")
		open("Dragon Tea", "Chapter 1: Opening Day", "novel")
		rule.onNodeWithText("Add to library").performClick()
		open("Chapter 1: Opening Day", "The kettle boiled at a glance.", "reader")
		tab("Library", "library")
		tab("Updates", "updates")
		tab("More", "more")
		// Each entry is opened, pictured and left with back before the next one is opened.
		for ((entry, name) in listOf("Repositories" to "repositories", "Categories" to "categories", "About" to "about")) {
			open(entry, null, name)
			back()
		}
		open("Settings", null, "settings")
		// Advanced is opened from Settings, and back returns there so Backup can be opened next.
		open("Advanced", null, "advanced-settings")
		back()
		open("Backup", null, "backup-settings")
	}

	private fun tab(name: String, picture: String?) {
		rule.onNode(hasText(name) and isSelectable()).performClick()
		picture?.let { picture(it, null) }
	}

	private fun open(text: String, shows: String?, picture: String) {
		rule.waitUntil(10000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
		// The first match is tapped, because a text can match several nodes.
		rule.onAllNodes(hasText(text))[0].performClick()
		picture(picture, shows)
	}

	/**
	 * The back press goes through the activity's dispatcher on the UI thread.
	 */
	private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

	private fun picture(name: String, shows: String?) {
		shows?.let { rule.waitUntil(10000) { rule.onAllNodes(hasText(it, substring = true)).fetchSemanticsNodes().isNotEmpty() } }
		rule.waitForIdle()
		val view = rule.activity.window.decorView
		val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
		view.draw(Canvas(bitmap))
		// The path is relative to the working directory, and mkdirs creates target/screens on
		// first use.
		val file = File("target/screens/$name.png")
		file.parentFile.mkdirs()
		file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
		println("Saved ${file.absolutePath}")
	}
}
