/*
 * Implements a one-argument function whose body is picked by classId, and each body casts the five
 * captures and the receiver to fixed types before use. Body 0 registers the Library, Browse,
 * Updates and More screens on a NavGraphBuilder, all sharing one navigation icon and with their
 * transitions left null. Body 4 emits one lazy-list row per element of a captured list. Every
 * other classId fills a LazyListScope with a sticky header, an optional listing selector and then
 * the settings rows.
 */
package app.talvadex.android.ui.main

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

import app.talvadex.android.ui.about.AboutContentItems3
import app.talvadex.android.ui.categories.CategoriesItemsIndexed3
import app.talvadex.android.ui.extensionsConfigure.ListingSelectorLambda
import app.talvadex.android.ui.extensionsConfigure.SettingsItemAsCompose
import app.talvadex.android.ui.library.ViewTypeItem3
import app.talvadex.android.ui.main.graph.HomeGraphLambda1
import app.talvadex.android.ui.main.graph.HomeGraphLambda3
import app.talvadex.android.ui.main.graph.TalvadexNavController
import app.talvadex.android.view.compose.asComposable
import app.talvadex.android.view.uimodels.ListingSelectionData
import app.talvadex.android.view.uimodels.model.SettingsItemUI
import app.talvadex.android.viewmodel.abstracted.AExtensionConfigureViewModel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

/**
 * Several lambda bodies merged into one class; [classId] selects which body runs.
 */
