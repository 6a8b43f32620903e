/*
 * Maps classId to one no-argument view model action, such as showing or hiding dialogs, toggling
 * the bookmark, marking selected chapters read or unread, or refreshing; each invocation runs
 * exactly one action.
 */
package app.talvadex.android.ui.novel

import app.talvadex.android.common.enums.ReadingStatus
import app.talvadex.android.viewmodel.abstracted.ANovelViewModel

class NovelFragmentLambda1(private val model: ANovelViewModel,private val classId: Int): Function0<Unit> {
	override fun invoke() {
		when(this.classId) {
			0-> {
				model.hideChapterJumpDialog()
				return
			}
			
			1-> {
				model.toggleNovelBookmark()
				return
			}
			
			2-> {
				model.showChapterJumpDialog()
				return
			}
			
			3-> {
				model.markSelectedAs(ReadingStatus.READ)
				return
			}
			
			4-> {
				model.markSelectedAs(ReadingStatus.UNREAD)
				return
			}
			
			5-> {
				model.hideCategoriesDialog()
				return
			}
			
			6-> {
				model.showQRCodeDialog()
				return
			}
			
			7-> {
				model.hideShareMenu()
				return
			}
			
			8-> {
				model.refresh()
				return
			}
			
		}
		// Any classId outside 0 through 8 opens the categories dialog.
		model.showCategoriesDialog()
		return
		
	}
}
