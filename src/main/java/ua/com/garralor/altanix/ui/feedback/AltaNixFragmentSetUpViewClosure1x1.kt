/*
 * Calls navBack on the receiver, which must be a Fragment or the cast throws.
 */
package ua.com.garralor.altanix.ui.feedback

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.navBack

internal class AltaNixFragmentSetUpViewClosure1x1(private val receiver: Any) : () -> Unit {
    override operator fun invoke() {
        (receiver as Fragment).navBack()
    }
}
