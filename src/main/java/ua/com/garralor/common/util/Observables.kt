/*
 * Derives new ObservableData values from others by adapting a Flow, mapping, combining two or
 * three sources, and dropping repeats. Each helper creates a BehaviourObservable and subscribes to
 * its source with an observer that is never removed. A source assignment runs the derived
 * observers synchronously within notifyObservers.
 */
package ua.com.garralor.common.util

import java.util.Observable
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.util.coroutines.observeForever

fun <T : Any> Observable.observeForever(
    onUpdate: (T) -> Unit
) {
    addObserver(object : DataObserver<T> {
        override fun update(arg: T) {
            onUpdate(arg)
        }
    })
}

fun <T : Any?> Flow<T?>.toObservableData(): ObservableData<T> {
    val result = BehaviourObservable<T>()

    // This observeForever comes from util.coroutines and is the Flow extension, not the Observable
    // one above.
    this.observeForever {
        result.data = it
    }

    return result
}

inline fun <reified T: Any?, reified R: Any?> ObservableData<T>.map(crossinline transform: (data: T) -> R): ObservableData<R> {
    val result = BehaviourObservable<R>()

    // If the source replays its value to new observers, the mapped value is set at once.
    this.addObserver(object : DataObserver<T> {
        override fun update(arg: T) {
            result.data = transform(arg)
        }
    })

    return result
}

fun <A: Any, B: Any> combineLatest(
    a: ObservableData<A>,
    b: ObservableData<B>
): ObservableData<Pair<A, B>> {
    val result = BehaviourObservable<Pair<A, B>>()

    // Both observers share these captured locals, and result is set only once both hold a value.
    // For example, a gives 1 (nothing is emitted), b gives x (emits 1 to x), then a gives 2 (emits
    // 2 to x).
    var lastA: A? = null
    var lastB: B? = null

    a.observeForever<A> {
        lastA = it
        if (lastA != null && lastB != null) {
            result.data = lastA!! to lastB!!
        }
    }

    b.observeForever<B> {
        lastB = it
        if (lastA != null && lastB != null) {
            result.data = lastA!! to lastB!!
        }
    }

    return result
}

fun <A: Any, B: Any, C: Any> combineLatest(
    a: ObservableData<A>,
    b: ObservableData<B>,
    c: ObservableData<C>
): ObservableData<Triple<A, B, C>> {
    val result = BehaviourObservable<Triple<A, B, C>>()

    var lastA: A? = null
    var lastB: B? = null
    // Works like the two-source version with a third cached value; nothing is emitted until all
    // three have arrived.
    var lastC: C? = null

    a.observeForever<A> {
        lastA = it
        if (lastA != null && lastB != null && lastC != null) {
            result.data = Triple(lastA!!, lastB!!, lastC!!)
        }
    }

    b.observeForever<B> {
        lastB = it
        if (lastA != null && lastB != null && lastC != null) {
            result.data = Triple(lastA!!, lastB!!, lastC!!)
        }
    }

    c.observeForever<C> {
        lastC = it
        if (lastA != null && lastB != null && lastC != null) {
            result.data = Triple(lastA!!, lastB!!, lastC!!)
        }
    }

    return result
}

// Emits the first value and then only values that differ from the previous one
fun <T: Any> ObservableData<T>.getDistinct(): ObservableData<T> {
    val result = BehaviourObservable<T>()

    // The flag lets the first value through with nothing to compare against; later values are
    // compared by equals, so 1, 1, 2, 2, 1 gives 1, 2, 1.
    var initialized = false
    var lastObj: T? = null

    this.observeForever<T> {
        if (!initialized) {
            initialized = true
            lastObj = it
            result.data = lastObj

        } else if (it != lastObj) {
            lastObj = it
            result.data = lastObj
        }
    }

    return result
}
