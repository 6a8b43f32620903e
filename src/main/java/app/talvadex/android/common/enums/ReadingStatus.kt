package app.talvadex.android.common.enums

/**
 * How far a chapter has been read; [key] is the stored value.
 */
enum class ReadingStatus(val key: Int) {
	UNREAD(0), READING(1), READ(2);

	companion object {
		/**
		 * Throws NoSuchElementException for any key other than 0, 1 or 2.
		 */
		fun fromKey(key: Int): ReadingStatus = entries.first { it.key == key }
	}
}
