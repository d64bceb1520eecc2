package ua.com.garralor.valsarex.di

import androidx.work.WorkManager
import com.facebook.appevents.AppEventsLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.valsarex.ValsarexProviderImpl
import ua.com.garralor.valsarex.analytic.McAnalytics
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.di.repo.includeAddressDi
import ua.com.garralor.valsarex.di.repo.includeBannersSdk
import ua.com.garralor.valsarex.di.repo.includeCartSdk
import ua.com.garralor.valsarex.di.repo.includeCategoryRepo
import ua.com.garralor.valsarex.di.repo.includeCheckoutRepo
import ua.com.garralor.valsarex.di.repo.includeCitiesSdk
import ua.com.garralor.valsarex.di.repo.includeCommonSdk
import ua.com.garralor.valsarex.di.repo.includeGooglePaySdk
import ua.com.garralor.valsarex.di.repo.includeNotificationsSdk
import ua.com.garralor.valsarex.di.repo.includeOffersSdk
import ua.com.garralor.valsarex.di.repo.includeOrdersSdk
import ua.com.garralor.valsarex.di.repo.includeProductsSdk
import ua.com.garralor.valsarex.di.repo.includePromotionSdk
import ua.com.garralor.valsarex.di.repo.includeReviewSdk
import ua.com.garralor.valsarex.di.repo.includeSearchSdk
import ua.com.garralor.valsarex.di.repo.includeShopRepo
import ua.com.garralor.valsarex.di.repo.includeWishlistSdk
import ua.com.garralor.valsarex.service.ClearCacheService
import ua.com.garralor.valsarex.service.UpdateService
import ua.com.garralor.valsarex.service.notification.NotificationService

/** The module's Localize (texts of the valsarex module). */
val LOCALIZE = named("valsarex_localize")

/** Which tutorials of the shop were already shown. */
val TUTORIAL_STORAGE = named("valsarex_tutorial_storage")

/**
 * Everything the online shop registers: its shops and per-shop storage, the repositories, the
 * services that ValsarexModule starts, its analytics, its provider and the screens' view models.
 */
internal fun DiModule() = module {
    includeCommonSdk()
    includeShopRepo()
    includeAddressDi()
    includeBannersSdk()
    includeCartSdk()
    includeCategoryRepo()
    includeCheckoutRepo()
    includeCitiesSdk()
    includeGooglePaySdk()
    includeNotificationsSdk()
    includeOffersSdk()
    includeOrdersSdk()
    includeProductsSdk()
    includePromotionSdk()
    includeReviewSdk()
    includeSearchSdk()
    includeWishlistSdk()
    includeViewModels()

    single { ModuleAnalytics(AppEventsLogger.newLogger(androidContext()), get()) }
    single { McAnalytics(AppEventsLogger.newLogger(androidContext()), get()) }
    single { WorkManager.getInstance(androidContext()) }
    single { UpdateService(get()) }
    single { ClearCacheService(get()) }
    single { NotificationService(androidContext(), get(LOCALIZE), get(), get()) }
    single { ValsarexProviderImpl(get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind ValsarexProvider::class
}
