/*
 * Bundles the credit presets, an optional initial contact input, an optional full input and the
 * total price into one Parcelable. writeToParcel writes a preset count followed by each preset, a
 * 0/1 presence flag before each optional input, and then the price. createFromParcel reads that
 * same sequence back, so the two methods must change together.
 */
package ua.com.garralor.valsarex.ui.credit.model

import android.os.Parcel
import android.os.Parcelable
import ua.com.garralor.common.sdk.Money

data class CreditArgs(
    val presets: List<CreditPreset>,
    val initialInput: CreditInitialInput?,
    val input: CreditInput?,
    val totalPrice: Money
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presets are written inline with no framing of their own, so the size comes first to tell
        // the reader how many preset bodies follow, for example 2 and then two presets.
        parcel.writeInt(presets.size)
        for (preset in presets) {
            preset.writeToParcel(parcel, flags)
        }

        // Here 0 stands for null and 1 for a present value followed by its fields, because the
        // nested writeToParcel call writes the fields directly and cannot encode a missing value.
        if (initialInput == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            initialInput.writeToParcel(parcel, flags)
        }

        if (input == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            input.writeToParcel(parcel, flags)
        }

        parcel.writeParcelable(totalPrice, flags)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditArgs> = object :
            Parcelable.Creator<CreditArgs> {

            override fun createFromParcel(parcel: Parcel): CreditArgs {

                val presetListSize = parcel.readInt()
                val presets = ArrayList<CreditPreset>(presetListSize)
                for (i in 0 until presetListSize) {
                    presets += CreditPreset.CREATOR.createFromParcel(parcel)
                }

                // Any nonzero flag counts as present, while 0 gives null and reads nothing more
                // for that input.
                val initialInput = if (parcel.readInt() != 0) {
                    CreditInitialInput.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                val input = if (parcel.readInt() != 0) {
                    CreditInput.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                // totalPrice is declared non-null, so a null read here throws instead of building
                // the object.
                val totalPrice = parcel.readParcelable<Money>(javaClass.classLoader)!!

                return CreditArgs(
                    presets = presets,
                    initialInput = initialInput,
                    input = input,
                    totalPrice = totalPrice
                )
            }

            override fun newArray(size: Int): Array<CreditArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
