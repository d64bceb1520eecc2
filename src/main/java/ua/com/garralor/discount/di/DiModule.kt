package ua.com.garralor.discount.di

import androidx.room.Room
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.DiscountProvider
import ua.com.garralor.common.di.provider.DiscountProviderStub
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.discount.DiscountProviderImpl
import ua.com.garralor.discount.analytics.DiscountAnalytics
import ua.com.garralor.discount.repo.discount.ModuleRepo
import ua.com.garralor.discount.repo.discount.ModuleRepoImpl
import ua.com.garralor.discount.repo.discount.local.db.DiscountDatabase
import ua.com.garralor.discount.repo.discount.local.db.DiscountDbStorage
import ua.com.garralor.discount.repo.discount.remote.DiscountRemoteStorage
import ua.com.garralor.discount.repo.geo.GeoPrefs
import ua.com.garralor.discount.repo.settings.SettingsRepo
import ua.com.garralor.discount.repo.settings.SettingsRepoImpl
import ua.com.garralor.discount.repo.settings.db.SettingsDbStorage

/**
 * Qualifier of the discount texts (remote-config keys of AppModuleKey.DISCOUNT).
 */
val LOCALIZE = named("discount_localize")

/**
 * When disabled only the texts and the provider stub are bound.
 */
fun DiModule(enabled: Boolean): Module = module {
    single(LOCALIZE) { ua.com.garralor.common.sdk.Localize(this, AppModuleKey.DISCOUNT) } bind Localize::class
    if (!enabled) {
        single<DiscountProvider> { DiscountProviderStub }
        return@module
    }
    single<DiscountProvider> { DiscountProviderImpl(get(), get(), get()) }
    single { DiscountAnalytics() }
    single {
        Room.databaseBuilder(androidContext(), DiscountDatabase::class.java, "discounts.db")
            .fallbackToDestructiveMigration()
            .addMigrations(DiscountDatabase.MIGRATION_20_21)
            .build()
    }
    single { DiscountDbStorage(get()) }
    single { DiscountRemoteStorage(get(RETROFITER_COMMON)) }
    single<ModuleRepo> { ModuleRepoImpl(get(), get(), get()) }
    single { SettingsDbStorage(get()) }
    single<SettingsRepo> { SettingsRepoImpl(get(), get()) }
    single { GeoPrefs(androidContext().getSharedPreferences("discount_geo_prefs", 0)) }
    includeViewModels()
}
