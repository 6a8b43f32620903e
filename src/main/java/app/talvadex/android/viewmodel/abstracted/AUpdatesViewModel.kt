package app.talvadex.android.viewmodel.abstracted

import androidx.lifecycle.ViewModel
import app.talvadex.android.domain.model.database.DBUpdatedChapter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * The Updates tab: the chapters that refreshes found new.
 */
abstract class AUpdatesViewModel : ViewModel() {
	/** Newest first. */
	abstract val updates: StateFlow<ImmutableList<DBUpdatedChapter>>
}
