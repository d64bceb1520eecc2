/*
 * Hosts a Compose screen that lists service points for a checkout shipment and sends the chosen
 * point back to the screen that opened it. A view model scoped to the selector navigation graph
 * supplies the UI model and navigation events. A point picked in the list, or delivered as a
 * BackWithResult event, is returned under the request key from the navigation arguments.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.garralor.core.ext.parcelable
import ua.tortevio.core.fragment.ExtRequestKey
import ua.tortevio.core.fragment.ResultAccessor
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.checkout.ServicePoint

class CheckoutShipmentServicePointsFragment : ComposeFragment() {

    companion object {
        /**
         * Writes and reads the chosen point as a Parcelable bundle entry.
         */
        private val ResultAccessor = ResultAccessor<ServicePoint?>(
            Bundle::putParcelable,
            Bundle::parcelable,
        ).notNull()
        internal val RequestKey = ExtRequestKey("service_points", ResultAccessor)
    }

    private val args by navArgs<CheckoutShipmentServicePointsFragmentArgs>()
    override val localize: Localize by inject(LOCALIZE)

    // Shared with the other screens of the service point selector graph
    private val viewModel: CheckoutShipmentServicePointsViewModel by viewModel(
        ownerProducer = { findNavController().getViewModelStoreOwner(R.id.servicePointSelectorGraph) },
    ) {
        // These arguments go to the view model's factory in this order. Because the view model is
        // scoped to the graph, one already in that graph's store is reused.
        parametersOf(args.cartId, args.splitId, args.city, args.shipmentType)
    }

    private fun navBack(servicePoint: ServicePoint) =
        navBack(args.requestKey, servicePoint, ResultAccessor)

    @Composable
    override fun View() {
        // While the model is still null, the screen draws nothing.
        val model = viewModel.modelFlow.collectAsState().value
            ?: return
        CheckoutShipmentServicePoints(
            model,
            this::navBack,
            { tryNavigate(R.id.servicePointsOnMap) },
        )
    }

    override fun setUpObservers() {
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is ServicePointsNav.Back -> return@observe
                is ServicePointsNav.BackWithResult -> navBack(nav.servicePoint)
            }
        }
    }
}
