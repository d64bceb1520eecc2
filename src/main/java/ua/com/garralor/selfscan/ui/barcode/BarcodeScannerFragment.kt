package ua.com.garralor.selfscan.ui.barcode

import android.Manifest
import android.content.pm.PackageManager
import android.os.Vibrator
import android.view.MenuItem
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.barcode.BarcodeFormat
import ua.com.garralor.common.client.barcode.CameraHelper
import ua.com.garralor.common.client.dialog.ConfirmationDialogV2
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.permissios.askPermission
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.selfscan.R
import ua.com.garralor.selfscan.databinding.SelfscanBarcodeBinding
import ua.com.garralor.selfscan.di.LOCALIZE
import ua.com.garralor.selfscan.di.TUTORIAL_STORAGE
import ua.com.garralor.selfscan.repo.TutorialKey
import ua.com.garralor.selfscan.ui.cart.CartProduct
import ua.com.garralor.selfscan.ui.cart.setUpCartMenuItem
import ua.com.garralor.selfscan.ui.manual.Action
import ua.com.garralor.selfscan.ui.manual.ManualBarcodeEnterFragment
import ua.com.garralor.selfscan.ui.manual.ManualBarcodeEnterFragmentArgs
import ua.tortevio.core.fragment.setFragmentResultListener
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setMaterial3ThemeContent

/**
 * The scanner: each code read is added to the cart or removed from it, as the selector says; a code
 * can be typed in instead.
 */
class BarcodeScannerFragment : BaseFragment<SelfscanBarcodeBinding>(SelfscanBarcodeBinding::inflate), LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    internal val viewModel: BarcodeScannerViewModel by viewModel()

    private val tutorialManager: TutorialManager by inject()

    private val tutorialHandler = TutorialHandler(getStorage = { getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE) }) {
        group(TutorialKey.barcodeScanner) {
            step { setView(binding.actionSelector); setDesc(localize(R.string.selfscan_barcode_scanner_add_remove_tutorial)) }
            step { setView(binding.barcodeActionButton); setDesc(localize(R.string.selfscan_barcode_scanner_manual_add_tutorial)) }
            step { setView(binding.appBar); setDesc(localize(R.string.selfscan_barcode_scanner_cart_tutorial)) }
        }
    }

    override fun setUpView() {
        localize { binder ->
            binding.appBar.setUp(binder.text(R.string.selfscan_barcode_scanner), ua.com.garralor.common.R.drawable.ic_home_black) { navBack() }
            binding.appBar.getToolbar().menu.add(binder.text(R.string.selfscan_settings_title)).setOnMenuItemClickListener(::onMenuItemSelected)
            binding.actionSelector.firstOption = binder.text(R.string.selfscan_add_option)
            binding.actionSelector.secondOption = binder.text(R.string.selfscan_remove_option)
            binder.bindText(binding.barcodeEmptyTitle, R.string.selfscan_qr_code_empty_title)
            binder.bindText(binding.barcodeEmptyDesc, R.string.selfscan_qr_code_empty_description)
            binder.bindText(binding.barcodeEmptyRequestPermissions, R.string.selfscan_qr_code_empty_request_button_text)
        }
        binding.actionSelector.onOptionSelected = viewModel::onActionSelected
        binding.barcodeActionButton.setOnClickListener {
            val args = ManualBarcodeEnterFragmentArgs(viewModel.actionFlow.value, ManualBarcodeEnterFragment.RequestKey)
            tryNavigate(R.id.toManual, args.toBundle())
        }
        binding.barcodeEmptyRequestPermissions.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                askPermission(Manifest.permission.CAMERA)
                showCameraState()
            }
        }
        binding.appBar.getToolbar().setUpCartMenuItem(this) { tryNavigate(R.id.toCart) }
        // The manual entry has already changed the cart: its code is only shown here.
        setFragmentResultListener(ManualBarcodeEnterFragment.RequestKey) { barcode: String -> viewModel.onBarcodeEntered(barcode) }
        binding.product.setMaterial3ThemeContent(localize) {
            val product by viewModel.productFlow.collectAsState(null)
            product?.let { CartProduct(model = it) }
        }
        tutorialManager.prepare(this, tutorialHandler)
    }

    override fun setUpObservers() {
        observe(viewModel.actionFlow) { action ->
            if (binding.actionSelector.selectedOption != action.value) binding.actionSelector.selectedOption = action.value
            binding.actionHintTv.text = localize(if (action == Action.Add) R.string.selfscan_action_add_hint else R.string.selfscan_action_remove_hint)
            binding.barcodeActionButton.text = localize(if (action == Action.Add) R.string.selfscan_add_manually else R.string.selfscan_remove_manually)
        }
        observe(viewModel.loadingFlow) { binding.loadingL.root.isVisible = it }
        observe(viewModel.productFlow) { binding.productCard.isVisible = it != null }
        observe(viewModel.messageFlow) { showMessage(it) }
        observe(viewModel.removeProductFlow) { confirm ->
            if (childFragmentManager.findFragmentByTag("remove_product") != null) return@observe
            ConfirmationDialogV2.new(
                title = localize(R.string.selfscan_in_cart_dialog_remove_from_in_cart_title),
                positiveButtonText = localize(R.string.selfscan_dialog_yes),
                negativeButtonText = localize(R.string.selfscan_dialog_cancel),
            ).setPositiveAction(confirm).show(childFragmentManager, "remove_product")
        }
    }

    private val vibrator: Vibrator by inject()

    private var cameraHelper: CameraHelper? = null

    override fun onResume() {
        super.onResume()
        showCameraState()
    }

    // Without the camera the screen explains why and offers to ask again.
    private fun showCameraState() {
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        binding.denyContainer.isVisible = !granted
        binding.cameraPreview.isVisible = granted
        binding.overlay.isVisible = granted
        if (granted) {
            val helper = cameraHelper ?: CameraHelper(
                viewLifecycleOwner, binding.cameraPreview, binding.barcodeScannerFlashIv, binding.overlay, vibrator, listOf(BarcodeFormat.EAN),
            ) { viewModel.onBarcodeScanned(it) }.also { cameraHelper = it }
            helper.startCamera()
        }
    }

    override fun onPause() {
        cameraHelper?.stopCamera()
        super.onPause()
    }

    override fun onDestroyView() {
        cameraHelper = null
        super.onDestroyView()
    }

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        tryNavigate(R.id.toSettings)
        return true
    }
}
