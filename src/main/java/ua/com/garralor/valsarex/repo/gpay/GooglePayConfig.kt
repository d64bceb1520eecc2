/*
 * Carries the wallet environment code and the gateway merchant id, and writes them to and reads
 * them back from a Parcel so the config can be passed as a Parcelable.
 */
package ua.com.garralor.valsarex.repo.gpay

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GooglePayConfig(
    val environment: Int, val gatewayMerchantId: String,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePayConfig> = object : Parcelable.Creator<GooglePayConfig> {
            // Reads the fields back in the same order that writeToParcel writes them, and throws
            // if the merchant id read back is null.
            override fun createFromParcel(source: Parcel) = GooglePayConfig(
                source.readInt(),
                source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<GooglePayConfig>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(environment)
        writeString(gatewayMerchantId)
    }
}
