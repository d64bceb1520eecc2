/*
 * Pairs an index range with a sequence of Attr values.
 */
package ua.com.garralor.common.util

import kotlin.ranges.IntRange
import kotlin.sequences.Sequence

data class RawSpan(
    val range: IntRange,
    val attrs: Sequence<Attr>,
)
