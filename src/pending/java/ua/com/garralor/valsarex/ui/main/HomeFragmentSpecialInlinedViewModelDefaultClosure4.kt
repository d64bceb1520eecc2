/*
 * Resolves ProductOfDayViewModel through Koin when invoked, combining the ViewModelStore of the
 * owner from ownerProducer, the creation extras and the fragment's Koin scope.
 */
package ua.com.garralor.valsarex.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

import ua.com.garralor.valsarex.ui.main.productofday.ProductOfDayViewModel

class HomeFragmentSpecialInlinedViewModelDefaultClosure4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
  override fun invoke(): ViewModel {
    // The owner is produced anew on each call, so the store may belong to an owner other than this
    // fragment.
    val viewModelStore = ownerProducer.invoke().viewModelStore
    // Fall back to the fragment's default extras when none are supplied
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    // The Koin scope always comes from the fragment, whichever owner supplies the store.
    val koinScope = fragment.getKoinScope()
    // The result is typed only as ViewModel, so callers expecting ProductOfDayViewModel must cast
    // it; the qualifier and parameters pass through as given.
    return resolveViewModel(
      ProductOfDayViewModel::class,
      viewModelStore,
      extras = extras,
      qualifier = qualifier,
      scope = koinScope,
      parameters = parameters,
    )
  }
}
