/*
 * Builds a function that, on every call, asks Koin for the feedback view model again, using the
 * store of whichever owner ownerProducer returns at that moment, so the owner is not fixed when
 * the object is built.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves [FeedbackViewModel] through the fragment's Koin scope
 */
internal class FeedbackViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FeedbackViewModel by FeedbackViewModel::class.let({ cls ->
    {
        // When no extras producer is given, the fragment's default creation extras are used, while
        // the qualifier, the fragment's Koin scope and the parameters pass through unchanged.
        resolveViewModel(
            cls,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
})
