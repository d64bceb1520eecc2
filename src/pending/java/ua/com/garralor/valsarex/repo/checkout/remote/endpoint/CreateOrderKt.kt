/*
 * Flattens the checkout profile, delivery choice and selected payment into the flat field set of
 * CreateOrderRequest.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import ua.com.garralor.valsarex.repo.CheckoutDelivery
import ua.com.garralor.valsarex.repo.CheckoutProfile
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue
import ua.com.garralor.valsarex.repo.checkout.getId

/**
 * Same-named factory overload. For a city with id -1, cityId is null. A missing address leaves
 * house and apartment null. Parts and cardNumber are set only for a PayPart payment; for any other
 * method, both are null.
 */
fun CreateOrderRequest(
    cartId: String,
    profile: CheckoutProfile,
    delivery: CheckoutDelivery,
    paymentMethodValue: PaymentMethodValue
) = CreateOrderRequest(
    cartId = cartId,
    firstName = profile.firstName,
    lastName = profile.lastName,
    phone = profile.phone,
    email = profile.email,
    // -1 marks a city that has not been chosen
    cityId = delivery.city.id.takeIf { it != -1 },
    cityName = delivery.city.name,
    street = delivery.street,
    house = delivery.address?.house,
    apartment = delivery.address?.apartment,
    paymentMethodId = paymentMethodValue.method.getId(),
    parts = (paymentMethodValue as? PaymentMethodValue.PayPart)?.value?.monthPeriod,
    cardNumber = (paymentMethodValue as? PaymentMethodValue.PayPart)?.bankCardLast4Digits
)
