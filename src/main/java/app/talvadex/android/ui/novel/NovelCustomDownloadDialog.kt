/*
 * Shows a dialog with a number field for a custom chapter download. The count lives in a
 * remembered int state that starts at 1, while the field keeps its own text. The count changes
 * only when that text parses as a positive whole number. The confirm handler dismisses the dialog
 * and then passes an Int to onDownload. The suppressions let the file name
 * ParcelableSnapshotMutableIntState, which Compose keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.talvadex.android.ui.novel

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.DialogProperties
import app.talvadex.android.R

/** Asks how many of the next chapters to download; [onDownload] gets the count. */
@Composable
fun NovelCustomDownloadDialog(onDismiss: () -> Unit, onDownload: (Int) -> Unit) {
	// Created once per dialog; the text field's first content is this value as text, "1".
	val count = remember { mutableIntStateOf(1) as ParcelableSnapshotMutableIntState }
	AlertDialog(
		onDismissRequest = onDismiss,
		confirmButton = {
			TextButton(NovelFragmentLambda8({
				// The dialog is dismissed before onDownload is called, and the untyped value it
				// receives is cast to Int.
				onDismiss()
				onDownload(it as Int)
			}, count, 1)) { Text(stringResource(R.string.download)) }
		},
		dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.never_mind)) } },
		title = { Text(stringResource(R.string.download_custom_chapters)) },
		text = {
			val setCount = remember { NovelCustomDownloadDialogKtExternalSyntheticLambda0(0, count) }
			var text by remember { mutableStateOf(count.intValue.toString()) }
			OutlinedTextField(text, {
				// Every edit is kept as text, even an empty or invalid one, so the field shows
				// exactly what was typed.
				text = it
				// Only a positive whole number reaches setCount. Input such as "", "0", "-3" or
				// "abc" is skipped, while "12" passes 12.
				it.toIntOrNull()?.takeIf { n -> n > 0 }?.let(setCount)
			}, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
		},
		properties = DialogProperties(usePlatformDefaultWidth = false),
	)
}
