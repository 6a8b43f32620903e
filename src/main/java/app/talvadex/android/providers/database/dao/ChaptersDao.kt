package app.talvadex.android.providers.database.dao

import app.talvadex.android.domain.model.database.DBChapterEntity
import kotlinx.coroutines.flow.Flow

/**
 * The chapters of the novels, table chapters.
 */
interface ChaptersDao {
	/** The chapters of [novelID] in source order. */
	fun getFlow(novelID: Int): Flow<List<DBChapterEntity>>

	/** Inserts each chapter unless its url is stored for its novel; the new row ids, -1 for stored ones. */
	suspend fun insertIgnore(chapters: List<DBChapterEntity>): List<Long>

	/**
	 * Rows are matched by id. A chapter whose id is not stored changes nothing, and a url clash
	 * aborts the whole list.
	 */
	suspend fun update(chapters: List<DBChapterEntity>)
}
