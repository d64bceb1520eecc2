/*
 * Obtains a ProductsViewModel through Koin's getViewModel with the given owner as receiver,
 * forwarding the optional qualifier and parameter factory, so the view model can be created lazily
 * when first read.
 */
package ua.com.garralor.valsarex.ui.promotions.detail

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.ui.product.list.ProductsViewModel

class PromoDetailsFragmentSpecialInlinedViewModelDefaultClosure2(
  private val owner: LifecycleOwner,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : Lambda<ProductsViewModel>(0), Function0<ProductsViewModel> {
  override fun invoke(): ProductsViewModel {
    // with(owner) makes owner the receiver of the getViewModel extension, so the view model is
    // looked up for that owner rather than for this closure.
    with(owner) {
      return getViewModel(ProductsViewModel::class,
          qualifier, function)
    }    }
}
