// Stand-in for the Koin 2 name org.koin.core.parameter.DefinitionParameters (Koin 4.1.1: ParametersHolder).
package org.koin.core.parameter

typealias DefinitionParameters = ParametersHolder
