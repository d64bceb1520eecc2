/*
 * Inflates McMainBinding through a three-argument function object, so callers expecting an
 * inflater function can pass it; all arguments go straight to the generated inflate.
 */
package ua.com.garralor.valsarex.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup

import ua.com.garralor.valsarex.databinding.McMainBinding

internal object MainFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> McMainBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        McMainBinding.inflate(inflater, container, attachToParent)
}
