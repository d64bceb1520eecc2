/*
 * Serializable pair of a restriction flag and an ExpressWorkTime value.
 */
package ua.com.garralor.valsarex.repo.express

import kotlinx.serialization.Serializable

@Serializable
data class ExpressStoreSchedule(
	val restricted: Boolean,
	val workTime: ExpressWorkTime,
)
