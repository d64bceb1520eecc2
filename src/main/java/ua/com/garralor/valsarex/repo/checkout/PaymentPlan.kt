/*
 * Holds one plan of a Credit payment, with period and month counts, a float monthRate and two
 * Money amounts, and makes it Parcelable. The reads in createFromParcel must follow the same order
 * as the writes in writeToParcel, because Payment.Credit calls both directly to store its plans
 * inline.
 */
package ua.com.garralor.valsarex.repo.checkout

import android.os.Parcel
import android.os.Parcelable

import ua.tortevio.core.data.Money

data class PaymentPlan(
    val period: Int,
    val monthRate: Float,
    val monthNoInterest: Int,
    val paymentNoInterest: Money,
    val monthWithInterest: Int,
    val paymentWithInterest: Money
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(period)
            writeFloat(monthRate)
            writeInt(monthNoInterest)
            writeParcelable(paymentNoInterest, flags)
            writeInt(monthWithInterest)
            writeParcelable(paymentWithInterest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentPlan> {
        override fun createFromParcel(parcel: Parcel): PaymentPlan {
            return PaymentPlan(
                period = parcel.readInt(),
                monthRate = parcel.readFloat(),
                monthNoInterest = parcel.readInt(),
                paymentNoInterest = parcel.readParcelable(PaymentPlan::class.java.classLoader)!!,
                monthWithInterest = parcel.readInt(),
                paymentWithInterest = parcel.readParcelable(PaymentPlan::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<PaymentPlan?> {
            return arrayOfNulls(size)
        }
    }
}
