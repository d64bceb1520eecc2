/*
 * Carries the full credit application: the chosen preset, the payment plan, contact details,
 * personal data and identity-document details. writeToParcel writes the preset and plan inline,
 * the strings directly, the dates as Serializable and the document as a Parcelable. The CREATOR
 * reads these back in exactly that order.
 */
package ua.com.garralor.valsarex.ui.credit.model

import android.os.Parcel
import android.os.Parcelable
import ua.com.garralor.valsarex.repo.checkout.PaymentPlan
import java.util.Date

/**
 * User input for credit
 */
data class CreditInput(
    val preset: CreditPreset,
    val paymentPlan: PaymentPlan,

    val phone: String,
    val email: String,

    val firstName: String,
    val middleName: String,
    val lastName: String,
    val birthday: Date,
    val taxNumber: String,
    val idDoc: IdDocInput,
    val passportIssueDate: Date
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The preset and the plan are written without a type header, so the reader has to call
        // their own CREATORs directly rather than readParcelable.
        preset.writeToParcel(parcel, flags)
        paymentPlan.writeToParcel(parcel, flags)

        parcel.writeString(phone)
        parcel.writeString(email)

        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(lastName)
        // Dates go through Java serialization, and createFromParcel casts each result back to
        // Date.
        parcel.writeSerializable(birthday)
        parcel.writeString(taxNumber)

        parcel.writeParcelable(idDoc, flags)
        parcel.writeSerializable(passportIssueDate)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditInput> = object :
            Parcelable.Creator<CreditInput> {

            override fun createFromParcel(parcel: Parcel): CreditInput {
                // Every field is non-null, so each string read is forced with !! and each date is
                // cast with as. A null value or a wrong type in the parcel therefore throws during
                // construction.
                return CreditInput(
                    preset = CreditPreset.CREATOR.createFromParcel(parcel),
                    paymentPlan = PaymentPlan.CREATOR.createFromParcel(parcel),
                    phone = parcel.readString()!!,
                    email = parcel.readString()!!,
                    firstName = parcel.readString()!!,
                    middleName = parcel.readString()!!,
                    lastName = parcel.readString()!!,
                    birthday = parcel.readSerializable() as Date,
                    taxNumber = parcel.readString()!!,
                    idDoc = parcel.readParcelable(javaClass.classLoader)!!,
                    passportIssueDate = parcel.readSerializable() as Date
                )
            }

            override fun newArray(size: Int): Array<CreditInput?> {
                return arrayOfNulls(size)
            }
        }
    }
}
