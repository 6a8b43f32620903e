/*
 * Builds the controls in the reader's bottom sheet. A 56dp row holds back, focus, read aloud or
 * stop, and collapse. Under it sit buttons to change chapter and two sliders for paragraph indent
 * and spacing. Every action is a callback to the caller. The sheet state is passed in so that
 * focus and collapse can close the sheet themselves, and the sliders report each movement but save
 * only when a slide ends.
 */
package app.talvadex.android.ui.reader.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.talvadex.android.R
import app.talvadex.android.view.uimodels.model.NovelReaderSettingUI
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The reader's sheet: a row of back, focus, read aloud or stop, and collapse, above the buttons to
 * the previous and next chapter and the sliders of [setting], saved when a slide ends.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChapterReaderBottomSheetContent(
	scaffoldState: BottomSheetScaffoldState,
	isTtsCapable: Boolean,
	isTtsPlaying: Boolean,
	hasPrevious: Boolean,
	hasNext: Boolean,
	setting: NovelReaderSettingUI,
	exit: () -> Unit,
	focus: () -> Unit,
	play: () -> Unit,
	stop: () -> Unit,
	previous: () -> Unit,
	next: () -> Unit,
	setIndent: (Int) -> Unit,
	setSpacing: (Float) -> Unit,
	saveSetting: () -> Unit,
) {
	// collapse() suspends, so it has to run in a coroutine tied to this composition.
	val scope = rememberCoroutineScope()
	val collapse = { scope.launch { scaffoldState.bottomSheetState.collapse() } }
	Column(Modifier.padding(horizontal = 8.dp)) {
		// 56dp matches the sheet's peek height outside focus mode, so exactly this row is visible
		// while the sheet is collapsed.
		Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
			IconButton(exit, content = ComposableSingletonsChapterReaderBottomSheetContent.lambda_1)
			Spacer(Modifier.weight(1f))
			// The sheet is collapsed before focus is toggled, so it is not left expanded when
			// focus mode hides it.
			LabeledButton({ collapse(); focus() }, R.string.reader_focus, icon = ComposableSingletonsChapterReaderBottomSheetContent.lambda_2)
			// Stop replaces read aloud while speech is playing. Read aloud is disabled when
			// isTtsCapable is false.
			if (isTtsPlaying) LabeledButton(stop, R.string.reader_stop, icon = ComposableSingletonsChapterReaderBottomSheetContent.lambda_4)
			else LabeledButton(play, R.string.reader_read_aloud, isTtsCapable, ComposableSingletonsChapterReaderBottomSheetContent.lambda_3)
			LabeledButton({ collapse() }, R.string.reader_collapse, icon = ComposableSingletonsChapterReaderBottomSheetContent.lambda_5)
		}
		Row {
			TextButton(previous, enabled = hasPrevious) { Text(stringResource(R.string.reader_last_chapter)) }
			Spacer(Modifier.weight(1f))
			TextButton(next, enabled = hasNext) { Text(stringResource(R.string.reader_next_chapter)) }
		}
		Text(stringResource(R.string.paragraph_indent))
		// Spans 0 to 8 with 7 steps, which gives the nine whole values 0 through 8. Each slide
		// position is rounded to an Int before going to setIndent.
		Slider(setting.paragraphIndentSize.toFloat(), { setIndent(it.roundToInt()) }, valueRange = 0f..8f, steps = 7, onValueChangeFinished = saveSetting)
		Text(stringResource(R.string.paragraph_spacing))
		// Spans 0 to 4 with 7 steps, which gives nine stops half a unit apart: 0, 0.5, up to 4.
		Slider(setting.paragraphSpacingSize, setSpacing, valueRange = 0f..4f, steps = 7, onValueChangeFinished = saveSetting)
	}
}

/** A sheet button: its [icon], at the 24dp of a Material icon, above its [label]. */
@Composable
private fun LabeledButton(onClick: () -> Unit, label: Int, enabled: Boolean = true, icon: @Composable () -> Unit) {
	TextButton(onClick, enabled = enabled, contentPadding = PaddingValues(4.dp)) {
		Column(horizontalAlignment = Alignment.CenterHorizontally) {
			// A fixed 24dp box keeps each label at the same height, whatever the icon draws.
			Box(Modifier.size(24.dp)) { icon() }
			Text(stringResource(label), style = MaterialTheme.typography.caption)
		}
	}
}
