package ua.com.garralor.valsarex.repo.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How an order travels, by the server's shipment code. [Home] types bring it to an address,
 * [ServicePoint] types to a point picked from a list or a map (a store, a post office, a locker).
 */
sealed class ShipmentType(val code: String) : Parcelable {

    /**
     * As [DeliveryType.isCompatible]: the UkrPoshta types each pair with their express variant, any
     * other type matches only itself, and a null [type] never matches.
     */
    fun isCompatible(type: ShipmentType?): Boolean = when (type) {
        UkrPost, UkrPostExpress -> this == UkrPost || this == UkrPostExpress
        UkrHome, UkrHomeExpress -> this == UkrHome || this == UkrHomeExpress
        else -> this == type
    }

    sealed class Home(code: String) : ShipmentType(code)

    sealed class ServicePoint(code: String) : ShipmentType(code)

    @Parcelize data object Store : ServicePoint("auchan_warehouse")
    @Parcelize data object NovaPost : ServicePoint("novaposhta")
    @Parcelize data object NovaParcelLocker : ServicePoint("novaposhta_postmachine")
    @Parcelize data object UkrPost : ServicePoint("ukrposhta_warehouse")
    @Parcelize data object UkrPostExpress : ServicePoint("ukrposhta_warehouse_express")
    @Parcelize data object MeestPost : ServicePoint("meest_warehouse")
    @Parcelize data object MeestParcelLocker : ServicePoint("meest_postmachine")

    @Parcelize data object NovaHome : Home("novaposhta_home")
    @Parcelize data object UkrHome : Home("ukrposhta_home")
    @Parcelize data object UkrHomeExpress : Home("ukrposhta_home_express")
    @Parcelize data object MeestHome : Home("meest_home")
    @Parcelize data object DodoCourier : Home("express_delivery")

    companion object {
        private val all: List<ShipmentType> by lazy {
            listOf(
                Store, NovaPost, NovaParcelLocker, UkrPost, UkrPostExpress, MeestPost, MeestParcelLocker,
                NovaHome, UkrHome, UkrHomeExpress, MeestHome, DodoCourier
            )
        }

        // The partner couriers of the express shop all deliver as DodoCourier
        private val dodoCodes = setOf("express_delivery", "ipost_express", "uklon")

        fun getOrNull(code: String?): ShipmentType? =
            if (code in dodoCodes) DodoCourier else all.firstOrNull { it.code == code }

        fun getCourierOrNull(code: String?): Home? = getOrNull(code) as? Home
    }
}
