/*
 * Shows the screen that ends a self-scan session. It renders the view model's state as a barcode,
 * an amount, a cashback value and an error, and offers a confirmation to finish or a retry.
 * onViewCreated sets up texts and click listeners first, then the observers, then the tutorial.
 * The view model is built lazily with the navigation argument endShop as its parameter. Both a
 * state with navToHome set and the confirmed dialog pop the back stack to the home destination.
 */
package ua.com.garralor.selfscan.ui.finish

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.barcode.setAsEan13Barcode
import ua.com.garralor.common.client.dialog.ConfirmationDialogV2
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.selfscan.R
import ua.com.garralor.selfscan.analytics.SelfscanAnalytics
import ua.com.garralor.selfscan.databinding.SelfscanFinishBinding
import ua.com.garralor.selfscan.di.LOCALIZE
import ua.com.garralor.selfscan.di.TUTORIAL_STORAGE
import ua.com.garralor.selfscan.repo.TutorialKey

class FinishScanFragment :
    BaseFragment<SelfscanFinishBinding>(SelfscanFinishBinding::inflate),
    LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    private val analytics: SelfscanAnalytics by inject()

    /**
     * LazyThreadSafetyMode.NONE skips locking. The first access comes from setupObservers during
     * onViewCreated, because the retry listener only reads viewModel when the button is clicked.
     */
    internal val viewModel: FinishScanViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FinishScanFragmentSpecialInlinedViewModelDefaultClosure2(
            this,
            null,
            FinishScanFragmentSpecialInlinedViewModelDefaultClosure(this),
            null
        ) { parametersOf(args.endShop) }
    )

    private val tutorialManager: TutorialManager by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        FinishScanFragmentSpecialInlinedInjectDefaultClosure3(this, null, null)
    )

    private val args: FinishScanFragmentArgs by NavArgsLazy(
        FinishScanFragmentArgs::class,
        FinishScanFragmentSpecialInlinedNavArgsClosure(this)
    )

    /**
     * The handler is built when the fragment is constructed. The getStorage lambda defers the Koin
     * lookup of TutorialStorage until the handler calls it.
     */
    private val tutorialHandler: TutorialHandler = TutorialHandler(
        getStorage = {
            getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE)
        },
    ) {
        // The group is registered under TutorialKey.finish, with a pre-execution hook and steps
        // that both act on this fragment.
        group(
            TutorialKey.finish,
            beforeExecution = FinishScanFragmentTutorialHandlerClosure2x1(this@FinishScanFragment),
            steps = { FinishScanFragmentTutorialHandlerClosure2x2(this@FinishScanFragment).invoke(this, it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
        // The tutorial is prepared last, after the views have their texts and listeners.
        tutorialManager.prepare(this, tutorialHandler)
    }

    private fun setupObservers() {
        observe(viewModel.loadingFlow) { binding.loadingL.root.isVisible = it }
        observe(viewModel.stateFlow) { state ->
            if (state.navToHome) findNavController().popBackStack(R.id.home, false)
            binding.barcodeTv.text = state.barcode
            binding.barcodeIv.setAsEan13Barcode(state.barcode)
            binding.priceTv.setTextOrHide(state.amount)
            // amount is compared with isNotEmpty, so the price hint is hidden when the amount
            // string is empty.
            binding.priceHintTv.isVisible = state.amount.isNotEmpty()
            binding.cashbackTv.setTextOrHide(state.cashback)
            // cashback may be null. Either null or empty hides its hint.
            binding.cashbackHintTv.isVisible = !state.cashback.isNullOrEmpty()
            // A non-null error shows retry and disables finish, so the user cannot confirm while
            // an error is showing.
            binding.retryBtn.isVisible = state.error != null
            binding.finishBtn.isEnabled = state.error == null
            // When error is null, a null text is passed to setTextOrHide.
            binding.errorTv.setTextOrHide(state.error?.toMessage()?.string)
        }
    }

    private fun setupView() {
        localize { binder ->
            binder.bindText(binding.ticketHintTv, R.string.selfscan_ticket_hint)
            binder.bindText(binding.priceHintTv, R.string.selfscan_price_hint)
            binder.bindText(binding.cashbackHintTv, R.string.selfscan_cashback_hint)
            binding.finishBtn.text = binder.text(R.string.selfscan_finish)
            binder.bindText(binding.availableHintTv, R.string.selfscan_cart_available_hint)
            binder.bindText(binding.messageTv, R.string.selfscan_finish_message)
            binder.bindText(binding.retryBtn, R.string.selfscan_retry_btn)
        }
        binding.finishBtn.setOnClickListener { showConfirmationDialog() }
        // Retry calls endShop on the view model again, and the result arrives through stateFlow.
        binding.retryBtn.setOnClickListener { viewModel.endShop() }
    }

    private fun showConfirmationDialog() {
        // Checking for the tag first stops repeated taps from stacking several confirmation
        // dialogs.
        if (childFragmentManager.findFragmentByTag("confirm_finish") != null) return
        localize { it ->
            ConfirmationDialogV2.new(
                title = it.text(R.string.selfscan_finish_dialog_title),
                positiveButtonText = it.text(R.string.selfscan_dialog_yes),
                negativeButtonText = it.text(R.string.selfscan_dialog_cancel),
            )
                .setPositiveAction {
                    // The end of shopping is logged before navigation leaves this screen.
                    analytics.logEndShop()
                    findNavController().popBackStack(R.id.home, false)
                }
                .show(childFragmentManager, "confirm_finish")
        }
    }
}
