package ua.com.garralor.common.extension

import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import ua.tortevio.core.ui.localize.Localize

/** Sets the field's hint from the localized text. */
fun Localize.bindHint(til: TextInputLayout, @StringRes hintRes: Int) {
    til.hint = invoke(hintRes)
}
