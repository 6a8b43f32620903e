/*
 * Runs MainActivity against a local stub server to test extensions end to end. The tests cover
 * adding repositories, language filtering, installing, the policy gate on opening an extension,
 * catalogue paging and search, extension settings, checksum checks, the headers and spacing of
 * site requests, and a chapter download with its notification. State is prepared outside the UI
 * through the application's DI container with runBlocking, so the screens only have to react to
 * it. The UI is driven through Compose semantics, and through Robolectric shadows for dialogs,
 * toasts and notifications.
 */
package app.talvadex.android

import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.widget.EditText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.talvadex.android.common.SettingKey
import app.talvadex.android.domain.model.database.DBInstalledExtensionEntity
import app.talvadex.android.domain.repository.base.IExtensionsRepository
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.domain.usecases.get.GetExtensionUseCase
import app.talvadex.android.providers.database.TalvadexDatabase
import app.talvadex.android.providers.database.dao.InstalledExtensionsDao
import app.talvadex.android.ui.main.MainActivity
import app.talvadex.android.ui.novel.NovelFragmentLambda0
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import talvadex.stubserver.StubServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.io.path.createTempDirectory

@RunWith(AndroidJUnit4::class)
class ExtensionsTest {
	@get:Rule
	val rule = createAndroidComposeRule<MainActivity>()
	/**
	 * Each test gets a fresh stub server, which stop closes after the test.
	 */
	private val server = StubServer()
	private val di = ApplicationProvider.getApplicationContext<TalvadexApplication>().di.direct
	private val extensions = di.instance<IExtensionsRepository>()

	@After
	fun stop() = server.close()

	/**
	 * Polls for up to five seconds until nodes with the text exist, or, with present false, until
	 * none do. waitUntil throws on timeout, which fails the test.
	 */
	private fun waitFor(text: String, present: Boolean = true) = rule.waitUntil(5000) {
		rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() == present
	}

	/**
	 * A bottom tab is told apart from a title with the same text by being selectable.
	 */
	private fun tab(name: String) = rule.onNode(hasText(name) and isSelectable()).performClick()

	/**
	 * Registers the stub repository through the repository layer, skipping the add dialog.
	 */
	private fun addRepository() = runBlocking { extensions.addRepository("Stub", server.repositoryURL) }

	/**
	 * Adds the repository, installs extension 1 and accepts the extension policy, which is the
	 * state needed before an extension's catalogue can be opened.
	 */
	private fun install() = runBlocking {
		addRepository()
		extensions.install(1, 1)
		di.instance<ISettingsRepository>().set(SettingKey.AcceptedExtensionPolicy, true)
	}

	@Test
	fun addingARepositoryShowsItsExtensionsAndAnEmptyFieldIsRefused() {
		tab("More")
		rule.onNodeWithText("Repositories").performClick()
		// Fills the dialog's name and address inputs and presses its positive button. The
		// waitForIdle calls let the dialog appear and then let the result settle.
		val add = { name: String, url: String ->
			rule.onNodeWithText("Add", useUnmergedTree = true).performClick()
			rule.waitForIdle()
			val dialog = ShadowDialog.getLatestDialog() as AlertDialog
			dialog.findViewById<EditText>(R.id.name_input)!!.setText(name)
			dialog.findViewById<EditText>(R.id.url_input)!!.setText(url)
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
			rule.waitForIdle()
		}
		// An empty address must be refused with a toast before the valid repository is added.
		add("Stub", "")
		assertEquals("Enter a name and an address", ShadowToast.getTextOfLatestToast())
		add("Stub", server.repositoryURL)
		// Once stored, the repository shows on the Repositories screen by its address.
		waitFor(server.repositoryURL)
		tab("Browse")
		waitFor("Lantern Novels")
		waitFor("Biblioteca Libre")
	}

	@Test
	fun theLanguageFilterHidesALanguage() {
		addRepository()
		tab("Browse")
		waitFor("Biblioteca Libre")
		rule.onNodeWithContentDescription("Filter").performClick()
		// Turning off language es must hide Biblioteca Libre and keep Lantern Novels listed.
		rule.onNodeWithText("es").performClick()
		waitFor("Biblioteca Libre", false)
		waitFor("Lantern Novels")
	}

