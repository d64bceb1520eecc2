/*
 * Obtains CategoryNavViewModel from the view model store of whatever owner ownerProducer yields,
 * using Koin definitions from the fragment's scope and creation extras from extrasProducer,
 * falling back to the fragment's defaults.
 */
package ua.com.garralor.valsarex.ui.category.tree

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import ua.com.garralor.valsarex.ui.category.CategoryNavViewModel

internal class CategoryTreeFragmentSpecialInlinedViewModelDefaultClosure4(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> Any?,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)?
) : () -> CategoryNavViewModel {
  @OptIn(KoinInternalApi::class)
  public override operator fun invoke(): CategoryNavViewModel {
    // A non-ViewModelStoreOwner result from ownerProducer fails this cast with ClassCastException.
    val owner1: ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
    val stack: ViewModelStore = owner1.viewModelStore
    val extras: CreationExtras = extrasProducer?.invoke() 
        ?: fragment.defaultViewModelCreationExtras
    val scope: Scope = fragment.getKoinScope()
    // An owner other than the fragment, such as its activity, lets this view model be shared with
    // others that use that owner's store.
    return resolveViewModel(CategoryNavViewModel::class, stack, null, extras, qualifier, scope,
        parameters)
  }
}
