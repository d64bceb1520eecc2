package ua.com.garralor.valsarex.repo.cache

/**
 * A remote answer as the cache sees it: the server's [hash] of the data (null when the data did
 * not change since the hash the app sent), how many seconds it stays fresh, and the data.
 */
interface Cached<out T> {
    val hash: String?
    val expireAfter: Int?
    val data: T
}

data class CachedData<out T>(
    override val hash: String?,
    override val expireAfter: Int?,
    override val data: T,
) : Cached<T>

fun <T> Cached(hash: String?, expireAfter: Int?, data: T): Cached<T> = CachedData(hash, expireAfter, data)
