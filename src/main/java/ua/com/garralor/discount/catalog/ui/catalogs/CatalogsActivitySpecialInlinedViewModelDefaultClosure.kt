/*
 * Gets CatalogsViewModel through Koin, backed by the activity's ViewModelStore. While that store
 * lives, repeated calls return the stored instance instead of building another.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CatalogsActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CatalogsViewModel {

    override fun invoke(): CatalogsViewModel {
        // When extrasProducer is null, the activity's default creation extras are used.
        // Dependencies are resolved from the activity's Koin scope.
        return resolveViewModel(
            CatalogsViewModel::class,
            viewModelStore = activity.viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters,
        )
    }
}
