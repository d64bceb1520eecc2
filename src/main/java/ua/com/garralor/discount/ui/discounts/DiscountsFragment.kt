/*
 * Shows a store's discounts, with a view-binding toolbar and buttons around a Compose content
 * area, all driven by the view model's flows. The fragment must be created through new(), which
 * puts the DiResolver and the back-button flag into its arguments. That resolver feeds the view
 * model, the localization and every activity the screen launches. setUpObservers sends each model
 * to setModel, which sets the menus and the filter/sort row. The Compose block collects the same
 * modelFlow to choose between an empty-cause screen, the discount list or an error placeholder.
 */
package ua.com.garralor.discount.ui.discounts

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.compose.AnimatedNoItems
import ua.tortevio.core.ui.compose.NoItemsAction
import ua.tortevio.core.ui.compose.PullToRefreshBox
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.tortevio.core.ui.localize.setMaterial3ThemeContent
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.inflateSingleItemMenu
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.onBackPressedDispatcher
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.discount.R as DiscountR
import ua.com.garralor.discount.databinding.DsDiscountsBinding
import ua.com.garralor.discount.di.DiResolver
import ua.com.garralor.discount.di.diResolver
import ua.com.garralor.discount.repo.settings.SortOrder
import ua.com.garralor.discount.ui.filters.FiltersActivity
import ua.com.garralor.discount.ui.search.DiscountSearchActivity
import ua.com.garralor.discount.ui.settings.SettingsActivity

@OptIn(ExperimentalMaterial3Api::class)
class DiscountsFragment : BaseFragment<DsDiscountsBinding>(DsDiscountsBinding::inflate), LocalizeOwner {

    /**
     * The resolver comes from the arguments, so the view model can only be created once arguments
     * are set, as new() does.
     */
    private val viewModel: DiscountsViewModel by viewModel { parametersOf(diResolver) }
    /**
     * Lazy, so the resolver is looked up once, on first use after the arguments exist.
     */
    override val localize: Localize by lazy { diResolver.getLocalize(getKoin()) }
    private val storeProvider: StoreProvider by inject()

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was built
     * without new().
     */
    private val diResolver: DiResolver
        get() = requireArguments().diResolver

    private val enableBackButton: Boolean
        get() = requireArguments().getBoolean(KEY_ENABLE_BACK_BUTTON)

    /**
     * Stays null until setUpToolbar inflates the menu, which is why setModel uses safe calls.
     */
    private val searchMenu: MenuItem?
        get() = binding.toolbar.menu.findItem(R.id.search)

    private val settingsMenu: MenuItem?
        get() = binding.toolbar.menu.findItem(R.id.settings)

    @Composable
    private fun EmptyCause(cause: EmptyCause) {
        AnimatedNoItems(
            defaultImage = R.drawable.ic_search_no_result,
            title = localizeR(DiscountR.string.ds_discounts_no_data_for_filters),
        ) {
            NoItemsAction(
                text = localizeR(DiscountR.string.ds_discount_current_reset)
            ) { navToEmptyCause(requireContext(), cause) }
        }
    }

    /**
     * The when is exhaustive, so a new EmptyCause value needs a branch here: Categories leads to
     * settings, Filter leads to filters.
     */
    private fun navToEmptyCause(context: Context, emptyCause: EmptyCause) = when (emptyCause) {
        EmptyCause.Categories -> SettingsActivity.start(context, diResolver)
        EmptyCause.Filter     -> FiltersActivity.start(context, diResolver)
    }

