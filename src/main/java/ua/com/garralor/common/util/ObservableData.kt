/*
 * Base for observables that hold one value; subclasses decide what assigning it does.
 */
package ua.com.garralor.common.util

import java.util.Observable

abstract class ObservableData<T : Any?> : Observable() {

    abstract var data: T?

    companion object {
        // crossinline lets block run later, inside the observer object.
        inline fun <T : Any> createObserver(
            crossinline block: (T) -> Unit
        ): DataObserver<T> = object : DataObserver<T> {
            override fun update(arg: T) {
                block(arg)
            }
        }
    }

}
