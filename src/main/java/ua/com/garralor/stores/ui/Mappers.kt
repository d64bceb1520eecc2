/*
 * Converts SDK Store values into map markers and list-row models with one selection rule: a store
 * is selected when its id equals selectedId, so a null selectedId selects nothing.
 */
package ua.com.garralor.stores.ui

import ua.com.garralor.cloudservices.geo.GeoMarker
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.StoreType
import ua.com.garralor.common.sdk.StoreTypeId
import ua.com.garralor.stores.R

fun Store.toGeoMarker(selectedId: Int?, onClick: () -> Unit) = GeoMarker(
    id = id.toString(),
    latLng = latLng,
    icon = type.toIcon(id == selectedId),
    onClick = onClick,
)

/**
 * Supermarket stores get this module's own icons; every other type, and a null type, gets the
 * shared common markers.
 */
fun StoreType?.toIcon(selected: Boolean = true): Int {
    return when (this?.id) {
        StoreTypeId.Supermarket -> if (selected) {
            R.drawable.ic_marker_my_selected
        } else {
            R.drawable.ic_marker_my_deselected
        }
        else -> if (selected) {
            ua.com.garralor.common.R.drawable.common_marker_selected
        } else {
            ua.com.garralor.common.R.drawable.common_marker_deselected
        }
    }
}

fun Store.toStoreModel(selectedId: Int?, onClick: () -> Unit) = StoreModel(
    id = id,
    type = type,
    name = name,
    address = address,
    selected = id == selectedId,
    onClick = onClick,
    match = { function -> function(this) },
)
