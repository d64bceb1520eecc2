/*
 * Dialog confirmation action: casts the held object to ProductCompareViewModel and calls
 * clearComparedProducts on it.
 */
package ua.com.garralor.valsarex.ui.product.compare

internal class ProductCompareFragmentShowClearComparedProductDialogClosure(private val viewModel: Any) : Function0<Unit> {

   override fun invoke() {
      (viewModel as ProductCompareViewModel).clearComparedProducts()
   }
}
