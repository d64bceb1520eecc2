/*
 * Declares qualifiers for beacons definitions and chooses the Koin modules to load: the scan and
 * internal modules when enabled, otherwise one fallback module.
 */
package ua.com.garralor.beacons.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.BeaconsProvider
import ua.com.garralor.common.di.provider.BeaconsProviderStub
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.Localize

val BEACONS_NOTIFICATIONS = named("beacons_notifications")
val LOCALIZE = named("beacons_localize")
val TUTORIAL_STORAGE = named("beacons_tutorial_storage")

fun DiModules(enabled: Boolean): List<Module> =
    if (enabled) {
        listOf(ScanModule(), InternalModule())
    } else {
        listOf(
            module {
                // Registers Localize under LOCALIZE, the qualifier the view model factories
                // resolve with, so it still resolves when the feature is off.
                single(LOCALIZE) { Localize(this, AppModuleKey.BEACONS) } bind Localize::class
                // The stub object becomes the single instance, also resolvable as BeaconsProvider,
                // so BeaconsProvider consumers receive it when disabled.
                single<BeaconsProviderStub> { BeaconsProviderStub } bind BeaconsProvider::class
            }
        )
    }

/**
 * Positional Koin arguments: definitions are created at start and may override earlier ones.
 */
private fun ScanModule() = module(true, true, DiModuleScanModuleClosure)
private fun InternalModule() = module(override = true, moduleDeclaration = DiModuleInternalModuleClosure)
