package ua.com.garralor.valsarex

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.repo.checkout.isCompatible
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.SetPaymentMethodsRequest
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.SetPaymentRequest
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPart
import ua.tortevio.core.data.Money

/** Checkout's rules: which payment suits which delivery, and what the chosen payments send per split. */
class CheckoutRulesTest {
    private val cash = PaymentMethod.Simple(PaymentType.Cash, "Готівка", emptyList())
    private val card = PaymentMethod.Simple(PaymentType.Card, "Картка", emptyList())
    private val parts = PaymentMethod.PayParts(PaymentType.PayParts.Instant, "Оплата частинами", PaymentMethod.PayParts.MonthRange(2, 10), emptyList())

    @Test
    fun cashOnDeliveryIsRefusedOnlyForStorePickupAndUkrPoshtaExpressBranches() {
        assertFalse(isCompatible(DeliveryType.Store, cash))
        assertFalse(isCompatible(DeliveryType.UkrPoshtaWarehouseExpress, cash))
        assertTrue(isCompatible(DeliveryType.NovaPoshta, cash))
        assertTrue(isCompatible(DeliveryType.Store, card))
        // no payment chosen yet: every delivery stays
        assertTrue(isCompatible(DeliveryType.Store, null))
    }

    @Test
    fun eachSplitSendsItsMethodCodeAndPayPartsAlsoTheirMonthsAndCard() {
        val request = SetPaymentMethodsRequest(
            "cart-1",
            mapOf(
                "split-a" to PaymentMethodValue.Simple(card),
                "split-b" to PaymentMethodValue.PayPart(parts, CheckoutPayPart(6, Money(50000)), "4242"),
            ),
        )
        assertEquals("cart-1", request.cartId)
        assertEquals(
            listOf(
                SetPaymentRequest.Value("split-a", "liqpay"),
                SetPaymentRequest.Value("split-b", "privatbank_payparts", creditPeriod = 6, cardEnd = "4242"),
            ),
            request.values,
        )
    }
}
