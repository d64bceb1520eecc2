// Stand-in for ru.egslava:MaskedEditText (br.com.sapereaude.maskedEditText), which no registry serves.
// Only what the app calls: the view built from layouts with app:mask, and rawText.
package br.com.sapereaude.maskedEditText

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text that lays what is typed into a mask: each '#' of the mask takes one typed digit,
 * the other characters are put in by the field. rawText is the typed digits alone.
 */
class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var mask: String = attrs?.getAttributeValue("http://schemas.android.com/apk/res-auto", "mask") ?: ""

    private var editing = false

    /** The typed digits, without the mask's own characters. */
    val rawText: String
        get() = rawOf(text?.toString().orEmpty())

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                if (editing || mask.isEmpty()) return
                val formatted = format(rawOf(s.toString()))
                if (formatted == s.toString()) return
                editing = true
                s.replace(0, s.length, formatted)
                editing = false
            }
        })
    }

    // The mask's fixed characters in front are taken off before the digits are read, so a prefix
    // such as "+38" does not count as typed.
    private fun rawOf(shown: String): String {
        val prefix = mask.takeWhile { it != '#' }
        val body = if (shown.startsWith(prefix)) shown.substring(prefix.length) else shown
        val digits = body.filter { it.isDigit() }
        return if (mask.isEmpty()) digits else digits.take(mask.count { it == '#' })
    }

    private fun format(raw: String): String {
        if (raw.isEmpty()) return ""
        val out = StringBuilder()
        var i = 0
        for (c in mask) {
            if (i == raw.length) break
            if (c == '#') out.append(raw[i++]) else out.append(c)
        }
        return out.toString()
    }
}
