package ua.com.garralor.about

import ua.com.garralor.about.di.DiModule
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey

/**
 * Registers under ABOUT; the enabled flag picks the real provider or the stub.
 */
object AboutModule : AppModule(AppModuleKey.ABOUT) {

    override fun getDiModules(enabled: Boolean) = listOf(DiModule(enabled))
}
