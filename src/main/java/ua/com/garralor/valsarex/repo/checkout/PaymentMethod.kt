/*
 * Models the payment methods offered at checkout as a sealed, Parcelable hierarchy with a simple
 * variant and a pay-in-parts variant. Each variant writes its type, title, any month range, an
 * element count and then each restricted shipment type. Its nested Creator reads these back in
 * exactly that order. The getOrNull factory resolves a string id through PaymentType and builds
 * the matching variant.
 */
package ua.com.garralor.valsarex.repo.checkout

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class PaymentMethod : Parcelable {
    abstract val type: PaymentType
    abstract val title: String
    abstract val restrictedShipmentTypes: List<ShipmentType>

    @Keep
    data class Simple(override val type: PaymentType.Simple, override val title: String, override val restrictedShipmentTypes: List<ShipmentType>) : PaymentMethod() {
        // The write order must match createFromParcel below: type, title, count, then each
        // element.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(type, flags)
            dest.writeString(title)
            // The count goes first so the reader knows how many elements follow, e.g. two types
            // write 2 and then two parcelables.
            dest.writeInt(restrictedShipmentTypes.size)
            restrictedShipmentTypes.forEach { dest.writeParcelable(it, flags) }
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<Simple> {
            override fun createFromParcel(parcel: Parcel): Simple {
                // The `!!` makes unparcelling throw if the parcel held a null type.
                val type = parcel.readParcelable<PaymentType.Simple>(Simple::class.java.classLoader)!!

                val title = parcel.readString()!!
                val size = parcel.readInt()
                // Elements are taken as read, without rejecting nulls
                val restrictedShipmentTypes = ArrayList<ShipmentType?>(size)
                repeat(size) {
                    restrictedShipmentTypes.add(parcel.readParcelable<ShipmentType>(Simple::class.java.classLoader))
                }

                // The cast only reinterprets the list, so whatever was read is kept as is.
                @Suppress("UNCHECKED_CAST")
                return Simple(type, title, restrictedShipmentTypes as List<ShipmentType>)
            }

            override fun newArray(size: Int) = arrayOfNulls<Simple>(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Simple> = Creator()
        }
    }

    @Keep
    data class PayParts(override val type: PaymentType.PayParts, override val title: String, val monthRange: MonthRange, override val restrictedShipmentTypes: List<ShipmentType>) : PaymentMethod() {
        /**
         * Parcels as two ints, min then max; the Creator's arguments are evaluated left to right,
         * so min is read first.
         */
        data class MonthRange(
            val min: Int,
            val max: Int
        ) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(min)
                dest.writeInt(max)
            }

            class Creator : Parcelable.Creator<MonthRange> {
                override fun createFromParcel(parcel: Parcel) = MonthRange(parcel.readInt(), parcel.readInt())
                override fun newArray(size: Int) = arrayOfNulls<MonthRange>(size)
            }

            companion object {
                /**
                 * A zero-to-zero range that callers can use when no real range applies.
                 */
                val Undefined = MonthRange(0, 0)
                @JvmField val CREATOR: Parcelable.Creator<MonthRange> = Creator()
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(type, flags)
            dest.writeString(title)
            monthRange.writeToParcel(dest, flags)
            dest.writeInt(restrictedShipmentTypes.size)
            restrictedShipmentTypes.forEach { dest.writeParcelable(it, flags) }
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<PayParts> {
            override fun createFromParcel(parcel: Parcel): PayParts {
                val type = parcel.readParcelable<PaymentType.PayParts>(PayParts::class.java.classLoader)!!

                val title = parcel.readString()!!
                // Must follow the title read to stay aligned with writeToParcel.
                val monthRange = MonthRange.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                // Elements are taken as read, without rejecting nulls
                val restrictedShipmentTypes = ArrayList<ShipmentType?>(size)
                repeat(size) {
                    restrictedShipmentTypes.add(parcel.readParcelable<ShipmentType>(PayParts::class.java.classLoader))
                }

                @Suppress("UNCHECKED_CAST")
                return PayParts(type, title, monthRange, restrictedShipmentTypes as List<ShipmentType>)
            }

            override fun newArray(size: Int) = arrayOfNulls<PayParts>(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PayParts> = Creator()
        }
    }

    companion object {
        /**
         * Returns null for an unknown id, and also for a pay-in-parts id when monthRange is null;
         * a simple id ignores monthRange.
         */
        fun getOrNull(id: String, title: String, monthRange: PayParts.MonthRange?, restrictedShipmentTypes: List<ShipmentType>): PaymentMethod? {
            return when (val type = PaymentType.getOrNull(id)) {
                is PaymentType.Simple -> Simple(type, title, restrictedShipmentTypes)
                is PaymentType.PayParts -> if (monthRange != null) PayParts(type, title, monthRange, restrictedShipmentTypes) else null
                null -> null
            }
        }
    }
}
