package app.talvadex.android.domain.model.local

/**
 * Where an extension can be installed from: a repository that offers it, at the version it offers.
 */
data class ExtensionInstallOptionEntity(
	val repositoryID: Int,
	val repositoryName: String,
	val version: String,
)
