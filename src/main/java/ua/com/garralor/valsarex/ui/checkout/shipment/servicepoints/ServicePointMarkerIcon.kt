/*
 * Pairs a selected and a deselected drawable resource id for a service point map marker, and maps
 * each service-point shipment type to one such pair. The companion getter picks a pair by shipment
 * type. The instance getter then picks one id by selection state, as toGeoClusterMarkers does for
 * each point.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.common.R as CommonR

internal data class ServicePointMarkerIcon(
    private val selected: Int,
    private val deselected: Int,
) {

    /**
     * Returns the selected id when true and the deselected id otherwise; for example, Store[false]
     * gives common_marker_deselected.
     */
    operator fun get(selected: Boolean): Int {
        return if (selected) this.selected else this.deselected
    }

    companion object {
        /**
         * Store uses drawables from the common module, while the carrier pairs below use this
         * module's resources.
         */
        private val Store = ServicePointMarkerIcon(
            selected = CommonR.drawable.common_marker_selected,
            deselected = CommonR.drawable.common_marker_deselected
        )
        private val NovaPoshta = ServicePointMarkerIcon(
            selected = R.drawable.mc_marker_nova_selected,
            deselected = R.drawable.mc_marker_nova_deselected
        )
        private val NovaPoshtaParcelLocker = ServicePointMarkerIcon(
            selected = R.drawable.mc_marker_nova_parcel_locker_selected,
            deselected = R.drawable.mc_marker_nova_parcel_locker_deselected
        )
        private val UkrPoshta = ServicePointMarkerIcon(
            selected = R.drawable.mc_marker_ukr_selected,
            deselected = R.drawable.mc_marker_ukr_deselected
        )
        private val Meest = ServicePointMarkerIcon(
            selected = R.drawable.mc_marker_meest_selected,
            deselected = R.drawable.mc_marker_meest_deselected
        )

        /**
         * The when has no else branch, so it must cover every ShipmentType.ServicePoint subtype.
         * Both UkrPost variants share the UkrPoshta pair, and both Meest variants share Meest.
         * NovaPost and NovaParcelLocker each get their own pair.
         */
        operator fun get(shipmentType: ShipmentType.ServicePoint): ServicePointMarkerIcon {
            return when (shipmentType) {
                ShipmentType.Store -> Store
                ShipmentType.UkrPost,
                ShipmentType.UkrPostExpress -> UkrPoshta

                ShipmentType.NovaPost -> NovaPoshta
                ShipmentType.NovaParcelLocker -> NovaPoshtaParcelLocker

                ShipmentType.MeestPost,
                ShipmentType.MeestParcelLocker -> Meest
            }
        }
    }
}
