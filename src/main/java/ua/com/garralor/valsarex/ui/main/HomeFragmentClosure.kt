/*
 * Adapts McMainBinding.inflate to a function value taking an inflater, an optional parent and an
 * attach flag, returning the binding.
 */
package ua.com.garralor.valsarex.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup

import ua.com.garralor.valsarex.databinding.McMainBinding

internal object HomeFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> McMainBinding {
  override fun invoke(p0: LayoutInflater, group: ViewGroup?, z: Boolean): McMainBinding =
    McMainBinding.inflate(p0, group, z)
}
