/*
 * Shows the service points for checkout on a map, driven by a view model shared with the service
 * point selector graph. View reads modelOnMapFlow and draws the screen only after that flow holds
 * a non-null model, while setUpObservers watches mapNavFlow and leaves the screen on a Back event.
 * The map draws the model's markers, and a button requests fine location permission and hands the
 * map property and camera states to its callback. The companion object exposes a request key under
 * which a selected ServicePoint is passed back as a result.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.MapProperties
import kotlin.LazyThreadSafetyMode
import ua.tortevio.core.fragment.ExtRequestKey
import ua.tortevio.core.fragment.ResultAccessor
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.ColumnScaffold
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.cloudservices.geo.GoogleMap
import ua.com.garralor.cloudservices.geo.rememberCameraMotionState
import ua.com.garralor.cloudservices.location.LocationSource
import ua.com.garralor.common.client.geo.MyLocationButton
import ua.com.garralor.common.client.geo.askFineLocationPermission
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.checkout.ServicePoint

class CheckoutShipmentServicePointsOnMapFragment : ComposeFragment() {

    /**
     * Created once, on first read, under a lock; the LOCALIZE value is passed to the closure that
     * supplies the instance.
     */
    override val localize: Localize by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        CheckoutShipmentServicePointsOnMapFragmentSpecialInlinedInjectDefaultClosure(this, LOCALIZE, null)
    )

    /**
     * Also created on first read under a lock, but with no qualifier. Internal visibility lets
     * other code in this module read it.
     */
    internal val locationSource: LocationSource by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        CheckoutShipmentServicePointsOnMapFragmentSpecialInlinedInjectDefaultClosure2(this, null, null)
    )

    // Shared with the service point selector navigation graph
    private val sharedViewModel: CheckoutShipmentServicePointsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        CheckoutShipmentServicePointsOnMapFragmentSpecialInlinedSharedViewModelDefaultClosure2(
            this,
            null,
            CheckoutShipmentServicePointsOnMapFragmentSpecialInlinedSharedViewModelDefaultClosure(
                { R.id.servicePointSelectorGraph },
                this
            ),
            null,
            null
        )
    )

    /**
     * collectAsState recomposes this function whenever modelOnMapFlow emits a new model.
     */
    @Composable
    override fun View() {
        val model = sharedViewModel.modelOnMapFlow.collectAsState()
            .value
        // While the model is null, nothing is drawn: there is no placeholder or progress
        // indicator.
        if (model != null) {
            View(model)
        }
    }

    override fun setUpObservers() {
        // Only ServicePointsNav.Back is acted on here. Any other navigation value emitted on
        // mapNavFlow is ignored by this screen.
        observe(sharedViewModel.mapNavFlow) { nav ->
            if (nav is ServicePointsNav.Back) {
                navBack()
            }
        }
    }

    @Composable
    private fun View(
        model: ServicePointsOnMapModel
    ) {
        ColumnScaffold(
            topBar = {
                TopAppBar(
                    title = model.title,
                    onNavigationClick = ::navBack
                )
            },
            content = {
                Box(modifier = Modifier.fillMaxWidth().weight(1F, fill = true)) {
                    // The camera state is remembered across recompositions, so the map keeps its
                    // position when a new model arrives.
                    val cameraPositionState = rememberCameraMotionState()
                    // The properties are kept in a MutableState, so assigning a new value
                    // recomposes the map. The state object itself is passed to the permission
                    // callback below.
                    val mapProperties = remember {
                        mutableStateOf(MapProperties())
                    }

                    // A null marker list is drawn as an empty map rather than skipping the map.
                    GoogleMap(
                        modifier = Modifier.matchParentSize(),
                        state = cameraPositionState,
                        properties = mapProperties.value,
                        markers = model.markers.orEmpty()
                    )

                    // The button is aligned to the top-right corner over the map. Each tap
                    // requests fine location permission again.
                    MyLocationButton(
                        onClick = {
                            askFineLocationPermission(
                                CheckoutShipmentServicePointsOnMapFragmentViewClosure4x1x1x1x1(
                                    this@CheckoutShipmentServicePointsOnMapFragment,
                                    mapProperties,
                                    cameraPositionState
                                )
                            )
                        },
                        modifier = Modifier
                            .align(alignment = Alignment.TopEnd)
                            .padding(16.dp)
                    )
                }

                ServicePointConfirmButton(
                    model = model.confirmBottom
                )
            }
        )
    }

    companion object {

        /**
         * The second lambda reads a parcelable from a bundle under a key and casts the result; any
         * value that is not a ServicePoint makes that cast throw.
         */
        private val ResultAccessor: ResultAccessor<ServicePoint> =
            ResultAccessor<ServicePoint>(
                CheckoutShipmentServicePointsOnMapFragmentSpecialInlinedParcelableResultAccessorClosure,
                { bundle, key -> CheckoutShipmentServicePointsOnMapFragmentSpecialInlinedParcelableResultAccessorClosure2(bundle, key) as ServicePoint }
            ).notNull()

        /**
         * Callers use this key to request a chosen ServicePoint from this screen, under the string
         * "service_points_on_map".
         */
        val RequestKey = ExtRequestKey(
            "service_points_on_map",
            ResultAccessor
        )
    }
}
