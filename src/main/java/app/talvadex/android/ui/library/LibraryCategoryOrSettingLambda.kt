/*
 * Re-invokes one of two composables from stored arguments. The first public constructor fills the
 * slots for CloseableKt.LibraryCategory and sets classId 0, and the second fills them for
 * FloatSliderSettingContent and sets classId 1. invoke casts its first argument to the composer,
 * then casts each untyped slot back to the type its branch expects.
 */
package app.talvadex.android.ui.library

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.talvadex.android.common.SettingKey
import app.talvadex.android.common.enums.NovelCardType
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.view.uimodels.StableHolder
import kotlin.io.CloseableKt
import kotlinx.collections.immutable.ImmutableList

class LibraryCategoryOrSettingLambda private constructor(
	val classId: Int,
	val first: Any?,
	val second: Any?,
	val third: Int,
	val fourth: Int,
	val fifth: Boolean,
	val sixth: Any?,
	val seventh: Function1<*, *>,
	val eighth: Any?,
	val ninth: Any?,
	val tenth: Boolean
) : Function2<Any?, Any?, Unit> {

	constructor(
		first: ImmutableList<*>,
		second: NovelCardType,
		third: Int,
		fourth: Int,
		fifth: Boolean,
		sixth: () -> Unit,
		seventh: Function1<*, *>,
		eighth: Function1<*, *>,
		ninth: Function1<*, *>,
		tenth: Boolean,
		changedFlags: Int
	) : this(
		0,
		first,
		second,
		third,
		fourth,
		fifth,
		sixth,
		seventh,
		eighth,
		ninth,
		tenth
	)

	/**
	 * Slots are reused by position: changed goes to third, defaults to fourth, repository to
	 * sixth, onValueChange to seventh, key to eighth and modifier to ninth.
	 */
	constructor(
		title: String,
		value: StableHolder,
		onValueChange: Function1<*, *>,
		repository: ISettingsRepository,
		key: SettingKey,
		modifier: Modifier,
		isEnabled: Boolean,
		inverse: Boolean,
		changed: Int,
		defaults: Int
	) : this(
		1,
		title,
		value,
		changed,
		defaults,
		isEnabled,
		repository,
		onValueChange,
		key,
		modifier,
		inverse
	)

	override fun invoke(arg0: Any?, arg1: Any?) {
		val composer = arg0 as ComposerImpl
		// classId selects which composable this restart lambda re-invokes
		when (classId) {
			// In this branch the flags come from 1 alone, and third and fourth pass through as
			// plain ints. The slider branch ORs 1 into the stored changed value, so 6 becomes 7,
			// and passes fourth as its defaults.
			0 -> CloseableKt.LibraryCategory(
				first as ImmutableList<*>,
				second as NovelCardType,
				third,
				fourth,
				fifth,
				sixth as Function0<*>,
				seventh,
				eighth as Function1<*, *>,
				ninth as Function1<*, *>,
				tenth,
				composer,
				AnchoredGroupPath.updateChangedFlags(1)
			)

			else -> CloseableKt.FloatSliderSettingContent_yO7VmSw(
				first as String,
				second as StableHolder,
				seventh,
				sixth as ISettingsRepository,
				eighth as SettingKey,
				ninth as Modifier,
				fifth,
				tenth,
				composer,
				AnchoredGroupPath.updateChangedFlags(third or 1),
				fourth
			)
		}
		return Unit
	}
}
