/*
 * Hands out entry QR codes, caching the last successful one with the time it was fetched, so later
 * unforced calls return it with its lifetime cut by the time elapsed. Exit codes come from the
 * repo on every call, and reset clears the cache.
 */
package ua.com.garralor.sws.service

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.value
import ua.com.garralor.common.extension.getCurrentTimestamp
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.sws.repo.ModuleRepo
import ua.com.garralor.sws.repo.Qr

class QrService(private val repo: ModuleRepo) {

    private var enterInfo: Info? = null

    suspend fun getEnterQr(force: Boolean): Result<Qr, ApiError> {
        val enterInfo = this.enterInfo
        if (enterInfo != null && !force) {
            val now = getCurrentTimestamp()
            val elapsedSeconds = now - enterInfo.timestamp
            // Example: a code fetched with lifetime 60 at timestamp 1000 and read at 1045 returns
            // lifetime 15, while the stored Info keeps 60.
            val lifetime = enterInfo.qr.lifetime - elapsedSeconds
            return Ok(enterInfo.qr.copy(lifetime = lifetime))
        }

        // A failed result is returned as is and leaves any earlier cached entry untouched.
        return repo.getEnterQr().also { result ->
            if (result.isOk) {
                val new = Info(
                    result.value,
                    getCurrentTimestamp(),
                )
                this.enterInfo = new
            }
        }
    }

    suspend fun getExitQr(force: Boolean): Result<Qr, ApiError> {
        // Exit codes are not cached; every call goes to the repo.
        return repo.getExitQr()
    }

    fun reset() {
        enterInfo = null
    }

    data class Info(
        val qr: Qr,
        val timestamp: Long,
    )

}
