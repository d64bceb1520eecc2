/*
 * Shows the confirmation dialog for removing a product from the cart. Each suspending call reads
 * the title and the yes and cancel labels through the localize binder it receives. It attaches the
 * confirm callback as the positive action and shows the dialog in the cart fragment's child
 * fragment manager under the tag remove_product.
 */
package ua.com.garralor.selfscan.ui.cart

import ua.com.garralor.common.client.dialog.ConfirmationDialogV2
import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.selfscan.R
import ua.com.garralor.common.R as CommonR

internal class CartFragmentShowRemoveFromCartDialogClosure(
    private val confirm: () -> Unit,
    private val fragment: CartFragment,
) : suspend (ComponentLocalizeBinder) -> Unit {
    override suspend fun invoke(localizeBinder: ComponentLocalizeBinder) {
        ConfirmationDialogV2.new(
            title = localizeBinder.text(R.string.selfscan_in_cart_dialog_remove_from_in_cart_title),
            positiveButtonText = localizeBinder.text(R.string.selfscan_dialog_yes),
            negativeButtonText = localizeBinder.text(R.string.selfscan_dialog_cancel),
        ).setPositiveAction(confirm)
            .show(fragment.childFragmentManager, "remove_product")
    }
}
