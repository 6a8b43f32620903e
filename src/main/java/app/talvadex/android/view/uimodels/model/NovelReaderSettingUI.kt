package app.talvadex.android.view.uimodels.model

/**
 * The reader settings of a novel: em spaces before each paragraph and the gap between paragraphs,
 * in lines.
 */
data class NovelReaderSettingUI(
	val novelID: Int,
	val paragraphIndentSize: Int,
	val paragraphSpacingSize: Float,
)
