/*
 * Builds the state of the Dodo shipment section of checkout, or a flow fixed at null when there is
 * no Dodo repository. Two collectors launched in the caller's scope write into one
 * MutableStateFlow. Each uses update with copy, so the slot part and the courier comment part
 * never overwrite each other.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import ua.tortevio.core.coroutines.statify
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethodValue
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.ui.checkout.model.CheckoutNav
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutSharedViewModel
import ua.com.garralor.valsarex.ui.dodo.address.shared.CourrierCommentTextFieldModel

/**
 * The returned flow starts with both parts null and fills in as the sources emit. Collection stops
 * when coroutineScope is cancelled.
 */
fun CheckoutDodoShipmentModelFlow(
    coroutineScope: CoroutineScope,
    localize: Localize,
    dodoRepo: DodoRepo?,
    shipmentMethodValueFlow: Flow<ShipmentMethodValue?>,
    shared: CheckoutSharedViewModel,
): StateFlow<CheckoutDodoShipmentModel?> =
    if (dodoRepo == null) {
        // Without a repository the section is absent and nothing is launched.
        MutableStateFlow(null)
    } else {
        val stateFlow = MutableStateFlow(
            CheckoutDodoShipmentModel(
                slot = null,
                courrierComment = null
            )
        )
        dodoRepo.getActiveSlotFlow()
            .map { activeSlot ->
                stateFlow.update { state ->
                    state.copy(
                        slot = activeSlot?.let { slot ->
                            CheckoutDodoShipmentSlotModel(
                                text = localize(
                                    R.string.mc_checkout_active_slot,
                                    slot.label
                                ),
                                onClick = {
                                    shared.navFlow.tryEmit(CheckoutNav.ToDodoSlots(shared.cart.id))
                                },
                            )
                        }
                    )
                }
            }
            .launchIn(coroutineScope)
        // Any non-Address shipment method clears the comment field. The field starts from the
        // address's stored comment, and its callback applies the transform to the current field,
        // doing nothing once it is null. Each new Address rebuilds the field.
        shipmentMethodValueFlow.statify { shipmentMethodValue -> shipmentMethodValue as? Address }
            .map { address ->
                stateFlow.update { state ->
                    state.copy(
                        courrierComment = address?.let { address ->
                            CourrierCommentTextFieldModel(
                                address.courrierComment,
                                { transform ->
                                    stateFlow.update { state ->
                                        state.copy(
                                            courrierComment = state.courrierComment?.run(
                                                transform
                                            )
                                        )
                                    }
                                },
                            )
                        }
                    )
                }
            }
            .launchIn(coroutineScope)
        stateFlow
    }
