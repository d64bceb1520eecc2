/*
 * Supplies Localize on demand. On each invoke it takes the Koin scope of the given
 * ComponentCallbacks and resolves Localize there with the stored qualifier and parameters. It does
 * not cache the result, so repeated calls ask the scope again.
 */
package ua.com.garralor.valsarex.ui.search

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class SearchFragmentSpecialInlinedInjectDefaultClosure2(private val thisInject: ComponentCallbacks,

                                     private val qualifier: Qualifier?,

                                     private val parameters: (() -> ParametersHolder)?): () -> Localize {
            override fun invoke(): Localize {
                val scope0 = thisInject.getKoinScope()
                return scope0.get<Localize>(qualifier = qualifier, parameters = parameters)
            }
        }
