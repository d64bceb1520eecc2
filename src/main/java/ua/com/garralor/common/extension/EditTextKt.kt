package ua.com.garralor.common.extension

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.core.widget.doAfterTextChanged

/**
 * Shows a clear icon at the end of the field while it holds text; tapping the icon empties the
 * field and reports the new (empty) text to onCleared.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.enableClearableFunctionality(@DrawableRes iconRes: Int, onCleared: ((String) -> Unit)? = null) {
    fun update() {
        val end = if (text.isNullOrEmpty()) 0 else iconRes
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, end, 0)
    }
    update()
    doAfterTextChanged { update() }
    setOnTouchListener { _, event ->
        val icon = compoundDrawablesRelative[2]
        if (event.action == MotionEvent.ACTION_UP && icon != null &&
            event.x >= width - paddingEnd - icon.bounds.width()
        ) {
            setText("")
            onCleared?.invoke("")
            true
        } else false
    }
}
