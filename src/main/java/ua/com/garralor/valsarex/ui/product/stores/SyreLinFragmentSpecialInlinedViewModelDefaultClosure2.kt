/*
 * Builds SyreLinViewModel through Koin's resolveViewModel, placing it in the ViewModelStore of
 * whatever owner ownerProducer returns at call time.
 */
package ua.com.garralor.valsarex.ui.product.stores

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class SyreLinFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
): Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Creation extras come from extrasProducer when one is given and from the fragment's
        // defaults otherwise. No explicit key is passed, and the fragment's Koin scope resolves
        // the instance together with the optional qualifier and parameters.
        return resolveViewModel(SyreLinViewModel::class, this.ownerProducer().viewModelStore, null, this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras, qualifier = this.qualifier, this.fragment.getKoinScope(), this.parameters)
    }
}
