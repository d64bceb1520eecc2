package ua.com.garralor.valsarex.ui.checkout.composable

import androidx.compose.runtime.Composable

import ua.tortevio.core.ui.localize.localizeR

/**
 * Holds the composable lambda once, so it is not recreated on recomposition.
 */
object ComposableSingletonsPickerCommentChooserKt {
    // Chooser filled with the localized picker comments, the first one checked
    internal var `lambda-1`: @Composable () -> Unit = {
        val list = PickerCommentIds.map { localizeR(it) }
        PickerCommentChooser(
            PickerCommentChooserModel(
                list = list,
                checked = list.first(),
                onCheckedChanged = {}
            )
        )
    }
}
