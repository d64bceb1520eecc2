/*
 * Shows the user's saved addresses in a bottom sheet, lets them pick one and returns it to the
 * calling screen as a navigation result. The view model is built with the shipment type from the
 * navigation arguments. Its flows for addresses, selected id, loading and errors drive the list,
 * the empty state, the sheet's expansion, the refresh spinner and messages. Adapter callbacks pass
 * a selection to the view model or open the add-address screen. The select button sends the
 * selected address back with the arguments' request key, encoded by the shared result accessor.
 */
package ua.com.garralor.valsarex.ui.address.select

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.fragment.ExtRequestKey
import ua.tortevio.core.fragment.ParcelableResultAccessor
import ua.tortevio.core.fragment.ResultAccessor
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.custom.IntermediateDividerItemDecoration
import ua.com.garralor.common.extension.addExpendingOnDraggingCallback
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.extension.setCommonColorSchemeColors
import ua.com.garralor.common.extension.setExpanded
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McAddressSelectBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.checkout.Address

class SelectAddressFragment :
    BaseFragment<McAddressSelectBinding>(McAddressSelectBinding::inflate),
    LocalizeOwner {

    private val args: SelectAddressFragmentArgs by navArgs()

    /**
     * The view model receives the shipment type as a Koin parameter, so it reads the navigation
     * arguments the first time it is accessed.
     */
    private val viewModel: SelectAddressViewModel by viewModel {
        parametersOf(args.shipmentType)
    }

    override val localize: Localize by inject(LOCALIZE)

    /**
     * The callbacks are, in order: select an address by id, add a new address for the current
     * shipment type, and edit an address by id. They read viewModel and args only when invoked, so
     * building the adapter at construction time does not touch them early.
     */
    private val selectAddressAdapter = SelectAddressAdapter(
        { addressId -> viewModel.onAddressSelected(addressId) },
        { tryNavigate(SelectAddressFragmentDirections.toAddAddress(shipmentType = args.shipmentType)) },
        { addressId -> tryNavigate(SelectAddressFragmentDirections.toAddAddress(addressId)) }
    )
    /**
     * The behaviour is looked up from the binding on every access, so it is usable only while the
     * view exists.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
        get() = BottomSheetBehavior.from(binding.bottomL)

    override fun setUpObservers() {
        // An empty list hides the recycler and shows the empty layout, but it is still submitted
        // so stale rows are cleared.
        observe(viewModel.addressesFlow) { list ->
            binding.addressListRv.isVisible = list.isNotEmpty()
            binding.emptyL.isVisible = list.isEmpty()
            selectAddressAdapter.submitList(list)
        }

        // The sheet with the select button expands only while an id is selected and collapses
        // again when the id becomes null.
        observe(viewModel.selectedIdFlow) { selectedId ->
            bottomSheetBehavior.setExpanded(selectedId != null)
        }
        observe(viewModel.loadingFlow) { binding.swipeContainer.isRefreshing = it }
        observe(viewModel.errorFlow) { showMessage(it) }
    }

    override fun setUpView() = with(binding) {
        localize {
            appBar.setUp(text(R.string.valsarex_address_screen_title), ua.com.garralor.common.R.drawable.ic_home_black) {
                navBack()
            }
            emptyTitleTv.bindText(R.string.valsarex_address_empty_title)
            addAddressBtn.bindText(R.string.valsarex_address_add)
            selectAddressBtn.bindText(R.string.valsarex_address_select)
        }

        addressListRv.addItemDecoration(
            IntermediateDividerItemDecoration(
                RecyclerView.VERTICAL,
                colorId = ua.com.garralor.common.R.color.extrasoft,
                leftInset = 16.dpToPx()
            )
        )
        addressListRv.adapter = selectAddressAdapter

        addAddressBtn.setOnClickListener {
            tryNavigate(SelectAddressFragmentDirections.toAddAddress(shipmentType = args.shipmentType))
        }
        selectAddressBtn.setOnClickListener {
            // The work runs in the view lifecycle scope. If no model is selected, or it has no
            // data, nothing is returned and the screen stays open.
            viewLifecycleScope.launch {
                val requestKey = args.requestKey
                viewModel.getSelectedAddressModel()?.data?.let {
                    navBack(requestKey, it, resultAccessor)
                }
            }
        }

        bottomSheetBehavior.addExpendingOnDraggingCallback()

        swipeContainer.setCommonColorSchemeColors()
        swipeContainer.setOnRefreshListener(viewModel::refresh)

        runAnimation(ua.com.garralor.common.R.drawable.ic_discounts_error) { binding.emptyIv }
    }

    companion object {
        /**
         * The accessor is shared with requestKey so that navBack and the receiving screen encode
         * the Address the same way.
         */
        internal val resultAccessor: ResultAccessor<Address> = ParcelableResultAccessor<Address>().notNull()
        val requestKey: ExtRequestKey<Address> = ExtRequestKey<Address>("select_address", resultAccessor)
    }
}
