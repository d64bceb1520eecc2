/*
 * Builds the product details view binding by passing the inflater, optional parent and attach flag
 * straight to its generated inflate method, packaged as a singleton function object.
 */
package ua.com.garralor.valsarex.ui.product.details

import android.view.LayoutInflater
import android.view.ViewGroup

import ua.com.garralor.valsarex.databinding.McProductDetailsBinding

internal object ProductDetailsFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> McProductDetailsBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        McProductDetailsBinding.inflate(inflater, container, attachToRoot)
}
