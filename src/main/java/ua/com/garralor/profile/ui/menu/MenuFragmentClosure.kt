/*
 * Wraps ProfileMenuBinding.inflate in a single stateless function object that takes an inflater,
 * an optional parent and an attach flag.
 */
package ua.com.garralor.profile.ui.menu

import android.view.LayoutInflater
import android.view.ViewGroup

import ua.com.garralor.profile.databinding.ProfileMenuBinding

internal object MenuFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> ProfileMenuBinding {
    /**
     * The three arguments go straight to inflate, so a null parent with attachToParent false gives
     * a detached binding.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ProfileMenuBinding = ProfileMenuBinding.inflate(inflater, parent, attachToParent)
}
