package app.talvadex.android.providers.database.dao

import app.talvadex.android.domain.model.database.DBNovelEntity
import kotlinx.coroutines.flow.Flow

/**
 * The novels, table novels.
 */
interface NovelsDao {
	/** Inserts [novel] unless its url and extension are stored; the new row id, or -1. */
	suspend fun insertIgnore(novel: DBNovelEntity): Long

	/**
	 * Null when no novel has both [url] and [extensionID].
	 */
	suspend fun getByURL(url: String, extensionID: Int): DBNovelEntity?

	suspend fun get(id: Int): DBNovelEntity?

	fun getFlow(id: Int): Flow<DBNovelEntity?>

	/**
	 * Matches by id. A novel that is not stored changes nothing and raises no error.
	 */
	suspend fun update(novel: DBNovelEntity)

	/** The novels in the library, by title. */
	fun getBookmarkedFlow(): Flow<List<DBNovelEntity>>

	/** Deletes the novels outside the library and their chapters. */
	suspend fun deleteNotBookmarked()
}
