package ua.com.garralor.common.client

/**
 * Zero default capacity.
 */
const val DEFAULT_CAPACITY = 0
