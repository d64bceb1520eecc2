/*
 * Switches an EditText's focus, cursor and long-press on or off together, returning the same view
 * for chaining.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import android.widget.EditText

internal fun EditText.setEditable(value: Boolean): EditText {
    isFocusable = value
    isFocusableInTouchMode = value
    isCursorVisible = value
    isLongClickable = value
    return this
}
