/*
 * Shows location and Bluetooth switches whose checked state mirrors flows from
 * ConstraintsViewModel. Checking the location switch starts a fine-location permission request,
 * and its result is routed back through onRequestPermissionsResult. Tapping the Bluetooth switch
 * first asks for the Bluetooth runtime permissions, and only when they are granted does it ask the
 * view model to toggle Bluetooth.
 */
package ua.com.garralor.beacons.ui.shared.constraints

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsConstraintsBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.permissios.PermissionRequest
import ua.com.garralor.common.permissios.isGranted
import ua.com.garralor.common.permissios.askPermission
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.datasource.local.devicestatus.BLUETOOTH_RUNTIME_PERMISSIONS
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.util.coroutines.viewLifecycleScope

class ConstraintsFragment :
    BaseFragment<BeaconsConstraintsBinding>(BeaconsConstraintsBinding::inflate),
    LocalizeOwner {

    internal val viewModel: ConstraintsViewModel by inject()

    override val localize: Localize by inject(LOCALIZE)

    /**
     * Held lazily as a single instance, so the request that opens the permission dialog is the
     * same object that later receives its result.
     */
    private val locationPermissionRequest by lazy {
        PermissionRequest(ACCESS_FINE_LOCATION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUpView() {
        localize {
            bindText(binding.locationSwitch, R.string.received_offers_menu_location_title)
            bindText(binding.bluetoothSwitch, R.string.received_offers_menu_bluetooth_title)
        }

        // Only the transition to checked acts here; unchecking the switch triggers nothing.
        binding.locationSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                locationPermissionRequest.askOrResolveDenied()
            }
        }

        binding.bluetoothSwitch.setOnClick {
            // askPermission suspends until the user answers, so it runs in a coroutine; if the
            // result is not granted, the view model is never called.
            viewLifecycleScope.launch {
                if (askPermission(*BLUETOOTH_RUNTIME_PERMISSIONS).isGranted) {
                    viewModel.toggleBluetooth()
                }
            }
        }
    }

    override fun setUpObservers() {
        observe(viewModel.isBluetoothEnabledFlow) { isEnabled ->
            binding.bluetoothSwitch.isChecked = isEnabled
        }

        observe(viewModel.isLocationAccessibleFlow) { isEnabled ->
            binding.locationSwitch.isChecked = isEnabled
            // Once location is accessible, the switch is locked in the checked state; it stays
            // tappable only while access is missing.
            binding.locationSwitch.isEnabled = isEnabled.not()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after the superclass call so the location request can handle the outcome of
        // the dialog it opened.
        locationPermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {

        fun new(): ConstraintsFragment = ConstraintsFragment()
    }
}
