/*
 * Serializable pair of TimeRange values, the alcohol one nullable.
 */
package ua.com.garralor.valsarex.repo.express

import kotlinx.serialization.Serializable
import ua.com.garralor.core.data.TimeRange

@Serializable
data class ExpressWorkTime(val regular: TimeRange, val alcohol: TimeRange?)
