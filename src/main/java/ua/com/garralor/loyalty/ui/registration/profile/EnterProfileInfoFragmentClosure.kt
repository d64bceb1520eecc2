/*
 * Exposes the generated view binding's inflate function as a reusable object that inflates the
 * enter-profile-info layout.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import ua.com.garralor.loyalty.databinding.LoyaltyEnterProfileInfoBinding

internal object EnterProfileInfoFragmentClosure : (
    LayoutInflater, ViewGroup?, Boolean
) -> LoyaltyEnterProfileInfoBinding by LoyaltyEnterProfileInfoBinding::inflate
