/*
 * Supplies AddReviewCommentViewModel to a fragment as a no-argument function and resolves it
 * through Koin each time it is invoked. The owner producer chooses the ViewModelStore that holds
 * the instance. The optional extras and parameter producers feed its creation, and the fragment
 * provides the Koin scope and the fallback extras.
 */
package ua.com.garralor.valsarex.ui.review.add.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class AddReviewCommentFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val store = ownerProducer().viewModelStore
        // Extras from the caller take priority; otherwise the fragment's default creation extras
        // are used.
        return resolveViewModel(
            AddReviewCommentViewModel::class,
            store,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }

}
