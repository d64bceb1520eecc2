/*
 * Supplies Localize on demand by resolving it from the Koin scope of the given component, with the
 * optional qualifier and parameters; resolution happens on each invoke, not at construction.
 */
package ua.com.garralor.survey.ui.question

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class QuestionFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Localize {
    override fun invoke(): Localize = callbacks.getKoinScope().get(Localize::class, qualifier, parameters)
}
