/*
 * The contract the splash screen uses to read and store the first-launch flag.
 */
package ua.com.garralor.welcome.repo

interface ModuleRepo {
    fun isFirstLaunchApp(): Boolean
    fun setFirstAppLaunch(isFirstAppLaunch: Boolean)
}
