package ua.com.garralor.valsarex.ui.express.address.add

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.goBack

// Bound reference to goBack on the given fragment
internal class AddExpressAddressFragmentViewClosure2x1(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        // The receiver must be a Fragment; any other type throws ClassCastException when invoked.
        (receiver as Fragment).goBack()
    }
}
