/*
 * Produces CategoryNavViewModel lazily from Koin, holding the activity, qualifier and optional
 * producers until invoke, then storing the result in the activity's ViewModelStore so later calls
 * return that same instance.
 */
package ua.com.garralor.valsarex.ui.container

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import ua.com.garralor.valsarex.ui.category.CategoryNavViewModel

class ContainerActivitySpecialInlinedViewModelDefaultClosure2(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameter: (() -> ParametersHolder)?
) : Function0<CategoryNavViewModel> {
    /**
     * The qualifier also keys the stored instance, so different qualifiers give separate view
     * models.
     */
    override fun invoke(): CategoryNavViewModel = resolveViewModel(
        CategoryNavViewModel::class,
        activity.viewModelStore,
        extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameter
    )
}
