package app.talvadex.android.domain.usecases.load

import app.talvadex.android.domain.repository.base.IAppUpdatesRepository

/**
 * The app updates that are available.
 */
class LoadAppUpdateFlowLiveUseCase(
	private val appUpdatesRepository: IAppUpdatesRepository,
)
