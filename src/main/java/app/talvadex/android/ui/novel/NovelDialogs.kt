/*
 * Gives the novel screen its dialogs: two are built as Android view dialogs (the chapter jump
 * dialog and the chapter filter and sort sheet), and two are Compose dialogs (categories and QR
 * code). Each view dialog builder shows its dialog at once and returns it. ViewDialog ties such a
 * dialog to the composition: the dialog stays open while the caller keeps ViewDialog in its
 * content and is dismissed when it leaves. User choices go back only through callbacks, so the
 * caller owns every change, and these functions keep no state beyond the open dialog.
 */
package app.talvadex.android.ui.novel

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.PagerTabStrip
import androidx.viewpager.widget.ViewPager
import app.talvadex.android.R
import app.talvadex.android.common.enums.ChapterSortType
import app.talvadex.android.common.enums.ReadingStatus
import app.talvadex.android.databinding.ControllerNovelInfoBottomMenu0Binding
import app.talvadex.android.databinding.ControllerNovelInfoBottomMenu1Binding
import app.talvadex.android.databinding.ControllerNovelInfoBottomMenuBinding
import app.talvadex.android.databinding.ControllerNovelJumpDialogBinding
import app.talvadex.android.domain.model.database.DBCategoryEntity
import app.talvadex.android.domain.model.database.DBNovelSettingsEntity
import app.talvadex.android.view.widget.TriStateButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.collections.immutable.ImmutableList

/** Shows the dialog that [show] makes while this is in the composition. */
@Composable
fun ViewDialog(show: () -> Dialog) {
	// Keyed on Unit, so show runs only once, on entering the composition. A show lambda passed
	// again on recomposition is ignored until ViewDialog leaves and comes back.
	DisposableEffect(Unit) {
		val dialog = show()
		onDispose {
			// dismiss() fires the dismiss listener, so the listener is cleared first. This keeps
			// onDismiss, which usually changes the caller's state, from running while that
			// composition is being disposed.
			dialog.setOnDismissListener(null)
			dialog.dismiss()
		}
	}
}

/** The chapter jump dialog; [onJump] gets the text and whether it is to match a chapter's name. */
fun showJumpDialog(context: Context, onDismiss: () -> Unit, onJump: (String, Boolean) -> Unit): Dialog {
	val binding = ControllerNovelJumpDialogBinding.inflate(LayoutInflater.from(context))
	// The positive button reads both inputs only at the moment it is pressed. Any close, including
	// after a jump, runs onDismiss through the dismiss listener.
	return AlertDialog.Builder(context).setTitle(R.string.jump_to_chapter).setView(binding.root)
		.setPositiveButton(R.string.alert_dialog_jump_positive) { _, _ ->
			onJump(binding.editTextNumber.text.toString(), binding.findByChapterName.isChecked)
		}
		.setNegativeButton(R.string.never_mind, null)
		.setOnDismissListener { onDismiss() }.show()
}

/**
 * The chapter filter and sort sheet: its first page filters by reading status, bookmark and
 * download, its second sorts by date or by source. Each change goes to [onChange].
 */
