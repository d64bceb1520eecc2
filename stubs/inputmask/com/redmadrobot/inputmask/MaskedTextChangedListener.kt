// Stand-in for input-mask-android's MaskedTextChangedListener (com.redmadrobot:input-mask-android,
// not served): a TextWatcher that keeps a field in a mask such as "[09999],[99]". Inside brackets
// 0 is a required digit and 9 an optional one; characters outside brackets are written as they are.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

open class MaskedTextChangedListener(
    private val format: String,
    private val autocomplete: Boolean,
    private val field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?,
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String)
    }

    private var editing = false

    /** The text put into the mask and whether every required digit is there. */
    fun apply(text: String): Pair<String, Boolean> {
        val out = StringBuilder()
        var i = 0
        var inBlock = false
        var filled = true
        var skipBlock = false
        for ((index, c) in format.withIndex()) {
            when {
                c == '[' -> { inBlock = true; skipBlock = false }
                c == ']' -> inBlock = false
                inBlock -> {
                    while (!skipBlock && i < text.length && !text[i].isDigit() && !isSeparator(text[i])) i++
                    if (!skipBlock && i < text.length && text[i].isDigit()) {
                        out.append(text[i]); i++
                    } else {
                        skipBlock = true
                        if (c == '0') filled = false
                    }
                }
                else -> {
                    if (i >= text.length) return out.toString() to (filled && '0' !in format.substring(index))
                    if (isSeparator(text[i])) i++
                    out.append(c)
                }
            }
        }
        return out.toString() to filled
    }

    private fun isSeparator(c: Char) = c == ',' || c == '.' || c == ' ' || c == '-'

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val (masked, filled) = apply(s.toString())
        if (masked != s.toString()) {
            editing = true
            s.replace(0, s.length, masked)
            editing = false
        }
        valueListener?.onTextChanged(filled, masked.filter { it.isDigit() })
        listener?.afterTextChanged(s)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus && autocomplete && field.text.isEmpty()) afterTextChanged(field.text)
    }
}
