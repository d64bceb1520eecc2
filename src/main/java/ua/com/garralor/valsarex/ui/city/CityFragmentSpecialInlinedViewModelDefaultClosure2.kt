/*
 * Resolves a CityViewModel through Koin each time it is invoked, using the view model store of
 * whatever owner ownerProducer returns and the fragment's Koin scope, while qualifier and
 * parametersProducer pass through unchanged.
 */
package ua.com.garralor.valsarex.ui.city

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CityFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        val store = ownerProducer().viewModelStore
        // A null extrasProducer falls back to the fragment's default creation extras, so callers
        // need not build their own.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val clazz = CityViewModel::class
        val scope = fragment.getKoinScope()
        return resolveViewModel(clazz, store, extras = extras, qualifier = qualifier, scope = scope, parameters = parametersProducer)
    }
}
