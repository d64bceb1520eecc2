/*
 * Wraps a one-argument function as an Observer and passes each onChanged value to it, taking its
 * identity from that function.
 */
package ua.com.garralor.welvinix.ui.mainpage

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FreeBusesMainPageFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (value: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter holding the same function counts as equal, and
     * hashCode uses that same function so the two agree.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
