/*
 * Drives the self-scan home screen: it binds localized texts and click handlers, then reacts to
 * the view model's store, navigation and message flows. Button clicks go to the view model, and
 * its navFlow answers with navigation, an alert or a location permission request. The location
 * permission flow may loop through a rationale dialog until the permission is granted or
 * permanently denied. Results arrive in three ways: legacy activity results carrying a chosen
 * store or a card check, a fragment result from the QR scanner, and a three-step tutorial prepared
 * once the view exists.
 */
package ua.com.garralor.selfscan.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.core.view.isVisible
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.fragment.setFragmentResultListener
import ua.tortevio.core.ui.compose.theme.primaryColor
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.dialog.ConfirmationDialogV2
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.goToAppDetailsSettings
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setTextColorRes
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.permissios.askPermission
import ua.com.garralor.common.permissios.hasPermanentDeny
import ua.com.garralor.common.permissios.isGranted
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.datasource.local.devicestatus.isLocationEnabled
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialPaddings
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.selfscan.R
import ua.com.garralor.selfscan.databinding.SelfscanHomeBinding
import ua.com.garralor.selfscan.di.LOCALIZE
import ua.com.garralor.selfscan.di.TUTORIAL_STORAGE
import ua.com.garralor.selfscan.repo.TutorialKey
import ua.com.garralor.selfscan.ui.qrcode.QrCodeScannerFragment

