package ua.com.garralor.sws.repo

/**
 * An entry or exit code and how long it stays valid, in milliseconds.
 */
data class Qr(
    val code: String,
    val lifetime: Long,
)
