package ua.com.garralor.main

import org.koin.core.module.Module
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey

object MainModule : AppModule(AppModuleKey.MAIN) {
    /**
     * The main screen is always on; the enabled flag is ignored.
     */
    override fun getDiModules(enabled: Boolean): List<Module> = listOf(DiModule())
}
