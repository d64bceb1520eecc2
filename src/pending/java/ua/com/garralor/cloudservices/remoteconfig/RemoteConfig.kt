package ua.com.garralor.cloudservices.remoteconfig

/**
 * Zero seconds, so any cached remote value counts as expired at once.
 */
private const val CACHE_EXPIRATION_TIME_SEC = 0L
