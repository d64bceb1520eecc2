/*
 * Transforms the payload of a Data state and keeps its city, while any other state passes through
 * as is via an unchecked cast.
 */
package ua.com.garralor.valsarex.ui.product.details.options

internal inline fun <T, R> CityBoundState<T>.mapData(transform: (T) -> R): CityBoundState<R> =
        if (this is CityBoundState.Data) CityBoundState.Data(city, transform(data)) else this as CityBoundState<R>
