// Stand-in for the Koin 2 names org.koin.core.KoinComponent/get/inject that Koin 4.1.1 (io.insert-koin)
// moved to org.koin.core.component.
package org.koin.core

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

typealias KoinComponent = org.koin.core.component.KoinComponent

inline fun <reified T : Any> KoinComponent.get(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): T =
    getKoin().get(qualifier, parameters)

inline fun <reified T : Any> KoinComponent.inject(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): Lazy<T> =
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<T>(qualifier, parameters) }
