/*
 * Wraps an upstream flow so that each collection passes its values through a collector built
 * around the downstream one. The collector's class and its integer argument are both chosen by
 * classId. Every call to collect builds a fresh wrapper, so separate collections share no
 * collector state.
 */
package androidx.paging

import app.talvadex.android.viewmodel.impl.HomeViewModelSpecialMapCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SafeFlow

/**
 * Passes every value of [upstream] through the mapping collector chosen by [classId].
 */
class CachedInFlow(
	@JvmField val upstream: SafeFlow<Any?>,
	@JvmField val classId: Int
) : Flow<Any?> {

	override suspend fun collect(collector: FlowCollector<Any?>) {
		// Ids 0 to 18 give the argument from a fixed table, not from the id itself. For example,
		// 12 gives 22 and 16 gives 21, so the table must be edited entry by entry rather than by
		// arithmetic.
		val mapping: FlowCollector<Any?> = when (classId) {
			0 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 0)
			1 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 2)
			2 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 5)
			3 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 6)
			4 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 7)
			5 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 8)
			6 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 9)
			7 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 10)
			8 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 11)
			9 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 12)
			10 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 13)
			11 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 14)
			12 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 22)
			13 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 23)
			14 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 24)
			15 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 25)
			16 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 21)
			17 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 26)
			18 -> `CachedPagingDataKt$cachedIn$$inlined$map$1$2`(collector, 29)
			// Ids 19 to 21 pass classId minus 18. Any other id, including negative ones and those
			// above 21, falls through to the else branch with 4.
			19 -> HomeViewModelSpecialMapCollector(collector, 1)
			20 -> HomeViewModelSpecialMapCollector(collector, 2)
			21 -> HomeViewModelSpecialMapCollector(collector, 3)
			else -> HomeViewModelSpecialMapCollector(collector, 4)
		}
		// Upstream is collected once, in the caller's coroutine. Collect returns when upstream
		// completes, and an exception from upstream or either collector propagates out of collect.
		upstream.collect(mapping)
	}

}
