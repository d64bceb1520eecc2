/*
 * Parcelable wrapper for a single Int, written as one int and rebuilt by the hand-written CREATOR.
 */
package ua.com.garralor.common.client

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IntArg(val value: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
    }

    class Creator : Parcelable.Creator<IntArg> {
        override fun createFromParcel(parcel: Parcel) = IntArg(parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<IntArg>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntArg> = Creator()
    }
}
