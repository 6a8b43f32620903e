package app.talvadex.android.domain.usecases.get

/**
 * The full web address of a novel or chapter of an extension.
 */
class GetURLUseCase(
	private val getExtension: GetExtensionUseCase,
) {
	/** The address of [url] of extension [extensionID], or null when it is not installed. */
	suspend operator fun invoke(extensionID: Int, url: String): String? = getExtension(extensionID)?.expandURL(url)
}
