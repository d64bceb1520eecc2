/*
 * Parcelable wrapper for a single String, written with writeString and rebuilt by the hand-written
 * CREATOR.
 */
package ua.com.garralor.common.client

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StringArg(val value: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<StringArg> {
        /**
         * readString can return null; the !! turns that into a NullPointerException, so value is
         * never null.
         */
        override fun createFromParcel(parcel: Parcel) = StringArg(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<StringArg>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringArg> = Creator()
    }
}
