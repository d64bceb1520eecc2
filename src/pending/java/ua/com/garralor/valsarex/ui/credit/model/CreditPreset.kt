/*
 * Carries a credit offer's id, image, description, payment plans and optional amounts to the UI,
 * and makes it Parcelable by hand. The extension at the bottom builds it from a checkout credit
 * payment and picks the default plan by month. createFromParcel must read the fields in exactly
 * the order writeToParcel writes them.
 */
package ua.com.garralor.valsarex.ui.credit.model

import android.os.Parcel
import android.os.Parcelable
import ua.com.garralor.common.sdk.Money
import ua.com.garralor.valsarex.repo.checkout.Payment
import ua.com.garralor.valsarex.repo.checkout.PaymentPlan

data class CreditPreset(
    val id: String,
    val image: String?,
    val description: String?,
    val defaultPaymentPlan: PaymentPlan,
    val paymentPlans: List<PaymentPlan>,
    val firstPayment: Money?,
    val commission: Money?,
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * The write order is the parcel format: id, image, description, default plan, plan count, each
     * plan, then the two nullable amounts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(image)
            writeString(description)
            // The default plan is written with no type marker, so the reader calls
            // PaymentPlan.CREATOR directly instead of readParcelable.
            defaultPaymentPlan.writeToParcel(this, flags)
            // The count prefix tells the reader how many plans follow; an empty list writes 0 and
            // reads back as an empty list.
            writeInt(paymentPlans.size)
            for(p in  paymentPlans){
                p.writeToParcel(this, flags)
            }
            writeParcelable(firstPayment, flags)
            writeParcelable(commission, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditPreset> {
            override fun createFromParcel(parcel: Parcel): CreditPreset {
                return parcel.run {
                    CreditPreset(
                        readString()!!,
                        readString(),
                        readString(),
                        PaymentPlan.CREATOR.createFromParcel(this),
                        ArrayList<PaymentPlan>().apply {
                            val size = readInt()
                            (0 until size).forEach { _ ->
                                add(PaymentPlan.CREATOR.createFromParcel(this@run))
                            }
                        },
                        readParcelable(CreditPreset::class.java.classLoader),
                        readParcelable(CreditPreset::class.java.classLoader), 
                    )
                }
            }

            override fun newArray(size: Int): Array<CreditPreset?> = arrayOfNulls(size)
        }
    }

}

/**
 * first throws NoSuchElementException when no plan's period equals defaultMonth, for example
 * defaultMonth 6 with plans of 3 and 12 months.
 */
fun Payment.Credit.toCreditPreset() = CreditPreset(
    id,
    image,
    description,
    paymentPlans.first { it.period == defaultMonth },
    paymentPlans,
    firstPayment,
    commission
)
