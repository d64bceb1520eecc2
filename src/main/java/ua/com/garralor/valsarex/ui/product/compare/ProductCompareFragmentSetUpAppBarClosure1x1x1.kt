/*
 * Back action for the app bar: casts the held object to a Fragment and calls its navBack
 * extension.
 */
package ua.com.garralor.valsarex.ui.product.compare

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.navBack

internal class ProductCompareFragmentSetUpAppBarClosure1x1x1(private val fragment: Any) : Function0<Unit> {

   override fun invoke() {
      (fragment as Fragment).navBack()
   }
}
