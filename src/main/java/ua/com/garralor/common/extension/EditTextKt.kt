package ua.com.garralor.common.extension

import android.text.InputFilter
import android.widget.EditText

/** What the user typed, without the blanks around it. */
fun EditText.getEnteredText(): String = text.toString().trim()

/** Drops emoji (surrogate pairs and other symbols) from what is typed or pasted; other filters stay. */
fun EditText.setEmojiFilter() {
    val emoji = InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        var changed = false
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) changed = true
            else kept.append(source[i])
        }
        if (changed) kept else null
    }
    filters = filters + emoji
}
