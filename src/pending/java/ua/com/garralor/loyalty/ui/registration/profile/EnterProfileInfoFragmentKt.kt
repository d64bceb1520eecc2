/*
 * Sets focus, touch focus, cursor and long-click together from one flag, then returns the same
 * EditText.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import android.widget.EditText

internal fun EditText.setEditable(value: Boolean) = apply {
    isFocusable = value
    isFocusableInTouchMode = value
    isCursorVisible = value
    isLongClickable = value
}
