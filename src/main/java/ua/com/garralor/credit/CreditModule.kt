/*
 * Registers the credit feature as an app module under the CREDIT key, returning the same Koin
 * module whatever the enabled flag is.
 */
package ua.com.garralor.credit

import org.koin.core.module.Module
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.credit.di.DiModule

object CreditModule : AppModule(key = AppModuleKey.CREDIT) {

    override fun getDiModules(enabled: Boolean): List<Module> = listOf(DiModule())

}
