/*
 * Tests the library screen with data written straight to the database. A bookmarked novel must
 * appear on the default page and leave it once linked to a category. On the category's page, a
 * long press selects the novel, a tap deselects it, and another tap opens it.
 */
package app.talvadex.android

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.talvadex.android.domain.model.database.DBCategoryEntity
import app.talvadex.android.domain.model.database.DBNovelEntity
import app.talvadex.android.providers.database.TalvadexDatabase
import app.talvadex.android.providers.database.dao.CategoriesDao
import app.talvadex.android.providers.database.dao.NovelsDao
import app.talvadex.android.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance

@RunWith(AndroidJUnit4::class)
class LibraryTest {
	@get:Rule
	val rule = createAndroidComposeRule<MainActivity>()

	private val di = ApplicationProvider.getApplicationContext<TalvadexApplication>().di.direct

	/**
	 * Counts the matching semantics nodes, so 0 means absent and 1 means shown once.
	 */
	private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size

	@Test
	fun libraryNovelShowsOnItsCategoryPageSelectsAndOpens() {
		val novelID = runBlocking {
			// Id 0 lets the database assign the id, and the returned row id is used in the
			// category link below.
			di.instance<NovelsDao>().insertIgnore(DBNovelEntity(0, "/moon", 1, "Moon Tower", bookmarked = true))
		}
		rule.waitUntil(5000) { shown("Moon Tower") == 1 }
		// The category's returned row id is used in the same way.
		val categoryID = runBlocking { di.instance<CategoriesDao>().insertAbort(DBCategoryEntity(0, "Fantasy", 0)) }
		val database = di.instance<TalvadexDatabase>()
		runBlocking(Dispatchers.IO) {
			database.runInTransaction {
				// Written with raw SQL on Dispatchers.IO, inside Room's runInTransaction. The two
				// placeholders take the novel's and the category's row ids, in the table's column
				// order.
				database.openHelper.writableDatabase.execSQL("INSERT INTO novel_categories VALUES (?, ?)", arrayOf(novelID, categoryID))
			}
		}
		// Off the default page, onto the category's
		rule.waitUntil(5000) { shown("Moon Tower") == 0 }
		rule.onNodeWithText("Fantasy").performClick()
		// A long press starts selection. The next tap only deselects the novel, and the tap after
		// that opens it.
		rule.onNodeWithText("Moon Tower").performTouchInput { longClick() }
		rule.onNodeWithText("Moon Tower").assertIsSelected().performClick()
		rule.onNodeWithText("Moon Tower").assertIsNotSelected().performClick()
		// The novel screen: the library's title is gone, its tab stays
		rule.waitUntil(5000) { shown("Library") == 1 }
	}
}
