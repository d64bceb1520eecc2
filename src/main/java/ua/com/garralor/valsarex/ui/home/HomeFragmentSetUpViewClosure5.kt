/*
 * Runs navToSearch on the held HomeFragment each time this no-argument callback is invoked.
 */
package ua.com.garralor.valsarex.ui.home

internal class HomeFragmentSetUpViewClosure5(private val receiver: HomeFragment) : () -> Unit {
    override fun invoke(): Unit =
        receiver.navToSearch()


}
