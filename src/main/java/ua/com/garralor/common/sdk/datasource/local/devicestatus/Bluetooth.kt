package ua.com.garralor.common.sdk.datasource.local.devicestatus

/**
 * Marker type with no members of its own.
 */
@Suppress("unused")
interface Bluetooth
