package ua.com.garralor.common.sdk.datasource.local.devicestatus

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Bluetooth through the device's adapter; without an adapter it reads as off and scans nothing.
 * Callers hold the Bluetooth permissions before switching it or scanning.
 */
@SuppressLint("MissingPermission")
class DeviceBluetooth(private val context: Context) : Bluetooth {

    private val adapter: BluetoothAdapter?
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    override fun isEnabledFlow(): Flow<Boolean> = callbackFlow {
        trySend(adapter?.isEnabled == true)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(adapter?.isEnabled == true)
            }
        }
        @Suppress("UnspecifiedRegisterReceiverFlag")
        context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()

    @Suppress("DEPRECATION")
    override fun toggle() {
        val adapter = adapter ?: return
        if (adapter.isEnabled) adapter.disable() else adapter.enable()
    }

    override fun startLeScan(filters: List<ScanFilter>, settings: ScanSettings, callback: ScanCallback) {
        adapter?.bluetoothLeScanner?.startScan(filters, settings, callback)
    }

    override fun stopLeScan(callback: ScanCallback) {
        adapter?.bluetoothLeScanner?.stopScan(callback)
    }
}

/** The runtime permissions Bluetooth LE scanning and switching need on this Android version. */
val BLUETOOTH_RUNTIME_PERMISSIONS: Array<String> =
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        arrayOf(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        arrayOf(android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN)
    }
