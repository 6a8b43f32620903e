package app.talvadex.android.domain.repository.base

/**
 * Updates of the app itself.
 */
interface IAppUpdatesRepository
