package app.talvadex.android.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The view model of type [VM] of the current screen, made by the application's DI.
 */
@Composable
inline fun <reified VM : ViewModel> viewModelDI(key: String? = null): VM {
	val di = (LocalContext.current.applicationContext as DIAware).di
	// The factory runs only when no view model of this type is stored under [key] in the current
	// owner.
	return viewModel(key = key) { di.direct.instance<VM>() }
}
