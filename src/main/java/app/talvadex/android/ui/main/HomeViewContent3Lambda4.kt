package app.talvadex.android.ui.main

import androidx.compose.foundation.`IndicationKt$indication$2`
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic.MouseWheelScrollDelta
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.isLowScrollingDelta
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material3.DrawerState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.profileinstaller.DeviceProfileWriter

import app.talvadex.android.ui.about.AboutContentItems3
import app.talvadex.android.ui.categories.CategoriesItemsIndexed3
import app.talvadex.android.ui.extensionsConfigure.SettingsItemAsCompose
import app.talvadex.android.ui.library.ActionsLambda14
import app.talvadex.android.ui.library.ViewTypeItem3
import app.talvadex.android.ui.main.graph.HomeGraphLambda1
import app.talvadex.android.ui.main.graph.HomeGraphLambda3
import app.talvadex.android.ui.main.graph.TalvadexNavController
import app.talvadex.android.view.uimodels.ListingSelectionData
import app.talvadex.android.viewmodel.abstracted.AExtensionConfigureViewModel

import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferedChannel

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
	/**
	 * Runs the body chosen by classId; each branch casts the captures and receiver to fixed types,
	 * so a capture of the wrong type throws ClassCastException.
	 */
	override fun invoke(receiver: Any?): Any? {
		return when(classId) {
			0 -> {
				val navController = capture0 as TalvadexNavController
				val windowSize = capture1 as WindowSizeClass
				val navigationMode = capture2 as NavigationMode
				val coroutineScope = capture3 as CoroutineScope
				val drawerState = capture4 as DrawerState
				val navGraphBuilder = receiver as NavGraphBuilder

				// One top bar lambda is built once and shared by all four home destinations.
				val topBarContent = ComposableLambdaImpl(
					131148820,
					ViewTypeItem3(navigationMode, coroutineScope, drawerState, 8),
					true
				)
				val provider = navGraphBuilder.provider

				val libraryContent = ComposableLambdaImpl(1577195, HomeGraphLambda1(navController, topBarContent, 0), true)
				val libraryBuilder = ComposeNavigatorDestinationBuilder(
					provider.getNavigator(ComposeNavigator::class.java),
					Destination.Library::class,
					libraryContent
				)
				// Setting all four transitions to null means this destination sets no transitions
				// of its own; the other three destinations do the same.
				libraryBuilder.enterTransition = null
				libraryBuilder.exitTransition = null
				libraryBuilder.popEnterTransition = null
				libraryBuilder.popExitTransition = null
				navGraphBuilder.destination(libraryBuilder)

				val browseContent = ComposableLambdaImpl(483421026, HomeGraphLambda1(navController, topBarContent, 1), true)
				val browseBuilder = ComposeNavigatorDestinationBuilder(
					provider.getNavigator(ComposeNavigator::class.java),
					Destination.Browse::class,
					browseContent
				)
				browseBuilder.enterTransition = null
				browseBuilder.exitTransition = null
				browseBuilder.popEnterTransition = null
				browseBuilder.popExitTransition = null
				navGraphBuilder.destination(browseBuilder)

				val updatesContent = ComposableLambdaImpl(
					1206711459,
					HomeGraphLambda3(navController, topBarContent, windowSize, 0),
					true
				)
				val updatesBuilder = ComposeNavigatorDestinationBuilder(
					provider.getNavigator(ComposeNavigator::class.java),
					Destination.Updates::class,
					updatesContent
				)
				updatesBuilder.enterTransition = null
				updatesBuilder.exitTransition = null
				updatesBuilder.popEnterTransition = null
				updatesBuilder.popExitTransition = null
				navGraphBuilder.destination(updatesBuilder)

				val moreContent = ComposableLambdaImpl(1930001892, HomeGraphLambda1(navController, topBarContent, 2), true)
				val moreBuilder = ComposeNavigatorDestinationBuilder(
					provider.getNavigator(ComposeNavigator::class.java),
					Destination.More::class,
					moreContent
				)
				moreBuilder.enterTransition = null
				moreBuilder.exitTransition = null
				moreBuilder.popEnterTransition = null
				moreBuilder.popExitTransition = null
				navGraphBuilder.destination(moreBuilder)
				Unit
			}
			1 -> {
				val dotsPerInch = capture0 as DeviceProfileWriter
				val totalPixelsContributed = capture1 as Ref.ObjectRef<Any?>
				val previousValue = capture2 as Ref.FloatRef
				val scrollingLogic = capture3 as ScrollingLogic
				val loggedInfo = capture4 as Ref.BooleanRef
				val delta = receiver as Float
				// A null sum means nothing was pending, so no state changes and the branch returns
				// false.
				val pixels = DeviceProfileWriter.sumOrNull(dotsPerInch.mCurProfile as BufferedChannel<*>)
				if (pixels != null) {
					dotsPerInch.trackVelocity(pixels)

					// Pixels accumulate across calls, so totalPixelsContributed holds the running
					// total rather than this call's delta.
					val curPixels = (totalPixelsContributed.element as MouseWheelScrollDelta).plus(pixels)
					totalPixelsContributed.element = curPixels

					// reverseIfNeeded flips the sign to match the scroll direction before the
					// total is compared with the incoming delta.
					val curValue = with(scrollingLogic) { curPixels.value.reverseIfNeeded().toFloat() }
					previousValue.element = curValue
					val consumed = curValue - delta
					// Set only when the gap between the accumulated value and delta is not a low
					// scrolling delta.
					loggedInfo.element = !(consumed.isLowScrollingDelta())
				}
				// The result reports whether any pending pixels were consumed.
				pixels != null
			}
			2 -> {
				val cursorAnimationState = capture0 as CursorAnimationState
				val offsetMapping = capture1 as OffsetMapping
				val textFieldValue = capture2 as TextFieldValue
				val legacyTextFieldState = capture3 as LegacyTextFieldState
				val color = capture4 as SolidColor
				val drawScope = receiver as LayoutNodeDrawScope

				// Content is drawn first so the cursor line is painted over the text.
				drawScope.drawContent()
				val currentAlpha = cursorAnimationState.cursorAlpha
				// An alpha of zero is the hidden phase of the blink, so nothing is drawn.
				if (currentAlpha != 0f) {
					with(drawScope) {
						val selection = textFieldValue.selection

						val transformedSelectionStart = offsetMapping.originalToTransformed(selection.start)

						// Without a layout result the rect is all zeros, giving a zero-height line
						// at the left clamp.
						val cursorRect = legacyTextFieldState.layoutResult?.value?.getCursorRect(transformedSelectionStart) ?: Rect(0.0f, 0.0f, 0.0f, 0.0f)

						// Whole pixels, never under 1px; for example, 5.5px becomes 5px and 0.4px
						// becomes 1px.
						val cursorWidth: Float = floor(DefaultCursorThickness.toPx()).coerceAtLeast(1f)
						// X is the stroke centre, so clamping by half a width keeps the whole
						// stroke inside; for example, width 100 and cursor 4 give a range of 2 to
						// 98.
						var cursorX = (cursorRect.left + (cursorWidth / 2))
						var rightedge = (size.width - (cursorWidth / 2))
						if (cursorX > rightedge) {
							cursorX = rightedge
						}
						// This clamp runs after the right one, so on a field narrower than the
						// cursor the left edge wins.
						if (cursorX < cursorWidth/2) {
							cursorX = cursorWidth/2
						}

						// in case the cursorWidth is odd, make sure it stays on the pixel
						val cursorX2 = if (cursorWidth.toInt() % 2 == 1) floor(cursorX) + 0.5f else round(cursorX)

						// For example, width 3 at x 10.7 draws at 10.5, covering pixels 9 to 12;
						// width 2 draws at 11, covering 10 to 12.
						drawLine(
							color,
							start = Offset(cursorX2, cursorRect.top),
							end = Offset(cursorX2, cursorRect.bottom),
							strokeWidth = cursorWidth,
							alpha = currentAlpha,
						)
					}
				}
				Unit
			}
			3 -> {
				val textFieldValue = capture0 as TextFieldValue
				val adapter = capture1 as AndroidLegacyPlatformTextInputServiceAdapter
				val imeOptions = capture2 as ImeOptions
				val onEditCommand = capture3 as ActionsLambda14
				val onImeActionPerformed = capture4 as Function1<ImeAction, Unit>
				val inputRequest = receiver as LegacyTextInputMethodRequest
				// When there is no node, the text field state, selection manager and view
				// configuration are all set to null.
				val nodeLookup = adapter.textInputModifierNode
				inputRequest.apply {
					state = textFieldValue
					this.imeOptions = imeOptions
					this.onEditCommand = onEditCommand
					this.onImeActionPerformed = onImeActionPerformed
					legacyTextFieldState = nodeLookup?.legacyTextFieldState
					textFieldSelectionManager = nodeLookup?.textFieldSelectionManager
					viewConfiguration = nodeLookup?.run {
						currentValueOf(LocalViewConfiguration)
					}
				}
				Unit
			}
			4 -> {
				val items = capture0 as ImmutableList<Any?>
				val openWebViewFunction = capture1 as Function1<Any?, Unit>
				val currentSelectStringFunction = capture2 as Function1<Any?, String>
				val onBackPressed = capture3 as Function1<Any?, Unit>
				val onLogoLongClick = capture4 as State<Function0<Unit>?>
				val lazyListScope = receiver as LazyListIntervalContent

				// A null key keys items by position, so reordering items reuses their state by
				// index.
				lazyListScope.items(
					items.size,
					null,
					AboutContentItems3(3, items),
					ComposableLambdaImpl(
						2039820996,
						CategoriesItemsIndexed3(
							items,
							openWebViewFunction,
							items,
							currentSelectStringFunction,
							onBackPressed,
							onLogoLongClick,
						),
						true
					)
				)
				Unit
			}
			else -> {
				val settingsViewModel = capture0 as AExtensionConfigureViewModel
				val isDialogShown = capture1 as State<*>
				val onListingSelectionChanged = capture2 as Function0<Unit>
				val listingSelection = capture3 as State<ListingSelectionData?>
				val iSettings = capture4 as State<*>
				val lazyListScope = receiver as LazyListIntervalContent
				// The fixed header key must not match any other item key in this list.
				lazyListScope.stickyHeader(
					key = 1000000,
					content = ComposableLambdaImpl(
						255993937,
						HomeGraphLambda3(settingsViewModel, isDialogShown, onListingSelectionChanged, 2),
						true
					)
				)
				// The selector appears only when there is more than one choice; a null selection
				// or a single choice adds nothing.
				if (listingSelection.value != null) {
					if (listingSelection.value!!.choices.size > 1) {
						lazyListScope.item(
							content = ComposableLambdaImpl(
								-2057774240,
								`IndicationKt$indication$2`(5, settingsViewModel, listingSelection),
								true
							)
						)
					}
				}
				// Settings rows are added after the header and the optional selector, so they
				// always appear below both.
				SettingsItemAsCompose(
					lazyListScope,
					settingsViewModel,
					iSettings.value as ImmutableList<Nothing>,
				)
				Unit
			}
		}
	}
	
}
