/*
 * Holds a fixed platform name string as a compile-time constant.
 */
package ua.com.garralor.common.sdk

object Constants {
    const val PLATFORM = "android"
}
