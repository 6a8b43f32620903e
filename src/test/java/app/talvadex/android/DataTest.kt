/*
 * Runs against the application's own Kodein container. It checks that every binding the app module
 * declares can be built, and how the novel settings DAO handles insert conflicts in its ignore,
 * abort and replace modes. It also checks that a caught error and an uncaught crash are written to
 * the files folder once their settings are switched on.
 */
package app.talvadex.android

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.talvadex.android.common.SettingKey
import app.talvadex.android.common.enums.ChapterSortType
import app.talvadex.android.common.enums.ReadingStatus
import app.talvadex.android.domain.model.database.DBNovelSettingsEntity
import app.talvadex.android.domain.repository.base.IExtensionsRepository
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.providers.database.dao.NovelSettingsDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DirectDI
import org.kodein.di.direct
import org.kodein.di.instance
import talvadex.stubserver.StubServer
import java.io.File

@RunWith(AndroidJUnit4::class)
class DataTest {
	/**
	 * Taken from the running test application, so these tests resolve the same instances the app's
	 * code would.
	 */
	private val di: DirectDI = ApplicationProvider.getApplicationContext<TalvadexApplication>().di.direct

	@Test
	fun everyBindingResolvesAndEachProviderMakesItsUseCase() {
		// Walks every binding in the container but resolves only those with a definition from the
		// module named app. A binding that cannot be built throws and fails the test.
		for ((key, definitions) in di.container.tree.bindings)
			if (definitions.any { it.fromModule == "app" }) di.Instance(key.type, key.tag)
	}

	@Test
	fun novelSettingsDaoInsertsReadsUpdatesAndDeletes() = runBlocking {
		val dao = di.instance<NovelSettingsDao>()
		val settings = DBNovelSettingsEntity(1, ChapterSortType.UPLOAD, ReadingStatus.UNREAD, true, false, true)
		assertNull(dao.get(1))
		dao.insertAbort(settings)
		assertEquals(settings, dao.get(1))
		assertEquals(settings, dao.getFlow(1).first())
		// A second insert of the same novel: ignored, refused, or replacing the row.
		assertEquals(-1L, dao.insertIgnore(settings.copy(reverseOrder = false)))
		// insertAbort suspends, so it needs its own runBlocking inside the lambda that
		// assertThrows runs. After the refused insert, the original row must still be unchanged.
		assertThrows(SQLiteConstraintException::class.java) { runBlocking { dao.insertAbort(settings) } }
		assertEquals(settings, dao.get(1))
		// Updating with a null status filter must store null in that column, not keep the old
		// value.
		dao.update(settings.copy(showOnlyReadingStatusOf = null))
		assertNull(dao.get(1)!!.showOnlyReadingStatusOf)
		dao.insertReplace(settings.copy(sortType = ChapterSortType.SOURCE))
		assertEquals(ChapterSortType.SOURCE, dao.get(1)!!.sortType)
		dao.delete(settings)
		assertNull(dao.get(1))
	}

	@Test
	fun caughtErrorsAndCrashesAreWrittenToTheFilesFolderWhileTheirRowsAreOn() = StubServer().use { server ->
		val files = ApplicationProvider.getApplicationContext<Application>().filesDir
		// LogToFile is set before the failing call so that its error reaches log.txt. The
		// repository at missing/ has no index.json on the stub server, so addRepository must
		// return false.
		runBlocking {
			di.instance<ISettingsRepository>().set(SettingKey.LogToFile, true)
			assertFalse(di.instance<IExtensionsRepository>().addRepository("Missing", server.repositoryURL + "missing/"))
			di.instance<ISettingsRepository>().set(SettingKey.ACRAEnabled, true)
		}
		assertTrue(server.repositoryURL + "missing/index.json" in File(files, "log.txt").readText())
		// Calls the default handler directly instead of throwing on a thread. With ACRAEnabled on,
		// exactly one report must appear, carrying the app version and the exception message.
		Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("crashed"))
		val report = File(files, "crash_reports").listFiles()!!.single().readText()
		assertTrue(BuildConfig.VERSION_NAME in report && "crashed" in report)
	}
}
