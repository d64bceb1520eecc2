/*
 * Holds one preformatted transaction row and parcels it by hand; writeToParcel and
 * createFromParcel must keep the same field order, because a parcel is read back in the order it
 * was written.
 */
package ua.com.garralor.loyalty.ui.transaction

import android.os.Parcel
import android.os.Parcelable

data class TransactionModel(
    val date: String,
    val storeName: String,
    val moneyAmount: String,
    val benefitsAmount: String,
    val isIncoming: Boolean,
    val headerDate: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(storeName)
        parcel.writeString(moneyAmount)
        parcel.writeString(benefitsAmount)
        // The boolean is stored as 1 or 0 and is read back as true for any nonzero int.
        parcel.writeInt(if (isIncoming) 1 else 0)
        parcel.writeString(headerDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransactionModel> {
        override fun createFromParcel(parcel: Parcel): TransactionModel {
            return TransactionModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransactionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionModel> = Creator()
    }
}
