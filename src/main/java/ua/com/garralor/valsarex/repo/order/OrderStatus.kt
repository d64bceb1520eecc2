/*
 * Models an order's status as a display label paired with a typed status kind, and moves it
 * between components through kotlinx.serialization and through Android Parcels. Type.get maps raw
 * status ids to kinds, falling back to Unknown, which keeps the raw id. When parcelled,
 * OrderStatus writes its label and then its Type. Each kind writes its own payload and is rebuilt
 * by the CREATOR on its concrete class. Every write in a writeToParcel must be matched, in the
 * same order, by a read in the matching createFromParcel, or later fields are read from the wrong
 * position.
 */
package ua.com.garralor.valsarex.repo.order

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Both fields are required. The parcel reader asserts non-null on each, so a null read for either
 * throws NullPointerException rather than producing a partial status.
 */
@Serializable
data class OrderStatus(
        val label: String,
        val type: Type
) : Parcelable {

    /**
     * Sealed, so the set of kinds is closed. The singleton kinds carry no data and share the
     * writeToParcel below, while Unknown overrides it to keep its raw id.
     */
    @Serializable
    sealed class Type : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a placeholder int 1 for each data-free kind. Each of their CREATORs consumes it
         * with readInt, which keeps the parcel position aligned for anything read afterwards.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }


        @Serializable
        data object New : Type() {
            override fun toString(): String {
                return "New"
            }

            @JvmField
            val CREATOR: Parcelable.Creator<New> = object : Parcelable.Creator<New> {
                override fun createFromParcel(parcel: Parcel): New {
                    parcel.readInt()
                    // Returns the singleton rather than a new instance, so identity and equality
                    // checks against New still hold after a round trip.
                    return New
                }

                override fun newArray(size: Int): Array<New?> {
                    // The array half of the Creator contract: slots start null and are filled by
                    // the caller.
                    return arrayOfNulls(size)
                }
            }

        }

        @Serializable
        data object InWork : Type() {
            override fun toString(): String {
                return "InWork"
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InWork> = object : Parcelable.Creator<InWork> {
                override fun createFromParcel(parcel: Parcel): InWork {
                    parcel.readInt()
                    return InWork
                }

                override fun newArray(size: Int): Array<InWork?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @Serializable
        data object Canceled : Type() {
            override fun toString(): String {
                return "Canceled"
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Canceled> = object : Parcelable.Creator<Canceled> {
                override fun createFromParcel(parcel: Parcel): Canceled {
                    parcel.readInt()
                    return Canceled
                }

                override fun newArray(size: Int): Array<Canceled?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Carries any id that Type.get does not recognize, so statuses the app has no kind for
         * survive mapping and parcelling instead of failing.
         */
        @Serializable
        data class Unknown(val id: String) : Type() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes the id in place of the placeholder int, so the CREATOR below must read a
                // string, not an int.
                parcel.writeString(id)
            }

            override fun describeContents(): Int {
                return 0
            }


            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {
                    override fun createFromParcel(parcel: Parcel): Unknown {
                        // writeToParcel above always writes a non-null id, so this assertion holds
                        // for parcels it produced.
                        return Unknown(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Unknown?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        @Serializable
        data object AwaitingPreparation : Type() {
            override fun toString(): String {
                return "AwaitingPreparation"
            }

            @JvmField
            val CREATOR: Parcelable.Creator<AwaitingPreparation> = object : Parcelable.Creator<AwaitingPreparation> {
                override fun createFromParcel(parcel: Parcel): AwaitingPreparation {
                    parcel.readInt()
                    return AwaitingPreparation
                }

                override fun newArray(size: Int): Array<AwaitingPreparation?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @Serializable
        data object WaitForPayment : Type() {
            override fun toString(): String {
                return "WaitForPayment"
            }

            @JvmField
            val CREATOR: Parcelable.Creator<WaitForPayment> = object : Parcelable.Creator<WaitForPayment> {
                override fun createFromParcel(parcel: Parcel): WaitForPayment {
                    parcel.readInt()
                    return WaitForPayment
                }

                override fun newArray(size: Int): Array<WaitForPayment?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @Serializable
        data object Preparing : Type() {
            override fun toString(): String {
                return "Preparing"
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Preparing> = object : Parcelable.Creator<Preparing> {
                override fun createFromParcel(parcel: Parcel): Preparing {
                    parcel.readInt()
                    return Preparing
                }

                override fun newArray(size: Int): Array<Preparing?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @Serializable
        data object Reordered : Type() {
            override fun toString(): String {
                return "Reordered"
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Reordered> = object : Parcelable.Creator<Reordered> {
                override fun createFromParcel(parcel: Parcel): Reordered {
                    parcel.readInt()
                    return Reordered
                }

                override fun newArray(size: Int): Array<Reordered?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @Serializable
        data object Complete : Type() {
            override fun toString(): String {
                return "Complete"
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Complete> = object : Parcelable.Creator<Complete> {
                override fun createFromParcel(parcel: Parcel): Complete {
                    parcel.readInt()
                    return Complete
                }

                override fun newArray(size: Int): Array<Complete?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object {
            /**
             * Matching is exact and case-sensitive on lowercase, underscore-separated ids. For
             * example, get("awaiting_preparation") returns AwaitingPreparation, while
             * get("Complete") or the toString form "InWork" returns Unknown holding that same
             * string as its id.
             */
            fun get(id: String): Type = when (id) {
                "new" -> New
                "inwork" -> InWork
                "canceled" -> Canceled
                "awaiting_preparation" -> AwaitingPreparation
                "wait_for_payment" -> WaitForPayment
                "preparing" -> Preparing
                "reordered" -> Reordered
                "complete" -> Complete
                else -> Unknown(id)
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Label first, then type; createFromParcel must read them back in this same order.
        parcel.writeString(label)
        // writeParcelable records the concrete class name before calling the kind's own
        // writeToParcel, which lets the reader find the matching CREATOR.
        parcel.writeParcelable(type, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatus> = object : Parcelable.Creator<OrderStatus> {
            override fun createFromParcel(parcel: Parcel): OrderStatus {
                // Kotlin evaluates these arguments left to right, so the label is read before the
                // type, matching writeToParcel. OrderStatus's class loader is passed so the nested
                // Type classes can be resolved by the recorded name.
                return OrderStatus(parcel.readString()!!, parcel.readParcelable<Type>(OrderStatus::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<OrderStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

}
