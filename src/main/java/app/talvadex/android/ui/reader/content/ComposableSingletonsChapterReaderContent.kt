/*
 * Supplies the chapter reader with fixed empty data and no-op callbacks: lambda_4 calls
 * ChapterReaderContent with lambda_2 and lambda_3 as its last two arguments, and those in turn
 * call the pager and bottom sheet composables.
 */
package app.talvadex.android.ui.reader.content

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import app.talvadex.android.view.uimodels.model.NovelReaderSettingUI
import kotlinx.collections.immutable.persistentListOf

// Chapter reader content filled with empty data and no-op callbacks
internal object ComposableSingletonsChapterReaderContent {
	val lambda_1: @Composable (Int) -> Unit = {
	}

	@OptIn(ExperimentalMaterialApi::class)
	val lambda_2: @Composable (PaddingValues) -> Unit = {
		ChapterReaderPagerContent(
			PaddingValues(),
			persistentListOf(),
			false,
			false,
			0,
			{},
			{},
			{},
			{},
			lambda_1
		)
	}

	/**
	 * The only live input is the BottomSheetScaffoldState handed in by the caller, forwarded as
	 * the first argument, while every flag is false and each of the nine callbacks does nothing.
	 */
	@OptIn(ExperimentalMaterialApi::class)
	val lambda_3: @Composable ColumnScope.(BottomSheetScaffoldState) -> Unit = {
		ChapterReaderBottomSheetContent(
			it,
			false,
			false,
			false,
			false,
			NovelReaderSettingUI(-1, 0, 0.0f),
			{},
			{},
			{},
			{},
			{},
			{},
			{},
			{},
			{}
		)
	}

	@OptIn(ExperimentalMaterialApi::class)
	val lambda_4: @Composable () -> Unit = {
		ChapterReaderContent(false, { false }, { }, lambda_2, lambda_3)
	}
}
