/*
 * Supplies the remote config DI module, whatever the enabled flag is, and on activity start starts
 * the UpdateService.
 */
package ua.com.garralor.remoteconfig

import org.koin.core.component.KoinComponent
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.ModuleLifecycleOwner
import ua.com.garralor.remoteconfig.di.DiModule
import ua.com.garralor.remoteconfig.service.UpdateService

object RemoteConfigModule:
    AppModule(),
    KoinComponent {

    override fun getDiModules(enabled: Boolean) = listOf(DiModule())

    override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
        with(lifecycleOwner) {
            doOnActivityStart {
                // The service is resolved from the Koin root scope inside the callback, not when
                // the module is prepared.
                this@RemoteConfigModule.getKoin().scopeRegistry.rootScope.get<UpdateService>().start()
            }
        }
    }

}
