/*
 * Tests the novel screen, shown through HomeView inside a bare activity: jumping to a chapter,
 * adding to the library, marking chapters read, setting categories, the QR share, a refresh
 * feeding the Updates tab, and saved filter and sort choices. Each test stores a novel and its
 * chapters through the novels repository, then navigates the NavHostController to it. Some tests
 * first install the Lantern extension from a stub server. The tall screen qualifier keeps more of
 * the chapter list on screen.
 */
package app.talvadex.android

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.talvadex.android.common.enums.ChapterSortType
import app.talvadex.android.common.enums.ReadingStatus
import app.talvadex.android.domain.model.database.DBCategoryEntity
import app.talvadex.android.domain.model.database.DBChapterEntity
import app.talvadex.android.domain.model.database.DBInstalledExtensionEntity
import app.talvadex.android.domain.model.database.DBNovelCategoryEntity
import app.talvadex.android.domain.model.database.DBNovelEntity
import app.talvadex.android.domain.model.database.DBNovelSettingsEntity
import app.talvadex.android.domain.repository.base.INovelsRepository
import app.talvadex.android.providers.database.dao.CategoriesDao
import app.talvadex.android.providers.database.dao.InstalledExtensionsDao
import app.talvadex.android.providers.database.dao.NovelCategoriesDao
import app.talvadex.android.providers.database.dao.NovelSettingsDao
import app.talvadex.android.ui.main.Destination
import app.talvadex.android.ui.main.HomeView
import app.talvadex.android.view.widget.TriStateButton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import talvadex.runtime.Extension
import talvadex.stubserver.StubServer
import java.io.File
import kotlin.io.path.createTempDirectory

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h1000dp")
class NovelTest {
	@get:Rule
	val rule = createAndroidComposeRule<ComponentActivity>()
	private val di = ApplicationProvider.getApplicationContext<TalvadexApplication>().di.direct
	private val novels = di.instance<INovelsRepository>()
	/**
	 * Assigned inside setContent by open, so it can be used only after open has run.
	 */
	private lateinit var nav: NavHostController

	/** Stores Lantern's novel 3 with [chapters] (its extension installed from [server] if given) and opens it in the app. */
	@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
	private fun open(server: StubServer?, loaded: Boolean, vararg chapters: DBChapterEntity): Int = runBlocking {
		// Without a server no extension is installed, so the screen works from stored data alone.
		if (server != null) {
			val url = server.repositoryURL + "src/lantern.json"
			di.instance<InstalledExtensionsDao>()
				.insertReplace(DBInstalledExtensionEntity(1, 0, "Lantern Novels", "en", "1.2.0", url, Extension.fetch(url)))
		}
		// The refresh test passes loaded false and expects the novel's details and chapters to be
		// fetched from the stub site.
		val id = novels.getOrInsert(DBNovelEntity(0, "novel/3", 1, "A Lantern for the Dragon", loaded = loaded))
		// Chapters are built with a placeholder novel id, which copy replaces with the stored
		// novel's id.
		novels.insertChapters(chapters.map { it.copy(novelID = id) })
		rule.setContent {
			nav = rememberNavController()
			MaterialTheme { HomeView(calculateWindowSizeClass(rule.activity), nav) }
		}
		// Navigation must run on the UI thread.
		rule.runOnUiThread { nav.navigate(Destination.Novel(id)) }
		// Waits for the first chapter's title, or for the novel's title when there are no
		// chapters.
		waitFor(if (chapters.isEmpty()) "A Lantern for the Dragon" else chapters[0].title)
		id
	}

	/**
	 * Builds chapter n with url c$n and number n, with its date made from n; open fills in the
	 * novel id.
	 */
	private fun chapter(n: Int, title: String = "Chapter $n", date: String = "2024-01-0$n", status: ReadingStatus = ReadingStatus.UNREAD) =
		DBChapterEntity(0, "c$n", 0, 1, title, date, n.toDouble(), status)

