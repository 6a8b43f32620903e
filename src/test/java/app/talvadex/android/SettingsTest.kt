/*
 * Tests the screens under More through MainActivity: purging the novel cache and deleting
 * downloads, the dark theme in the reader, the backup restriction dialog, a backup to internal
 * storage and the About screen. Each test seeds the database through the app's DAOs and
 * repositories, then moves through the UI by tapping texts. It then polls the database, the
 * settings flows, files under filesDir or a drawn bitmap. open starts from the More tab and taps
 * each named entry in turn, while download reaches a novel from the Library tab.
 */
package app.talvadex.android

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.talvadex.android.common.SettingKey
import app.talvadex.android.domain.model.database.DBChapterEntity
import app.talvadex.android.domain.model.database.DBDownloadEntity
import app.talvadex.android.domain.model.database.DBNovelEntity
import app.talvadex.android.domain.repository.base.IExtensionsRepository
import app.talvadex.android.domain.repository.base.INovelsRepository
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.providers.database.dao.DownloadsDao
import app.talvadex.android.providers.database.dao.NovelsDao
import app.talvadex.android.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import talvadex.stubserver.StubServer
import java.io.File

@RunWith(AndroidJUnit4::class)
class SettingsTest {
	@get:Rule
	val rule = createAndroidComposeRule<MainActivity>()

	/**
	 * Read through the running activity's application on every access, so it works only after the
	 * rule has launched the activity.
	 */
	private val di get() = (rule.activity.application as TalvadexApplication).di.direct
	private val settings get() = di.instance<ISettingsRepository>()

	private fun open(vararg path: String) {
		// isSelectable picks the bottom tab rather than any other node reading More.
		rule.onNode(hasText("More") and isSelectable()).performClick()
		for (entry in path) rule.onNodeWithText(entry).performClick()
	}

	/**
	 * insertIgnore returns the new row id, which is used as the novel id. Source 1 is the
	 * extension that the purge test installs.
	 */
	private fun novel(url: String, title: String, bookmarked: Boolean) =
		runBlocking { di.instance<NovelsDao>().insertIgnore(DBNovelEntity(0, url, 1, title, bookmarked = bookmarked)).toInt() }

	private fun chapters(novel: Int) = runBlocking { di.instance<INovelsRepository>().getChaptersFlow(novel).first() }

