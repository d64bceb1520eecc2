package ua.com.garralor.common.di.provider

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
sealed class ShopId : Parcelable {

    abstract val value: String

    abstract val urlPath: String

    companion object {

        /**
         * Lookup order for getOrNull; each entry's value is distinct, so the first match is the
         * only match. Lazy: the shops are objects of this class, not yet built while it initializes.
         */
        val all: List<ShopId> by lazy { listOf(Main, Express, Slot) }

        /**
         * Returns null for any string that matches no shop value exactly; matching is
         * case-sensitive.
         */
        fun getOrNull(value: String): ShopId? = all.firstOrNull { it.value == value }
    }

    @Parcelize
    data object Main : ShopId() {

        override val value: String = "main"

        override val urlPath: String = "valsarex"
    }

    /**
     * Groups the shops whose value and urlPath are passed in rather than overridden individually.
     */
    sealed class Dodo(
        override val value: String,
        override val urlPath: String
    ) : ShopId()

    @Parcelize
    data object Express : Dodo(value = "express", urlPath = "express")

    @Parcelize
    data object Slot : Dodo(value = "slot", urlPath = "slot")
}
