/*
 * Checks whether a payment method and a delivery type can be combined.
 */
package ua.com.garralor.valsarex.repo.checkout

fun isCompatible(
    deliveryType: DeliveryType,
    paymentMethod: PaymentMethod?
): Boolean {
    // && binds tighter than ||, so a null or non-cash method always passes, while cash fails only
    // for Store or UkrPoshtaWarehouseExpress.
    return paymentMethod?.type != PaymentType.Cash
            || deliveryType != DeliveryType.Store
            && deliveryType != DeliveryType.UkrPoshtaWarehouseExpress
}
