/*
 * Closed set of parcelable shipment choices, each reporting its ShipmentType.
 */
package ua.com.garralor.valsarex.repo.checkout

import android.os.Parcelable

sealed interface ShipmentMethodValue : Parcelable {
    val type: ShipmentType
}
