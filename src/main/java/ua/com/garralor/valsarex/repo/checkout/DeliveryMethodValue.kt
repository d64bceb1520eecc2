/*
 * Parcelable contract whose implementations each report the DeliveryType they carry.
 */
package ua.com.garralor.valsarex.repo.checkout

import android.os.Parcelable

interface DeliveryMethodValue : Parcelable {

    val type: DeliveryType
}
