package app.talvadex.android.common.enums

/**
 * The layout of a novel's card: the title over the cover, beside a small cover, or under the cover.
 */
enum class NovelCardType { NORMAL, COMPRESSED, COZY }
