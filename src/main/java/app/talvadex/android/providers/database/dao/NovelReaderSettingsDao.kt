package app.talvadex.android.providers.database.dao

import app.talvadex.android.domain.model.database.DBNovelReaderSettingEntity

/**
 * The reader settings of each novel, table novel_reader_settings.
 */
interface NovelReaderSettingsDao {
	/**
	 * The settings of [novelID], or null when none are stored.
	 */
	suspend fun get(novelID: Int): DBNovelReaderSettingEntity?

	suspend fun insertReplace(setting: DBNovelReaderSettingEntity)
}
