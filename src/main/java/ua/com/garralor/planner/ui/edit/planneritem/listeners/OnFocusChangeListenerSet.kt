package ua.com.garralor.planner.ui.edit.planneritem.listeners

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The field's focus listeners and its mask, run in the order added. While disabled (the screen
 * writes its own values into the field) neither the listeners nor the mask touch the text.
 */
class OnFocusChangeListenerSet(
    private val field: EditText,
    private val formatter: TextWatcher,
) : View.OnFocusChangeListener {
    private val listeners = mutableListOf<View.OnFocusChangeListener>()
    private var enabled = true

    fun addFocusChangeListener(listener: View.OnFocusChangeListener) {
        listeners += listener
    }

    fun disable() {
        if (enabled) field.removeTextChangedListener(formatter)
        enabled = false
    }

    fun enable() {
        if (!enabled) field.addTextChangedListener(formatter)
        enabled = true
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (enabled) listeners.forEach { it.onFocusChange(v, hasFocus) }
    }
}

/**
 * On leaving the field its number is written back in pattern with a decimal comma ("1,5");
 * an empty field gets defaultValue.
 */
class DecimalOnFocusChangeListener(
    pattern: String,
    private val defaultValue: String = "",
) : View.OnFocusChangeListener {
    private val format = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ROOT).apply { decimalSeparator = ',' })

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus || v !is EditText) return
        val value = v.text.toString().replace(",", ".").filter { it.isDigit() || it == '.' }.toDoubleOrNull()
        v.setText(if (value == null || value == 0.0) defaultValue else format.format(value))
    }
}

/**
 * Shows the currency after the amount while the field is not focused, and takes it away for editing.
 */
class CurrencyOnFocusChangeListener(private val currency: String) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v !is EditText) return
        val amount = v.text.toString().replace(currency, "").trim()
        v.setText(if (hasFocus || amount.isEmpty()) amount else "$amount $currency")
    }
}
