/*
 * Resolves an object from a Koin scope by passing the scope, parameter holder, requested class and
 * index unchanged to ComposeHelpers.resolveParameter and returning its result.
 */
package koin;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.text.ComposeHelpers;

public abstract class KoinResolver {
    public static Object resolve(Scope scope, ParametersHolder parameters, Class clazz, int index) {
        return ComposeHelpers.resolveParameter(scope, parameters, clazz, index);
    }
}
