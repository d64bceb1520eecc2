/*
 * Callback with no arguments that reports the end of an animation to the fragment's view model.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

internal class AllOffersFragmentTutorialHandlerClosure3x1(
    private val fragment: AllOffersFragment,
) : () -> Unit {
    override fun invoke() {
        animationEnded()
    }

    private fun animationEnded() {
        fragment.viewModel.onAnimationEnd()
    }
}
