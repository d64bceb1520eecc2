/*
 * Defines a closed set of navigation and dialog commands for the checkout flow, each variant
 * carrying only the data its target needs. Confirmation variants carry lambdas instead of data,
 * and payload-free cases are data objects. Because the class is sealed, a `when` over it must
 * cover every variant.
 */
package ua.com.garralor.valsarex.ui.checkout.model

import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.order.BasicOrder
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPartArgs
import ua.com.garralor.valsarex.ui.payment.error.PaymentErrorArgs
import ua.com.garralor.valsarex.ui.payment.proccess.PaymentArgs

sealed class CheckoutNav {

    data class ToProduct(val article: String, val eventOrigin: EventOrigin) : CheckoutNav()

    data class ToOrderDetails(val orderNumber: String) : CheckoutNav()

    data class ToSuccessPage(val orderNumber: String) : CheckoutNav()

    data class ToPayment(val args: PaymentArgs) : CheckoutNav()

    data class ToPaymentError(val args: PaymentErrorArgs) : CheckoutNav()

    /**
     * Data-class equality compares these lambda fields by reference, so two instances built with
     * separately created lambdas are never equal.
     */
    data class ConfirmPayWithoutBonus(val onConfirm: () -> Unit, val onBack: () -> Unit) : CheckoutNav()

    data class ConfirmOrder(val onConfirm: () -> Unit, val onCancel: () -> Unit) : CheckoutNav()

    data class ConfirmAddItemToWishlist(val onConfirm: () -> Unit) : CheckoutNav()

    data class ConfirmAddLastItemToWishlist(val onConfirm: () -> Unit) : CheckoutNav()

    data class ConfirmRemoveItemFromCart(val onConfirm: () -> Unit) : CheckoutNav()

    data class ConfirmRemoveLastItemFromCart(val onConfirm: () -> Unit) : CheckoutNav()

    data class SetPin(val desc: String) : CheckoutNav()

    /**
     * As a data object, Finish gets a readable toString, and all references to it share one
     * instance.
     */
    data object Finish : CheckoutNav()

    data object ShowExpressStoreRestricted : CheckoutNav()

    /** The orders just created; a dodo shop opens the first of them, the others the orders list. */
    data class ToOrders(val dodo: Boolean, val orders: List<BasicOrder>) : CheckoutNav()

    /**
     * Each flow step that targets a split of the order, here and in the later variants, carries
     * splitId.
     */
    data class ToPayParts(val splitId: String, val args: CheckoutPayPartArgs) : CheckoutNav()

    data class ToSelectCity(val splitId: String) : CheckoutNav()

    data object ToAuth : CheckoutNav()

    /**
     * Typing the field as ShipmentType.ServicePoint means only service-point shipments compile
     * here; the Home variants below narrow the same way.
     */
    data class ToSelectServicePoint(
        val splitId: String,
        val cartId: String,
        val city: City,
        val shipmentType: ShipmentType.ServicePoint,
    ) : CheckoutNav()

    /**
     * The address is nullable, so its receiver must handle the case with no address.
     */
    data class ToAddAddress(val splitId: String, val type: ShipmentType.Home, val address: Address?) : CheckoutNav()

    data class ToSelectAddress(val splitId: String, val type: ShipmentType.Home) : CheckoutNav()

    data class ToDodoSlots(val cartId: String) : CheckoutNav()

    data class ToUserAgreement(val url: String) : CheckoutNav()
}
