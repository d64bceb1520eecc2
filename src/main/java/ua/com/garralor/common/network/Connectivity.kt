/*
 * Reports whether the device has a network connection, as two checks that are always opposite.
 */
package ua.com.garralor.common.network

interface Connectivity {
    fun isOnline(): Boolean
    fun isOffline(): Boolean
}
