/*
 * Compares delivery types, where either UkrCurrier variant as the argument matches only a
 * UkrCurrier receiver.
 */
package ua.com.garralor.valsarex.ui.address

import ua.com.garralor.valsarex.repo.checkout.DeliveryType

fun DeliveryType.isSameAddressDeliveryType(type: DeliveryType?) =
    when (type) {
        // So UkrCurrierExpress compared with itself gives false, and a null type gives false.
        DeliveryType.UkrCurrier, DeliveryType.UkrCurrierExpress -> this == DeliveryType.UkrCurrier
        else -> this == type
    }
