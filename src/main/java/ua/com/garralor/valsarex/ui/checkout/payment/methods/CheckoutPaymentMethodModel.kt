package ua.com.garralor.valsarex.ui.checkout.payment.methods

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodModel
import ua.com.garralor.valsarex.ui.getDesc
import ua.com.garralor.valsarex.ui.iconRes

/** One payment method row of a split; [desc] is shown under the selected row only. */
data class CheckoutPaymentMethodModel(
    override val iconId: Int,
    override val title: String,
    override val subtitle: String?,
    override val onClick: () -> Unit,
    override val enabled: Boolean,
    override val selected: Boolean,
    val desc: String?,
) : CheckoutMethodModel

/**
 * The row of this method, selected when [paymentMethodValue] is of its type; its title is the one
 * the server gives, the description the type's own (none when empty).
 */
internal suspend fun PaymentMethod.toCheckoutPaymentMethodModel(
    localize: Localize,
    paymentMethodValue: PaymentMethodValue?,
    enabled: Boolean,
    onClick: () -> Unit,
): CheckoutPaymentMethodModel {
    val selected = paymentMethodValue?.method?.type == type
    return CheckoutPaymentMethodModel(
        iconId = type.iconRes,
        title = title,
        subtitle = null,
        onClick = onClick,
        enabled = enabled,
        selected = selected,
        desc = type.getDesc(localize).takeIf { selected && it.isNotEmpty() },
    )
}
