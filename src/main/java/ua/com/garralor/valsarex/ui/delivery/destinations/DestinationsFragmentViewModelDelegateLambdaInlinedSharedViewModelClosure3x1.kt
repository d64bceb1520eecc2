/*
 * Chooses the ViewModelStoreOwner for a shared view model. It uses the owner for a navigation
 * graph id when one is provided, and otherwise the fragment.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

class DestinationsFragmentViewModelDelegateLambdaInlinedSharedViewModelClosure3x1(
    private val navGraphIdProvider: () -> Int?,
    private val thisSharedViewModel: Fragment,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        val navGraphId = navGraphIdProvider()

        return if (navGraphId == null) thisSharedViewModel
        else thisSharedViewModel.findNavController().getViewModelStoreOwner(navGraphId) ?: thisSharedViewModel
    }
}
