// Stand-in for ru.egslava:MaskedEditText (package br.com.sapereaude.maskedEditText), which no
// registry serves: only what this project calls.
package br.com.sapereaude.maskedEditText

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text whose [rawText] is what the user typed, without a mask's fixed characters. This
 * project's layouts set no mask, so the raw text is the text as typed.
 */
open class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    val rawText: String get() = text?.toString().orEmpty()
}
