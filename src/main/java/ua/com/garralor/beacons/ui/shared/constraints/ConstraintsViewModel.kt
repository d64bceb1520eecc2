/*
 * Exposes Bluetooth and location state as flows for the constraints screen and passes the toggle
 * action to Bluetooth; location is only read at construction and is not stored.
 */
package ua.com.garralor.beacons.ui.shared.constraints

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Bluetooth
import ua.com.garralor.common.sdk.datasource.local.devicestatus.Location

class ConstraintsViewModel(
    location: Location,
    private val bluetooth: Bluetooth
) : BaseViewModel() {

    val isBluetoothEnabledFlow = bluetooth.isEnabledFlow()
    val isLocationAccessibleFlow: Flow<Boolean> = location.isAccessibleFlow

    fun toggleBluetooth() {
        bluetooth.toggle()
    }
}
