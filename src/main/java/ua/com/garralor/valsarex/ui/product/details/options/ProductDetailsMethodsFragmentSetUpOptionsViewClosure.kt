/*
 * Acts as a suspend function that takes a localization binder and binds the localized string for
 * the given title resource to the options layout's title text view.
 */
package ua.com.garralor.valsarex.ui.product.details.options

import androidx.annotation.StringRes
import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.valsarex.databinding.McProductOptionsBinding

internal class ProductDetailsMethodsFragmentSetUpOptionsViewClosure(
    private val b: McProductOptionsBinding,
    @StringRes private val titleId: Int,
) : suspend (ComponentLocalizeBinder) -> Unit {

    override suspend fun invoke(binder: ComponentLocalizeBinder) {
        binder.bindText(b.title2Tv, titleId)
    }
}
