/*
 * Shows a form for entering a new PIN twice and mirrors PinViewModel state into it. The
 * companion's new stores the next state and an optional description in the arguments. The getters
 * read them back, and nextState is handed to the view model through Koin parameters. On view
 * creation, static localized texts are applied first. Then both LiveData streams are observed:
 * each ChangePinUi fills both fields and the save button, and each message is shown.
 */
package ua.com.garralor.loyalty.ui.pin.change

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.unidirect.setTo
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyPinBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.ui.LoyaltyModuleState

/**
 * Fragment for change/setup pin
 */
class ChangePinFragment : BaseFragment<LoyaltyPinBinding>(LoyaltyPinBinding::inflate), LocalizeOwner {

    /**
     * Read from arguments on every access. requireArguments throws if the fragment was not created
     * with arguments, and a missing key yields null.
     */
    private val nextState
        get() = requireArguments().get(KEY_NEXT_STATE) as LoyaltyModuleState?

    /** If not null, shown in the description view instead of the default text */
    private val desc: String?
        get() = requireArguments().get(KEY_DESC) as String?

    override val localize: Localize by inject(LOCALIZE)
    /**
     * The parameters lambda runs on the first access to viewModel, so the arguments must already
     * be set by then.
     */
    private val viewModel: PinViewModel by viewModel { parametersOf(nextState) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
        setUpObservers()
    }

    private fun setUpObservers() {
        // Each emission re-applies the whole state, fields and button alike.
        observe(viewModel.uiLiveData, ::setUi)
        observe(viewModel.messageLiveData) { showMessage(it) }
    }

    private fun setUpView() {
        localize {
            // A null desc falls back to the localized default, and it is set as the hint.
            binding.descriptionTv.hint = desc ?: text(R.string.loyalty_change_pin_desc)

            binding.newPinL.bindHint(R.string.loyalty_change_pin_new)
            binding.newPin2L.bindHint(R.string.loyalty_change_pin_new_2)
            binding.newPin2L.helperText = text(R.string.loyalty_change_pin_new_helper)

            binding.saveBtn.bindText(R.string.loyalty_change_pin_save)
        }
    }

    fun setUi(ui: ChangePinUi) {
        ui.pin.setTo(binding.newPinL, binding.newPinEt)
        ui.pin2.setTo(binding.newPin2L, binding.newPin2Et)

        binding.saveBtn.setInProgress(ui.isSending)
        // The click action is re-bound on each state, and send may be null.
        binding.saveBtn.setOnClick(ui.send)
    }

    companion object {

        /**
         * These keys are shared by new and the argument getters, so they must stay in sync.
         */
        private const val KEY_NEXT_STATE = "next_state"
        private const val KEY_DESC = "desc"

        /**
         * Returns an instance of [ChangePinFragment] created with provided args.
         *
         * @return [ChangePinFragment]
         */
        fun new(nextState: LoyaltyModuleState, desc: String?) =
            ChangePinFragment().apply {
                // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold. A
                // null desc is stored as null and later read back as null.
                arguments = bundleOf(
                    KEY_NEXT_STATE to nextState,
                    KEY_DESC to desc
                )
            }
    }
}
