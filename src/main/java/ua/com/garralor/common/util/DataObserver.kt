/*
 * Gives observers one typed update in place of the raw Observable callback.
 */
package ua.com.garralor.common.util

import java.util.Observable
import java.util.Observer

interface DataObserver<in T : Any?> : Observer {

    fun update(arg: T)

    override fun update(o: Observable?, arg: Any?) {
        // T is erased, so this cast checks nothing at this point.
        @Suppress("UNCHECKED_CAST")
        update(arg as T)
    }

}
