package app.talvadex.android.domain.repository.base

import app.talvadex.android.domain.model.database.DBChapterEntity
import app.talvadex.android.domain.model.database.DBNovelCategoryEntity
import app.talvadex.android.domain.model.database.DBNovelEntity
import kotlinx.coroutines.flow.Flow

/**
 * The novels and their chapters.
 */
interface INovelsRepository {
	/** The stored id of [novel], found by its extension and url; [novel] is stored first if it is new. */
	suspend fun getOrInsert(novel: DBNovelEntity): Int

	/**
	 * Null when no novel has [id].
	 */
	suspend fun get(id: Int): DBNovelEntity?

	fun getFlow(id: Int): Flow<DBNovelEntity?>

	/**
	 * Writes [novel] back over the stored one that has its id.
	 */
	suspend fun update(novel: DBNovelEntity)

	/** The novels in the library. */
	fun getLibraryFlow(): Flow<List<DBNovelEntity>>

	/** Every novel's places in categories. */
	fun getNovelCategoriesFlow(): Flow<List<DBNovelCategoryEntity>>

	/** The chapters of [novelID] in source order. */
	fun getChaptersFlow(novelID: Int): Flow<List<DBChapterEntity>>

	/** Stores the new ones of [chapters]; the row ids of those, -1 for stored ones. */
	suspend fun insertChapters(chapters: List<DBChapterEntity>): List<Long>

	/**
	 * [chapters] are stored ones, written back with their ids.
	 */
	suspend fun updateChapters(chapters: List<DBChapterEntity>)
}
