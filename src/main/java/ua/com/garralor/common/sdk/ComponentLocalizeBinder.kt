package ua.com.garralor.common.sdk

import android.widget.TextView
import androidx.annotation.StringRes
import ua.com.garralor.common.view.PrimaryButton
import ua.tortevio.core.ui.localize.Localize

/**
 * Handed to the blocks that fill a component's texts: resolves strings through the owner's
 * Localize, so remote-config overrides apply.
 */
class ComponentLocalizeBinder(private val localize: Localize) {

    fun text(@StringRes resId: Int, vararg args: Any?): String = localize(resId, *args)

    fun bindText(view: TextView, @StringRes resId: Int) = localize.bindText(view, resId)

    fun bindText(button: PrimaryButton, @StringRes resId: Int) = localize.bindText(button, resId)

    fun bindHint(view: TextView, @StringRes resId: Int) {
        view.hint = text(resId)
    }
}
