/*
 * Resolves CategoryTreeViewModel through Koin: the owner from ownerProducer supplies the
 * ViewModelStore, creation extras come from extrasProducer or else the fragment's defaults, and
 * the fragment's Koin scope supplies definitions and parameters.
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

internal class CategoryTreeFragmentSpecialInlinedViewModelDefaultClosure2(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> Any?,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)?
) : () -> CategoryTreeViewModel {
  @OptIn(KoinInternalApi::class)
  public override operator fun invoke(): CategoryTreeViewModel {
    // ownerProducer must return a ViewModelStoreOwner; anything else makes this cast throw
    // ClassCastException.
    val owner: ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
    val stack: ViewModelStore = owner.viewModelStore
    val extras: CreationExtras = extrasProducer?.invoke() 
        ?: fragment.defaultViewModelCreationExtras
    val scope: Scope = fragment.getKoinScope()
    // The instance is kept in the owner's store, so which owner is returned decides its lifetime
    // and who shares it.
    return resolveViewModel(CategoryTreeViewModel::class, stack, null, extras, qualifier,
        scope, parameters)
  }
}