	private fun chapters(id: Int) = runBlocking { novels.getChaptersFlow(id).first() }

	private fun menu(icon: String, item: String) {
		rule.onNodeWithContentDescription(icon).performClick()
		rule.onNodeWithText(item).performClick()
		rule.waitForIdle()
	}

	private fun waitFor(text: String) =
		rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

	/**
	 * Gives the top edge, in root coordinates, of the first matching node, or null when none is
	 * shown. It is used to compare the order of the list.
	 */
	private fun top(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().firstOrNull()?.boundsInRoot?.top

	@Test
	fun jumpsToAChapterByNumberOrByNameAndSaysWhenNoneHasIt() {
		// Thirty chapters, the twentieth named so that a name search for dragon finds it. Chapter
		// 25 starts off screen.
		open(null, true, *Array(30) { chapter(it + 1, if (it == 19) "Chapter 20: The Dragon" else "Chapter ${it + 1}") })
		rule.onNodeWithText("Chapter 25").assertDoesNotExist()
		// The jump is done once by number and once by name, and each jump must bring its chapter
		// into view.
		for ((text, byName, shown) in listOf(Triple("25", false, "Chapter 25"), Triple("dragon", true, "Chapter 20: The Dragon"))) {
			menu("More", "Jump to chapter")
			val dialog = ShadowDialog.getLatestDialog() as AlertDialog
			dialog.findViewById<EditText>(R.id.editTextNumber)!!.setText(text)
			dialog.findViewById<SwitchCompat>(R.id.find_by_chapter_name)!!.isChecked = byName
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
			rule.onNodeWithText(shown).assertIsDisplayed()
		}
		// 31 is past the last of the thirty chapters, so the jump must be refused with a toast.
		menu("More", "Jump to chapter")
		(ShadowDialog.getLatestDialog() as AlertDialog).run {
			findViewById<EditText>(R.id.editTextNumber)!!.setText("31")
			getButton(DialogInterface.BUTTON_POSITIVE).performClick()
		}
		rule.waitForIdle()
		assertEquals("No chapter has that number", ShadowToast.getTextOfLatestToast())
	}

	@Test
	fun theLibraryButtonAddsTheNovelToTheLibrary() {
		open(null, true)
		rule.onNodeWithText("Add to library").performClick()
		waitFor("In library")
		// The library flow must then hold exactly this novel.
		assertEquals(listOf("A Lantern for the Dragon"), runBlocking { novels.getLibraryFlow().first() }.map { it.title })
	}

	@Test
	fun marksTheSelectedChaptersReadThenUnread() {
		val id = open(null, true, chapter(1), chapter(2))
		// Only Chapter 1 is long-pressed, so the second chapter must stay unread after each
		// action.
		for ((action, status) in listOf("Mark as read" to ReadingStatus.READ, "Mark as unread" to ReadingStatus.UNREAD)) {
			rule.onNodeWithText("Chapter 1").performTouchInput { longClick() }
			rule.onNodeWithContentDescription(action).performClick()
			rule.waitUntil(5000) { chapters(id)[0].readingStatus == status }
			assertEquals(ReadingStatus.UNREAD, chapters(id)[1].readingStatus)
		}
	}

	@Test
	fun theCategoriesDialogPutsTheNovelInACategory() {
		// The expected link below uses category id 1, the id this first insert is expected to get.
		runBlocking { di.instance<CategoriesDao>().insertAbort(DBCategoryEntity(0, "Favourites", 0)) }
		val id = open(null, true)
		menu("More", "Set categories")
		rule.onNodeWithText("Favourites").performClick()
		val dao = di.instance<NovelCategoriesDao>()
		rule.waitUntil(5000) { runBlocking { dao.getFlow(id).first() } == listOf(DBNovelCategoryEntity(id, 1)) }
	}

	@Test
	fun theShareMenuShowsTheQRCodeOfTheNovelsAddress() = StubServer().use { server ->
		open(server, true)
		menu("Share", "QR code")
		rule.onNodeWithContentDescription("QR code").assertIsDisplayed()
		// The repository URL ends in repo/. Replacing that with the site path gives novel 3's
		// address, so a URL ending in repo/ becomes one ending in sites/lantern/novel/3.
		waitFor(server.repositoryURL.replace("repo/", "sites/lantern/novel/3"))
	}

	@Test
	fun aRefreshRecordsANewChapterThatTheUpdatesTabListsAndOpens() {
		// The stub data is copied to a temporary folder so that the site file can be changed
		// safely.
		val data = createTempDirectory().toFile().also { File("stubs/data").copyRecursively(it) }
		StubServer(data).use { server ->
			open(server, false)
			waitFor("Chapter 2: The First Flame")
			for (text in listOf("By Mara Vell, Oto Ren", "A lamplighter is hired to light a dragon's way home.", "Fantasy"))
				rule.onNodeWithText(text).assertExists()
			val site = File(data, "sites/lantern.json")
			val json = JSONObject(site.readText())
			// Appends a third chapter to the third novel of the site data and rewrites the file,
			// so the next refresh finds one new chapter.
			json.getJSONArray("novels").getJSONObject(2).getJSONArray("chapters")
				.put(JSONObject().put("title", "Chapter 3: Home").put("date", "2024-03-16").put("text", "Home at last."))
			site.writeText(json.toString())
			rule.onNodeWithContentDescription("Update novel").performClick()
			waitFor("Chapter 3: Home")
			// The Updates tab must list only the chapter found by the refresh, not the one from
			// the first load.
			rule.onNodeWithText("Updates").performClick()
			waitFor("Chapter 3: Home")
			rule.onNodeWithText("Chapter 2: The First Flame").assertDoesNotExist()
			rule.onNodeWithText("Chapter 3: Home").performClick()
			// The chapter text is expected with a leading em space.
			waitFor("\u2003Home at last.")
		}
	}

	@Test
	fun theFilterAndSortSheetSavesItsChoicesWhichApplyAlsoWhenTheNovelIsOpenedAgain() {
		// Chapter 1 is read and has the latest date, chapter 2 the earliest, and chapter 3 falls
		// between them.
		val id = open(null, true, chapter(1, date = "2024-01-03", status = ReadingStatus.READ), chapter(2, date = "2024-01-01"), chapter(3, date = "2024-01-02"))
		menu("More", "Filter")
		ShadowDialog.getLatestDialog().run {
			findViewById<RadioButton>(R.id.unread_radio_button)!!.performClick()
			// Selects unread only, then presses the by-date button once, taking it from its
			// starting state to UNCHECKED.
			findViewById<View>(R.id.by_date)!!.findViewById<View>(R.id.press)!!.performClick()
			dismiss()
		}
		// The expected saved row is upload sorting, an unread filter and reverseOrder true.
		val saved = DBNovelSettingsEntity(id, ChapterSortType.UPLOAD, ReadingStatus.UNREAD, reverseOrder = true)
		rule.waitUntil(5000) { runBlocking { di.instance<NovelSettingsDao>().get(id) } == saved }
		// Popping and navigating again rebuilds the screen from the saved settings.
		rule.runOnUiThread {
			nav.popBackStack()
			nav.navigate(Destination.Novel(id))
		}
		// Unread chapters only, latest first.
		rule.waitUntil(5000) { top("Chapter 1") == null && (top("Chapter 3") ?: 1e9f) < (top("Chapter 2") ?: 0f) }
		menu("More", "Filter")
		ShadowDialog.getLatestDialog().run {
			// Reopening the sheet must show the saved choices.
			assertTrue(findViewById<RadioButton>(R.id.unread_radio_button)!!.isChecked)
			assertEquals(TriStateButton.State.UNCHECKED, findViewById<TriStateButton>(R.id.by_date)!!.state)
		}
	}
}
