/*
 * Registers the planner feature as an app module with its Koin modules and three lifecycle
 * handlers. Each handler launches a coroutine on coroutineScope and resolves its dependency from
 * Koin only when its event fires, then either starts the same-use update service or clears stored
 * or language-sensitive planner data.
 */
package ua.com.garralor.planner

import kotlinx.coroutines.launch
import org.koin.core.module.Module
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleLifecycleOwner
import ua.com.garralor.planner.di.DiModules
import ua.com.garralor.planner.service.SameUseUpdateService

object PlanerModule: AppModule(AppModuleKey.PLANER) {
    override fun getDiModules(enabled: Boolean): List<Module> = DiModules(enabled)

    override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
        lifecycleOwner.doOnModuleStart {
            coroutineScope.launch {
                getKoin().get<SameUseUpdateService>().start()
            }
        }
        lifecycleOwner.doOnUnauthorized {
            coroutineScope.launch {
                // Asks Koin for the concrete class, because clearData is a suspend function
                // declared only on PlannerProviderImpl, not on PlannerProvider.
                getKoin().get<PlannerProviderImpl>().clearData()
            }
        }
        lifecycleOwner.doOnClearLanguageSensitiveData {
            coroutineScope.launch {
                getKoin().get<PlannerProvider>().clearLanguageSensitiveData()
            }
        }
    }
}
