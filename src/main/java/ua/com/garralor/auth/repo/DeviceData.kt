/*
 * Holds the device name, Android version and app instance id sent with a social sign-in.
 */
package ua.com.garralor.auth.repo

import java.util.UUID

data class DeviceData(
    val deviceName: String,
    val systemVersion: String,
    val appInstanceId: UUID,
)