	@Test
	fun installingShowsTheExtensionInstalled() {
		addRepository()
		tab("Browse")
		waitFor("Lantern Novels")
		// Every extension row has an Install button, so the one inside Lantern Novels' row is
		// picked by its ancestor.
		rule.onNode(hasText("Install") and hasAnyAncestor(hasText("Lantern Novels"))).performClick()
		waitFor("Uninstall")
		rule.onNode(hasText("Uninstall") and hasAnyAncestor(hasText("Lantern Novels"))).assertExists()
		// The stored version must match the version the stub repository lists for extension 1.
		assertEquals("1.2.0", runBlocking { extensions.getInstalled(1) }!!.version)
	}

	@Test
	fun tappingAnExtensionNeedsThePolicyAndAnInstall() {
		addRepository()
		tab("Browse")
		waitFor("Lantern Novels")
		rule.onNodeWithText("Lantern Novels").performClick()
		// The policy is not accepted yet, so tapping an extension must only show this message.
		waitFor("Extension downloads are not allowed; accept the policy in settings first")
		runBlocking { di.instance<ISettingsRepository>().set(SettingKey.AcceptedExtensionPolicy, true) }
		// After the policy is accepted, the other extension is tapped; it was never installed, so
		// the not-installed message must show.
		rule.onNodeWithText("Biblioteca Libre").performClick()
		waitFor("This extension is not installed")
	}

	@Test
	fun theCatalogueListsPageByPageAndSearches() {
		// install() has accepted the policy, so opening the extension shows its catalogue.
		install()
		tab("Browse")
		waitFor("Lantern Novels")
		rule.onNodeWithText("Lantern Novels").performClick()
		waitFor("Dragon Tea")
		// The listing's second page follows when the end of the first is shown.
		rule.onNode(hasScrollAction()).performScrollToIndex(4)
		// performScrollToNode throws while The Glass Orchard is not in the list yet, so
		// runCatching retries it until the second page has loaded.
		rule.waitUntil(5000) {
			runCatching { rule.onNode(hasScrollAction()).performScrollToNode(hasText("The Glass Orchard")) }.isSuccess
		}
		// The screen's only text field is the search box. Searching dragon must keep the matching
		// novel and drop the second-page one.
		rule.onNode(hasSetTextAction()).performTextInput("dragon")
		rule.onNodeWithContentDescription("Search").performClick()
		waitFor("A Lantern for the Dragon")
		waitFor("The Glass Orchard", false)
		// Opening the result must load its description from the stub site.
		rule.onNodeWithText("A Lantern for the Dragon").performClick()
		waitFor("A lamplighter is hired to light a dragon's way home.")
	}

	@Test
	fun aChangedExtensionSettingIsReadBackByTheExtension() {
		install()
		tab("Browse")
		waitFor("Lantern Novels")
		rule.onNode(hasContentDescription("Settings") and hasAnyAncestor(hasText("Lantern Novels"))).performClick()
		waitFor("Completed novels only")
		// onNode expects exactly one toggleable node here, the Completed novels only switch.
		rule.onNode(isToggleable()).performClick()
		// The setting is saved in the background, so the test keeps asking a freshly resolved
		// extension to search dragon. It passes once the search returns one result, which shows
		// that the extension reads the new value.
		rule.waitUntil(5000) {
			runBlocking { di.instance<GetExtensionUseCase>()(1)!!.search("dragon", 1).size == 1 }
		}
	}

	@Test
	fun aFileThatDoesNotMatchItsChecksumIsRefusedWhileChecksumsAreVerified() {
		// The stub data is copied to a temporary folder so that one file can be changed without
		// touching the shared stubs.
		val data = createTempDirectory().toFile().also { File("stubs/data").copyRecursively(it) }
		StubServer(data).use { changed ->
			runBlocking { extensions.addRepository("Changed", changed.repositoryURL) }
			// Appending a newline after the repository is added changes the file's contents, so
			// they no longer match the checksum the repository gives.
			File(data, "repo/src/lantern.json").appendText("\n")
			tab("Browse")
			waitFor("Lantern Novels")
			val install = hasText("Install") and hasAnyAncestor(hasText("Lantern Novels"))
			rule.onNode(install).performClick()
			waitFor("The extension was not installed: its file does not match the repository's checksum")
			assertNull(runBlocking { extensions.getInstalled(1) })
			// With VerifyChecksum off, the same changed file must install.
			runBlocking { di.instance<ISettingsRepository>().set(SettingKey.VerifyChecksum, false) }
			rule.onNode(install).performClick()
			waitFor("Uninstall")
		}
	}

