/*
 * Chooses a shipment method value by shipment type and hands it to the view model. Courier
 * delivery uses the stored default address, and store pickup uses the store from dodoRepo.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.valsarex.repo.checkout.ShipmentType

// Preselects the default compatible address or the store for the given shipment type.
internal class CheckoutShipmentMethodsViewModelSetDodoShipmentValueClosure(
    private val type: ShipmentType,
    private val viewModel: CheckoutShipmentMethodsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When no branch produces a value, setShipmentMethodValue is not called and the current
        // value stays. This happens for other types, a missing default address, or a null dodoRepo
        // or store.
        when (type) {
            is ShipmentType.DodoCourier -> {
                // The default address is used only when type.isCompatible accepts its type. It is
                // then copied with the selected shipment type, so the value carries that type.
                viewModel.addressRepo.getDefaultAddress()
                    ?.takeIf { type.isCompatible(it.type) }
                    ?.copy(type = type)
            }
            is ShipmentType.Store -> viewModel.dodoRepo?.getStore()?.toStore()
            else -> null
        }?.let { value ->
            viewModel.setShipmentMethodValue(value)
        }
    }

}
