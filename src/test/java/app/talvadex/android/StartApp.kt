package app.talvadex.android

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.talvadex.android.ui.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test (surefire's default includes leave it out): starts the
 * app under Robolectric and saves a picture of each screen that it visits under target/screens.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
	@get:Rule
	val rule = createAndroidComposeRule<MainActivity>()

	@Test
	fun start() {
		picture("library")
		for (tab in listOf("Browse", "Updates", "More")) {
			rule.onNode(hasText(tab) and isSelectable()).performClick()
			picture(tab.lowercase())
		}
	}

	private fun picture(name: String) {
		rule.waitForIdle()
		val view = rule.activity.window.decorView
		val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
		view.draw(Canvas(bitmap))
		val file = File("target/screens/$name.png")
		file.parentFile.mkdirs()
		file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
		println("Saved ${file.absolutePath}")
	}
}
