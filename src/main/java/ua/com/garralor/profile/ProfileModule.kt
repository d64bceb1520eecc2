/*
 * Connects the profile feature to the app's authorization lifecycle: prepare registers two
 * callbacks, and each launches a coroutine on the module's coroutineScope that looks up ModuleRepo
 * in Koin's root scope and either fetches (on authorization) or clears (on unauthorization).
 */
package ua.com.garralor.profile

import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleLifecycleOwner
import ua.com.garralor.profile.di.DiModule
import ua.com.garralor.profile.repo.ModuleRepo

object ProfileModule : AppModule(AppModuleKey.PROFILE), KoinComponent {
    private fun onAuthorized() {
        coroutineScope.launch {
            // The repo is looked up again on every callback instead of being kept in a field.
            val repo = getKoin().scopeRegistry.rootScope.get<ModuleRepo>()
            repo.fetch()
        }
    }
    private fun onUnauthorized() {
        coroutineScope.launch {
            val repo = getKoin().scopeRegistry.rootScope.get<ModuleRepo>()
            repo.clear()
        }
    }

    override fun getDiModules(enabled: Boolean): List<Module> {
        // The enabled flag is passed straight to DiModule.
        return listOf<Module>(DiModule(enabled))
    }

    override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
        lifecycleOwner.doOnAuthorized(::onAuthorized)
        lifecycleOwner.doOnUnauthorized(::onUnauthorized)
    }
}
