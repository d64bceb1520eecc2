/*
 * Carries one immutable snapshot of a searchable service point list, together with the refresh and
 * query callbacks it invokes.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import ua.com.garralor.common.sdk.datasource.network.LocalizedError

/**
 * Every field has a default, so ServicePointsModel() is an empty state whose callbacks do nothing.
 */
data class ServicePointsModel(
    val title: String = "",
    val refreshing: Boolean = false,
    val refresh: () -> Unit = {},
    val items: List<ServicePointModel>? = null,
    val error: LocalizedError? = null,
    val query: String = "",
    val onQueryChange: (String) -> Unit = {},
    val noItemsMessage: String? = null,
    val confirmBottom: ServicePointConfirmBottomModel? = null
)
