/*
 * Registers the self-scan feature under its module key and supplies one Koin module whose bindings
 * depend on the enabled flag.
 */
package ua.com.garralor.selfscan

import org.koin.core.module.Module
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.selfscan.di.DiModule

object SelfscanModule : AppModule(AppModuleKey.SELF_SCAN) {
    override fun getDiModules(enabled: Boolean): List<Module> {
        return listOf(DiModule(enabled))
    }
}
