/*
 * Lets the user type a barcode and hands it to a view model built for the action from the
 * navigation arguments. The screen then mirrors the view model's loading, model, message and
 * back-navigation flows. onViewCreated sets up the views, then the observers, then the tutorial.
 * When navBack emits, that value goes back to the caller under the request key from the arguments,
 * written through the shared string accessor. A cart menu item in the toolbar opens the cart, and
 * a three-step tutorial points at the input field, the action button and the app bar.
 */
package ua.com.garralor.selfscan.ui.manual

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.tortevio.core.fragment.ExtRequestKey
import ua.tortevio.core.fragment.ResultAccessor
import ua.tortevio.core.fragment.StringResultAccessor
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.enableClearableFunctionality
import ua.com.garralor.common.extension.getEnteredText
import ua.com.garralor.common.extension.hideKeyboard
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.selfscan.R as SelfscanR
import ua.com.garralor.selfscan.databinding.SelfscanManualBinding
import ua.com.garralor.selfscan.di.LOCALIZE
import ua.com.garralor.selfscan.di.TUTORIAL_STORAGE
import ua.com.garralor.selfscan.repo.TutorialKey
import ua.com.garralor.selfscan.ui.cart.setUpCartMenuItem

/**
 * Fragment to enter a barcode by hand for the given [Action].
 * The entered code is returned to the caller under the request key passed in the arguments.
 */
class ManualBarcodeEnterFragment : BaseFragment<SelfscanManualBinding>(SelfscanManualBinding::inflate), LocalizeOwner {
    companion object {
        /**
         * The same accessor is used by RequestKey and by navBack in setupObservers, so the caller
         * reads the result with the same accessor it was written with.
         */
        val ResultAccessor: ResultAccessor<String> = StringResultAccessor.notNull()
        val RequestKey = ExtRequestKey("manual_barcode_enter", ResultAccessor)
    }

    private val args: ManualBarcodeEnterFragmentArgs by navArgs()

    /**
     * The action from the arguments is passed as a Koin parameter, so the view model is created
     * for that action.
     */
    private val viewModel: ManualBarcodeEnterViewModel by viewModel { parametersOf(args.action) }

    override val localize: Localize by inject(LOCALIZE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
        // Runs last, after the views and observers are in place; the tutorial steps point at views
        // held by binding.
        tutorialManager.prepare(this, tutorialHandler)
    }

    private fun setupObservers() {
        // The button shows progress while the view model reports loading.
        observe(viewModel.loadingFlow) { binding.actionBtn.setInProgress(it) }
        observe(viewModel.modelFlow) { model ->
            binding.barcodeTil.error = model.error
            binding.actionBtn.text = model.actionButtonTitle
            binding.productHintTv.setTextOrHide(model.productName)
        }
        observe(viewModel.messageFlow, this::showMessage)
        // Each emission closes this screen and delivers the emitted value under the caller's
        // request key.
        observe(viewModel.navBack) { value -> navBack(args.requestKey, value, ResultAccessor) }
    }

    private fun setupView() {
        // The lambda's parameter is ignored; the texts are built from the localize property.
        localize { _ ->
            binding.appBar.setUp(
                args.action.toAppbarTitle(localize),
                R.drawable.ic_home_black,
                this::navBack
            )
            binding.enterCodeHintTv.text = args.action.toActionHint(localize)
        }
        binding.barcodeEt.enableClearableFunctionality(R.drawable.ic_edit_text_cancel)
        binding.actionBtn.setOnClickListener {
            // activity can be null when the fragment is detached, and then hiding the keyboard is
            // skipped, but the entered text is still sent to the view model.
            activity?.hideKeyboard()
            viewModel.onActionClicked(binding.barcodeEt.getEnteredText())
        }

        binding.appBar.getToolbar().setUpCartMenuItem(this) {
            tryNavigate(ManualBarcodeEnterFragmentDirections.toCart())
        }
    }

    private val tutorialManager: TutorialManager by inject()

    // Tutorial for this screen: a single group of three steps
    private val tutorialHandler = TutorialHandler(getStorage = { getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE) }) {
        group(TutorialKey.manualBarcode) {
            step { setView(binding.barcodeTil); setDesc(localize(SelfscanR.string.selfscan_manual_barcode_input_tutorial)) }
            step { setView(binding.actionBtn); setDesc(localize(SelfscanR.string.selfscan_manual_barcode_add_remove_tutorial)) }
            step { setView(binding.appBar); setDesc(localize(SelfscanR.string.selfscan_manual_barcode_cart_tutorial)) }
        }
    }
}
