/*
 * Resolves QuestionViewModel through Koin when invoked. The store comes from ownerProducer, so the
 * owner it returns decides how long the view model lives and whether an existing instance is
 * reused. Creation extras come from extrasProducer when it is given and otherwise from the
 * fragment's defaults. The fragment's Koin scope, the qualifier and the parameters are passed to
 * resolveViewModel, which returns the instance held in that store or creates one there.
 */
package ua.com.garralor.survey.ui.question

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class QuestionFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> QuestionViewModel {
    override fun invoke(): QuestionViewModel {
        val owner = ownerProducer()
        val store = owner.viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            QuestionViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
