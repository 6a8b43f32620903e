package app.talvadex.android.providers.database.dao

/**
 * The categories that each novel is in, table novel_categories.
 */
interface NovelCategoriesDao