class HomeViewContent3Lambda4(
	@JvmField val capture0: Any?,
	@JvmField val capture1: Any?,
	@JvmField val capture2: Any?,
	@JvmField val capture3: Any?,
	@JvmField val capture4: Any?, @JvmField val classId: Int,
) : Function1<Any?, Any?> {
	@Suppress("UNCHECKED_CAST")
	@OptIn(ExperimentalFoundationApi::class)
	override fun invoke(receiver: Any?): Any? {
		// Only 0 and 4 have their own bodies, so any other value, such as 1 or -3, runs the
		// settings-list body.
		return when(classId) {
			0 -> {
				// The captures must arrive in exactly this order and with these types, or a cast
				// throws ClassCastException before any destination is registered.
				val navController = capture0 as TalvadexNavController
				val windowSize = capture1 as WindowSizeClass
				val navigationMode = capture2 as NavigationMode
				val coroutineScope = capture3 as CoroutineScope
				val drawerState = capture4 as DrawerState
				val navGraphBuilder = receiver as NavGraphBuilder

				// One navigation icon is built once and shared by all four home destinations.
				val navigationIcon = composableLambdaInstance(
					131148820,
					true,
					ViewTypeItem3(navigationMode, coroutineScope, drawerState, 8)
				)
				// The provider is read once, and each of the four builders then asks it for the
				// ComposeNavigator.
				val provider = navGraphBuilder.provider

				val libraryContent = composableLambdaInstance(1577195, true, HomeGraphLambda1(navController, navigationIcon, 0))
				val libraryBuilder = ComposeNavigatorDestinationBuilder(
					provider.getNavigator(ComposeNavigator::class.java),
					Destination.Library::class,
					emptyMap(),
					libraryContent.asComposable()
				)
				// With null transitions the destination defines no animation of its own, which
				// leaves the choice to the hosting NavHost.
				libraryBuilder.enterTransition = null
				libraryBuilder.exitTransition = null
				libraryBuilder.popEnterTransition = null
				libraryBuilder.popExitTransition = null
				// Destinations are added one at a time in the order Library, Browse, Updates,
				// More, and each reuses the same navigationIcon instance.
				navGraphBuilder.destination(libraryBuilder)

				val browseContent = composableLambdaInstance(483421026, true, HomeGraphLambda1(navController, navigationIcon, 1))
				val browseBuilder = ComposeNavigatorDestinationBuilder(
					provider.getNavigator(ComposeNavigator::class.java),
					Destination.Browse::class,
					emptyMap(),
					browseContent.asComposable()
				)
				browseBuilder.enterTransition = null
				browseBuilder.exitTransition = null
				browseBuilder.popEnterTransition = null
				browseBuilder.popExitTransition = null
				navGraphBuilder.destination(browseBuilder)

				// Updates is the only destination built with HomeGraphLambda3, and the only one
				// that receives windowSize.
				val updatesContent = composableLambdaInstance(
					1206711459,
					true,
					HomeGraphLambda3(navController, navigationIcon, windowSize, 0)
				)
				val updatesBuilder = ComposeNavigatorDestinationBuilder(
					provider.getNavigator(ComposeNavigator::class.java),
					Destination.Updates::class,
					emptyMap(),
					updatesContent.asComposable()
				)
				updatesBuilder.enterTransition = null
				updatesBuilder.exitTransition = null
				updatesBuilder.popEnterTransition = null
				updatesBuilder.popExitTransition = null
				navGraphBuilder.destination(updatesBuilder)

				// The last argument selects the HomeGraphLambda1 body: Library passes 0, Browse
				// passes 1 and More passes 2.
				val moreContent = composableLambdaInstance(1930001892, true, HomeGraphLambda1(navController, navigationIcon, 2))
				val moreBuilder = ComposeNavigatorDestinationBuilder(
					provider.getNavigator(ComposeNavigator::class.java),
					Destination.More::class,
					emptyMap(),
					moreContent.asComposable()
				)
				moreBuilder.enterTransition = null
				moreBuilder.exitTransition = null
				moreBuilder.popEnterTransition = null
				moreBuilder.popExitTransition = null
				navGraphBuilder.destination(moreBuilder)
				Unit
			}
			4 -> {
				// The same list instance is passed twice to CategoriesItemsIndexed3 below, both as
				// the rows' data and as a separate argument.
				val items = capture0 as ImmutableList<Any?>
				val openWebViewFunction = capture1 as Function1<Any?, Unit>
				val currentSelectStringFunction = capture2 as Function1<Any?, String>
				val onBackPressed = capture3 as Function1<Any?, Unit>
				val onLogoLongClick = capture4 as State<Function0<Unit>?>
				val lazyListScope = receiver as LazyListScope

				// The row count equals items.size, so an empty list adds no rows. A null key makes
				// rows keyed by position, and AboutContentItems3(3, items) supplies each row's
				// content type.
				lazyListScope.items(
					items.size,
					null,
					AboutContentItems3(3, items),
					composableLambdaInstance(
						2039820996,
						true,
						CategoriesItemsIndexed3(
							items,
							openWebViewFunction,
							items,
							currentSelectStringFunction,
							onBackPressed,
							onLogoLongClick,
						)
					).asComposable()
				)
				Unit
			}
			else -> {
				val settingsViewModel = capture0 as AExtensionConfigureViewModel
				val isDialogShown = capture1 as State<*>
				val onUninstall = capture2 as Function0<Unit>
				val listingSelection = capture3 as State<ListingSelectionData?>
				val settings = capture4 as State<*>
				val lazyListScope = receiver as LazyListScope
				// The header key is the constant 1000000, so no settings row added later may use
				// the same key within this list.
				lazyListScope.stickyHeader(
					key = 1000000,
					content = composableLambdaInstance(
						255993937,
						true,
						HomeGraphLambda3(settingsViewModel, isDialogShown, onUninstall, 2)
					).asComposable()
				)
				// The selector appears only when a selection exists and offers at least two
				// choices. For example, a selection with one choice adds no row.
				if (listingSelection.value != null) {
					if (listingSelection.value!!.choices.size > 1) {
						lazyListScope.item(
							content = composableLambdaInstance(
								-2057774240,
								true,
								ListingSelectorLambda(5, settingsViewModel, listingSelection)
							).asComposable()
						)
					}
				}
				// Settings rows come after the header and the optional selector. The cast to
				// ImmutableList<SettingsItemUI> is unchecked, so element types are not verified at
				// this point.
				SettingsItemAsCompose(
					lazyListScope,
					settingsViewModel,
					settings.value as ImmutableList<SettingsItemUI>,
				)
				// Every body ends with Unit, so the caller receives Unit for any classId.
				Unit
			}
		}
	}
	
}
