package app.talvadex.android.ui.novel

import app.talvadex.android.common.enums.ReadingStatus
import app.talvadex.android.viewmodel.abstracted.ANovelViewModel

/**
 * Each classId maps to one view-model action; any value outside 0..8 opens the categories dialog.
 */
class NovelFragmentLambda1(private val model: ANovelViewModel,private val classId: Int): Function0<Unit> {
	/**
	 * Every branch calls exactly one view-model method and returns nothing, so the same instance
	 * can serve as any button callback.
	 */
	override fun invoke() {
		when(this.classId) {
			0-> {
				val viewModel = this.model as ANovelViewModel
				viewModel.hideChapterJumpDialog()
				return
			}
			
			1-> {
				val viewModel = this.model as ANovelViewModel
				viewModel.toggleNovelBookmark()
				return
			}
			
			2-> {
				val viewModel = this.model as ANovelViewModel
				viewModel.showChapterJumpDialog()
				return
			}
			
			3-> {
				val viewModel = this.model as ANovelViewModel
				viewModel.markSelectedAs(ReadingStatus.READ)
				return
			}
			
			4-> {
				val viewModel = this.model as ANovelViewModel
				viewModel.markSelectedAs(ReadingStatus.UNREAD)
				return
			}
			
			5-> {
				val viewModel = this.model as ANovelViewModel
				viewModel.hideCategoriesDialog()
				return
			}
			
			6-> {
				val viewModel = this.model as ANovelViewModel
				viewModel.showQRCodeDialog()
				return
			}
			
			7-> {
				val viewModel = this.model as ANovelViewModel
				viewModel.hideShareMenu()
				return
			}
			
			8-> {
				val viewModel = this.model as ANovelViewModel
				viewModel.refresh()
				return
			}
			
		}
		val viewModel = this.model as ANovelViewModel
		viewModel.showCategoriesDialog()
		return
		
	}
}
