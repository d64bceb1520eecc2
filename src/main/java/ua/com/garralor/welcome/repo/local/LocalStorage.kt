/*
 * A thin wrapper that passes first-launch reads and writes to WelcomePrefs unchanged.
 */
package ua.com.garralor.welcome.repo.local


internal class LocalStorage(private val prefs: WelcomePrefs) {

    fun isFirstAppLaunch() = prefs.isFirstAppLaunch()
    fun setFirstAppLaunch(isFirstAppLaunch: Boolean) {
        prefs.setFirstAppLaunch(isFirstAppLaunch)
    }
}
