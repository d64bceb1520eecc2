/*
 * Holds optional contact details (first and last name, phone, email) as an Android Parcelable.
 * writeToParcel writes them as four nullable strings in a fixed order, and the CREATOR reads them
 * back in that same order to rebuild the object.
 */
package ua.com.garralor.valsarex.ui.credit.model

import android.os.Parcel
import android.os.Parcelable

data class CreditInitialInput(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val email: String?
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(email)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditInitialInput> = object :
            Parcelable.Creator<CreditInitialInput> {

            // The reads must mirror writeToParcel's order exactly: all four values are nullable
            // strings, so swapping two reads would quietly put, for example, the phone into the
            // email field.
            override fun createFromParcel(parcel: Parcel): CreditInitialInput {
                return CreditInitialInput(
                    firstName = parcel.readString(),
                    lastName = parcel.readString(),
                    phone = parcel.readString(),
                    email = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CreditInitialInput?> {
                return arrayOfNulls(size)
            }
        }
    }
}
