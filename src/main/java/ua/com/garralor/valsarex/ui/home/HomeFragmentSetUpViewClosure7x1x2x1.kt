/*
 * Calls onAllPromotionsClick on the held HomeViewModel each time this no-argument callback is
 * invoked.
 */
package ua.com.garralor.valsarex.ui.home

internal class HomeFragmentSetUpViewClosure7x1x2x1(private val receiver: HomeViewModel) : () -> Unit {
    override fun invoke(): Unit =
        receiver.onAllPromotionsClick()


}
