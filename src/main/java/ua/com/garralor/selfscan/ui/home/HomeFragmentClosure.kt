/*
 * Wraps the generated view-binding inflate call as a three-argument function value, so the
 * fragment can create its home-screen binding from any inflater and parent.
 */
package ua.com.garralor.selfscan.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import ua.com.garralor.selfscan.databinding.SelfscanHomeBinding

internal object HomeFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> SelfscanHomeBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        SelfscanHomeBinding.inflate(inflater, parent, attachToParent)
}
