/*
 * Forwards a value from one of three sources to the matching combine handler, so one class can
 * stand in for each source observer of a MediatorLiveData. Every handler receives the mediator and
 * all three ObjectRefs, so observers built over the same refs share them.
 */
package callbacks

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import ua.com.garralor.common.extension.onFirstSourceChanged
import ua.com.garralor.common.extension.onSecondSourceChanged
import ua.com.garralor.common.extension.onThirdSourceChanged

/** Forwards a source value to the combine handler selected by [kind]. */
class LiveDataMapper(
    val liveData: MediatorLiveData<Any?>,
    val firstRef: Ref.ObjectRef<Any?>,
    val secondRef: Ref.ObjectRef<Any?>,
    val thirdRef: Ref.ObjectRef<Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 and 1 pick the first and second handlers, and any other value goes to the third.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> onFirstSourceChanged(liveData, firstRef, secondRef, thirdRef, value)

        1 -> onSecondSourceChanged(liveData, firstRef, secondRef, thirdRef, value)

        else -> onThirdSourceChanged(liveData, firstRef, secondRef, thirdRef, value)
    }
}
