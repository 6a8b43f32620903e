package app.talvadex.android.domain.repository.base

/**
 * The extensions of the repositories and the installed ones.
 */
interface IExtensionsRepository
