/*
 * Immutable record pairing an id, name and description with a Money amount.
 */
package ua.com.garralor.common.di.provider

import ua.tortevio.core.data.Money

data class PlannerList(
	val id: String,
	val name: String,
	val description: String,
	val amount: Money
)
