package app.talvadex.android.domain.usecases.get



/**
 * The full web address of a novel or chapter of an extension.
 */
class GetURLUseCase(
	private val getExtension: GetExtensionUseCase,
)
