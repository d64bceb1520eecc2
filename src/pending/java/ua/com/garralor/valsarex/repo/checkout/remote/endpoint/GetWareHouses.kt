/*
 * Maps each warehouse entry of a response to a checkout model one to one, keeping list order and
 * converting its position.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.repo.checkout.Post
import ua.com.garralor.valsarex.repo.checkout.PostMachine

fun GetWareHousesResponse.toPostMachines(): List<PostMachine> = wareHouses.map {
    PostMachine(
        it.id,
        it.name,
        it.address,
        it.label,
        it.position.toLatLng(),
        it.phone,
        "",
    )
}

/**
 * Same field mapping as the machine variant, but every Post also carries the caller-supplied
 * delivery type.
 */
fun GetWareHousesResponse.toPosts(deliveryType: DeliveryType): List<Post> = wareHouses.map {
    Post(
        it.id,
        it.name,
        it.address,
        it.label,
        it.position.toLatLng(),
        it.phone,
        "",
        deliveryType
    )
}
