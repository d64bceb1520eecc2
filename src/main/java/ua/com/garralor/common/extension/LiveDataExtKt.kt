/*
 * Adds LiveData helpers that drop repeated values and merge three sources. postDistinct and
 * getDistinct compare with equals and publish through postValue, so delivery is deferred to the
 * main thread. combineLatest keeps one captured slot per source inside a MediatorLiveData and sets
 * its value synchronously.
 */
package ua.com.garralor.common.extension

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.Triple

@MainThread
fun <T> MutableLiveData<T>.postDistinct(newValue: T) {
    // value is the last applied value, not one still pending from an earlier postValue, so two
    // quick posts of the same value can both go through.
    if (value != newValue) {
        postValue(newValue)
    }
}

fun <T> LiveData<T>.getDistinct(): LiveData<T> {
    val distinctLiveData = MediatorLiveData<T>()
    distinctLiveData.addSource(this, object : Observer<T> {
        private var initialized = false
        private var lastObj: T? = null

        override fun onChanged(obj: T) {
            // The first emission is forwarded whatever it is, null included, so the mediator
            // always gets an initial value.
            if (!initialized) {
                initialized = true
                lastObj = obj
                distinctLiveData.postValue(lastObj)
            } else if ((obj == null && lastObj != null)
                || obj != lastObj) {
                // Only a value that differs by equals replaces lastObj and is posted; equal values
                // are dropped.
                lastObj = obj
                distinctLiveData.postValue(lastObj)
            }
        }
    })
    return distinctLiveData
}

fun <A: Any, B: Any, C: Any> combineLatest(a:LiveData<A>, b:LiveData<B>, c:LiveData<C>):LiveData<Triple<A, B, C>> {
    val data =
    MediatorLiveData<Triple<A, B, C>>()
    // Each slot holds the latest value of its source, is shared by the three observer lambdas, and
    // stays null until that source emits non-null.
    var aNullable: A? = null
    var bNullable: B? = null
    var cNullable: C? = null
    // Each source stores its latest value; the triple is emitted only when all three are present
    data.addSource(a) { value: A? ->
        if(value==null && data.value!= null) {
            // A null from any source clears an already emitted triple, and nothing more is emitted
            // until all three slots are non-null again.
            data.value =null
        }
        aNullable=value
        // For example, a emits 1 first: nothing is emitted; after b emits 2 and c emits 3, the
        // value becomes (1, 2, 3), and a later a of 4 gives (4, 2, 3).
        if(value!=null && bNullable!=null && cNullable!=null) {
            data.value = Triple(value,bNullable!!,cNullable!!)
        }
    }
    data.addSource(b) { value: B? ->
        if(value==null && data.value!= null) {
            data.value =null
        }
        bNullable=value
        if(aNullable!=null && value!=null && cNullable!=null) {
            data.value = Triple(aNullable!!,value,cNullable!!)
        }
    }
    data.addSource(c) { value: C? ->
        if(value==null && data.value!= null) {
            data.value =null
        }
        cNullable=value
        if(aNullable!=null && bNullable!=null && value!=null) {
            data.value = Triple(aNullable!!,bNullable!!, value)
        }
    }
    return data
}
