package ua.com.garralor.common.sdk.datasource.local.devicestatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

private class BluetoothStub : Bluetooth {

    private val isEnabledFlow: Flow<Boolean> = flowOf(false)
}
