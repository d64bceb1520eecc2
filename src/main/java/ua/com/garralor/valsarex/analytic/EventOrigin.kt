/*
 * Pairs a Screen with an Element to record where an event came from, and carries that pair across
 * a Parcel. Element falls back to MAIN when it is not given.
 */
package ua.com.garralor.valsarex.analytic

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EventOrigin(
    val screen: Screen,
    val element: Element = Element.MAIN
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the enum names rather than the ids. createFromParcel reads them back in this same
     * order: screen first, then element.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screen.name)
        dest.writeString(element.name)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventOrigin> = object : Parcelable.Creator<EventOrigin> {
            // valueOf throws if a parcelled name no longer matches any constant. The !! throws if
            // the string read back is null.
            override fun createFromParcel(parcel: Parcel) = EventOrigin(
                Screen.valueOf(parcel.readString()!!), Element.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<EventOrigin>(size)
        }
    }
}
