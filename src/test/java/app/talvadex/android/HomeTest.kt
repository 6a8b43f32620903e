/*
 * Tests MainActivity's home screen. It checks the four bottom tabs, that Library is the start
 * screen, and that tapping Browse switches to it. It also checks the double-back exit option: with
 * it on, a first back only shows a toast and a second one finishes the activity.
 */
package app.talvadex.android

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.talvadex.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class HomeTest {
	@get:Rule
	val rule = createAndroidComposeRule<MainActivity>()

	@Test
	fun startsOnLibraryWithFourTabsAndSwitchesToBrowse() {
		for (tab in listOf("Library", "Browse", "Updates", "More"))
			// [0] is used because a name can match both a tab and a screen title.
			rule.onAllNodesWithText(tab)[0].assertExists()
		// The Library tab is the start destination: its title and its tab.
		assertEquals(2, rule.onAllNodesWithText("Library").fetchSemanticsNodes().size)
		// onNodeWithText needs a single match, and before the switch only the Browse tab has that
		// text.
		rule.onNodeWithText("Browse").performClick()
		rule.onNode(hasText("Browse") and isSelectable()).assertIsSelected()
		rule.onNode(hasText("Library") and isSelectable()).assertIsNotSelected()
		// The title follows the selected tab, so after the switch Browse appears twice and Library
		// once.
		assertEquals(2, rule.onAllNodesWithText("Browse").fetchSemanticsNodes().size)
		assertEquals(1, rule.onAllNodesWithText("Library").fetchSemanticsNodes().size)
	}

	@Test
	fun withDoubleBackOnTheFirstBackOnlyWarnsAndASecondSoonAfterLeaves() {
		rule.onNodeWithText("More").performClick()
		rule.onNodeWithText("Settings").performClick()
		rule.onNodeWithText("Advanced").performClick()
		// The option sits low in the Advanced list, so it is scrolled into view before the click.
		rule.onNode(hasScrollAction()).performScrollToNode(hasText("Press back twice to exit"))
		rule.onNodeWithText("Press back twice to exit").performClick()
		// Back is then pressed from the Library tab, the start screen, where the exit handling
		// applies.
		rule.onNode(hasText("Library") and isSelectable()).performClick()
		val back = {
			rule.waitForIdle()
			rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
		}
		back()
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
		assertFalse(rule.activity.isFinishing)
		// A second press soon after the first must finish the activity.
		back()
		assertTrue(rule.activity.isFinishing)
	}
}
