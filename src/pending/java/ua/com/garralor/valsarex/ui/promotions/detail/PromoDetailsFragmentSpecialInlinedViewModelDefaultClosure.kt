/*
 * Obtains the screen's PromoDetailsViewModel through Koin's getViewModel with owner as receiver,
 * passing along the optional qualifier and parameter factory, so the view model can be resolved
 * lazily.
 */
package ua.com.garralor.valsarex.ui.promotions.detail

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PromoDetailsFragmentSpecialInlinedViewModelDefaultClosure(
  private val owner: LifecycleOwner,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : Lambda<PromoDetailsViewModel>(0), Function0<PromoDetailsViewModel> {
  override fun invoke(): PromoDetailsViewModel {
    // Using owner as receiver scopes the lookup to that owner, not to this closure.
    with(owner) {
      return getViewModel(PromoDetailsViewModel::class,
          qualifier, function)
    }
  }
}
