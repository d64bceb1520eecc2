/*
 * A MutableLiveData that hands each value to an observer at most once. setValue raises a shared
 * pending flag, and the wrapper registered in observe forwards a value only if it can clear that
 * flag. Replays on lifecycle restart are therefore dropped, and with several observers only the
 * first to run receives each value.
 */
package ua.com.garralor.common.util

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T>() : MutableLiveData<T>() {

    /**
     * Shared by every wrapper created in observe, so one compareAndSet win consumes the value for
     * all of them.
     */
    private val pending: AtomicBoolean = AtomicBoolean(false)

    /**
     * Emits a null value; [sync] selects setValue instead of postValue.
     */
    fun call(sync: Boolean) {
        // setValue must be called on the main thread; postValue may come from any thread and
        // reaches setValue later, which still raises pending.
        if (sync) {
            value = null
        } else {
            postValue(null)
        }
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    companion object {
    }

}
