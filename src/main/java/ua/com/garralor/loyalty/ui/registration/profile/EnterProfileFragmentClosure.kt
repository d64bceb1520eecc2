/*
 * Adapts the generated view-binding inflate call into a three-argument function value, so code
 * expecting (inflater, parent, attach) can build the profile-entry binding.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import ua.com.garralor.loyalty.databinding.LoyaltyEnterProfileInfoBinding

object EnterProfileFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> LoyaltyEnterProfileInfoBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = LoyaltyEnterProfileInfoBinding.inflate(inflater, parent, attachToParent)
}
