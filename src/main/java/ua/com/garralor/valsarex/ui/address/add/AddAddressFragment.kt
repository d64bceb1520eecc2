/*
 * Shows an embedded address form, saves what the user entered and hands the saved address back to
 * the screen that opened it. The view model is built from the navigation arguments and the form
 * child's view model, so it can be created only once that child is attached. Localized texts fill
 * the app bar and save button, and each emitted result navigates back with the caller's request
 * key.
 */
package ua.com.garralor.valsarex.ui.address.add

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.garralor.core.ext.parcelable
import ua.tortevio.core.fragment.ExtRequestKey
import ua.tortevio.core.fragment.ResultAccessor
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R.drawable
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McAddressAddBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.ui.address.form.AddressFormFragment

internal class AddAddressFragment : BaseFragment<McAddressAddBinding>(
    McAddressAddBinding::inflate
), LocalizeOwner {

    override val localize by inject<Localize>(LOCALIZE)

    private val args by navArgs<AddAddressFragmentArgs>()

    // The view model shares the embedded address form's view model
    private val viewModel by viewModel<AddAddressViewModel> {
        // The cast throws if no AddressFormFragment sits at R.id.form, so the view model must not
        // be touched before the layout adds that child.
        val fragm = childFragmentManager.findFragmentById(R.id.form) as AddressFormFragment
        parametersOf(args.address, args.shipmentType, fragm.viewModel)
    }

    override fun setUpView() {
        // Saving is triggered when the button is clicked, so each click starts
        // a save.
        binding.saveBtn.setOnClickListener {
            viewModel.save()
        }
    }

    override fun setUpObservers() {
        localize { binder ->
            binding.appBar.setUp(
                binder.text(R.string.valsarex_delivery_address_hint),
                drawable.ic_home_black,
                this::navBack
            )

            binder.bindText(binding.saveBtn, R.string.valsarex_address_save)
        }

        observe(viewModel.resultFlow) { model ->
            navBack(args.requestKey, model.data, ResultAccessor)
        }
        observe(viewModel.messageFlow, this::showMessage)
    }

    companion object {

        /**
         * Writes and reads the address as a parcelable bundle entry.
         */
        private val ResultAccessor = ResultAccessor<Address?>(
            Bundle::putParcelable,
            Bundle::parcelable
        ).notNull()

        /**
         * Callers use this key to read the result with the same accessor.
         */
        val requestKey = ExtRequestKey("add_address", ResultAccessor)
    }
}
