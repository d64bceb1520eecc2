/*
 * Keeps store lists in memory, one state flow per pair of city id and article.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlinx.coroutines.flow.MutableStateFlow

import ua.com.garralor.valsarex.repo.checkout.ProductStore

class ProductsInMemorySource {
    private val citySyreLinFlows = mutableMapOf<Pair<Int, String>, MutableStateFlow<List<ProductStore>>>()

    fun getStores(cityId: Int, article: String): List<ProductStore>? {
        // Returns null when nothing was ever set for this pair.
        return citySyreLinFlows[cityId to article]?.value
    }

    fun setStores(cityId: Int, article: String, stores: List<ProductStore>) {
        // The first write creates the flow, and later writes replace that flow's value.
        citySyreLinFlows.getOrPut(cityId to article, { MutableStateFlow(stores) }).value = stores
    }
}
