/*
 * Defines the two parcelable navigation targets of the PIN-setting screen.
 */
package ua.com.garralor.loyalty.ui.pin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SetPinNav : Parcelable {

    @Parcelize
    data object ToSuccess : SetPinNav()

    @Parcelize
    data object Back : SetPinNav()

}
