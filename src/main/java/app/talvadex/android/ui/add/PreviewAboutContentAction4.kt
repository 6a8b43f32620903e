/*
 * Private stateless singleton that can be passed wherever a () -> Unit callback is expected.
 */
package app.talvadex.android.ui.add

private object PreviewAboutContentAction4 : () -> Unit {
	override fun invoke() {
		// no-op
	}
}
