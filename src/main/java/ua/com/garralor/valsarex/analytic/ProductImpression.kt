/*
 * Records a product article and an optional quantity for impression analytics, and makes them
 * Parcelable. A marker int in the Parcel says whether a ProductQty follows.
 */
package ua.com.garralor.valsarex.analytic

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ua.com.garralor.valsarex.repo.products.ProductQty

@Keep
data class ProductImpression(
    val article: String,
    val qty: ProductQty?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(article)
        // With a non-null qty this writes the marker 1, followed by qty's own parcel data. With a
        // null qty it writes only 0, so the data is just the article and then 0.
        qty?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductImpression> =
            object : Parcelable.Creator<ProductImpression> {
                override fun createFromParcel(parcel: Parcel) = ProductImpression(
                    parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else ProductQty.CREATOR.createFromParcel(parcel) }
                )

                override fun newArray(size: Int) = arrayOfNulls<ProductImpression>(size)
            }
    }
}
