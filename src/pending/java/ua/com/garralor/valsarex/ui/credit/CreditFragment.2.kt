package ua.com.garralor.valsarex.ui.credit

import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.google.android.material.textfield.TextInputLayout

import ua.com.garralor.common.client.dialog.showDatePickerDialog
import ua.com.garralor.common.client.dialog.YearLimits
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.extension.setDistinctText
import ua.com.garralor.common.extension.setDistinctError
import ua.com.garralor.common.extension.smoothScrollTo
import ua.com.garralor.valsarex.ui.credit.model.DateFieldState
import ua.com.garralor.valsarex.ui.credit.model.IdDocState
import ua.com.garralor.valsarex.ui.credit.model.TextFieldState

/**
 * Binds a date field; the layout's tag caches the last applied state so an equal state causes no
 * rebinding.
 */
private fun DateFieldState.setTo(
    limits: YearLimits,
    layout: TextInputLayout,
    pickDateTv: TextView
) {
    if (this == layout.tag) return
    layout.tag = this
    pickDateTv.text = text
    pickDateTv.setOnClickListener {
        showDatePickerDialog(
            layout.context,
            yearLimits = limits,
            onDaySelected = onChanged
        )
    }
    layout.setDistinctError(error)
}

private fun TextFieldState.setTo(
    layout: TextInputLayout,
    et: EditText,
    scrollTo: NestedScrollView,
    getText: () -> String = { et.text.toString() }
) {
    // The layout's tag holds the last applied state, so an unchanged state is skipped
    if (this == layout.tag) return
    layout.tag = this
    // Text is only replaced when it differs, which keeps the cursor position while the user types.
    if (getText() != text) {
        // The listener is detached before writing text so the programmatic update is not reported
        // back through onChanged.
        et.setOnTextChangeListener(null)
        et.setDistinctText(text)
    }
    et.setOnTextChangeListener { getText().trim().let(onChanged) }
    et.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) onFocusLost()
    }
    layout.setDistinctError(error)
    // Any non-null error scrolls the form to this field.
    if (error != null) scrollTo.smoothScrollTo(layout)
}

private fun IdDocState.setTo(radioButton: RadioButton) {
    // Detached first so setting isChecked from state does not fire onActivated or onDeactivated.
    radioButton.setOnCheckedChangeListener(null)
    radioButton.isChecked = isActive
    radioButton.setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) onActivated() else onDeactivated()
    }
}
