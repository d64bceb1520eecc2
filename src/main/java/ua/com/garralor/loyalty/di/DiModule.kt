package ua.com.garralor.loyalty.di

import coil3.ImageLoader
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.LoyaltyProviderStub
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.Localize
import ua.com.garralor.loyalty.manager.analytic.BonusesScreenAnalytics
import ua.com.garralor.loyalty.manager.analytic.CardBarcodeScreenAnalytics
import ua.com.garralor.loyalty.manager.analytic.LoyaltyAnalytics
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.repo.local.KeyValueSource
import ua.com.garralor.loyalty.repo.local.LocalStorage
import ua.com.garralor.loyalty.repo.remote.RemoteStorage
import ua.com.garralor.loyalty.service.LoyaltyService
import ua.com.garralor.loyalty.service.ShowLoyaltyCardService
import ua.com.garralor.loyalty.ui.card.CardViewModel
import ua.com.garralor.loyalty.ui.coupon.item.CouponViewModel
import ua.com.garralor.loyalty.ui.coupon.list.CouponsViewModel
import ua.com.garralor.loyalty.ui.pin.SetPinNav
import ua.com.garralor.loyalty.ui.pin.SetPinViewModel
import ua.com.garralor.loyalty.ui.transaction.list.TransactionSourceFactory
import ua.com.garralor.loyalty.repo.Coupon
import ua.com.garralor.loyalty.LoyaltyProviderImpl
import ua.com.garralor.loyalty.R
import ua.com.garralor.common.notification.NotificationHelper
import ua.com.garralor.loyalty.manager.coupon.CouponsUpdatePushService
import ua.com.garralor.loyalty.repo.RegistrationCard
import ua.com.garralor.loyalty.ui.ProfileValidator
import ua.com.garralor.loyalty.ui.info.LoyaltyProgramInformationViewModel
import ua.com.garralor.loyalty.ui.info.extended.registered.ExtendedLoyaltyInfoRegisteredViewModel
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberViewModel
import ua.com.garralor.loyalty.ui.registration.phone.ConfirmPhoneViewModel
import ua.com.garralor.loyalty.ui.registration.profile.EnterProfileViewModel
import ua.com.garralor.loyalty.ui.settings.LoyaltySettingsViewModel

/**
 * Qualifier of the loyalty texts (remote-config keys of AppModuleKey.LOYALTY).
 */
val LOCALIZE = named("loyalty_localize")
val TUTORIAL_STORAGE = named("loyalty_tutorial_storage")

/**
 * When disabled only the texts and the provider stub are bound.
 */
fun DiModule(enabled: Boolean): Module = module {
    single(LOCALIZE) { Localize(this, AppModuleKey.LOYALTY) } bind Localize::class
    if (!enabled) {
        single<LoyaltyProvider> { LoyaltyProviderStub }
        return@module
    }
    single { KeyValueSource(androidContext()) }
    single { LocalStorage(get()) }
    // The card, balance, coupons and PIN are the signed-in user's: the client that sends their token
    single { RemoteStorage(get(RETROFITER_AUTH)) }
    single { ModuleRepo(get(), get()) }
    single { LoyaltyService(get(), get()) }
    single { ShowLoyaltyCardService(androidContext(), get(), get()) }
    single { ImageLoader(androidContext()) }
    single { LoyaltyAnalytics() }
    single { BonusesScreenAnalytics() }
    single { CardBarcodeScreenAnalytics() }
    factory { TransactionSourceFactory(get()) }

    viewModel { CardViewModel(get(), get()) }
    viewModel { CouponsViewModel(get(LOCALIZE), get(), get()) }
    viewModel { (coupon: Coupon) -> CouponViewModel(coupon, get(LOCALIZE), get()) }
    viewModel { (nav: SetPinNav) -> SetPinViewModel(nav, get(), get(LOCALIZE)) }
    single<LoyaltyProvider> { LoyaltyProviderImpl(get(), get(), get()) }
    single {
        val ctx = androidContext()
        val notifications = NotificationHelper(ctx, "LOYALTY_CHANNEL", ctx.getString(R.string.loyalty_channel_name))
        CouponsUpdatePushService(notifications, get(), ctx, get(), get(LOCALIZE))
    }
    single { ProfileValidator(get()) }
    viewModel { EnterCardNumberViewModel(get(), get(LOCALIZE), get(), get()) }
    viewModel { (card: RegistrationCard) -> EnterProfileViewModel(card, get(LOCALIZE), get(), get(), get()) }
    viewModel { (card: RegistrationCard) -> ConfirmPhoneViewModel(card, get(LOCALIZE), get(), get()) }
    viewModel { ExtendedLoyaltyInfoRegisteredViewModel(get()) }
    viewModel { LoyaltySettingsViewModel(get(), get(LOCALIZE)) }
    viewModel { LoyaltyProgramInformationViewModel(get(LOCALIZE)) }
}
