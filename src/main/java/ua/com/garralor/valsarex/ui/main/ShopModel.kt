/*
 * Carries one shop's id, name, resolved name colour, active flag and click action.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.common.di.provider.ShopId

data class ShopModel(
    val id: ShopId,
    val name: String,
    val nameColor: Int,
    val active: Boolean,
    val onClick: () -> Unit,
)
