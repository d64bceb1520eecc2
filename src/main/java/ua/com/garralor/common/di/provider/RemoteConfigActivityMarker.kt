package ua.com.garralor.common.di.provider

/**
 * Marks the activities over which the remote config update dialog may be shown.
 */
interface RemoteConfigActivityMarker
