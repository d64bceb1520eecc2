/*
 * Default variant of OptionalDto, wrapping one value just as OptionalValueDto does.
 */
package ua.com.garralor.valsarex.repo.products.local.models

data class OptionalDefaultDto<out T>(val value: T) : OptionalDto<T>()
