/*
 * Pairs a city's id and name with the stores listed under it.
 */
package ua.com.garralor.stores.repo

import ua.com.garralor.common.sdk.Store

data class City(val id: Int, val name: String, val stores: List<Store>)
