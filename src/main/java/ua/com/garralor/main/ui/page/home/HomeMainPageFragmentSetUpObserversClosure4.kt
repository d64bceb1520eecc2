/*
 * Forwards each Throwable it is given to the CrashReporting instance captured at construction.
 */
package ua.com.garralor.main.ui.page.home

import ua.com.garralor.cloudservices.crashreporting.CrashReporting

internal class HomeMainPageFragmentSetUpObserversClosure4(private val receiver: CrashReporting) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.log(throwable)
    }
}
