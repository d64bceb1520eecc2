/*
 * Implements LoyaltyProvider by handing data work to the module repo and service, and navigation
 * to the module's activities and fragments. Card number and registration flows are built once from
 * the repo's card flow and deduplicated. Balance and coupon flows are read from the repo on each
 * property access. Coupon navigation goes through the auth provider, while the other navigation
 * methods open their screens directly.
 */
package ua.com.garralor.loyalty

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.repo.couponQtyFlow
import ua.com.garralor.loyalty.service.LoyaltyService
import ua.com.garralor.loyalty.ui.LoyaltyActivity
import ua.com.garralor.loyalty.ui.LoyaltyNav
import ua.com.garralor.loyalty.ui.about.AboutLoyaltyProgramFragment
import ua.com.garralor.loyalty.ui.info.ShortenLoyaltyCard
import ua.com.garralor.loyalty.ui.info.extended.container.ExtendedLoyaltyInfoContainerFragment
import ua.com.garralor.loyalty.ui.registration.RegistrationActivity
import ua.com.garralor.loyalty.ui.settings.LoyaltySettingsFragment

class LoyaltyProviderImpl constructor(
    private val authProvider: AuthProvider,
    private val repo: ModuleRepo,
    private val service: LoyaltyService,
) : LoyaltyProvider {

    override val isActive get() = true

    override fun getAboutLoyaltyProgramFragment() = AboutLoyaltyProgramFragment.new()

    override val balanceFlow get() = repo.balanceFlow

    /**
     * distinctUntilChanged drops repeats, so re-emitting the same registered card, or switching
     * between null and an unregistered card, produces no new value.
     */
    override val cardFlow = CardNumberFlow(repo.cardFlow)
        .distinctUntilChanged()

    override val cardRegisteredFlow = CardRegisteredFlow(repo.cardFlow)
        .distinctUntilChanged()

    override suspend fun getCardNumber(): String? = repo.getCard()?.number

    /**
     * Reads the card once instead of observing it; a missing card yields false, matching
     * cardRegisteredFlow.
     */
    override suspend fun isCardRegistered(): Boolean = repo.getCard()?.registered == true

    override suspend fun fetchAll() = service.fetchAll()

    override suspend fun fetchCardBalance(): Result<Unit, ApiError> = repo.fetchCardBalance()

    override val couponQtyFlow: Flow<Int?>
        get() = repo.couponQtyFlow

    override fun getExtendedLoyaltyInfoWidget(): Fragment = ExtendedLoyaltyInfoContainerFragment.new()

    override fun getSettingsFragment(): LoyaltySettingsFragment = LoyaltySettingsFragment.new()

    override fun goToCoupons(activity: Activity) {
        // Coupons are opened through navToOnAuthorized, unlike the other navigation methods here,
        // which start their screens directly.
        authProvider.navToOnAuthorized(
            activity,
            LoyaltyActivity.Intent(activity, LoyaltyNav.ToCoupons)
        )
    }

    override fun goToProgramInfo(activity: Activity) {
        activity.navToProgramInfo()
    }

    /**
     * requestCode passes straight to startForResult, so the calling fragment gets the result under
     * that code.
     */
    override fun goToRegistration(fragment: Fragment, requestCode: Int) {
        RegistrationActivity.startForResult(fragment, requestCode)
    }

    override fun goToSetPin(activity: Activity, desc: String) {
        LoyaltyActivity.start(activity, LoyaltyNav.ToSetPin(desc))
    }

    @Composable
    override fun ShortenLoyaltyCard() {
        ShortenLoyaltyCard(authProvider, repo)
    }
}
