/*
 * Loads the points for one shipment type and city into one Data state, on creation and on each
 * refresh, and derives two screen models from it. The list model also uses the search query to
 * filter its items, and the map model turns the items into clustered markers. Both screens write
 * the same selection. A list confirm emits the point on navFlow; a map confirm first emits Back on
 * mapNavFlow, then the same result on navFlow.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.repo.checkout.ServicePoint
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City

/**
 * The service points (stores, post offices, parcel lockers) of one [shipmentType] in [city], for
 * the split [splitId] of the checkout's cart: shown as a list filtered by the query and on a map;
 * the chosen point goes back to the checkout. Shared by the list and the map screens.
 */
class CheckoutShipmentServicePointsViewModel(
    private val splitId: String,
    private val city: City,
    private val shipmentType: ShipmentType.ServicePoint,
    private val checkoutRepo: CheckoutRepo,
    private val localize: Localize,
) : BaseViewModel() {

    /**
     * Items stay null until a load succeeds, which tells "not loaded" apart from an empty result;
     * a failed refresh sets error but keeps the old items.
     */
    data class Data(
        val title: String,
        val refreshing: Boolean = false,
        val items: List<ServicePoint>? = null,
        val selected: ServicePoint? = null,
        val error: LocalizedError? = null,
    )

    val navFlow = NavFlow<ServicePointsNav>()

    /**
     * Used only by the map's confirm, which sends the map back just before the result goes out on
     * navFlow.
     */
    val mapNavFlow = NavFlow<ServicePointsNav>()

    /**
     * Only the list model reads it, so the map always shows every loaded point.
     */
    val queryFlow = MutableStateFlow("")

    /**
     * Internal so the map collector can pass it on to the markers.
     */
    internal val markerIcon = ServicePointMarkerIcon[shipmentType]

    private val isStore = shipmentType == ShipmentType.Store

    /**
     * The title is set once from the shipment type; later updates only copy it along.
     */
    private val dataFlow = MutableStateFlow(
        Data(title = localize(if (isStore) R.string.valsarex_store_chooser_title else R.string.valsarex_post_chooser_title))
    )

    /**
     * Rebuilt on any change of data or query, together with its click and confirm lambdas.
     */
    val modelFlow: StateFlow<ServicePointsModel?> = combine(dataFlow, queryFlow) { data, query ->
        ServicePointsModel(
            title = data.title,
            refreshing = data.refreshing,
            refresh = ::refresh,
            items = data.items?.toServicePointModels(data.selected, ::onItemClick)?.filterBy(query),
            error = data.error,
            query = query,
            onQueryChange = { queryFlow.value = it.trim() },
            confirmBottom = data.selected?.let { point ->
                ServicePointConfirmBottomModel(point, foundOnMap = false) {
                    navFlow.tryEmit(ServicePointsNav.BackWithResult(point))
                }
            },
        )
    }.stateIn(null)

    val modelOnMapFlow: StateFlow<ServicePointsOnMapModel?> = dataFlow.map { data ->
        ServicePointsOnMapModel(
            title = data.title,
            markers = data.items?.toGeoClusterMarkers(markerIcon, data.selected, ::onItemClick),
            confirmBottom = data.selected?.let { point ->
                ServicePointConfirmBottomModel(point, foundOnMap = true) {
                    mapNavFlow.tryEmit(ServicePointsNav.Back)
                    navFlow.tryEmit(ServicePointsNav.BackWithResult(point))
                }
            },
        )
    }.stateIn(null)

    init {
        refresh()
    }

    fun refresh() {
        coroutineScope.launch {
            // Set before the request; both outcomes clear it, and success also drops an earlier
            // error.
            dataFlow.update { it.copy(refreshing = true) }
            getServicePoints()
                .onSuccess { items -> dataFlow.update { it.copy(refreshing = false, items = items, error = null) } }
                .onFailure { error -> dataFlow.update { it.copy(refreshing = false, error = error) } }
        }
    }

    /**
     * Replaces any earlier choice; both models react, so a pick on the map shows in the list too.
     */
    fun onItemClick(item: ServicePoint) {
        dataFlow.update { it.copy(selected = item) }
    }

    /** The bottom bar confirming [servicePoint]; on the map the address is the point's, in the list its label. */
    internal fun ServicePointConfirmBottomModel(
        servicePoint: ServicePoint,
        foundOnMap: Boolean,
        onClick: () -> Unit,
    ) = ServicePointConfirmBottomModel(
        name = servicePoint.name,
        address = if (foundOnMap) servicePoint.address else servicePoint.label.ifEmpty { servicePoint.address },
        buttonText = localize(if (isStore) R.string.valsarex_store_chooser_btn_text else R.string.valsarex_post_chooser_btn_text),
        onClick = onClick,
    )

    /**
     * Only the store request uses the split; both UkrPost types share one call that takes the
     * type.
     */
    private suspend fun getServicePoints(): Result<List<ServicePoint>, ApiError> = when (shipmentType) {
        ShipmentType.Store -> checkoutRepo.getStores(splitId, city)
        ShipmentType.NovaPost -> checkoutRepo.unbound.getNovaPosts(city)
        ShipmentType.NovaParcelLocker -> checkoutRepo.unbound.getNovaParcelLockers(city)
        ShipmentType.UkrPost, ShipmentType.UkrPostExpress -> checkoutRepo.unbound.getUkrPosts(city, shipmentType)
        ShipmentType.MeestPost -> checkoutRepo.getMeestPosts(city)
        ShipmentType.MeestParcelLocker -> checkoutRepo.getMeestParcelLockers(city)
    }
}

// Keeps points whose name or address contains the query; a too short query leaves the list as is
private fun List<ServicePointModel>.filterBy(query: String): List<ServicePointModel> = if (query.isValidQuery()) filter {
    // Case-sensitive: query "Kyi" matches "Kyiv" but not "kyiv".
    it.name.contains(query) || it.address.contains(query)
} else this

/**
 * Two characters minimum: "a" leaves the list whole, "ab" filters it; the list's query change
 * trims first, so " a " counts as one.
 */
private fun String.isValidQuery() = this.length >= 2
