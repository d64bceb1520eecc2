/*
 * Registers the mobile feedback module with the app, supplying its dependency graph.
 */
package ua.com.garralor.altanix

import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.altanix.di.DiModule

object AltaNixModule : AppModule(AppModuleKey.MOBILE_FEEDBACK) {

    override fun getDiModules(enabled: Boolean) = listOf(DiModule(enabled))

}
