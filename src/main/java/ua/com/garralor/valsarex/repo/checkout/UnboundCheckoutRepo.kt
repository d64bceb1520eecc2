/*
 * Passes each lookup of post offices, parcel lockers, LiqPay data and PayPart data straight to the
 * remote storage with the same arguments, and returns its result unchanged.
 */
package ua.com.garralor.valsarex.repo.checkout

import ua.com.garralor.valsarex.repo.checkout.remote.CheckoutRemoteStorage
import ua.com.garralor.valsarex.repo.city.City

class UnboundCheckoutRepo(private val remoteStorage: CheckoutRemoteStorage) {

    suspend fun getNovaPosts(city: City) = remoteStorage.getNovaPosts(city)

    suspend fun getNovaParcelLockers(city: City) = remoteStorage.getNovaParcelLockers(city)

    /**
     * Only this lookup also needs a service-point shipment type.
     */
    suspend fun getUkrPosts(city: City, shipmentType: ShipmentType.ServicePoint) =
        remoteStorage.getUkrPosts(city, shipmentType)

    suspend fun getLiqPayData(id: PaymentId) = remoteStorage.getLiqPayData(id)

    suspend fun getPayPartData(id: PaymentId) = remoteStorage.getPayPartData(id)

}
