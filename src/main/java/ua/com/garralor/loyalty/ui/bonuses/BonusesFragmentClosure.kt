/*
 * Wraps the generated view-binding inflate call as a three-argument function object that builds
 * the bonuses details layout from an inflater, an optional parent and an attach flag.
 */
package ua.com.garralor.loyalty.ui.bonuses

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl
import ua.com.garralor.loyalty.databinding.LoyaltyBonusesDetailsBinding

internal object BonusesFragmentClosure :
    FunctionReferenceImpl(3, LoyaltyBonusesDetailsBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lua/com/garralor/loyalty/databinding/LoyaltyBonusesDetailsBinding;", 0), Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {

    /**
     * Passes all three arguments straight to inflate and returns the new binding.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): LoyaltyBonusesDetailsBinding = LoyaltyBonusesDetailsBinding.inflate(
        layoutInflater,
        parent,
        attachToParent
    )
}
