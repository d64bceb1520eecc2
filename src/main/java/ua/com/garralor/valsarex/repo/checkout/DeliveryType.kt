/*
 * Models checkout delivery options as a closed set of singleton objects, each carrying a string
 * id, plus Unknown for any id outside that set. The companion looks ids up: of() returns the
 * matching object or falls back to Unknown, and courriers exposes only the Courrier subset.
 * Singletons write a placeholder int to a Parcel and their creators hand back the same object, so
 * identity survives a round trip; Unknown writes its id string instead. isCompatible decides which
 * types may be combined, grouping the Dodo types and pairing each UkrPoshta type with its express
 * variant.
 */
package ua.com.garralor.valsarex.repo.checkout

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class DeliveryType(val id: String) : Parcelable {

    /**
     * Branches test the argument, then check the receiver against the same group.
     * UkrPoshtaHome.isCompatible(UkrPoshtaHomeExpress) is true, but
     * UkrPoshtaHome.isCompatible(UkrPoshtaWarehouse) is false. IPost.isCompatible(Uklon) is true
     * through the Dodo branch. A null argument reaches else and gives false, because the receiver
     * is never null. Two Unknown values with the same id pass else, because data class equality
     * compares ids.
     */
    internal fun isCompatible(type: DeliveryType?): Boolean = when (type) {
        is Dodo -> this is Dodo
        // UkrPoshta can't mix different types (postal and courrier)
        UkrPoshtaWarehouse, UkrPoshtaWarehouseExpress -> this == UkrPoshtaWarehouse || this == UkrPoshtaWarehouseExpress
        UkrPoshtaHome, UkrPoshtaHomeExpress -> this == UkrPoshtaHome || this == UkrPoshtaHomeExpress
        else -> this == type
    }

    // category base classes
    @Keep
    sealed class Dodo(_id: String) : Courrier(_id)

    /**
     * Dodo extends this class, so IPost, Uklon and Express count as courriers too, and they appear
     * in the courriers map.
     */
    @Keep
    sealed class Courrier(_id: String) : DeliveryType(_id)

    /**
     * NovaPoshta shares this base with the UkrPoshta warehouse types, yet isCompatible matches it
     * only with itself.
     */
    @Keep
    sealed class Post(_id: String) : DeliveryType(_id)

    // instances
    @Keep
    data object Store : DeliveryType("auchan_warehouse") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Store> {
            // The int is read only to keep the parcel position in step with writeToParcel. Its
            // value is ignored, and the existing singleton is returned.
            override fun createFromParcel(parcel: Parcel): Store = parcel.readInt().let { Store }
            // Every slot starts null, and the Parcel framework fills the slots.
            override fun newArray(size: Int): Array<out Store?> = arrayOfNulls(size)
        }

        /**
         * A fixed 1 is written so the creator has exactly one int to consume.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        override fun describeContents(): Int = 0
    }

    /**
     * Each of() call with an unknown id builds a new instance. Equality and hashing still follow
     * the id, so separate instances for the same id compare equal.
     */
    @Keep
    data class Unknown(private val _id: String) : DeliveryType(_id) {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Unknown> {
                // The !! throws if the string is null, which writeToParcel never produces because
                // _id is non-null.
                override fun createFromParcel(parcel: Parcel): Unknown = Unknown(parcel.readString()!!)
                override fun newArray(size: Int): Array<out Unknown?> = arrayOfNulls(size)
            }
        }

        /**
         * The id is the only state, so writing it alone is enough for createFromParcel to rebuild
         * an equal value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(_id)
        override fun describeContents(): Int = 0
    }

    @Keep
    data object UkrPoshtaHome : Courrier("ukrposhta_home") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UkrPoshtaHome> {
            override fun createFromParcel(parcel: Parcel): UkrPoshtaHome = parcel.readInt().let { UkrPoshtaHome }
            override fun newArray(size: Int): Array<out UkrPoshtaHome?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        override fun describeContents(): Int = 0
    }

    @Keep
    data object UkrPoshtaHomeExpress : Courrier("ukrposhta_home_express") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UkrPoshtaHomeExpress> {
            override fun createFromParcel(parcel: Parcel): UkrPoshtaHomeExpress =
                parcel.readInt().let { UkrPoshtaHomeExpress }

            override fun newArray(size: Int): Array<out UkrPoshtaHomeExpress?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        override fun describeContents(): Int = 0
    }

    @Keep
    data object UkrPoshtaWarehouse : Post("ukrposhta_warehouse") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UkrPoshtaWarehouse> {
            override fun createFromParcel(parcel: Parcel): UkrPoshtaWarehouse =
                parcel.readInt().let { UkrPoshtaWarehouse }

            override fun newArray(size: Int): Array<out UkrPoshtaWarehouse?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        override fun describeContents(): Int = 0
    }

    @Keep
    data object UkrPoshtaWarehouseExpress : Post("ukrposhta_warehouse_express") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UkrPoshtaWarehouseExpress> {
            override fun createFromParcel(parcel: Parcel): UkrPoshtaWarehouseExpress =
                parcel.readInt().let { UkrPoshtaWarehouseExpress }

            override fun newArray(size: Int): Array<out UkrPoshtaWarehouseExpress?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        override fun describeContents(): Int = 0
    }

    @Keep
    data object NovaPoshta : Post("novaposhta") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NovaPoshta> {
            override fun createFromParcel(parcel: Parcel): NovaPoshta = parcel.readInt().let { NovaPoshta }
            override fun newArray(size: Int): Array<out NovaPoshta?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        override fun describeContents(): Int = 0
    }

    @Keep
    data object NovaPoshtaPostMachine : DeliveryType("novaposhta_postmachine") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NovaPoshtaPostMachine> {
            override fun createFromParcel(parcel: Parcel): NovaPoshtaPostMachine =
                parcel.readInt().let { NovaPoshtaPostMachine }

            override fun newArray(size: Int): Array<out NovaPoshtaPostMachine?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        override fun describeContents(): Int = 0
    }

    @Keep
    data object NovaPoshtaHome : Courrier("novaposhta_home") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NovaPoshtaHome> {
            override fun createFromParcel(parcel: Parcel): NovaPoshtaHome = parcel.readInt().let { NovaPoshtaHome }
            override fun newArray(size: Int): Array<out NovaPoshtaHome?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        override fun describeContents(): Int = 0
    }

    @Keep
    data object IPost : Dodo("ipost_express") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IPost> {
            override fun createFromParcel(parcel: Parcel): IPost = parcel.readInt().let { IPost }
            override fun newArray(size: Int): Array<out IPost?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        override fun describeContents(): Int = 0
    }

    @Keep
    data object Uklon : Dodo("uklon") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Uklon> {
            override fun createFromParcel(parcel: Parcel): Uklon = parcel.readInt().let { Uklon }
            override fun newArray(size: Int): Array<out Uklon?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        override fun describeContents(): Int = 0
    }

    @Keep
    data object Express : Dodo("express_delivery") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Express> {
            override fun createFromParcel(parcel: Parcel): Express = parcel.readInt().let { Express }
            override fun newArray(size: Int): Array<out Express?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
        override fun describeContents(): Int = 0
    }

    companion object {
        /**
         * Both lookup maps are built from this list. An object missing here makes of() return
         * Unknown for its id.
         */
        private val values = listOf(
            Store,
            Uklon,
            IPost,
            Express,
            NovaPoshta,
            NovaPoshtaPostMachine,
            NovaPoshtaHome,
            UkrPoshtaWarehouse,
            UkrPoshtaWarehouseExpress,
            UkrPoshtaHome,
            UkrPoshtaHomeExpress,
        )

        /**
         * Built on first access. associateBy keeps the last entry when two ids collide, so ids
         * must stay distinct.
         */
        private val all: Map<String, DeliveryType> by lazy { values.associateBy { it.id } }

        /**
         * Holds six entries: Uklon, IPost, Express, NovaPoshtaHome, UkrPoshtaHome and
         * UkrPoshtaHomeExpress.
         */
        val courriers: Map<String, Courrier> by lazy { values.filterIsInstance<Courrier>().associateBy { it.id } }

        /**
         * For example, of("novaposhta") returns the NovaPoshta object, while of("pickup") returns
         * Unknown("pickup").
         */
        fun of(id: String): DeliveryType = all[id] ?: Unknown(id)
    }
}
