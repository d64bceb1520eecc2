package ua.com.garralor.common.sdk.datasource.local.devicestatus

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.flow.Flow

/**
 * The device's Bluetooth: whether it is on, switching it, and Bluetooth LE scans.
 */
interface Bluetooth {
    fun isEnabledFlow(): Flow<Boolean>
    fun toggle()
    fun startLeScan(filters: List<ScanFilter>, settings: ScanSettings, callback: ScanCallback)
    fun stopLeScan(callback: ScanCallback)
}