class HomeFragment : BaseFragment<SelfscanHomeBinding>(
    HomeFragmentClosure
), LocalizeOwner {

    companion object {
        /**
         * Request code matched in onActivityResult; a successful result for it must carry a Store
         * parcelable under the "store" extra.
         */
        private const val requestEnableGPS = 2
        /**
         * Request code whose result, whatever its resultCode, triggers a card registration check
         * before scanning starts.
         */
        private const val requestCard = 3
    }

    /**
     * Internal rather than private, so code elsewhere in the module can reach it, as the closure
     * objects built with this fragment may do.
     */
    internal val viewModel: HomeViewModel by viewModel()

    override val localize: Localize by inject(LOCALIZE)

    internal val loyaltyProvider by inject<LoyaltyProvider>()

    internal val storeProvider by inject<StoreProvider>()

    private val tutorialManager by inject<TutorialManager>()

    /**
     * Storage is resolved from the Koin scope through the TUTORIAL_STORAGE qualifier inside a
     * lambda, so the lookup happens when the handler asks for it, not when the fragment is
     * constructed.
     */
    private val tutorialHandler = TutorialHandler(
        getStorage = { getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE) }
    ) {
        // A single group under TutorialKey.home with 4dp paddings, whose three steps are
        // registered in this order.
        group(
            TutorialKey.home,
            paddings = TutorialPaddings(Dp(4f))
        ) {
            step(block = HomeFragmentTutorialHandlerClosure2x1x1(this@HomeFragment))
            step(block = HomeFragmentTutorialHandlerClosure2x1x2(this@HomeFragment))
            step(block = HomeFragmentTutorialHandlerClosure2x1x3(this@HomeFragment))
        }
    }

    /**
     * Runs in the view lifecycle scope, so a pending request is dropped with the view. Granted
     * runs onGranted. A permanent deny opens the app's system settings. A plain deny that still
     * allows a rationale shows the dialog. Any other outcome does nothing.
     */
    private fun requestPermission(
        onGranted: () -> Unit
    ) {
        viewLifecycleScope.launch {
            val status = askPermission(
                permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            )

            if (status.isGranted) {
                onGranted.invoke()
            } else if (status.hasPermanentDeny) {
                requireContext().goToAppDetailsSettings()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionDialog(onGranted)
            }
        }
    }

    private fun showPermissionDialog(
        onGranted: () -> Unit
    ) {
        // The tag guard keeps repeated denials from stacking several rationale dialogs.
        if (childFragmentManager.findFragmentByTag("permission_dialog") != null) {
            return
        }

        localize { localize ->
            val dialog = ConfirmationDialogV2.new(
                title = localize.text(R.string.selfscan_location_permission_dialog_message),
                positiveButtonText = localize.text(R.string.selfscan_dialog_yes),
                negativeButtonText = localize.text(R.string.selfscan_dialog_cancel),
            )

            // The positive button asks again with the same callback, so a grant after the
            // rationale still reaches the original caller.
            dialog.setPositiveAction {
                requestPermission(onGranted)
            }.show(childFragmentManager, "permission_dialog")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            // Both RESULT_OK and a non-null Intent are required; the extras and the "store" entry
            // are then force-unwrapped, and the value is cast to Store.
            requestEnableGPS -> if (resultCode == Activity.RESULT_OK && data != null) {
                val extras = data.extras!!
                // From API 33 the class-taking overload is used; older versions fall back to the
                // untyped getter.
                val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                    extras.getParcelable("store", Parcelable::class.java)
                } else {
                    extras.getParcelable<Parcelable>("store")
                }
                val store = parcelable!! as Store
                viewModel.onStoreSelected(store.id)
            }

            // The card check is suspending, so it runs in the view lifecycle scope, and scanning
            // starts only when a card is registered.
            requestCard -> viewLifecycleScope.launch {
                if (loyaltyProvider.isCardRegistered()) {
                    viewModel.onStartScan()
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Prepared after super.onViewCreated so the tutorial is bound to a fragment whose view
        // already exists.
        tutorialManager.prepare(
            fragment = this,
            handler = tutorialHandler
        )
    }

    override fun setUpObservers() {
        // A local suspend wrapper over the fragment's showMessage, so it can be passed as a
        // function reference to the message flow observer below.
        suspend fun showMessage(message: Message) {
            this@HomeFragment.showMessage(message)
        }

        observe(viewModel.storeFlow) { store ->
            localize(HomeFragmentSetUpObserversClosure1x1(this@HomeFragment, store))

            // A null store hides the welcome text and disables the start button, so scanning
            // cannot begin until a store is known.
            binding.selfscanWelcomeStoreTv.isVisible = store != null
            binding.startButton.isEnabled = store != null
        }

        observe(viewModel.navFlow) { nav ->
            when (nav) {
                // Only ToScan is an object; every other branch is a class carrying data such as a
                // store id, a title and message, or a callback.
                HomeNav.ToScan -> tryNavigate(
                    HomeFragmentDirections.toStartScan()
                )

                is HomeNav.ToCartOp -> tryNavigate(
                    HomeFragmentDirections.toCartOp(nav.storeId)
                )

                is HomeNav.ToSelectStore -> viewLifecycleScope.launch(
                    block = HomeFragmentSetUpObserversClosure2x1(this@HomeFragment, nav)
                )

                is HomeNav.ToAlert -> showConfirmDialog(
                    requireContext(),
                    nav.title,
                    nav.msg,
                    CommonR.string.common_dialog_action_ok
                )

                is HomeNav.ToQrCode -> tryNavigate(
                    HomeFragmentDirections.toQrCode(QrCodeScannerFragment.requestKey)
                )

                is HomeNav.ToRequestPermission -> requestPermission(nav.granted)
            }
        }

        observe(viewModel.messageFlow, ::showMessage)
    }

    override fun setUpView() {
        localize { localize ->
            localize.bindText(binding.selfscanTv, R.string.selfscan_service_title)
            localize.bindText(binding.selfscanHintTv, R.string.selfscan_hint)
            localize.bindText(binding.qrCodeButton, R.string.selfscan_scan_qr_code)
            localize.bindText(binding.startButton, R.string.selfscan_start)
            localize.bindText(binding.agreementTv, R.string.selfscan_agreement_title)
            // Assigning the flag replaces every other paint flag with underline alone.
            binding.agreementTv.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            localize.bindText(binding.orHintTv, R.string.selfscan_or_hint)

            // The location state is read once at setup, so the text and color do not follow later
            // changes until the view is rebuilt.
            if (requireContext().isLocationEnabled) {
                localize.bindText(binding.locationButton, R.string.selfscan_location_enabled)
                binding.locationButton.setTextColorRes(colorId = CommonR.color.dark)
            } else {
                localize.bindText(binding.locationButton, R.string.selfscan_location_disabled)
                binding.locationButton.setTextColorRes(colorId = CommonR.color.medium)
            }
        }

        // The state is read again here, so the button is disabled exactly when the disabled text
        // is shown.
        binding.locationButton.isEnabled = requireContext().isLocationEnabled

        binding.locationButton.setOnClick(HomeFragmentSetUpViewClosure2(viewModel))

        binding.qrCodeButton.setOnClick(HomeFragmentSetUpViewClosure3(viewModel))

        binding.startButton.setOnClickListener {
            // Launched in the view lifecycle scope with a closure that receives this fragment, so
            // a click made just before the view is destroyed is cancelled with it.
            viewLifecycleScope.launch(block = HomeFragmentSetUpViewClosure4x1(this))
        }

        binding.startButton.setSolidColor(primaryColor.toArgb())
        binding.startButton.setColorRes(CommonR.color.white)

        binding.agreementTv.setOnClickListener {
            loyaltyProvider.goToProgramInfo(requireActivity())
        }

        // Registered under the same key the QR navigation passes, so the scanned result reaches
        // the view model.
        setFragmentResultListener(
            QrCodeScannerFragment.requestKey,
            HomeFragmentSetUpViewClosure6(viewModel)
        )

        // The block suspends until the view lifecycle is at least resumed, so the info is
        // requested only once the screen is visible.
        viewLifecycleScope.launchWhenResumed {
            viewModel.onShowInfo()
        }
    }
}
