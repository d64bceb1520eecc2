package ua.com.garralor.loyalty.ui.registration.card.scan

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyScanCardNumberBinding
import ua.com.garralor.loyalty.di.LOCALIZE

/**
 * Reads a physical card's EAN-13 barcode with the camera and hands the number back to the card
 * number step (fragment result [REQUEST_KEY]).
 */
class ScanCardNumberFragment : BaseFragment<LoyaltyScanCardNumberBinding>(LoyaltyScanCardNumberBinding::inflate), LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ::showCamera)

    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.EAN_13)))
    }

    private var camera: Camera? = null

    override fun setUpView() {
        localize {
            (activity as? AppCompatActivity)?.supportActionBar?.title = text(R.string.scan_card_number_title)
            bindText(binding.cardNumberScannerHintTv, R.string.scan_card_number_hint)
        }
        binding.qrEmptyRequestPermissions.setOnClickListener { permissionLauncher.launch(Manifest.permission.CAMERA) }
        binding.cardNumberScannerFlashIv.setOnClickListener {
            camera?.run { cameraControl.enableTorch(cameraInfo.torchState.value != TorchState.ON) }
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            showCamera(true)
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun showCamera(granted: Boolean) {
        binding.denyContainer.isVisible = !granted
        if (!granted) return
        val executor = ContextCompat.getMainExecutor(requireContext())
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            val preview = Preview.Builder().build().apply { setSurfaceProvider(binding.cameraPreview.surfaceProvider) }
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            analysis.setAnalyzer(executor) { image ->
                val number = image.use(::decode)
                if (number != null && _binding != null) onScanned(number)
            }
            camera = providerFuture.get().bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }, executor)
    }

    // The luminance plane of the frame is enough for a barcode.
    private fun decode(image: ImageProxy): String? {
        val plane = image.planes[0]
        val bytes = ByteArray(plane.buffer.remaining()).also { plane.buffer.get(it) }
        val source = PlanarYUVLuminanceSource(bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
        return try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: NotFoundException) {
            null
        }
    }

    private fun onScanned(number: String) {
        setFragmentResult(REQUEST_KEY, bundleOf(KEY_NUMBER to number))
        goBack()
    }

    companion object {
        const val REQUEST_KEY = "scan_card_number"
        const val KEY_NUMBER = "number"

        fun new_() = ScanCardNumberFragment()
    }
}
