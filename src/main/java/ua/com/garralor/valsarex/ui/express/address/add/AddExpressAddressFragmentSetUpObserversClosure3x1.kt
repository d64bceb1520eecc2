package ua.com.garralor.valsarex.ui.express.address.add

import androidx.fragment.app.Fragment

import ua.com.garralor.common.extension.goBack

// Bound reference to Fragment.goBack for the given fragment.
internal class AddExpressAddressFragmentSetUpObserversClosure3x1(
    private val receiver: Fragment) : () -> Unit {

    /**
     * Runs when the screen asks to leave; it pops back through goBack on the captured fragment
     * rather than navigating to a fixed destination.
     */
    override fun invoke() {
        receiver.goBack()
    }
}
