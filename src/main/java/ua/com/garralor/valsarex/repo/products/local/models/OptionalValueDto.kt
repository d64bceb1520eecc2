/*
 * Value variant of OptionalDto; toOptionalDefaultDto turns it into the default variant.
 */
package ua.com.garralor.valsarex.repo.products.local.models

data class OptionalValueDto<out T>(val value: T) : OptionalDto<T>()
