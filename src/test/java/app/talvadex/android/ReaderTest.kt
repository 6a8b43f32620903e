/*
 * Drives the reader screen end to end under Robolectric. Each test stores a novel through the
 * app's own DI-bound repositories and DAOs, shows HomeView and reaches the novel's first chapter
 * through open, then checks what the reader shows or what it writes back to the database. Chapters
 * come either from the stub server through an installed extension or, when no server is given,
 * from rows inserted directly, with downloads added once chapter ids exist. waitFor and waitUntil
 * poll the semantics tree or the database, because lists and settings arrive asynchronously.
 */
package app.talvadex.android

import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.talvadex.android.common.SettingKey
import app.talvadex.android.common.enums.ReadingStatus
import app.talvadex.android.domain.model.database.DBChapterEntity
import app.talvadex.android.domain.model.database.DBDownloadEntity
import app.talvadex.android.domain.model.database.DBInstalledExtensionEntity
import app.talvadex.android.domain.model.database.DBNovelEntity
import app.talvadex.android.domain.repository.base.INovelsRepository
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.providers.database.TalvadexDatabase
import app.talvadex.android.providers.database.dao.DownloadsDao
import app.talvadex.android.providers.database.dao.InstalledExtensionsDao
import app.talvadex.android.providers.database.dao.NovelReaderSettingsDao
import app.talvadex.android.ui.main.Destination
import app.talvadex.android.ui.main.HomeView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import talvadex.runtime.Extension
import talvadex.stubserver.StubServer

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h1000dp")
class ReaderTest {
	@get:Rule
	val rule = createAndroidComposeRule<ComponentActivity>()
	/**
	 * The tests read and write through this container, and their checks rely on the composed app
	 * seeing those writes.
	 */
	private val di = ApplicationProvider.getApplicationContext<TalvadexApplication>().di.direct
	private val novels = di.instance<INovelsRepository>()
	/**
	 * Set inside setContent by open, so any test that navigates by hand, like the indent test,
	 * must call open first.
	 */
	private lateinit var nav: NavHostController

	/**
	 * Opens Lantern's novel 3, its chapters from [server]'s site or else one per text, downloads
	 * [texts] as the first chapters' texts and taps the first chapter.
	 */
	@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
	private fun open(server: StubServer?, vararg texts: String): Int {
		val id = runBlocking {
			// With a server, installs the stub's lantern.json as extension 1, the source id that
			// the novel row below names, with the file fetched over HTTP.
			server?.repositoryURL?.plus("src/lantern.json")?.let { url ->
				di.instance<InstalledExtensionsDao>()
					.insertReplace(DBInstalledExtensionEntity(1, 0, "Lantern Novels", "en", "1.2.0", url, Extension.fetch(url)))
			}
			// Without a server the novel is marked loaded and gets one chapter row per text,
			// titled Chapter 1, Chapter 2 and so on, ordered 0, 1, and so on. With a server no
			// rows are inserted, so the title waited for below must come from the stub site.
			novels.getOrInsert(DBNovelEntity(0, "novel/3", 1, "A Lantern for the Dragon", loaded = server == null)).also { id ->
				novels.insertChapters(texts.indices.filter { server == null }.map { DBChapterEntity(0, "c$it", id, 1, "Chapter ${it + 1}", "", it.toDouble()) })
			}
		}
		rule.setContent {
			nav = rememberNavController()
			MaterialTheme { HomeView(calculateWindowSizeClass(rule.activity), nav) }
		}
		rule.runOnUiThread { nav.navigate(Destination.Novel(id)) }
		val title = if (server == null) "Chapter 1" else "Chapter 1: The Contract"
		waitFor(title)
		// Downloads need chapter ids, so they are written only after the list shows. zip stops at
		// the shorter list: with one text only the first chapter is downloaded, and with none, as
		// in the swipe test, nothing is.
		runBlocking { chapters(id).zip(texts).forEach { (c, text) -> di.instance<DownloadsDao>().insertReplace(DBDownloadEntity(c.id, id, text)) } }
		rule.onNodeWithText(title).performClick()
		return id
	}

