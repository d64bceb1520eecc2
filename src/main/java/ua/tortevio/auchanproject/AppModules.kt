/*
 * Keeps one ordered table of records, each pairing an optional remote key with an app module and
 * an optional default flag, and builds three public values from it. AppModules lists the modules,
 * DefaultEnabledRemoteKeys gives the fallback flag for each key, and AppModuleDiModules asks a
 * ModuleConfigProvider which keyed modules are enabled before collecting their DI modules.
 */
package ua.tortevio.auchanproject

import ua.com.garralor.about.AboutModule
import ua.com.garralor.auth.AuthModule
import ua.com.garralor.barcodescanner.BarcodeScannerModule
import ua.com.garralor.ciamfeedback.CiamFeedbackModule
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleConfigProvider
import ua.com.garralor.common.module.RemoteKey
import ua.com.garralor.discount.DiscountModule
import ua.com.garralor.discount.catalog.DiscountCatalogModule
import ua.com.garralor.welvinix.FreeBusesModule
import ua.com.garralor.loyalty.LoyaltyModule
import ua.com.garralor.main.MainModule
import ua.com.garralor.valsarex.ValsarexModule
import ua.com.garralor.altanix.AltaNixModule
import ua.com.garralor.planner.PlanerModule
import ua.com.garralor.products.ProductsModule
import ua.com.garralor.profile.ProfileModule
import ua.com.garralor.remoteconfig.RemoteConfigModule
import ua.com.garralor.selfscan.SelfscanModule
import ua.com.garralor.stores.StoreModule
import ua.com.garralor.survey.SurveyModule
import ua.com.garralor.welcome.WelcomeModule
import org.koin.core.module.Module

// Must be declared before the properties derived from it (top-level initialization order)
private val Records = listOf(
    Record(null, RemoteConfigModule),
    Record(AppModuleKey.WELCOME, WelcomeModule),
    Record(AppModuleKey.AUTH, AuthModule),
    Record(AppModuleKey.MAIN, MainModule),
    Record(AppModuleKey.VALSAREX, ValsarexModule),
    Record(AppModuleKey.STORE, StoreModule),
    Record(AppModuleKey.CIAM_FEEDBACK, CiamFeedbackModule),
    Record(AppModuleKey.PLANER, PlanerModule, true),
    Record(AppModuleKey.PRODUCTS, ProductsModule, true),
    Record(AppModuleKey.BARCODE_SCANNER, BarcodeScannerModule, true),
    Record(AppModuleKey.DISCOUNT, DiscountModule, true),
    Record(AppModuleKey.DISCOUNT_CATALOG, DiscountCatalogModule, true),
    Record(AppModuleKey.PROFILE, ProfileModule, true),
    Record(AppModuleKey.FREE_BUSES, FreeBusesModule, false),
    Record(AppModuleKey.ABOUT, AboutModule, true),
    Record(AppModuleKey.LOYALTY, LoyaltyModule, true),
    Record(AppModuleKey.MOBILE_FEEDBACK, AltaNixModule, true),
    Record(AppModuleKey.SURVEY, SurveyModule, true),
    Record(AppModuleKey.SELF_SCAN, SelfscanModule, true),
)

/**
 * The modules keep table order. A record with a null appModule is dropped, but every record here
 * has one.
 */
val AppModules: List<AppModule> =
    Records.mapNotNull { it.appModule }

/**
 * The keyless RemoteConfigModule record is skipped. A null flag becomes true, so WELCOME maps to
 * true, while FREE_BUSES keeps its explicit false.
 */
val DefaultEnabledRemoteKeys: Map<RemoteKey, Boolean> =
    Records.mapNotNull { record ->
        record.key?.let { key ->
            key to (record.enabled ?: true)
        }
    }.toMap()

/**
 * Only the provider decides whether a keyed module is enabled; Record.enabled is not read here. A
 * record without a key always counts as enabled.
 */
fun AppModuleDiModules(configProvider: ModuleConfigProvider): Array<Module> {
    return Records.mapNotNull { record ->
        val enabled = record.key?.let { key -> configProvider.isEnabled(key) }
            ?: true
        // Each module gets its enabled state and returns a collection of DI modules. These are
        // flattened in table order into a single array.
        record.appModule
            ?.getDiModules(enabled)
    }.flatten().toTypedArray()
}
