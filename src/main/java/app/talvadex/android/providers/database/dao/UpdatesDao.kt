package app.talvadex.android.providers.database.dao

/**
 * The chapters that refreshes found new, table updates.
 */
interface UpdatesDao
