/*
 * A registration card is either Digital or Physical carrying a value, and both parcelize so they
 * can go into Android bundles.
 */
package ua.com.garralor.loyalty.repo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class RegistrationCard : Parcelable {
    @Parcelize
    data object Digital : RegistrationCard()

    @Parcelize
    data class Physical(val value: String) : RegistrationCard()
}
