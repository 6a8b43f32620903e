package app.talvadex.android.ui.reader.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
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
	val scope = rememberCoroutineScope()
	val collapse = { scope.launch { scaffoldState.bottomSheetState.collapse() } }
	Column(Modifier.padding(horizontal = 8.dp)) {
		Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
			IconButton(exit, content = ComposableSingletonsChapterReaderBottomSheetContent.lambda_1)
			Spacer(Modifier.weight(1f))
			IconButton({ collapse(); focus() }, content = ComposableSingletonsChapterReaderBottomSheetContent.lambda_2)
			if (isTtsPlaying) IconButton(stop, content = ComposableSingletonsChapterReaderBottomSheetContent.lambda_4)
			else IconButton(play, enabled = isTtsCapable, content = ComposableSingletonsChapterReaderBottomSheetContent.lambda_3)
			IconButton({ collapse() }, content = ComposableSingletonsChapterReaderBottomSheetContent.lambda_5)
		}
		Row {
			TextButton(previous, enabled = hasPrevious) { Text(stringResource(R.string.reader_last_chapter)) }
			Spacer(Modifier.weight(1f))
			TextButton(next, enabled = hasNext) { Text(stringResource(R.string.reader_next_chapter)) }
		}
		Text(stringResource(R.string.paragraph_indent))
		Slider(setting.paragraphIndentSize.toFloat(), { setIndent(it.roundToInt()) }, valueRange = 0f..8f, steps = 7, onValueChangeFinished = saveSetting)
		Text(stringResource(R.string.paragraph_spacing))
		Slider(setting.paragraphSpacingSize, setSpacing, valueRange = 0f..4f, steps = 7, onValueChangeFinished = saveSetting)
	}
}
