/*
 * Wraps an Android Uri as a Parcelable value whose equality, hash and text all come from the
 * wrapped Uri, so two links built from equal Uris compare equal. Parceling writes the Uri as a
 * nested Parcelable, and the Creator reads it back with this class's loader.
 */
package ua.com.garralor.common.sdk

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class Link(
    private val uri: Uri,
) : Parcelable {

    val raw: String
        get() = uri.toString()

    fun getAuthority(): String? = uri.authority

    fun toUri(): Uri = uri

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Comparing runtime classes instead of using `is` means a subclass instance never equals a
        // plain Link.
        if (other == null || this::class != other::class)
            return false
        if (uri != (other as Link).uri)
            return false
        return true
    }

    override fun hashCode(): Int = uri.hashCode()

    override fun toString(): String = uri.toString()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
    }

    class Creator : Parcelable.Creator<Link> {

        override fun createFromParcel(parcel: Parcel): Link {
            // The non-null assertion throws if the parcel holds a null Uri where writeToParcel
            // normally stores one.
            return Link(
                uri = parcel.readParcelable(Link::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Link> = Creator()
    }
}
