/*
 * Obtains the HomeMainPageViewModel for the fragment by handing Koin's resolveViewModel the
 * owner's store, the creation extras and the fragment's Koin scope.
 */
package ua.com.garralor.main.ui.page.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class HomeMainPageFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> HomeMainPageViewModel {
    override fun invoke(): HomeMainPageViewModel {
        // The owner is produced at call time, so the store belongs to whatever owner the producer
        // returns at that moment.
        val store = ownerProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The key argument is null, so no custom store key is given.
        return resolveViewModel(
            HomeMainPageViewModel::class,
            store,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
    }
}