    /**
     * The sort button, the filter highlight and the collapse button are updated before any early
     * return, so they always match the latest model.
     */
    private fun setModel(model: DiscountsModel) {
        setSortOrder(model.sortOrder)
        binding.filtersBtn.isSelected = model.filterModified
        binding.collapseAllBtn.visibility = if (model.collapseAllVisible) View.VISIBLE else View.GONE

        // With an empty cause, search and settings stay visible so the user can change what caused
        // it, but the filter/sort row is hidden.
        if (model.emptyCause != null) {
            searchMenu?.isVisible = true
            settingsMenu?.isVisible = true
            binding.filterAndSortL.visibility = View.GONE
            return
        }

        // Otherwise, a model with no categories hides both menus and the row together, and any
        // categories show them all.
        val empty = model.categories.isEmpty()
        val visible = !empty

        searchMenu?.isVisible = visible
        settingsMenu?.isVisible = visible
        binding.filterAndSortL.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setSortOrder(sortOrder: SortOrder) {
        // Only FromExpensive marks the button as selected; FromCheap leaves it unselected.
        binding.sortsBtn.isSelected = sortOrder == SortOrder.FromExpensive
        localize {
            bindText(
                binding.sortsBtn,
                when (sortOrder) {
                    SortOrder.FromExpensive -> DiscountR.string.ds_filters_sort_expensive
                    SortOrder.FromCheap     -> DiscountR.string.ds_filters_sort_cheep
                }
            )
        }
    }

    private fun setUpToolbar() {
        // The listener is always set, but with the icon cleared below no navigation button is
        // shown.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        if (enableBackButton) {
            binding.toolbar.setNavigationIcon(R.drawable.common_back_home)
        } else {
            binding.toolbar.navigationIcon = null
        }

        // Each call inflates one item's menu and attaches its click action; the search and
        // settings getters depend on these ids.
        binding.toolbar.inflateSingleItemMenu(R.menu.common_discounts_search) {
            DiscountSearchActivity.start(requireContext(), diResolver)
        }

        binding.toolbar.inflateSingleItemMenu( R.menu.common_settings) {
            SettingsActivity.start(requireContext(), diResolver)
        }
    }

    override fun setUpObservers() {
        observe(viewModel.modelFlow, ::setModel)
        observe(viewModel.storeNameFlow, binding.storeTv::setText)
        // Each navFlow item is a function that receives the host activity when it runs.
        observe(viewModel.messageFlow, this::showMessage)
        // Navigation events are actions to run against the host activity
        observe(viewModel.navFlow) { it(requireActivity()) }
    }

    override fun setUpView() {
        localize {
            run {
                bindTitle(binding.toolbar, DiscountR.string.ds_title)
                bindText(binding.infoTv, DiscountR.string.ds_discounts_info)
                bindText(binding.filtersBtn, DiscountR.string.ds_discounts_filters)
                bindText(binding.collapseAllTv, DiscountR.string.ds_discount_collapse_all_title)
            }
        }

        setUpToolbar()
        binding.storeTv.setOnClickListener { storeProvider.goToSetStore(requireContext(), null) }

        binding.collapseAllBtn.setOnClick(viewModel::onCollapseAll)

        binding.filtersBtn.setOnClickListener {
            FiltersActivity.start(it.context, diResolver)
        }

        // The view model toggles the order, and the new order returns through modelFlow to
        // setSortOrder.
        binding.sortsBtn.setOnClickListener { viewModel.toggleSortOrder() }

        binding.main.setMaterial3ThemeContent(localize) {
            // The initial value is null, so nothing is drawn until the first model arrives.
            val model = viewModel.modelFlow.collectAsState(initial = null).value ?: return@setMaterial3ThemeContent
            val isLoading = viewModel.loadingFlow.collectAsState().value

            PullToRefreshBox(
                isRefreshing = isLoading,
                onRefresh = viewModel::refresh
            ) {
                // Order matters: emptyCause wins over categories. The error placeholder appears
                // only when there are no categories and loading has finished, so during a load
                // only the refresh indicator shows.
                when {
                    model.emptyCause != null -> EmptyCause(model.emptyCause)

                    model.categories.isNotEmpty() -> Discounts(model)

                    model.loading.not() -> {
                        AnimatedNoItems(
                            defaultImage = R.drawable.ic_discounts_error,
                            text = localizeR(DiscountR.string.ds_discounts_no_data_desc),
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_ENABLE_BACK_BUTTON = "enable_back_button"

        /**
         * Use this factory; the getters above read both values from these arguments.
         */
        fun new(diResolver: DiResolver, enableBackButton: Boolean): DiscountsFragment {
            return DiscountsFragment().apply {
                arguments = bundleOf(
                    "di_resolver" to diResolver,
                    KEY_ENABLE_BACK_BUTTON to enableBackButton,
                )
            }
        }
    }
}
