package ua.com.garralor.valsarex.ui.address.edit

import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McAddressEditBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.address.form.AddressFormFragment
import ua.com.garralor.common.R as CommonR

/**
 * The address book's add (no id: -1) and edit screen around the shared [AddressFormFragment]; the
 * toolbar's delete item removes an address that may be deleted. Saving or deleting closes it.
 */
class EditAddressFragment : BaseFragment<McAddressEditBinding>(McAddressEditBinding::inflate), LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    private val args by navArgs<EditAddressFragmentArgs>()

    private val addressId get() = args.addressId.takeIf { it != -1 }

    // The form is the layout's child fragment, created with the view, before this is first read.
    private val viewModel by viewModel<EditAddressViewModel> {
        val form = childFragmentManager.findFragmentById(R.id.form) as AddressFormFragment
        parametersOf(addressId, args.shipmentType, form.viewModel)
    }

    override fun setUpView() {
        binding.saveBtn.setOnClickListener { viewModel.save() }
        with(binding.appBar.getToolbar()) {
            inflateMenu(R.menu.valsarex_delete)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.menu_delete) addressId?.let(viewModel::delete)
                true
            }
        }
    }

    override fun setUpObservers() {
        localize { binder ->
            binding.appBar.setUp(binder.text(R.string.valsarex_delivery_address_hint), CommonR.drawable.ic_home_black, this::navBack)
            binder.bindText(binding.saveBtn, R.string.valsarex_address_save)
        }
        observe(viewModel.modelFlow) { model ->
            binding.appBar.getToolbar().menu.findItem(R.id.menu_delete)?.isVisible = model.isDeletable
        }
        observe(viewModel.loadingFlow) { binding.saveBtn.inProgress = it }
        observe(viewModel.finishFlow) { navBack() }
        observe(viewModel.messageFlow, this::showMessage)
    }
}
