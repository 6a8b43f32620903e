/*
 * Asks ConnectivityManager for the active network and gives false when there is none or it is not
 * connected.
 */
package app.talvadex.android.domain.usecases

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network.
 */
class IsOnlineUseCase(private val application: Application) {
	@Suppress("DEPRECATION")
	operator fun invoke(): Boolean =
		(application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
			.activeNetworkInfo?.isConnected == true
}
