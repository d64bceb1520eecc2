/*
 * Models the checkout payment method as a sealed set of variants, each of which reports its
 * PaymentType and can be written to and restored from an Android Parcel. The four object variants
 * carry no data, so each writes one placeholder int, and its creator reads that int back and
 * returns the same singleton. Credit is the only variant with fields. It writes them in a fixed
 * order, then a plan count and each PaymentPlan inline, and its CREATOR must read them back in
 * exactly that order.
 */
package ua.com.garralor.valsarex.repo.checkout

import android.os.Parcel
import android.os.Parcelable

import ua.tortevio.core.data.Money

sealed class Payment : Parcelable {
    abstract val type: PaymentType

    object Cash : Payment() {
        override val type: PaymentType get() = PaymentType.Cash

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value is never checked on reading; createFromParcel reads and discards it, so
            // writes and reads consume the same number of bytes.
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Cash> = Creator()

        class Creator : Parcelable.Creator<Cash> {
            override fun createFromParcel(parcel: Parcel): Cash {
                // Consumes the placeholder int and returns the singleton, so restoring never
                // creates a second Cash instance.
                parcel.readInt()
                return Cash
            }

            override fun newArray(size: Int): Array<Cash?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Credit(
        val id: String,
        val description: String?,
        val image: String?,
        val defaultMonth: Int,
        val minMonth: Int,
        val maxMonth: Int,
        val firstPayment: Money?,
        val commission: Money?,
        val paymentPlans: List<PaymentPlan>
    ) : Payment() {
        override val type: PaymentType get() = PaymentType.Credit

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(description)
                writeString(image)
                writeInt(defaultMonth)
                writeInt(minMonth)
                writeInt(maxMonth)
                // Money is written as a nested Parcelable; a null firstPayment or commission is
                // written as null and read back as null.
                writeParcelable(firstPayment, flags)
                writeParcelable(commission, flags)
                // The count goes first so createFromParcel knows how many plans follow. Each plan
                // then writes its fields inline, with no class name, so it must be read back with
                // PaymentPlan.createFromParcel.
                writeInt(paymentPlans.size)
                paymentPlans.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Credit> {
            override fun createFromParcel(parcel: Parcel): Credit {
                val id = parcel.readString()
                val description = parcel.readString()
                val image = parcel.readString()
                val defaultMonth = parcel.readInt()
                val minMonth = parcel.readInt()
                val maxMonth = parcel.readInt()
                val firstPayment = parcel.readParcelable<Money>(Credit::class.java.classLoader)
                val commission = parcel.readParcelable<Money>(Credit::class.java.classLoader)
                val paymentPlansSize = parcel.readInt()
                // Capacity is preset from the count; for an empty list the count is 0, and the
                // loop reads no plans.
                val paymentPlans = ArrayList<PaymentPlan>(paymentPlansSize)
                for (index in 0 until paymentPlansSize) {
                    paymentPlans.add(PaymentPlan.createFromParcel(parcel))
                }
                return Credit(
                    id = requireNotNull(id),
                    description = description,
                    image = image,
                    defaultMonth = defaultMonth,
                    minMonth = minMonth,
                    maxMonth = maxMonth,
                    firstPayment = firstPayment,
                    commission = commission,
                    paymentPlans = paymentPlans
                )
            }

            override fun newArray(size: Int): Array<Credit?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Like Cash, this variant carries no data and round-trips through one placeholder int.
     */
    object PayWhenCollected : Payment() {
        override val type: PaymentType get() = PaymentType.PayWhenCollected

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<PayWhenCollected> = Creator()

        class Creator : Parcelable.Creator<PayWhenCollected> {
            override fun createFromParcel(parcel: Parcel): PayWhenCollected {
                parcel.readInt()
                return PayWhenCollected
            }

            override fun newArray(size: Int): Array<PayWhenCollected?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same single-int parcel format as Cash.
     */
    object GPay : Payment() {
        override val type: PaymentType get() = PaymentType.GPay

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<GPay> = Creator()

        class Creator : Parcelable.Creator<GPay> {
            override fun createFromParcel(parcel: Parcel): GPay {
                parcel.readInt()
                return GPay
            }

            override fun newArray(size: Int): Array<GPay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same single-int parcel format as Cash.
     */
    object Card : Payment() {
        override val type: PaymentType get() = PaymentType.Card

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()

        class Creator : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card {
                parcel.readInt()
                return Card
            }

            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }
}
