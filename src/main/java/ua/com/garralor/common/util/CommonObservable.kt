/*
 * Stores a value and pushes every assignment, null included, to its observers.
 */
package ua.com.garralor.common.util

class CommonObservable<T : Any?>(data: T? = null) : ObservableData<T>() {

    override var data: T? = data
        set(value) {
            field = value
            // Without this, notifyObservers sends nothing.
            setChanged()
            notifyObservers(value)
        }

}
