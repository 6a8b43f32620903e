/*
 * Inflates each view-binding class under the app theme and checks that every public field got a
 * view. A second test checks how the tri-state sort buttons of one bottom menu cycle through their
 * states, and that the group keeps only one of them active.
 */
package app.talvadex.android

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewbinding.ViewBinding
import app.talvadex.android.databinding.ActivityMainBinding
import app.talvadex.android.databinding.CategoriesAddBinding
import app.talvadex.android.databinding.ControllerNovelInfoBottomMenu0Binding
import app.talvadex.android.databinding.ControllerNovelInfoBottomMenu1Binding
import app.talvadex.android.databinding.ControllerNovelInfoBottomMenuBinding
import app.talvadex.android.databinding.ControllerNovelJumpDialogBinding
import app.talvadex.android.databinding.RepositoryAddBinding
import app.talvadex.android.databinding.TriStateButtonBinding
import app.talvadex.android.view.widget.TriStateButton.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BindingsTest {
	/**
	 * Wrapped in the app theme so that layouts using theme attributes or AppCompat widgets can
	 * inflate without an activity.
	 */
	private val inflater = LayoutInflater.from(
		ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
	)

	@Test
	fun everyBindingInflatesItsLayoutAndBindsEveryView() {
		val bindings: List<ViewBinding> = listOf(
			ActivityMainBinding.inflate(inflater),
			CategoriesAddBinding.inflate(inflater),
			ControllerNovelInfoBottomMenuBinding.inflate(inflater),
			ControllerNovelInfoBottomMenu0Binding.inflate(inflater),
			ControllerNovelInfoBottomMenu1Binding.inflate(inflater),
			ControllerNovelJumpDialogBinding.inflate(inflater),
			RepositoryAddBinding.inflate(inflater),
			TriStateButtonBinding.inflate(inflater),
		)
		for (binding in bindings) {
			// javaClass.fields lists the public fields, including inherited ones, and generated
			// bindings expose their root and each view with an id that way. A null field fails
			// with a message naming the binding and the field.
			for (field in binding.javaClass.fields)
				assertNotNull("${binding.javaClass.simpleName}.${field.name}", field.get(binding))
		}
	}

	@Test
	fun triStateButtonCyclesAndItsGroupKeepsOneActive() {
		val menu = ControllerNovelInfoBottomMenu1Binding.inflate(inflater)
		assertEquals(State.IGNORED, menu.byDate.state)
		assertEquals(State.CHECKED, menu.bySource.state)
		// The click goes to the child view with id press inside byDate, not to byDate itself.
		val press = { menu.byDate.findViewById<android.view.View>(R.id.press)!!.performClick() }
		press()
		assertEquals(State.UNCHECKED, menu.byDate.state)
		// Leaving IGNORED sets the other button of the group to IGNORED.
		assertEquals(State.IGNORED, menu.bySource.state)
		// The full cycle, traced from the start: IGNORED, then UNCHECKED, then CHECKED, then
		// IGNORED again, so three presses bring byDate back to where it began.
		press()
		assertEquals(State.CHECKED, menu.byDate.state)
		press()
		assertEquals(State.IGNORED, menu.byDate.state)
	}
}
