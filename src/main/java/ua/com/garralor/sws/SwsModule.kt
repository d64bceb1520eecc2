/*
 * Plugs the SWS feature into the app module system: it supplies the Koin modules for the active or
 * inactive state and registers a doOnActivityStart callback that starts AuthService.
 */
package ua.com.garralor.sws

import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleLifecycleOwner
import ua.com.garralor.sws.di.DiModule
import ua.com.garralor.sws.service.AuthService

import org.koin.core.component.KoinComponent
import org.koin.core.module.Module

object SwsModule : AppModule(AppModuleKey.SWS), KoinComponent {

    override fun getDiModules(isActive: Boolean): List<Module> = listOf(DiModule(isActive))

    override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
        lifecycleOwner.doOnActivityStart {
            // AuthService is only bound by the full DiModule, so this lookup needs the module
            // built with isActive true.
            getKoin().get<AuthService>().start()
        }
    }
}
