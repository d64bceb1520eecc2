/*
 * A MediatorLiveData that delivers each new value once, and only to the most recently registered
 * observer. Every observer is wrapped in an ObserverWrapper with its own pending flag, and the
 * wrappers are kept in registration order. setValue marks only the last wrapper before dispatch.
 * removeObserver uses the list to find the wrapper that belongs to a plain observer.
 */
package ua.com.garralor.common.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.LinkedList

class SingleLiveEventV2<T>() : MediatorLiveData<T>() {

    private val observers = LinkedList<ObserverWrapper<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observers.add(ObserverWrapper(observer))
        // The wrapper, not the raw observer, is registered, so every LiveData dispatch passes the
        // pending check.
        super.observe(owner, observers.last())
    }

    override fun observeForever(observer: Observer<in T>) {
        observers.add(ObserverWrapper(observer))
        super.observeForever(observers.last())
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        if (observer is ObserverWrapper<in T> && observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }

        // A plain observer is matched to its wrapper; break removes only the first match if it was
        // registered twice.
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    override fun setValue(t: T?) {
        // With A then B registered, setting "x" marks only B, so A sees pending false and skips.
        // With no observers nothing is marked, and a later observer ignores the stored value.
        observers.lastOrNull()?.newValue()
        super.setValue(t)
    }

    class ObserverWrapper<T>(val observer: Observer<T>) : Observer<T> {
        private var pending = false

        fun newValue() {
            pending = true
        }

        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }
}
