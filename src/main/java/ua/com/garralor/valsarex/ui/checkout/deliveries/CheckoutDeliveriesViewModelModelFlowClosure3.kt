/*
 * Suspend function object that takes the methods model and a nullable payment value and returns a
 * copy with a filtered list, other fields carried over.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import ua.com.garralor.valsarex.repo.checkout.DeliveryMethod
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue
import ua.com.garralor.valsarex.repo.checkout.isCompatible
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel

/**
 * Keeps only the delivery methods compatible with the selected payment method.
 */
internal class CheckoutDeliveriesViewModelModelFlowClosure3 :
    suspend (CheckoutMethodsModel<DeliveryMethod>, PaymentMethodValue?) -> CheckoutMethodsModel<DeliveryMethod> {

    /**
     * A null payment passes a null method to isCompatible, and filter keeps the list order.
     */
    override suspend fun invoke(
        m: CheckoutMethodsModel<DeliveryMethod>,
        p: PaymentMethodValue?
    ): CheckoutMethodsModel<DeliveryMethod> =
        m.copy(list = m.list.filter { isCompatible(it.type, p?.method) })
}
