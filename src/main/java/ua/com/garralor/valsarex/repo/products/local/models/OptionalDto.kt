/*
 * Sealed base whose two variants, OptionalValueDto and OptionalDefaultDto, each wrap one value.
 */
package ua.com.garralor.valsarex.repo.products.local.models

sealed class OptionalDto<out T>
