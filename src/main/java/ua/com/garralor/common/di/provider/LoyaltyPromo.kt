/*
 * Holds a promo image string, an optional product count and a click handler that receives a
 * Context.
 */
package ua.com.garralor.common.di.provider

import android.content.Context

data class LoyaltyPromo(
	val image: String,
	val productsQty: Int?,
	val onClick: (Context) -> Unit
)
