/*
 * Drives the categories screen through its add dialog. It checks that a valid name adds one row
 * and closes the dialog, and that a blank name or a name already taken is refused with a toast.
 */
package app.talvadex.android

import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.talvadex.android.ui.categories.CategoriesView
import app.talvadex.android.ui.main.graph.TalvadexNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class CategoriesTest {
	@get:Rule
	val rule = createAndroidComposeRule<ComponentActivity>()

	/** Types [name] into a new add dialog and presses its Add button. */
	private fun add(name: String) {
		// The icon is matched by content description, and the dialog's confirm button later by its
		// text, so the two Add labels never clash. waitForIdle lets the dialog show before
		// ShadowDialog fetches it.
		rule.onNodeWithContentDescription("Add").performClick()
		rule.waitForIdle()
		ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.name_input)!!.setText(name)
		rule.onNodeWithText("Add").performClick()
	}

	@Test
	fun addsCategoryAndRefusesEmptyAndTakenNames() {
		rule.setContent { CategoriesView(TalvadexNavController(rememberNavController())) }
		add("Fantasy")
		// Waits up to five seconds for exactly one node with the name. The missing Cancel button
		// then shows that the dialog closed after the valid add.
		rule.waitUntil(5000) { rule.onAllNodesWithText("Fantasy").fetchSemanticsNodes().size == 1 }
		rule.onNodeWithText("Cancel").assertDoesNotExist()
		// A name of a single space counts as empty, so the dialog stays open with a toast. Cancel
		// closes it before the duplicate attempt.
		add(" ")
		assertEquals("Enter a name for the category", ShadowToast.getTextOfLatestToast())
		rule.onNodeWithText("Cancel").performClick()
		add("Fantasy")
		assertEquals("A category of this name exists already", ShadowToast.getTextOfLatestToast())
	}
}
