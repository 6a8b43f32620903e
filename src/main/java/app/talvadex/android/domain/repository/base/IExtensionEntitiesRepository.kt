package app.talvadex.android.domain.repository.base

/**
 * The loaded extensions that read the novel sites.
 */
interface IExtensionEntitiesRepository
