/*
 * Binds a TextFieldUiModel to a TextInputLayout and its EditText. Each call pushes the model's
 * text and error into the views, then sends trimmed edits to onChanged and focus loss to
 * onFocusLost. The layout's tag holds the last bound model, so binding an equal model again does
 * nothing.
 */
package ua.com.garralor.common.client.unidirect

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import ua.com.garralor.common.extension.setDistinctError
import ua.com.garralor.common.extension.setDistinctText
import ua.com.garralor.common.extension.setOnTextChangeListener

fun TextFieldUiModel.setTo(
    layout: TextInputLayout,
    editText: EditText,
    getText: () -> String = editText::readText
) {
    // Data class equality also compares the lambda fields, so a model with the same text but new
    // callbacks still rebinds.
    if (this == layout.tag) {
        return
    }

    layout.tag = this

    // update the field text without notifying the change listener
    if (!TextUtils.equals(getText(), text)) {
        // Detaching the watcher first keeps this programmatic write from echoing back through
        // onChanged.
        editText.setOnTextChangeListener(null)
        editText.setDistinctText(text)
    }

    // Replaced on every bind so edits always reach the latest model's callback.
    editText.setOnTextChangeListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Reads through getText and trims, so "  abc " is reported as "abc".
            this@setTo.onChanged(getText().trim())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    })

    editText.setOnFocusChangeListener(this::onFocusChanged)

    // Error shown under the field; null is passed through as well.
    layout.setDistinctError(error)
}

private fun TextFieldUiModel.onFocusChanged(view: View, hasFocus: Boolean) {
    if (!hasFocus) {
        onFocusLost()
    }
}

private fun EditText.readText(): String {
    return text.toString()
}
