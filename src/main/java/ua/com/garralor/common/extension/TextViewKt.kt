package ua.com.garralor.common.extension

import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Sets the start and end compound drawables at their own size; null leaves that side empty.
 */
fun TextView.setDrawables(@DrawableRes start: Int? = null, @DrawableRes end: Int? = null) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: 0, 0, end ?: 0, 0)
}
