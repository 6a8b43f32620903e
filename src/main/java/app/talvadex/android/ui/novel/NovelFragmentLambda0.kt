/*
 * Packs three unrelated callbacks into one Function1 whose behaviour classId selects: setting a
 * view model's novel ID, inserting a captured collection into the argument list at index, or
 * setting notification progress.
 */
package app.talvadex.android.ui.novel

import androidx.core.app.NotificationCompat

import app.talvadex.android.viewmodel.abstracted.ANovelViewModel

class NovelFragmentLambda0(private val index: Int,private val classId: Int,private val captured: Any?): Function1<Any?, Any?> {

    constructor(index: Int,collection: Collection<*>) : this(index, 2,collection)
	
	override fun invoke(p1: Any?): Any? {
		// classId picks the behaviour; any value other than 0 or 2 falls through to the
		// notification progress branch.
		when(this.classId) {
			0-> {
				val viewModel = this.captured as ANovelViewModel
				viewModel.setNovelID(index)
				return NovelInfoViewOnDispose()
			}
			
			2-> {
				val collection = this.captured as Collection<Any?>
				val list = p1 as MutableList<Any?>
				return list.addAll(index, collection)
			}
			
		}
		val list = this.captured as List<*>
		val builder = p1 as NotificationCompat.Builder
		// With 10 captured items and index 3 the bar shows 3 of 10; false keeps the bar
		// determinate.
		builder.setProgress(list.size, index, false)
		return Unit
		
	}
}
