package app.talvadex.android.providers.database.dao

/**
 * The extension repositories, table repositories.
 */
interface RepositoryDao
