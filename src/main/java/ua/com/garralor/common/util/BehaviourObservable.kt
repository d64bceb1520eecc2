package ua.com.garralor.common.util

import java.util.Observable
import java.util.Observer

class BehaviourObservable<T : Any?>() : ObservableData<T>() {

    constructor(data: T) : this() {
        this.data = data
    }

    /**
     * Volatile makes a value set on one thread visible to readers on another.
     */
    @Volatile
    override var data: T? = null
        set(value) {
            field = value
            // Observable only notifies after setChanged, so every assignment, even an equal one,
            // reaches observers.
            setChanged()
            notifyObservers(value)
        }

    // A new observer immediately receives the current value, if there is one
    override fun addObserver(observer: Observer) {
        super.addObserver(observer)
        data?.let {
            observer.update(this, it)
        }
    }

}
