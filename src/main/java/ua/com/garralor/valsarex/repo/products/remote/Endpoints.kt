/*
 * Defines a file-private constant holding a relative path string.
 */
package ua.com.garralor.valsarex.repo.products.remote

private const val PRODUCTS_BASE_URL = "products/v1"
