/*
 * Wraps the image URL of a store map as one value.
 */
package ua.com.garralor.products.repo

data class StoreMap(val imageUrl: String)
