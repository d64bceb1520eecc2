/*
 * Creates or fetches ProductCompareViewModel through Koin. Each call asks the owner producer for a
 * ViewModelStore and picks creation extras. It then calls resolveViewModel with the fragment's
 * Koin scope, the qualifier and the parameters. The instance is held in that store, so it lives as
 * long as the store does.
 */
package ua.com.garralor.valsarex.ui.product.compare

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class ProductCompareFragmentSpecialInlinedViewModelDefaultClosure2(
      private val fragment: Fragment,
      private val qualifier: Qualifier?,
      private val ownerProducer: () -> ViewModelStoreOwner,
      private val extrasProducer: (() -> CreationExtras)?,
      private val parameters: (() -> ParametersHolder)?
) : Function0<ProductCompareViewModel> {

   @OptIn(KoinInternalApi::class)
   override fun invoke(): ProductCompareViewModel {
      // The owner is produced at call time, not at construction, so ownerProducer must return a
      // usable owner whenever this runs.
      val viewModelStore = ownerProducer().viewModelStore
      // Extras from extrasProducer take priority. When that producer is null, the fragment's
      // default creation extras are used.
      val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
      return resolveViewModel(
            ProductCompareViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters
      )
   }
}
