package ua.com.garralor.common.client.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.SwitchCompat

/**
 * A switch that a drag does not move: only a tap (a click) toggles it, so the screen decides what
 * a change does before the thumb moves.
 */
class NonSwipeableSwitchCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwitchCompat(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        if (ev.actionMasked == MotionEvent.ACTION_MOVE) true else super.onTouchEvent(ev)
}
