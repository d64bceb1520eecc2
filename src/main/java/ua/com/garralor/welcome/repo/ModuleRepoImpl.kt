/*
 * Implements ModuleRepo by passing both first-launch calls straight to LocalStorage, which hands
 * them to WelcomePrefs.
 */
package ua.com.garralor.welcome.repo

import ua.com.garralor.welcome.repo.local.LocalStorage

internal class ModuleRepoImpl (
    private val localStorage: LocalStorage
): ModuleRepo {

    override fun isFirstLaunchApp() = localStorage.isFirstAppLaunch()
    override fun setFirstAppLaunch(isFirstAppLaunch: Boolean) {
        localStorage.setFirstAppLaunch(isFirstAppLaunch)
    }
}
