/*
 * Runs a block and returns its value as Ok, or whatever it throws as Err.
 */
package ua.com.garralor.common.util

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

fun <V : Any> tryCatch(block: () -> V): Result<V, Throwable> {
    return try {
        Ok(block())
    } catch (th: Throwable) {
        Err(th)
    }
}
