/*
 * Resolves the activity's PlannerListViewModel through Koin against the activity's ViewModelStore
 * and Koin scope. Because of that store, later calls get the same instance while the store lives.
 */
package ua.com.garralor.planner.ui.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class PlannerListActivitySpecialInlinedViewModelDefaultClosure(
    private val componentActivity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> PlannerListViewModel {
    override operator fun invoke(): PlannerListViewModel {
        val viewModelStore = componentActivity.viewModelStore
        // Extras from the caller's producer take priority. Without a producer, the activity's
        // default creation extras are used.
        val extras = extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
        return resolveViewModel(
            PlannerListViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            componentActivity.getKoinScope(),
            parameters
        )
    }
}
