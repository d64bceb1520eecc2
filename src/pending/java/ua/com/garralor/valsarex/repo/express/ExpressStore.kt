/*
 * Serializable store record holding order limits, working time and a restricted flag.
 */
package ua.com.garralor.valsarex.repo.express

import kotlinx.serialization.Serializable

/**
 * Input that lacks restricted decodes it as false.
 */
@Serializable
data class ExpressStore(
	val id: Int,
	val name: String,
	val maxAmount: Int,
	val maxWeight: ua.com.garralor.common.sdk.Weight,
	val minPrice: ua.com.garralor.common.sdk.Money,
	val workTime: ExpressWorkTime,
	val restricted: Boolean = false,
)
