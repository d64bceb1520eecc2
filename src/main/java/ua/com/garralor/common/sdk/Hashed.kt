package ua.com.garralor.common.sdk

/**
 * Data as the server sent it with the hash of that version; a null hash means nothing changed.
 */
data class Hashed<T>(val hash: String?, val data: T)
