/*
 * Shows a product's delivery, payment and warranty options in three blocks of one layout.
 * setUpView binds localized texts, adds a horizontal item decoration to each list and wires the
 * city-selection clicks. setUpObservers then collects three flows from the shared product details
 * view model. Deliveries arrive as a CityBoundState that decides which sub-block of the deliveries
 * block is visible. Payments and warranties arrive as plain lists whose block parts hide when
 * empty.
 */
package ua.com.garralor.valsarex.ui.product.details.options

import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.databinding.McProductDetailsOptionsBinding
import ua.com.garralor.valsarex.databinding.McProductOptionsAdvancedBinding
import ua.com.garralor.valsarex.databinding.McProductOptionsBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.product.details.ProductDetailsFragmentDirections
import ua.com.garralor.valsarex.ui.product.details.getProductDetailsViewModel

class ProductDetailsMethodsFragment :
    BaseFragment<McProductDetailsOptionsBinding>(McProductDetailsOptionsBinding::inflate),
    LocalizeOwner {

    /**
     * Resolved on first access, which happens in setUpObservers; every observer reads the same
     * instance.
     */
    private val viewModel: ProductOptionsViewModel by lazy {
        getProductDetailsViewModel()
    }

    override val localize: Localize by inject(LOCALIZE)

    override fun setUpView() {
        setUpDeliveriesView(binding.deliveriesBlock)
        setUpOptionsView(binding.paymentsBlock, R.string.valsarex_payments_title)
        setUpOptionsView(binding.warrantiesBlock, R.string.valsarex_warranties_title)
    }

    private fun setUpDeliveriesView(binding: McProductOptionsAdvancedBinding) {
        // The error icon is handed over as a lambda rather than a view value.
        runAnimation(ua.com.garralor.common.R.drawable.ic_email_confirm_failed) { binding.errorBlock.errorIv }
        localize {
            it.bindText(binding.titleTv, R.string.valsarex_delivery_title)

            it.bindText(
                binding.cityNotSelectedBlock.messageTv,
                R.string.valsarex_checkout_delivery_city_not_selected_message
            )
            it.bindText(binding.cityNotSelectedBlock.actionBtn, R.string.mc_select_city)

            it.bindText(
                binding.emptyBlock.messageTv,
                R.string.valsarex_product_details_delivery_empty_message
            )
            it.bindText(binding.emptyBlock.actionBtn, R.string.valsarex_change_city)

            it.bindText(binding.errorBlock.errorTitleTv, R.string.mc_checkout_delivery_error_title)
            it.bindText(binding.errorBlock.errorMessageTv, R.string.mc_checkout_delivery_error_message)
            it.bindText(binding.errorBlock.retryBtn, R.string.valsarex_checkout_error_retry)
        }

        binding.recyclerView.addItemDecoration(HorizontalItemDecoration())

        // The city label and the action buttons of the city-not-selected and empty blocks all lead
        // to the same city selection.
        binding.cityTv.setOnClick(::goToSelectCity)

        binding.cityNotSelectedBlock.actionBtn.setOnClick(::goToSelectCity)

        binding.emptyBlock.actionBtn.setOnClick(::goToSelectCity)
    }

    private fun goToSelectCity() {
        // Passes null as the first argument and the product screen as event origin.
        tryNavigate(
            ProductDetailsFragmentDirections.toSelectCity(
                null,
                EventOrigin(Screen.PRODUCT)
            )
        )
    }

    /**
     * Shared by the payments and warranties blocks, which differ only in their title resource id.
     */
    private fun setUpOptionsView(binding: McProductOptionsBinding, title: Int) {
        localize { it.bindText(binding.title2Tv, title) }
        binding.recycler2View.addItemDecoration(HorizontalItemDecoration())
    }

    override fun setUpObservers() {
        observe(viewModel.deliveriesFlow) { state ->
            setDeliveriesState(binding.deliveriesBlock, state)
        }

        observe(viewModel.paymentsFlow) {
            setOptions(binding.paymentsBlock, it)
        }

        observe(viewModel.warrantiesFlow) {
            setOptions(binding.warrantiesBlock, it)
        }
    }

    private fun setDeliveriesState(binding: McProductOptionsAdvancedBinding, state: CityBoundState<List<OptionModel>>) {
        // ProductNotAvailable hides the whole deliveries block and returns early, so the inner
        // blocks keep whatever visibility they had before.
        if (state is CityBoundState.ProductNotAvailable) {
            binding.root.isVisible = false
            return
        } else {
            binding.root.isVisible = true
        }
        // Each inner view is shown only for its own state. Data splits on list size: an empty list
        // shows the empty block, while three items show only the recycler.
        binding.cityNotSelectedBlock.root.isVisible = state is CityBoundState.CityNotSelected
        binding.loadingBlock.root.isVisible = state is CityBoundState.Loading
        binding.errorBlock.root.isVisible = state is CityBoundState.Error
        binding.emptyBlock.root.isVisible = state is CityBoundState.Data && state.data.isEmpty()
        binding.recyclerView.isVisible = state is CityBoundState.Data && state.data.isNotEmpty()
        // The city label shows the state's message when no city is chosen and the city name in the
        // Loading, Data and Error states.
        if (state is CityBoundState.CityNotSelected) {
            binding.cityTv.text = state.message
        } else if (state is CityBoundState.Loading) {
            binding.cityTv.text = state.city
        } else if (state is CityBoundState.Data) {
            binding.cityTv.text = state.city
            binding.recyclerView.setProductOptions(state.data)
        } else if (state is CityBoundState.Error) {
            binding.cityTv.text = state.city
            // The listener is replaced on each Error state, so retry always calls the latest
            // state's retry.
            binding.errorBlock.retryBtn.setOnClickListener { state.retry() }
        }
    }

    private fun setOptions(binding: McProductOptionsBinding, list: List<OptionModel>) {
        // An empty list hides the title, list and divider. The recycler still receives the empty
        // list, so stale items are not kept.
        binding.title2Tv.isVisible = list.isNotEmpty()
        binding.recycler2View.isVisible = list.isNotEmpty()
        binding.divider2V.isVisible = list.isNotEmpty()
        binding.recycler2View.setProductOptions(list)
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun new() = ProductDetailsMethodsFragment()
    }
}
