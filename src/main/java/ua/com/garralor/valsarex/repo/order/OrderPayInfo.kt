/*
 * Carries what is needed to start a payment: a method (GET, or POST with a data string), a url and
 * a redirectUrl. It implements Parcelable by hand. writeToParcel writes method, url and
 * redirectUrl in that order, and Creator reads them back in the same order, so the two must change
 * together. equals, hashCode and toString compare and print all three fields.
 */
package ua.com.garralor.valsarex.repo.order

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class OrderPayInfo(
    val method: Method,
    val url: String,
    val redirectUrl: String,
) : Parcelable {
    /**
     * Method is generated by Parcelize, so writeToParcel can nest it with writeParcelable.
     */
    @Parcelize
    sealed class Method : Parcelable {
        data object Get : Method()
        data class Post(val data: String) : Method()
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection when
         * unparcelling.
         */
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(method, flags)
        .let { dest.writeString(url) }
        .let { dest.writeString(redirectUrl) }

    class Creator : Parcelable.Creator<OrderPayInfo> {
        override fun newArray(size: Int) = arrayOfNulls<OrderPayInfo>(size)
        override fun createFromParcel(parcel: Parcel) = OrderPayInfo(
            parcel.readParcelable<Method>(OrderPayInfo::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
    }

    override fun equals(other: Any?) = (this === other) || (other is OrderPayInfo)
        && (method == other.method) && (url == other.url) && (redirectUrl == other.redirectUrl)

    override fun hashCode() = (method.hashCode() * 31 + url.hashCode()) * 31 + redirectUrl.hashCode()

    override fun toString() = StringBuilder()
        .append("OrderPayInfo(")
        .append("method=").append(method)
        .append(", url=").append(url)
        .append(", redirectUrl=").append(redirectUrl)
        .append(")")
        .toString()
}
