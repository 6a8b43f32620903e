package app.talvadex.android.ui.novel

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.core.app.NotificationCompat
import androidx.work.impl.AutoMigration_14_15

import app.talvadex.android.viewmodel.abstracted.ANovelViewModel

// Anonymous classes
class NovelFragmentLambda0(private val index: Int,private val classId: Int,private val captured: Any?): Function1<Any?, Any?> {

    /**
     * Builds the list-insert variant (classId 2), capturing the collection to splice in at index.
     */
    constructor(index: Int,collection: Collection<*>) : this(index, 2,collection)
	
	override fun invoke(p1: Any?): Any? {
		// classId picks the behaviour; any value other than 0, 1 or 2 falls through to the
		// notification progress branch.
		when(this.classId) {
			0-> {
				val viewModel = this.captured as ANovelViewModel
				viewModel.setNovelID(index)
				return NovelInfoViewOnDispose()
			}
			
			1-> {
				val gridState = this.captured as LazyGridState
				val nestedPrefetchScope = p1 as LazyLayoutPrefetchState.NestedPrefetchScopeImpl
				val prefetchStrategy = gridState.prefetchStrategy
				// Enters and leaves a non-observable snapshot without reading anything in between
				val currentThreadSnapshot: Snapshot? = AutoMigration_14_15.getCurrentThreadSnapshot()
				val readObserver = currentThreadSnapshot?.readObserver
				AutoMigration_14_15.restoreNonObservable(currentThreadSnapshot,
						AutoMigration_14_15.makeCurrentNonObservable(currentThreadSnapshot), readObserver)
				prefetchStrategy.javaClass
				// Schedules one precomposition per column starting at index, so with 3 columns and
				// index 10 it queues items 10, 11 and 12.
				var numColumns = nestedPrefetchScope.nestedPrefetchItemCount
				// -1 means no count was set, so two items are prefetched
				if (numColumns == -1) {
					numColumns = 2
				}
				// A count of zero schedules nothing.
				for (columnIndex in 0 until numColumns) {
					nestedPrefetchScope.schedulePrecomposition(index + columnIndex)
				}
				return Unit
			}
			
			2-> {
				val collection = this.captured as Collection<Any?>
				val list = p1 as MutableList<Any?>
				// Inserts at index, shifting later elements right; index must lie in 0..list.size
				// or addAll throws.
				return list.addAll(index, collection)
			}
			
		}
		// Reports index as progress out of list.size, so index 4 of a 10-item list shows 4/10.
		val list = this.captured as List<*>
		val notificationCompat = p1 as NotificationCompat.Builder
		notificationCompat.setProgress(false, list.size, index)
		return Unit
		
	}
}
