/*
 * Zero-argument function that resolves BonusesViewModel through Koin's getSharedViewModel. The
 * store comes from whatever ViewModelStoreOwner the owner function returns.
 */
package ua.com.garralor.loyalty.ui.bonuses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class BonusesFragmentSpecialInlinedSharedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : Lambda<BonusesViewModel>(0), Function0<BonusesViewModel> {

    /**
     * The owner function is passed on without being called here. When paired with the
     * activity-returning closure, the view model lives in the activity's store.
     */
    override fun invoke(): BonusesViewModel =
        fragment.getSharedViewModel<BonusesViewModel>(qualifier, owner, parameters)
}