fun showChapterFilterSheet(
	context: Context,
	settings: DBNovelSettingsEntity,
	onChange: (DBNovelSettingsEntity) -> Unit,
	onDismiss: () -> Unit,
): Dialog {
	val inflater = LayoutInflater.from(context)
	// Inflating against a throwaway FrameLayout, without attaching, gives the root layout params
	// from a parent. The two page bindings below are inflated with no parent and get their params
	// when the pager adds them.
	val binding = ControllerNovelInfoBottomMenuBinding.inflate(inflater, FrameLayout(context), false)
	val filter = ControllerNovelInfoBottomMenu0Binding.inflate(inflater)
	val sort = ControllerNovelInfoBottomMenu1Binding.inflate(inflater)
	// current always holds the latest settings. Each listener copies from it, not from settings,
	// so changes add up: ticking bookmarked and then downloaded gives both true, instead of the
	// second copy resetting the first.
	var current = settings
	val change = { new: DBNovelSettingsEntity ->
		current = new
		onChange(new)
	}
	// A null status checks All, READ checks Read, and any other status checks Unread.
	filter.radioGroup.check(when (settings.showOnlyReadingStatusOf) {
		null -> R.id.all_radio_button
		ReadingStatus.READ -> R.id.read_radio_button
		else -> R.id.unread_radio_button
	})
	// Initial states are set before the listeners are attached below, so filling in the sheet does
	// not call onChange.
	filter.bookmarked.isChecked = settings.showOnlyBookmarked
	filter.downloaded.isChecked = settings.showOnlyDownloaded
	// Maps the checked button back to a status: Read gives READ, Unread gives UNREAD, and any
	// other id, such as All, gives null.
	filter.radioGroup.setOnCheckedChangeListener { _, id ->
		change(current.copy(showOnlyReadingStatusOf = when (id) {
			R.id.read_radio_button -> ReadingStatus.READ
			R.id.unread_radio_button -> ReadingStatus.UNREAD
			else -> null
		}))
	}
	filter.bookmarked.setOnCheckedChangeListener { _, checked -> change(current.copy(showOnlyBookmarked = checked)) }
	filter.downloaded.setOnCheckedChangeListener { _, checked -> change(current.copy(showOnlyDownloaded = checked)) }
	// The active button sorts in its order when CHECKED, in reverse when UNCHECKED.
	(if (settings.sortType == ChapterSortType.UPLOAD) sort.byDate else sort.bySource).state =
		if (settings.reverseOrder) TriStateButton.State.UNCHECKED else TriStateButton.State.CHECKED
	// Whichever button is not IGNORED is taken as the active one, with byDate checked first. For
	// example, byDate CHECKED gives UPLOAD with reverseOrder false, and bySource UNCHECKED gives
	// SOURCE with reverseOrder true.
	sort.triStateGroup.onStateChanged = { _, _ ->
		val button = if (sort.byDate.state != TriStateButton.State.IGNORED) sort.byDate else sort.bySource
		change(current.copy(
			sortType = if (button === sort.byDate) ChapterSortType.UPLOAD else ChapterSortType.SOURCE,
			reverseOrder = button.state == TriStateButton.State.UNCHECKED,
		))
	}
	// The tab strip is added as a decor child at the top and shows the page titles from
	// getPageTitle.
	binding.viewPager.addView(PagerTabStrip(context), ViewPager.LayoutParams().apply { gravity = Gravity.TOP })
	binding.viewPager.adapter = object : PagerAdapter() {
		// Two fixed pages: position 0 is the filter page and any other position is the sort page.
		override fun getCount() = 2

		override fun getPageTitle(position: Int) = context.getString(if (position == 0) R.string.filter else R.string.sort)

		// instantiateItem returns the page view itself as its key, so a page matches only its own
		// view by identity.
		override fun isViewFromObject(view: View, item: Any) = view === item

		// Both page views are inflated once, up front. The pager only adds and removes them, so
		// their checked states last across swipes.
		override fun instantiateItem(container: ViewGroup, position: Int) =
			(if (position == 0) filter.root else sort.root).also { container.addView(it) }

		override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
	}
	return BottomSheetDialog(context).apply {
		// The sheet is shown before being returned. Its dismissal, by the user or by ViewDialog,
		// reaches onDismiss.
		setContentView(binding.root)
		setOnDismissListener { onDismiss() }
		show()
	}
}

/** The categories of the library, checked where the novel is in them; a tap toggles one. */
@Composable
fun CategoriesDialog(
	onDismiss: () -> Unit,
	categories: ImmutableList<DBCategoryEntity>,
	selectedCategories: Set<Int>,
	onCategorySelected: (Int) -> Unit,
) {
	// The confirm button only closes the dialog. Each toggle has already gone to
	// onCategorySelected, so there is nothing left to apply.
	AlertDialog(
		onDismissRequest = onDismiss,
		confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.apply)) } },
		title = { Text(stringResource(R.string.set_categories)) },
		text = {
			if (categories.isEmpty()) Text(stringResource(R.string.categories_empty))
			Column {
				// The whole row is toggleable and takes the tap. It passes the category's id, and
				// the caller decides whether that adds or removes it.
				categories.forEach { category ->
					Row(
						Modifier.fillMaxWidth().toggleable(category.id in selectedCategories) { onCategorySelected(category.id) },
						verticalAlignment = Alignment.CenterVertically,
					) {
						// onCheckedChange is null so the checkbox only displays the state, and a
						// tap falls through to the row.
						Checkbox(category.id in selectedCategories, null)
						Text(category.name)
					}
				}
			}
		},
	)
}

/** The QR code of [url], with the address under it. */
@Composable
fun QRCodeDialog(url: String, onDismiss: () -> Unit) {
	// Remembered per url, so the code is encoded and drawn only when the address changes.
	val code = remember(url) {
		// With a requested width and height of 0, the matrix comes out at the code's own size, so
		// each module becomes one pixel of the bitmap.
		val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 0, 0)
		Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
			// Each matrix cell becomes one pixel: black where it is set and white where it is not.
			for (x in 0 until width) for (y in 0 until height) setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
		}.asImageBitmap()
	}
	AlertDialog(
		onDismissRequest = onDismiss,
		confirmButton = {},
		title = { Text(stringResource(R.string.menu_share_qr)) },
		text = {
			Column(horizontalAlignment = Alignment.CenterHorizontally) {
				// The small bitmap is scaled up to 240dp. FilterQuality.None keeps the modules as
				// hard-edged squares instead of blurring them.
				Image(code, stringResource(R.string.menu_share_qr), Modifier.size(240.dp), filterQuality = FilterQuality.None)
				Text(url)
			}
		},
	)
}
