package app.talvadex.android.providers.database.dao

/**
 * The library categories, table categories.
 */
interface CategoriesDao
