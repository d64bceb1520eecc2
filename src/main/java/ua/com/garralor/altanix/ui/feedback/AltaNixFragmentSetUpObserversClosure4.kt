package ua.com.garralor.altanix.ui.feedback

import ua.com.garralor.common.extension.showMessage

internal class AltaNixFragmentSetUpObserversClosure4(private val receiver: Any) :
    suspend (Exception) -> Unit {

    /**
     * The receiver must be a AltaNixFragment, or the cast throws ClassCastException.
     */
    override suspend operator fun invoke(exception: Exception) {
        (receiver as AltaNixFragment).showMessage(exception)
    }
}
