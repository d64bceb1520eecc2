/*
 * Resolves DeepLinkViewModel through Koin when invoked and keeps it in the activity's
 * ViewModelStore, so repeated calls on the same activity reuse the stored instance instead of
 * building another.
 */
package ua.com.garralor.valsarex.ui.container

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import ua.com.garralor.valsarex.common.deeplink.DeepLinkViewModel

class ContainerActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameter: (() -> ParametersHolder)?
) : Function0<DeepLinkViewModel> {
    override fun invoke(): DeepLinkViewModel = resolveViewModel(
        DeepLinkViewModel::class,
        activity.viewModelStore,
        extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameter
    )
}