	private fun chapters(id: Int) = runBlocking { novels.getChaptersFlow(id).first() }

	/**
	 * Polls for up to 5 seconds. Passing substring false demands the node's whole text, which the
	 * indent checks need.
	 */
	private fun waitFor(text: String, substring: Boolean = true) =
		rule.waitUntil(5000) { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

	@Test
	fun opensADownloadedChapterWithTheDownloadedText() = StubServer().use { server ->
		open(server, "Downloaded text")
		waitFor("Downloaded text")
		// The stub site's first chapter text must be absent, so the reader used the stored
		// download rather than the extension.
		rule.onNodeWithText("The dragon signed with a claw.", true).assertDoesNotExist()
	}

	@Test
	fun swipingMovesToTheNextChapterWhoseTextComesThroughTheExtension() = StubServer().use { server ->
		open(server)
		waitFor("The dragon signed with a claw.")
		// A left swipe on the horizontally scrolling node moves on a chapter. Chapter 2 has no
		// download here, so its text can only come from the stub site.
		rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)).performTouchInput { swipeLeft() }
		waitFor("The lantern would not light.")
	}

	@Test
	fun readingAChapterToItsEndMarksItReadAndRecordsItInTheHistory() {
		// Eighty lines overflow the screen, so reaching the end takes a scroll.
		val id = open(null, (1..80).joinToString("\n") { "Line $it" })
		waitFor("Line 1")
		rule.waitForIdle()
		// Checked before scrolling, so the READ status below can only come from reaching the end.
		assertEquals(ReadingStatus.UNREAD, chapters(id)[0].readingStatus)
		// A scroll of a million pixels, far past the end of this chapter.
		rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
			.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 1e6f) }
		rule.waitForIdle()
		// Reads chapter_history with raw SQL, one novelId to chapterId pair per row. List(c.count)
		// advances the cursor once per element.
		val history = { di.instance<TalvadexDatabase>().openHelper.readableDatabase
			.query("SELECT novelId, chapterId FROM chapter_history").use { c -> List(c.count) { c.moveToNext(); c.getInt(0) to c.getInt(1) } } }
		// Waits for exactly one history row, naming this novel and its first chapter.
		rule.waitUntil(5000) { history() == listOf(id to chapters(id)[0].id) }
		assertEquals(ReadingStatus.READ, chapters(id)[0].readingStatus)
	}

	@Test
	fun aChangedParagraphIndentIsStoredAndAppliedAfterReopening() {
		val id = open(null, "Downloaded text")
		// Paragraphs start with one em space here. Exact matching tells one em space from three.
		waitFor("\u2003Downloaded text", false)
		// The first node with a SetProgress action is set to 3.
		rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]
			.performSemanticsAction(SemanticsActions.SetProgress) { it(3f) }
		// Waits until the per-novel reader settings row holds the new indent, before reopening.
		rule.waitUntil(5000) { runBlocking { di.instance<NovelReaderSettingsDao>().get(id) }?.paragraphIndentSize == 3 }
		// Leaves the reader and reopens it by route, so the three-space indent must come from the
		// stored setting.
		rule.runOnUiThread {
			nav.popBackStack()
			nav.navigate(Destination.Reader(id, chapters(id)[0].id))
		}
		rule.waitForIdle()
		waitFor("\u2003\u2003\u2003Downloaded text", false)
	}

	@Test
	fun withAutoBookmarkOpeningAChapterPutsItsNovelInTheLibrary() {
		// Written before open, so the setting is already on when the chapter opens.
		runBlocking { di.instance<ISettingsRepository>().set(SettingKey.AutoBookmark, true) }
		val id = open(null, "Downloaded text")
		// The view model's coroutine resumes on the main looper, which waitUntil does not run by itself.
		rule.waitUntil(5000) { ShadowLooper.idleMainLooper(); runBlocking { novels.get(id) }!!.bookmarked }
	}
}
