package app.talvadex.android.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * A text style of the default font family with sizes in sp; TextStyle's constructors take value
 * classes, which Java cannot pass, so TypeKt builds its style here.
 */
fun textStyle(fontSize: Int, fontWeight: FontWeight, letterSpacing: Double, lineHeight: Int): TextStyle =
	TextStyle(
		fontSize = fontSize.sp,
		fontWeight = fontWeight,
		fontFamily = FontFamily.Default,
		letterSpacing = letterSpacing.sp,
		lineHeight = lineHeight.sp,
	)
