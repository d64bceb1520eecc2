package ua.com.garralor.common.extension

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** Sets the error only when it differs from the shown one, so re-rendering keeps the field still. */
fun TextInputLayout.setDistinctError(error: CharSequence?) {
    if (!TextUtils.equals(this.error, error)) this.error = error
}

/** Sets the text only when it differs, so the cursor and listeners are not disturbed needlessly. */
fun EditText.setDistinctText(text: CharSequence?) {
    if (!TextUtils.equals(this.text, text)) setText(text)
}

/** Runs [block] on each click; null removes the click handling. */
fun View.setOnClick(block: (() -> Unit)?) =
    setOnClickListener(block?.let { action -> View.OnClickListener { action() } })