	private fun waitFor(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

	/** Taps [text] once it shows: the screens' lists come from the database a moment later. */
	private fun tap(text: String) = waitFor(text).also { rule.onNodeWithText(text).performClick() }

	/**
	 * Opens the novel from Library, waits for its first chapter as listed by the stub site, then
	 * picks item from the Download menu.
	 */
	private fun download(novel: String, item: String) {
		rule.onNode(hasText("Library") and isSelectable()).performClick()
		tap(novel)
		waitFor("Chapter 1: The Contract")
		rule.onNodeWithContentDescription("Download").performClick()
		rule.onNodeWithText(item).performClick()
	}

	@Test
	fun purgeKeepsTheLibraryAndDeletedDownloadsCanBeDownloadedAgainOrLeaveForGood() = StubServer().use { server ->
		runBlocking { di.instance<IExtensionsRepository>().run { addRepository("Stub", server.repositoryURL); install(1, 1) } }
		// Not in the library, so the purge is expected to remove it.
		val cached = novel("https://site/cached", "Cached", false)
		// Bookmarked and pointing at the stub site's novel 3, so the purge must keep it.
		val kept = novel("novel/3", "A Lantern for the Dragon", true)
		download("A Lantern for the Dragon", "All")
		// The All download is done once two chapters are saved.
		rule.waitUntil(5000) { chapters(kept).count { it.isSaved } == 2 }
		open("Settings", "Advanced")
		rule.onNodeWithText("Purge").performClick()
		rule.waitUntil(timeoutMillis = 5000) { runBlocking { di.instance<NovelsDao>().get(cached) == null } }
		waitFor("The novel cache was purged")
		// Delete sits below Purge on the Advanced screen, so the list is scrolled to it first.
		rule.onNode(hasScrollAction()).performScrollToNode(hasText("Delete"))
		rule.onNodeWithText("Delete").performClick()
		// Here deleting clears only the saved flag: the chapters stay listed, and Next chapter
		// then downloads the first one again.
		rule.waitUntil(5000) { chapters(kept).none { it.isSaved } }
		download("A Lantern for the Dragon", "Next chapter")
		rule.waitUntil(5000) { chapters(kept)[0].isSaved }
		// The stored download must be the text the stub site serves for chapter 1.
		assertEquals("The dragon signed with a claw.\nThe lamplighter signed with a shaking hand.",
			runBlocking { di.instance<DownloadsDao>().get(chapters(kept)[0].id) }!!.text)
		// With chapters deleted for good, the downloaded chapter leaves the novel.
		runBlocking { settings.set(SettingKey.TrueChapterDelete, true) }
		rule.onNode(hasText("More") and isSelectable()).performClick() // back on Advanced, where More was left
		rule.onNode(hasScrollAction()).performScrollToNode(hasText("Delete"))
		rule.onNodeWithText("Delete").performClick()
		// Deleting now removes the downloaded first chapter, leaving only the second one.
		rule.waitUntil(5000) { chapters(kept).map { it.title } == listOf("Chapter 2: The First Flame") }
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w360dp-h800dp")
	fun theReaderFollowsTheDarkTheme() {
		runBlocking {
			// Stored as loaded and bookmarked, with one chapter and its download, so it shows in
			// Library and opens without any server.
			val id = di.instance<NovelsDao>().insertIgnore(DBNovelEntity(0, "n", 1, "Night Novel", bookmarked = true, loaded = true)).toInt()
			val chapter = di.instance<INovelsRepository>().insertChapters(listOf(DBChapterEntity(0, "c", id, 1, "Night Chapter", "", 1.0)))
			// insertChapters returns the new row ids, and the first one is this chapter's id.
			di.instance<DownloadsDao>().insertReplace(DBDownloadEntity(chapter[0].toInt(), id, "Dark text"))
		}
		open("Settings", "Advanced", "Theme", "Dark")
		rule.onNode(hasText("Library") and isSelectable()).performClick()
		tap("Night Novel")
		tap("Night Chapter")
		rule.waitUntil(5000) { rule.onAllNodesWithText("Dark text", true).fetchSemanticsNodes().isNotEmpty() }
		val view = rule.activity.window.decorView
		// Draws the whole window into a bitmap, then requires its centre pixel to be dark, with
		// luminance under 0.2.
		val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
		assertTrue(Color.luminance(picture.getPixel(view.width / 2, view.height / 2)) < 0.2f)
	}

	@Test
	fun restrictionDialogConfirmWritesEveryMappedSettingAndCloses() {
		open("Settings", "Backup")
		rule.onNodeWithText("Automatic backup restrictions").performClick()
		// Each tap flips one switch. The expected end state means low battery started on and idle
		// started off, while low storage is untouched and must still be on.
		rule.onNodeWithText("Not on low battery").performClick()
		rule.onNodeWithText("Only when idle").performClick()
		rule.onNodeWithText("OK").performClick()
		// OK closes the dialog, and the settings are then checked by polling their flows.
		rule.onNodeWithText("OK").assertDoesNotExist()
		rule.waitUntil(timeoutMillis = 5000) {
			!settings.getFlow(SettingKey.BackupRestrictLowBattery).value &&
				settings.getFlow(SettingKey.BackupRestrictLowStorage).value && settings.getFlow(SettingKey.BackupOnlyWhenIdle).value
		}
	}

	@Test
	fun backupToInternalStorageWritesAFileHoldingALibraryNovel() {
		novel("https://site/kept", "Kept Novel", true)
		open("Settings", "Backup")
		rule.onNodeWithText("Back up now").performClick()
		rule.onNodeWithText("Internal").performClick()
		val dir = File(rule.activity.filesDir, "backups")
		// listFiles returns null until the backups directory exists, hence the comparison with
		// true.
		rule.waitUntil(timeoutMillis = 5000) { dir.listFiles()?.any { "Kept Novel" in it.readText() } == true }
	}

	@Test
	fun aboutShowsTheVersionAndOpensALink() {
		open("About")
		rule.onNodeWithText("Talvadex ${BuildConfig.VERSION_NAME}").assertExists()
		rule.onNodeWithText("License").performClick()
		// Robolectric records the started intent instead of opening it, so its action and address
		// can be checked.
		val intent = shadowOf(rule.activity).nextStartedActivity
		assertEquals(Intent.ACTION_VIEW, intent.action)
		assertEquals("https://talvadex.example/license", intent.dataString)
	}
}
