/*
 * Registers the discount feature's DI modules and, whenever the user becomes unauthorized, marks
 * the stored geo settings invalid through GeoPrefs from Koin.
 */
package ua.com.garralor.discount

import org.koin.core.module.Module
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleLifecycleOwner
import ua.com.garralor.discount.di.DiModule
import ua.com.garralor.discount.repo.geo.GeoPrefs

object DiscountModule: AppModule(AppModuleKey.DISCOUNT) {

    override fun getDiModules(enabled: Boolean): List<Module> = listOf(DiModule(enabled))

    override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
        lifecycleOwner.doOnUnauthorized {
            koin.get<GeoPrefs>().markSettingsAsInvalid()
        }
    }
}
