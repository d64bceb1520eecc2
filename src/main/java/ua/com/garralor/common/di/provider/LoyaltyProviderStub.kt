/*
 * An inactive LoyaltyProvider: isActive is false, and both fetches succeed with Ok(Unit) without
 * doing any work. Navigation calls return immediately, fragment getters return null, and each flow
 * emits one fixed value and then completes.
 */
package ua.com.garralor.common.di.provider

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.datasource.network.ApiError

object LoyaltyProviderStub: LoyaltyProvider {
    @Composable
    override fun ShortenLoyaltyCard() {
    }
    override val isActive = false
    override suspend fun isCardRegistered() = false
    override val cardFlow: Flow<String?> = flowOf(null)
    /**
     * Emits false rather than null, which matches isCardRegistered() returning false.
     */
    override val cardRegisteredFlow: Flow<Boolean?> = flowOf(false)
    override suspend fun getCardNumber(): String? = ""
    /**
     * The balance flow emits Money.Zero rather than null.
     */
    override val balanceFlow: Flow<Money?> = flowOf(Money.Zero)
    override fun goToRegistration(fragment: Fragment, requestCode: Int) { }
    override fun goToProgramInfo(activity: Activity) { }
    override fun getAboutLoyaltyProgramFragment(): Fragment? = null
    override fun getSettingsFragment(): Fragment? = null
    /**
     * Both fetches report success, so callers continue as if the data had been refreshed.
     */
    override suspend fun fetchCardBalance(): Result<Unit, ApiError> = Ok(Unit)
    override suspend fun fetchAll(): Result<Unit, ApiError> = Ok(Unit)
    override val couponQtyFlow: Flow<Int?> = flowOf(null)
    override fun goToSetPin(activity: Activity, desc: String) { }
    override fun goToCoupons(activity: Activity) { }
    override fun getExtendedLoyaltyInfoWidget(): Fragment? = null
}
