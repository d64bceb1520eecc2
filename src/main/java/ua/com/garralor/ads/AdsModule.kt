/*
 * Registers the ads feature under the ADS key and supplies its Koin definitions, whatever the
 * enabled flag says.
 */
package ua.com.garralor.ads

import org.koin.core.module.Module

import ua.com.garralor.ads.di.DiModule
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey

object AdsModule : AppModule(AppModuleKey.ADS) {

    override fun getDiModules(enabled: Boolean): List<Module> {
        return listOf(DiModule())
    }
}
