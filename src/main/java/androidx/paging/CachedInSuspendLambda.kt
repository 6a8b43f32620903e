package androidx.paging

import android.util.Log
import androidx.compose.material3.`CaretType$EnumUnboxingSharedUtility`
import androidx.compose.material3.internal.`AnchoredDraggableState$draggableState$1`
import androidx.navigation.compose.`NavHostKt$NavHost$28$1`
import androidx.room.util.RelationUtil
import androidx.work.`NetworkType$EnumUnboxingLocalUtility`

import app.talvadex.android.R
import app.talvadex.android.view.uimodels.model.ExceptionSnackbarModel
import app.talvadex.android.view.uimodels.model.MigrationNovelUI
import app.talvadex.android.viewmodel.base.TalvadexViewModel
import app.talvadex.android.viewmodel.impl.ChapterReaderViewModel

import kotlinx.coroutines.DeferredCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SafeFlow
import kotlinx.coroutines.flow.emitAll

import kotlinx.collections.immutable.toImmutableList

/**
 * Several two-argument suspend lambdas sharing one class; [classId] picks the body.
 */
class CachedInSuspendLambda private constructor(
	@JvmField val classId: Int,
	private val draggableState: Any?,
	private val captured: Any?
) : suspend (Any?, Any?) -> Any? {

	constructor(classId: Int) : this(classId, null, null)

	/**
	 * The model is kept as captured, which case 3 needs to be a ChapterReaderViewModel.
	 */
	constructor(classId: Int, model: TalvadexViewModel) : this(classId, null, model)

	/**
	 * Always uses classId 1, the only body that reads draggableState.
	 */
	constructor(
		draggableState: `AnchoredDraggableState$draggableState$1`,
		block: `NavHostKt$NavHost$28$1`
	) : this(1, draggableState, block)

	/**
	 * Casts to generic types are unchecked, so a wrong element type fails only where an element is
	 * used.
	 */
	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(first: Any?, second: Any?): Any? = when (classId) {
		0 -> {
			// Cancels the previous multicast and passes on the incoming one
			val currentEvent = first as MulticastedPagingData<*>
			val incomingEvent = second as MulticastedPagingData<*>
			(currentEvent.accumulated.fetcherFactories as DeferredCoroutine<*>).cancel(null)
			// The previous value's job is asked to cancel before the incoming one is returned in
			// its place.
			incomingEvent
		}

		1 -> {
			// Runs the captured block in the drag scope of the captured state
			val state = draggableState as `AnchoredDraggableState$draggableState$1`
			(captured as suspend (Any?) -> Any?).invoke(state.dragScope)
			Unit
		}

		2 -> {
			// Emits the pager's data, or an empty static page when there is no pager
			val collector = first as FlowCollector<Any?>
			val pager = second as Pager<*, *>?
			if (pager != null) {
				collector.emitAll(pager.flow)
			} else {
				// With no pager, collectors still get one PagingData holding a single static page
				// with no items.
				collector.emit(
					PagingData(
						SafeFlow(6, PageEvent.StaticList(emptyList<Any>())),
						PagingData.NOOP_UI_RECEIVER,
						PagingData.NOOP_HINT_RECEIVER,
						`PagingData$1`.`INSTANCE$1`
					)
				)
			}
			Unit
		}

		3 -> {
			// Reports a failure of the reader to its exception flow
			val error = second as Throwable
			val viewModel = captured as ChapterReaderViewModel
			// An error with a null message still gets text, from the unknown reader error string.
			viewModel.exceptions.emit(
				ExceptionSnackbarModel(
					error.message
						?: viewModel.application.getString(R.string.reader_error_unknown),
					error
				)
			)
			Unit
		}

		else -> {
			// Marks the novel with the given id as selected
			val list = first as List<MigrationNovelUI>
			// toInt keeps only the low 32 bits of a Long id.
			val id = (second as Number).toInt()
			list.map {
				// Only entries whose id equals the given id are selected. All others are cleared,
				// and none is selected if no id matches.
				MigrationNovelUI(
					it.id,
					it.title,
					it.imageURL,
					it.id == id
				)
			}
				.toImmutableList()
				.also {
					val message = "New list: $it"
					val methodName = Thread.currentThread().stackTrace[2].methodName
					val entry = `CaretType$EnumUnboxingSharedUtility`.m(
						methodName ?: "UnknownMethod",
						":\t",
						message
					)
					val fileOut = RelationUtil.fileOut
					// The file copy is written only when fileOut is set. The Logcat line is
					// written either way, and the list is returned.
					if (fileOut != null) {
						`NetworkType$EnumUnboxingLocalUtility`.m("v:\tMigrationViewModel:\t", entry, fileOut)
					}
					Log.v("MigrationViewModel", entry, null)
				}
		}
	}

}
