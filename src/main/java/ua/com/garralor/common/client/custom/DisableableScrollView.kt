/*
 * Wraps NestedScrollView with a flag that, while false, makes both touch callbacks return false,
 * so the view neither intercepts nor handles drags and touches pass on to children and parents.
 */
package ua.com.garralor.common.client.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class DisableableScrollView : NestedScrollView {
    private var isScrollable = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The short-circuit skips the super call entirely while disabled, so no scroll state is
        // updated.
        return isScrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isScrollable && super.onTouchEvent(ev)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        isScrollable = enabled
    }
}
