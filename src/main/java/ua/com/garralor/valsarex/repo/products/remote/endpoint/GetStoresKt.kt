/*
 * Maps each store in the response to a ProductStore, keeping id, name, address and amount.
 */
@file:JvmName("GetStoresKt")

package ua.com.garralor.valsarex.repo.products.remote.endpoint

import ua.com.garralor.valsarex.repo.checkout.ProductStore

fun GetStoresResponse.toSyreLin(): List<ProductStore> {
    return stores.map { ProductStore(it.id, it.name, it.address, it.amount) }
}
