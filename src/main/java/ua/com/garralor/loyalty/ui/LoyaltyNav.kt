/*
 * Parcelable destinations for LoyaltyActivity, passed through its intent extras and sealed so its
 * when stays exhaustive.
 */
package ua.com.garralor.loyalty.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LoyaltyNav : Parcelable {
    @Parcelize
    data class ToCard(val opened:Boolean) : LoyaltyNav()
    @Parcelize
    data object ToCoupons : LoyaltyNav()
    @Parcelize
    data class ToSetPin(val desc:String) : LoyaltyNav()
}
