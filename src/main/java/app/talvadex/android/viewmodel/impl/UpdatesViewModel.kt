/*
 * Maps each emission of the DAO's flow to an immutable list and keeps the latest one in a state
 * flow, so the tab can read the current list at any time.
 */
package app.talvadex.android.viewmodel.impl

import androidx.lifecycle.viewModelScope
import app.talvadex.android.providers.database.dao.UpdatesDao
import app.talvadex.android.viewmodel.abstracted.AUpdatesViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The Updates tab's view model, over the updates table.
 */
class UpdatesViewModel(updatesDao: UpdatesDao) : AUpdatesViewModel() {
	/**
	 * Started eagerly in viewModelScope, so the query is collected from construction on. Before
	 * the first row list arrives, the value is an empty list.
	 */
	override val updates = updatesDao.getFlow().map { it.toImmutableList() }
		.stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())
}
