package ua.com.garralor.common.extension

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged

/** The field's text without surrounding blanks. */
fun EditText.getEnteredText(): String = text?.toString()?.trim().orEmpty()

/**
 * Shows [iconRes] at the field's end while it holds text; a tap on the icon clears the field.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.enableClearableFunctionality(@DrawableRes iconRes: Int) {
    val icon = ContextCompat.getDrawable(context, iconRes)
    fun update() = setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon.takeIf { !text.isNullOrEmpty() }, null)
    update()
    doAfterTextChanged { update() }
    setOnTouchListener { _, event ->
        val end = compoundDrawablesRelative[2]
        val onIcon = end != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingEnd - end.intrinsicWidth
        if (onIcon) text?.clear()
        onIcon
    }
}
