/*
 * Builds and reads OptionalDto values: a value can be wrapped as OptionalValueDto, transformed or
 * unwrapped with its variant kept, or turned into OptionalDefaultDto; a shared null default is
 * also available.
 */
@file:JvmName("OptionalDtoKt")

package ua.com.garralor.valsarex.repo.products.local.models

private val nullOptionalDefaultDto = OptionalDefaultDto<Any?>(null)

@Suppress("UNCHECKED_CAST")
internal fun <T> OptionalDefaultDto(): OptionalDefaultDto<T> {
    return nullOptionalDefaultDto as OptionalDefaultDto<T>
}

/**
 * Keeps the variant, so a default stays a default after transform.
 */
internal fun <T, R> OptionalDto<T>.map(transform: (T) -> R): OptionalDto<R> {
    return when (this) {
        is OptionalValueDto -> OptionalValueDto(transform(value))
        is OptionalDefaultDto -> OptionalDefaultDto(transform(value))
    }
}

internal fun <T> OptionalDto<T>.toOptionalDefaultDto(): OptionalDefaultDto<T> {
    return when (this) {
        is OptionalValueDto -> OptionalDefaultDto(value)
        is OptionalDefaultDto -> this
    }
}

internal fun <T> T.toOptionalValueDto(): OptionalValueDto<T> {
    return OptionalValueDto(this)
}

internal fun <T> OptionalDto<T>.unwrap(): T {
    return when (this) {
        is OptionalValueDto -> value
        is OptionalDefaultDto -> value
    }
}
