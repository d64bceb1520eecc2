/*
 * Adapts McMainBinding.inflate into a three-argument function value, so the inflater, the optional
 * parent and the attach flag pass straight through unchanged.
 */
package ua.com.garralor.valsarex.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import ua.com.garralor.valsarex.databinding.McMainBinding

internal object HomeFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> McMainBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): McMainBinding =
        McMainBinding.inflate(inflater, parent, attachToParent)


}
