/*
 * Supplies the binding factory for the product compare screen: given an inflater, an optional
 * parent and an attach flag, it inflates and returns a new McProductCompareBinding.
 */
package ua.com.garralor.valsarex.ui.product.compare

import android.view.LayoutInflater
import android.view.ViewGroup
import ua.com.garralor.valsarex.databinding.McProductCompareBinding

internal object ProductCompareFragmentClosure : Function3<LayoutInflater, ViewGroup?, Boolean, McProductCompareBinding> {

   override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): McProductCompareBinding {
      return McProductCompareBinding.inflate(layoutInflater, viewGroup, attachToParent)
   }
}
