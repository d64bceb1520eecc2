/*
 * Supplies the step content for the cart tutorial when it is invoked with a steps builder and the
 * current cart model.
 */
package ua.com.garralor.selfscan.ui.cart

import androidx.compose.ui.unit.dp
import ua.com.garralor.common.tutorial.TutorialPaddings
import ua.com.garralor.common.tutorial.TutorialStepsBuilder
import ua.com.garralor.selfscan.R

internal class CartFragmentTutorialHandlerClosure2x2(
    private val fragment: CartFragment,
) : suspend (TutorialStepsBuilder, CartModel) -> Unit {
    // Adds a single tutorial step pointing at the finish order button.
    override suspend fun invoke(builder: TutorialStepsBuilder, model: CartModel) {
        builder.step {
            setView(fragment.binding.finishOrderBtn)
            setPaddings(
                TutorialPaddings(4.dp),
            )
            // The description is the fragment's localized text for the finish-tutorial string
            // resource.
            setDesc(fragment.localize(R.string.selfscan_cart_finish_tutorial))
        }
    }
}
