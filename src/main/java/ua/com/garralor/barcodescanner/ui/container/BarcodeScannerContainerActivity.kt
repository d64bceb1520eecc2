/*
 * Hosts the barcode scanner module: it puts the container fragment in the layout, starts and stops
 * the module service as the activity becomes visible and hidden, and closes itself when the view
 * model reports STOP or SCANNER. Back presses do not finish the activity directly. They ask the
 * view model to step the navigator back, and the activity finishes only if the resulting state
 * arrives through onStateChange as one of those two states.
 */
package ua.com.garralor.barcodescanner.ui.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.barcodescanner.R
import ua.com.garralor.barcodescanner.databinding.BsContainerActivityBinding
import ua.com.garralor.barcodescanner.service.ModuleService
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.replace

class BarcodeScannerContainerActivity :
    BaseActivity<BsContainerActivityBinding>(BsContainerActivityBinding::inflate) {

    private val viewModel: BarcodeScannerContainerActivityViewModel by viewModel()
    private val moduleManager: ModuleService by inject()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BarcodeScannerContainerActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An enabled callback replaces the default back behaviour, so back never finishes this
        // activity on its own.
        onBackPressedDispatcher.addCallback(this) { stopFlow() }
    }

    override fun setUpView() {
        replace(BarcodeScannerContainerFragment.new(), R.id.barcodeScannerModuleContainer)
        observe(viewModel.observeStateChange(), ::onStateChange)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the stop call in onStop, so the service runs only while the activity is
        // visible.
        moduleManager.start()
    }

    override fun onStop() {
        super.onStop()
        moduleManager.stop()
    }

    private fun onStateChange(state: BarcodeScannerModuleState) {
        when (state) {
            BarcodeScannerModuleState.STOP, BarcodeScannerModuleState.SCANNER -> finish()
            else -> { /* Do nothing */ }
        }
    }

    private fun stopFlow() {
        viewModel.onStopFlow()
    }
}
