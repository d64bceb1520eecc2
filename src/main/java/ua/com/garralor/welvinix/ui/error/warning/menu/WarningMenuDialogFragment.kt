package ua.com.garralor.welvinix.ui.error.warning.menu

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseBottomSheetDialogFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.permissios.askPermission
import ua.com.garralor.common.permissios.isGranted
import ua.com.garralor.welvinix.databinding.FbWarningMenuBottomBinding

/**
 * What keeps the routes from being current, with a way out of each: the location (permission and
 * the system switch) and the route data (loaded again on demand).
 */
class WarningMenuDialogFragment : BaseBottomSheetDialogFragment<FbWarningMenuBottomBinding>(FbWarningMenuBottomBinding::inflate) {

    private val viewModel: WarningBottomMenuViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observableGeolocationStatus.observe(viewLifecycleOwner) { binding.locationSw.isChecked = it }
        observe(viewModel.isRoutesValidFlow) { valid ->
            binding.refreshDataSw.isChecked = valid
            binding.refreshDataSw.isEnabled = !valid
        }
        observe(viewModel.loadingFlow) { binding.refreshDataIv.isVisible = !it }
        observe(viewModel.geolocationChangeFlow) { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
        binding.locationSw.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                val status = askPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                viewModel.onLocationPermissionGranted(status.isGranted)
            }
        }
        binding.refreshDataSw.setOnClickListener { viewModel.refreshData() }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStarted()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStopped()
    }
}
