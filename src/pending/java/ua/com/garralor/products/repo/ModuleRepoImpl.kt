package ua.com.garralor.products.repo

import com.github.michaelbull.result.Result

/**
 * Ok maps to true and any Err to false, discarding the exception.
 */
internal fun Result<Unit, Exception>.toBoolean(): Boolean = if (isOk) this.value.let { true } else false
