/*
 * Builds PlannerMainViewModel through Koin. The owner producer supplies the ViewModelStore, and
 * extras come from the extras producer or the fragment's defaults. The fragment's Koin scope
 * resolves the view model's dependencies.
 */
package ua.com.garralor.planner.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves [PlannerMainViewModel] through Koin, using the store of the produced owner and
 * the produced extras, or the fragment's default creation extras when none are given.
 */
class PlannerMainPageFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PlannerMainViewModel {
    /**
     * The owner, extras and scope are gathered first and then handed together to Koin's
     * resolveViewModel.
     */
    override operator fun invoke(): PlannerMainViewModel {
        // The owner producer runs on every call, so the store used is whatever the producer
        // returns at that moment.
        val storeOwner = ownerProducer()
        val viewModelStore = storeOwner.viewModelStore
        // The fallback to default extras applies both when no producer is given and when the
        // producer returns null.
        val extras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        // Passing null as the key leaves the store key to Koin's default for the class. Repeated
        // calls against the same store then reuse the existing instance.
        return resolveViewModel(
            PlannerMainViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters,
        )
    }
}
