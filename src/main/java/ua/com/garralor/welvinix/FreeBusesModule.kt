/*
 * Registers the free-buses feature as the FREE_BUSES app module. It supplies one Koin module built
 * from the enabled flag. Once prepared, module start makes the root-scope PushMessageHolder begin
 * collecting pushes.
 */
package ua.com.garralor.welvinix

import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleLifecycleOwner
import ua.com.garralor.welvinix.di.DiModule
import ua.com.garralor.welvinix.di.PushMessageHolder

object FreeBusesModule : AppModule(AppModuleKey.FREE_BUSES), KoinComponent {

    var isFirstLaunch = true

    override fun getDiModules(enabled: Boolean): List<Module> {
        return listOf(DiModule(enabled))
    }

    override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
        lifecycleOwner.doOnModuleStart(::onModuleStart)
    }

    private fun onModuleStart() {
        // The holder is resolved from the root scope, not a feature scope, so the collection
        // started here is not tied to any screen.
        getKoin().scopeRegistry.rootScope.get<PushMessageHolder>().start()
    }

}
