/*
 * App bar action: casts the held object to ProductCompareFragment and opens its
 * clear-compared-products dialog.
 */
package ua.com.garralor.valsarex.ui.product.compare

internal class ProductCompareFragmentSetUpAppBarClosure1x2x1x1(private val fragment: Any) : Function0<Unit> {

   override fun invoke() {
      (fragment as ProductCompareFragment).showClearComparedProductDialog()
   }
}
