/*
 * Supplies the confirm-phone screen's binding factory: given an inflater, an optional parent and
 * an attach flag, it inflates and returns a LoyaltyConfirmPhoneBinding.
 */
package ua.com.garralor.loyalty.ui.registration.phone

import android.view.LayoutInflater
import android.view.ViewGroup
import ua.com.garralor.loyalty.databinding.LoyaltyConfirmPhoneBinding

/**
 * A singleton, so one shared instance serves wherever this function value is passed.
 */
internal object ConfirmPhoneFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> LoyaltyConfirmPhoneBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): LoyaltyConfirmPhoneBinding =
        LoyaltyConfirmPhoneBinding.inflate(
            inflater,
            container,
            attachToParent
        )
}
