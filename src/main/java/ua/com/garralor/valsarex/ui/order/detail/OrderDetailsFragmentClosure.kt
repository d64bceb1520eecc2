/*
 * Wraps McOrderDetailsBinding.inflate as a plain function value, so code expecting an inflater,
 * optional parent and attach flag can build the order details binding.
 */
package ua.com.garralor.valsarex.ui.order.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import ua.com.garralor.valsarex.databinding.McOrderDetailsBinding

internal object OrderDetailsFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> McOrderDetailsBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): McOrderDetailsBinding =
        McOrderDetailsBinding.inflate(inflater, container, attachToRoot)
}
