/*
 * Supplies ModuleAnalytics on demand. On each invoke it looks up the Koin scope of the given
 * ComponentCallbacks and resolves the instance there, using the stored qualifier and parameters.
 * It keeps no reference to the result, so each call asks the scope again.
 */
package ua.com.garralor.valsarex.ui.search

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.analytic.ModuleAnalytics

class SearchFragmentSpecialInlinedInjectDefaultClosure(private val thisInject: ComponentCallbacks,

                                     private val qualifier: Qualifier?,

                                     private val parameters: (() -> ParametersHolder)?): () -> ModuleAnalytics {
            override fun invoke(): ModuleAnalytics {
                val scope0 = thisInject.getKoinScope()
                return scope0.get<ModuleAnalytics>(qualifier = qualifier, parameters = parameters)
            }
        }
