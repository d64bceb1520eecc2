/*
 * Resolves SearchViewModel through Koin in the ViewModelStore of the owner that ownerProducer
 * returns, so calls with the same owner get the stored instance. Creation extras come from
 * extrasProducer when it is given, otherwise from the fragment's defaults. The key is left null.
 * The fragment's Koin scope supplies dependencies along with the optional qualifier and
 * parameters.
 */
package ua.com.garralor.valsarex.ui.search.manual

import ua.com.garralor.valsarex.ui.search.SearchViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class SearchFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> SearchViewModel {
    override fun invoke(): SearchViewModel = resolveViewModel(
        SearchViewModel::class,
        ownerProducer().viewModelStore,
        null,
        extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier,
        fragment.getKoinScope(),
        parameters,
    )
}
