/*
 * Registers the products feature as an app module: when the module lifecycle reports start, it
 * pulls KeywordUpdateService from the root Koin scope and starts it. Its Koin definitions come
 * from DiModule.
 */
package ua.com.garralor.products

import org.koin.core.component.KoinComponent
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleLifecycleOwner
import ua.com.garralor.products.di.DiModule
import ua.com.garralor.products.service.KeywordUpdateService

object ProductsModule : AppModule(AppModuleKey.PRODUCTS), KoinComponent {
    override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
        lifecycleOwner.doOnModuleStart {
            // The service is resolved only when the start callback runs, not during prepare.
            val service = getKoin().scopeRegistry.rootScope.get<KeywordUpdateService>()
            service.start()
        }
    }
    override fun getDiModules(enabled: Boolean) = listOf(DiModule(enabled))
}