	@Test
	fun siteRequestsSendTheChosenUserAgentAndAreSpacedUnderSiteProtection() {
		val requests = mutableListOf<Pair<Long, String>>()
		// Port 0 lets the system pick a free port on the loopback address. The handler records the
		// time and the User-Agent of each request.
		val site = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
		site.createContext("/") { exchange ->
			synchronized(requests) { requests += System.currentTimeMillis() to exchange.requestHeaders.getFirst("User-Agent") }
			// 4 is the byte length of the body written below.
			exchange.sendResponseHeaders(200, 4)
			exchange.responseBody.use { it.write("text".toByteArray()) }
		}
		site.start()
		val url = "http://localhost:${site.address.port}/"
		// An extension source whose site points at the local server and which has no listings.
		val source = """{"id": 9, "name": "Site", "lang": "en", "version": "1", "site": "$url", "listings": []}"""
		// Stored straight into the installed-extensions table as id 9, so no repository or
		// download is involved.
		runBlocking { di.instance<InstalledExtensionsDao>().insertReplace(DBInstalledExtensionEntity(9, 0, "Site", "en", "1", url, source)) }
		val read = { runBlocking { di.instance<GetExtensionUseCase>()(9)!!.getPassage("chapter") } }
		// The test sets http.agent, the system user agent that the first requests are expected to
		// carry.
		System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
		val start = System.currentTimeMillis()
		read()
		read()
		// The second request must arrive at least 500 ms after the start, which was taken just
		// before the first request.
		assertTrue(requests[1].first - start >= 500)
		assertEquals("Dalvik/2.1.0 (Linux; U; Android 15)", requests[1].second)
		// With the system agent turned off, the third request must carry the app's name and
		// version instead.
		runBlocking { di.instance<ISettingsRepository>().set(SettingKey.UseSystemUserAgent, false) }
		read()
		assertEquals("Talvadex/${BuildConfig.VERSION_NAME}", requests[2].second)
		// Clearing the property and stopping the server keep later tests free of leftovers.
		System.clearProperty("http.agent")
		site.stop(0)
	}

	@Test
	@Config(qualifiers = "w360dp-h800dp")
	fun aCustomDownloadOfOneChapterStoresItAndPostsItsNotification() {
		install()
		tab("Browse")
		// Opens the extension's catalogue, then the novel.
		for (text in listOf("Lantern Novels", "A Lantern for the Dragon")) {
			waitFor(text)
			rule.onNodeWithText(text).performClick()
		}
		waitFor("Chapter 2: The First Flame")
		rule.onNodeWithContentDescription("Download").performClick()
		rule.onNodeWithText("Custom count").performClick()
		// Replaces the count field's text with 1, so only one chapter downloads.
		rule.onNode(hasSetTextAction()).performTextReplacement("1")
		rule.onNodeWithText("Download").performClick()
		val notifications = shadowOf(rule.activity.getSystemService(NotificationManager::class.java))
		rule.waitUntil(5000) {
			// Waits until there is exactly one notification and its text is Downloaded.
			notifications.allNotifications.singleOrNull()?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Downloaded"
		}
		// Reads the downloads table through raw SQL, making one string per row from the cursor.
		val texts = di.instance<TalvadexDatabase>().openHelper.readableDatabase
			.query("SELECT text FROM downloads").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
		assertEquals(listOf("The dragon signed with a claw.\nThe lamplighter signed with a shaking hand."), texts)
		// While chapters download, the notification shows those done out of all.
		val builder = NotificationCompat.Builder(rule.activity, "download")
		// Calls NovelFragmentLambda0 with 1, 3 and a two-item list. The assertion expects progress
		// 1 and maximum 2, which equals the list's size, not 3.
		NovelFragmentLambda0(1, 3, listOf("a", "b")).invoke(builder)
		assertEquals(listOf(1, 2), builder.build().extras.run { listOf(getInt(Notification.EXTRA_PROGRESS), getInt(Notification.EXTRA_PROGRESS_MAX)) })
	}
}
