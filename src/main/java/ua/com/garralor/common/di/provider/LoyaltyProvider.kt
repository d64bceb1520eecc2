/*
 * Declares the loyalty-program surface. It includes a composable card and flows for the card
 * number, registration state, balance and coupon count. Its suspend fetches report ApiError on
 * failure, and its navigation calls and fragment getters cover registration, program info,
 * settings, PIN and coupons.
 */
package ua.com.garralor.common.di.provider

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.datasource.network.ApiError

interface LoyaltyProvider {
    @Composable
    fun ShortenLoyaltyCard()
    val isActive: Boolean
    suspend fun isCardRegistered(): Boolean
    val cardFlow: Flow<String?>
    /**
     * A nullable Boolean allows a third value, null, besides true and false.
     */
    val cardRegisteredFlow: Flow<Boolean?>
    suspend fun getCardNumber(): String?
    val balanceFlow: Flow<Money?>
    fun goToRegistration(fragment: Fragment, requestCode: Int)
    fun goToProgramInfo(activity: Activity)
    fun getAboutLoyaltyProgramFragment(): Fragment?
    fun getSettingsFragment(): Fragment?
    suspend fun fetchCardBalance(): Result<Unit, ApiError>
    suspend fun fetchAll(): Result<Unit, ApiError>
    val couponQtyFlow: Flow<Int?>
    fun goToSetPin(activity: Activity, desc: String)
    fun goToCoupons(activity: Activity)
    fun getExtendedLoyaltyInfoWidget(): Fragment?
}
