/*
 * Builds and runs the state behind the promo-code field. A MutableStateFlow starts with a no-op
 * change handler. A collector on the prices flow mirrors the cart's coupon into that state. The
 * handler installed afterwards cleans the input, offers apply only for non-empty text, and submits
 * through the checkout repo, sending failures to the error channel.
 */
package ua.com.garralor.valsarex.ui.checkout.promocode

import com.github.michaelbull.result.error
import com.github.michaelbull.result.isErr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.valsarex.repo.CartPrices
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo

internal data class CheckoutPromoCodeModel(
    val value: String = "",
    val onValueChange: (String) -> Unit,
    val apply: (() -> Unit)? = null,
    val applying : Boolean = false,
    val applied: Boolean = false
)

internal fun launchCheckoutPromoCodeModelFlow(
    coroutineScope: CoroutineScope,
    checkoutRepo: CheckoutRepo,
    errorFlow: ChannelFlow<Exception>,
    pricesFlow: Flow<CartPrices>
): StateFlow<CheckoutPromoCodeModel> {
    return MutableStateFlow(
        value = CheckoutPromoCodeModel(
            onValueChange = {}
        )
    ).also { modelFlow ->

        // Sends the code to the repo; errors go to errorFlow, the model is marked busy meanwhile
        fun apply(value: String) {
            coroutineScope.launch {
                // applying is set before the repo call and cleared after it whether the result is
                // Ok or Err, which drives the button's progress indicator.
                modelFlow.update { it.copy(applying = true) }
                val result = checkoutRepo.applyCoupon(value)
                if (result.isErr) {
                    errorFlow.tryEmit(result.error)
                }
                modelFlow.update { it.copy(applying = false) }
            }
        }

        pricesFlow
            .onEach { prices ->
                val coupon: String? = prices?.coupon
                // A null or empty coupon counts as not applied; any non-null coupon replaces the
                // field text, and a non-empty one also drops apply.
                val isApplied = !coupon.isNullOrEmpty()
                modelFlow.update { model ->
                    model.copy(
                        value = prices?.coupon ?: model.value,
                        apply = if (isApplied) null else model.apply,
                        applied = isApplied,
                    )
                }
            }
            .launchIn(coroutineScope)

        // The real handler is installed here because it needs modelFlow, which exists only once
        // constructed; "  abc  " becomes "abc", input is capped at 20 characters, and the field
        // shows the trimmed text.
        modelFlow.update { model ->
            model.copy(
                onValueChange = { v ->
                    val code = v
                        .trim()
                        .take(20)
                        .takeIf { it.isNotEmpty() }

                    modelFlow.update { current ->
                        current.copy(
                            apply = if (code == null) {
                                // Blank input leaves nothing to submit, so apply is cleared and
                                // the value becomes empty.
                                null
                            } else {
                                { apply(code) }
                            }, value = code ?: ""
                        )
                    }
                }
            )
        }
    }
}
