/*
 * Supplies an AuthProvider on demand: each call to invoke looks it up in the Koin scope of the
 * given component, passing along the stored qualifier and parameters definition.
 */
package ua.com.garralor.sws.ui.enter

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.AuthProvider

class QrEnterFragmentSpecialInlinedInjectDefaultClosure5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): Function0<AuthProvider> {

    override fun invoke(): AuthProvider {
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
