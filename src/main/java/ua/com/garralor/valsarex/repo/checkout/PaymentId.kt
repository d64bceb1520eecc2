/*
 * Identifies a payment by nullable cart id, order number and nullable order id, written to a
 * Parcel by hand and read back by CREATOR in the same field order.
 */
package ua.com.garralor.valsarex.repo.checkout

import android.os.Parcel
import android.os.Parcelable

data class PaymentId(
    val cartId: String?,
    val orderNumber: String,
    val orderId: Int?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartId)
        parcel.writeString(orderNumber)
        // A 0/1 flag comes before orderId so that null can be told apart from a value, and reads
        // must follow this exact order.
        if (orderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderId)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentId> {
        override fun createFromParcel(parcel: Parcel): PaymentId = PaymentId(
            cartId = parcel.readString(),
            orderNumber = parcel.readString()!!,
            orderId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
        )

        override fun newArray(size: Int): Array<PaymentId?> = arrayOfNulls(size)
    }
}
