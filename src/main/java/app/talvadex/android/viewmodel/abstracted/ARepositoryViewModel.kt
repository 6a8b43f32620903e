package app.talvadex.android.viewmodel.abstracted

import androidx.lifecycle.ViewModel
import app.talvadex.android.domain.model.database.DBRepositoryEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * The Repositories screen.
 */
abstract class ARepositoryViewModel : ViewModel() {
	/**
	 * The repositories added so far.
	 */
	abstract val repositories: StateFlow<ImmutableList<DBRepositoryEntity>>

	/** Adds a repository; [onResult] learns whether its index could be read. */
	abstract fun addRepository(name: String, url: String, onResult: (Boolean) -> Unit)
}
