/*
 * Registers the welcome feature under AppModuleKey.WELCOME and returns its Koin module, built anew
 * on each call.
 */
package ua.com.garralor.welcome

import org.koin.core.module.Module
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey

object WelcomeModule : AppModule(AppModuleKey.WELCOME) {
    override fun getDiModules(enabled: Boolean): List<Module> {
        return listOf(
            DiModule()
        )
    }
}
