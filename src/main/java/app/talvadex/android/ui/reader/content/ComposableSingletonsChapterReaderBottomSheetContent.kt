/*
 * Holds five icon contents, each drawing a single Icon with a null content description, so
 * accessibility services treat it as decorative; the first uses the built-in filled back arrow and
 * the others load app drawables.
 */
package app.talvadex.android.ui.reader.content

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.talvadex.android.R

// Icons shown by the chapter reader bottom sheet
internal object ComposableSingletonsChapterReaderBottomSheetContent {
	val lambda_1: @Composable () -> Unit = {
		Icon(Icons.Filled.ArrowBack, null)
	}

	/**
	 * painterResource can only be called during composition, which is why each drawable icon is
	 * wrapped in a composable lambda rather than stored as a value.
	 */
	val lambda_2: @Composable () -> Unit = {
		Icon(
			painterResource(id = R.drawable.ic_baseline_visibility_off_24),
			null
		)
	}

	val lambda_3: @Composable () -> Unit = {
		Icon(
			painterResource(id = R.drawable.ic_baseline_audiotrack_24),
			null
		)
	}

	val lambda_4: @Composable () -> Unit = {
		Icon(
			painterResource(id = R.drawable.ic_baseline_stop_circle_24),
			null
		)
	}

	val lambda_5: @Composable () -> Unit = {
		Icon(
			painterResource(id = R.drawable.unfold_less),
			null
		)
	}
}
