package app.talvadex.android.providers.database.dao

/**
 * The extensions that the repositories offer, table repository_extensions.
 */
interface RepositoryExtensionsDao
