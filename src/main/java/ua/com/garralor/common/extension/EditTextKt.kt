package ua.com.garralor.common.extension

import android.annotation.SuppressLint
import android.text.InputFilter
import android.view.MotionEvent
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.core.widget.doAfterTextChanged

/** What the user typed, without the blanks around it. */
fun EditText.getEnteredText(): String = text.toString().trim()

/** Drops emoji (surrogate pairs and other symbols) from what is typed or pasted; other filters stay. */
fun EditText.setEmojiFilter() {
    val emoji = InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        var changed = false
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) changed = true
            else kept.append(source[i])
        }
        if (changed) kept else null
    }
    filters = filters + emoji
}

/**
 * Shows a clear icon at the end of the field while it holds text; tapping the icon empties the
 * field. Every change of the text, a clear too, is reported to onCleared (the search screens pass
 * their query handler here).
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.enableClearableFunctionality(@DrawableRes iconRes: Int, onCleared: ((String) -> Unit)? = null) {
    fun update() {
        val end = if (text.isNullOrEmpty()) 0 else iconRes
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, end, 0)
    }
    update()
    doAfterTextChanged { update(); onCleared?.invoke(it.toString()) }
    setOnTouchListener { _, event ->
        val icon = compoundDrawablesRelative[2]
        if (event.action == MotionEvent.ACTION_UP && icon != null &&
            event.x >= width - paddingEnd - icon.bounds.width()
        ) {
            setText("")
            true
        } else false
    }
}
