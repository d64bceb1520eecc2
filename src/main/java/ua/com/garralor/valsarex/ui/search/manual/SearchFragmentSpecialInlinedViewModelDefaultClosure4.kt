/*
 * Resolves CategoryNavViewModel through Koin in the ViewModelStore of the owner that ownerProducer
 * returns, so calls with the same owner get the stored instance. Extras come from extrasProducer
 * when present, else from the fragment's default creation extras. The key stays null. The
 * fragment's Koin scope, the optional qualifier and the parameters are passed through.
 */
package ua.com.garralor.valsarex.ui.search.manual

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

import ua.com.garralor.valsarex.ui.category.CategoryNavViewModel

public class SearchFragmentSpecialInlinedViewModelDefaultClosure4(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> CategoryNavViewModel {
    override fun invoke(): CategoryNavViewModel = resolveViewModel(
        CategoryNavViewModel::class,
        ownerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters,
    )
}
