/*
 * Wraps another LoyaltyProvider and forwards every interface member to it, so card state, balance,
 * coupon count, loyalty screens and navigation all come from the wrapped provider. Class
 * delegation with `by` would already forward these members; the explicit overrides send the same
 * calls to the same object. The only addition is cardArticle, which is read from remote config
 * rather than from the wrapped provider.
 */
package ua.com.garralor.valsarex

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.tortevio.core.data.Money
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.extension.takeIfNotEmpty
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.common.sdk.datasource.network.ApiError

class McLoyaltyProvider(
    private val baseLoyaltyProvider: LoyaltyProvider,
    private val moduleRemoteConfig: ModuleRemoteConfig,
) : LoyaltyProvider by baseLoyaltyProvider {

    /**
     * Returns the wrapped provider's Result unchanged, so its ApiError reaches callers as is.
     */
    override suspend fun fetchAll(): Result<Unit, ApiError> {
        return baseLoyaltyProvider.fetchAll()
    }

    override val cardFlow: Flow<String?>
        get() = baseLoyaltyProvider.cardFlow

    override val cardRegisteredFlow: Flow<Boolean?>
        get() = baseLoyaltyProvider.cardRegisteredFlow

    override suspend fun isCardRegistered(): Boolean {
        return baseLoyaltyProvider.isCardRegistered()
    }

    override fun getAboutLoyaltyProgramFragment(): Fragment? {
        return baseLoyaltyProvider.getAboutLoyaltyProgramFragment()
    }

    override fun getSettingsFragment(): Fragment? {
        return baseLoyaltyProvider.getSettingsFragment()
    }

    override fun getExtendedLoyaltyInfoWidget(): Fragment? {
        return baseLoyaltyProvider.getExtendedLoyaltyInfoWidget()
    }

    /**
     * Calls the wrapped composable inside the caller's composition, so the card UI is drawn where
     * this function is used.
     */
    @Composable
    override fun ShortenLoyaltyCard() {
        baseLoyaltyProvider.ShortenLoyaltyCard()
    }

    override val isActive: Boolean
        get() = baseLoyaltyProvider.isActive

    override val balanceFlow: Flow<Money?>
        get() = baseLoyaltyProvider.balanceFlow

    override suspend fun getCardNumber(): String? {
        return baseLoyaltyProvider.getCardNumber()
    }

    override suspend fun fetchCardBalance(): Result<Unit, ApiError> {
        return baseLoyaltyProvider.fetchCardBalance()
    }

    override val couponQtyFlow: Flow<Int?>
        get() = baseLoyaltyProvider.couponQtyFlow

    override fun goToCoupons(activity: Activity) {
        return baseLoyaltyProvider.goToCoupons(activity)
    }

    override fun goToProgramInfo(activity: Activity) {
        return baseLoyaltyProvider.goToProgramInfo(activity)
    }

    /**
     * The requestCode is passed through unchanged, so results come back under the code the caller
     * chose.
     */
    override fun goToRegistration(fragment: Fragment, requestCode: Int) {
        return baseLoyaltyProvider.goToRegistration(fragment, requestCode)
    }

    override fun goToSetPin(activity: Activity, desc: String) {
        return baseLoyaltyProvider.goToSetPin(activity, desc)
    }

    /**
     * Reads the LOYALTY_SKU string from remote config on every access without caching it; a
     * missing key yields null, and the value then passes through takeIfNotEmpty.
     */
    val cardArticle: String? get() = moduleRemoteConfig.getString("LOYALTY_SKU")?.takeIfNotEmpty()
}
