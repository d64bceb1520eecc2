/*
 * Hosts the barcode scanner module in one screen. On creation it starts the injected module
 * service and places the main page fragment in its container. It closes itself when its view model
 * reports the STOP state. The view model only relays states pushed by the module navigator, so the
 * activity's lifetime follows that navigator's state changes.
 */
package ua.com.garralor.barcodescanner.ui.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.barcodescanner.R
import ua.com.garralor.barcodescanner.databinding.BsActivityBinding
import ua.com.garralor.barcodescanner.service.ModuleService
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.replace

class BarcodeScannerActivity :
    BaseActivity<BsActivityBinding>(BsActivityBinding::inflate) {

    companion object {
        fun makeIntent(context: Context): Intent {
            return Intent(context, BarcodeScannerActivity::class.java)
        }
    }

    private val viewModel: BarcodeScannerWidgetActivityViewModel by viewModel()
    private val moduleService: ModuleService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base class has finished its own creation, so the module is started once
        // per activity instance created.
        moduleService.start()
    }

    override fun setUpObservers() {
        // Only STOP is acted on here; all other states are turned into navigation by the main page
        // fragment.
        observe(viewModel.observeStateChange()) {
            if (it == BarcodeScannerModuleState.STOP) {
                finish()
            }
        }
    }

    override fun setUpView() {
        // The main page fragment goes into the activity's widget container, and its own child
        // screens go into a nested container.
        replace(BarcodeScannerMainPageFragment.new(), R.id.barcodeScannerModuleWidget)
    }
}
