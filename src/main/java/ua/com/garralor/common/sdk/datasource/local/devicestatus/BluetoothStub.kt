/*
 * A Bluetooth that does nothing: it reports Bluetooth as off and ignores toggling and LE scan
 * requests.
 */
package ua.com.garralor.common.sdk.datasource.local.devicestatus

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

private class BluetoothStub : Bluetooth {

    /**
     * flowOf emits false once and completes, so collectors never see a change.
     */
    private val isEnabledFlow: Flow<Boolean> = flowOf(false)

    override fun isEnabledFlow(): Flow<Boolean> = isEnabledFlow

    override fun toggle() = Unit

    override fun startLeScan(filters: List<ScanFilter>, settings: ScanSettings, callback: ScanCallback) = Unit

    override fun stopLeScan(callback: ScanCallback) = Unit
}
