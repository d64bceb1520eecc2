/*
 * Shows the catalogs of the current store and opens a discounts screen for the one the user picks.
 * The view model is scoped to the activity, and its flows drive the screen: the store name fills
 * the toolbar subtitle, the catalog list fills the list or the empty state, the loading flag
 * drives the refresh spinner, and messages are shown to the user. Pull-to-refresh and the error
 * view's retry both hide the error view and ask the view model to reload. The toolbar container
 * opens the store picker.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.adapter.epoxy.StickyHeaderGridLayoutManager
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.onBackPressedDispatcher
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.extension.setCommonColorSchemeColors
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.discount.catalog.R
import ua.com.garralor.discount.catalog.databinding.CdsCatalogsBinding
import ua.com.garralor.discount.catalog.di.CatalogDiscountsDiResolver
import ua.com.garralor.discount.catalog.di.LOCALIZE
import ua.com.garralor.discount.catalog.repo.Catalog
import ua.com.garralor.discount.ui.discounts.DiscountsActivity

internal class CatalogsFragment :
    BaseFragment<CdsCatalogsBinding>(CdsCatalogsBinding::inflate), LocalizeOwner {
    override val localize by inject<Localize>(LOCALIZE)
    /**
     * Obtained with activityViewModel, so other fragments of the same activity share this instance
     * and its state.
     */
    private val viewModel: CatalogsViewModel by activityViewModel()
    private val storeProvider: StoreProvider by inject()

    /**
     * Runs for each catalog list the view model emits. It binds the list with a selection
     * callback, then switches between the list and the empty-state view. The error view is hidden
     * whenever a list arrives, even an empty one.
     */
    private fun setCatalogs(catalog: List<Catalog>) {
        setCatalogs(
            catalogRv = binding.catalogRv,
            catalog = catalog,
        ) { onCatalogSelected(it) }
        if (catalog.isEmpty()) {
            // The empty-state animation starts only for an empty list, and its target image view
            // is passed as a lambda.
            runAnimation(R.drawable.cds_no_catalogs) { getNoDiscountsImage() }
        }
        binding.catalogNoDataView.root.isVisible = catalog.isEmpty()
        binding.catalogRv.isVisible = catalog.isNotEmpty()
        binding.errorView.isVisible = false
    }

    private fun getNoDiscountsImage() = binding.catalogNoDataView.noDiscountsImage

    private fun onCatalogSelected(catalog: Catalog) {
        // The resolver carries only the selected catalog's id, which scopes the discounts screen
        // to that catalog.
        DiscountsActivity.start(
            context = requireContext(),
            diResolver = CatalogDiscountsDiResolver(
                catalogId = catalog.id
            ),
            animate = true
        )
    }

    private fun setupObservers() = with(binding) {
        observe(viewModel.storeNameFlow) {
            toolbarSubTitleTv.text = it
        }
        observe(viewModel.catalogsFlow, ::setCatalogs)
        observe(viewModel.loadingFlow) {
            catalogSwipeRefresh.isRefreshing = it
        }
        observe(viewModel.messageFlow) {
            this@CatalogsFragment.showMessage(it)
        }
    }

    private fun setupView() = with(binding) {
        this@CatalogsFragment.localize { binder ->
            binder.bindText(toolbarTitleTv, R.string.cds_module_name)
            binder.bindText(catalogNoDataView.noDiscountsErrorTitle, R.string.cds_no_data_msg)
            binder.bindText(catalogNoDataView.noDiscountsErrorDesc, R.string.cds_no_data_desc)
        }
        toolbar.setNavigationOnClickListener(::onBackClicked)
        toolbarContainer.setOnClickListener(::onStoreChangeClicked)
        // Enabling the container and showing the subtitle and dropdown icon make the toolbar work
        // as the store switcher.
        toolbarContainer.isEnabled = true
        toolbarSubTitleTv.isVisible = true
        subtitleDropdownIv.isVisible = true
        catalogSwipeRefresh.setCommonColorSchemeColors()
        catalogSwipeRefresh.setOnRefreshListener(::onRefreshRequested)
        errorView.setOnRetry(::onRetryClicked)
        // A span count of 1 gives a single-column list.
        catalogRv.layoutManager = StickyHeaderGridLayoutManager(requireContext(), 1)
        binding.catalogRv.setItemSpacingDp(32)
    }

    /**
     * The unused view parameter only matches the click-listener signature needed for the method
     * reference.
     */
    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onStoreChangeClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        storeProvider.goToSetStore(requireContext())
    }

    /**
     * Behaves the same as onRefreshRequested.
     */
    private fun onRetryClicked() {
        binding.errorView.isVisible = false
        viewModel.onRefresh()
    }

    private fun onRefreshRequested() {
        binding.errorView.isVisible = false
        viewModel.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are set up before observing, so the list already has its layout manager and
        // listeners when the first emission is bound.
        setupView()
        setupObservers()
    }

    companion object {
        fun new() = CatalogsFragment()
    }
}
