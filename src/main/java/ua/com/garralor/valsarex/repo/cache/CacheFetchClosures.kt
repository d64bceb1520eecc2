package ua.com.garralor.valsarex.repo.cache

/**
 * Gives the stored form back as it is (the cache only tracks hash and expiry).
 */
object CacheFetchClosure4 : (Unit?) -> Unit? {
    override fun invoke(it: Unit?): Unit? = it
}

/**
 * One "name=value" part of a cache entry's joined params.
 */
object CacheFetchJoinedParamsClosure : (Map.Entry<String, String>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, String>): CharSequence = "${entry.key}=${entry.value}"
}
