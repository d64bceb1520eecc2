/*
 * Maps a repository shipment method value to a CheckoutShipmentValue.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment

import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.CheckoutShipmentValue
import ua.com.garralor.valsarex.repo.checkout.ServicePoint
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethodValue
import ua.com.garralor.valsarex.repo.checkout.ShipmentType

/**
 * An Address takes its id and display name from its street and also passes itself as a fifth
 * argument. A ServicePoint shows its address when its type is Store and its label otherwise.
 */
fun ShipmentMethodValue.toCheckoutShipmentValue(): CheckoutShipmentValue = when (this) {
    is Address -> CheckoutShipmentValue(
            street.id,
            type,
            city,
            street.name,
            this
    )
    is ServicePoint -> CheckoutShipmentValue(
            id,
            type,
            city,
            if (type == ShipmentType.Store) address else label
    )
}
