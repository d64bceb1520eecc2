/*
 * Wraps a Kotlin function as an androidx lifecycle Observer, so each value delivered to onChanged
 * goes straight to that function. Equality and hashing come from the wrapped function, so an
 * adapter built later around the same function matches an earlier one.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class EnterProfileInfoFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    /**
     * Hashes the same delegate that equals compares, so equal adapters always share a hash code.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
