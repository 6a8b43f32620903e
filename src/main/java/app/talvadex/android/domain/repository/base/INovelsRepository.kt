package app.talvadex.android.domain.repository.base

/**
 * The novels and their chapters.
 */
interface INovelsRepository
