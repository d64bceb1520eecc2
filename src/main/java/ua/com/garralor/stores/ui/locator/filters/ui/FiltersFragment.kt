/*
 * Shows the store-locator filters and returns the chosen ids to the screen that opened it. The
 * ViewModel is built from the filter ids in the navigation args, and every adapter callback and
 * button forwards to it. Its uiFlow is rendered by setModel. The scroll listener writes
 * isSelectedFiltersVisible and setModel reads it to decide whether to collapse the app bar. Apply
 * sends viewModel.selectedFilterIds back under args.requestKey, where resultAccessor wraps the map
 * in a Parcelable so it fits in a Bundle.
 */
package ua.com.garralor.stores.ui.locator.filters.ui

import android.os.Build
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.fragment.ExtRequestKey
import ua.tortevio.core.fragment.ResultAccessor
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.addExpendingOnDraggingCallback
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.extension.setExpanded
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.stores.databinding.StoresLocatorFiltersBinding
import ua.com.garralor.stores.di.LOCALIZE
import ua.com.garralor.stores.ui.locator.filters.FilterModel
import ua.com.garralor.stores.ui.locator.filters.FilterOptionUiModel
import ua.com.garralor.stores.ui.locator.filters.adapter.FiltersSectioningAdapter
import ua.com.garralor.stores.ui.locator.filters.adapter.SelectedFilterOptionsAdapter

class FiltersFragment : BaseFragment<StoresLocatorFiltersBinding>(
    StoresLocatorFiltersBinding::inflate
), LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)
    private val args by navArgs<FiltersFragmentArgs>()
    /**
     * The ViewModel is parameterised with args.filters.ids, so navArgs must already hold arguments
     * the first time viewModel is touched.
     */
    private val viewModel: FiltersViewModel by viewModel { parametersOf(args.filters.ids) }

    private val selectedFilterOptionsAdapter = SelectedFilterOptionsAdapter(
        ::onSelectedOptionClick,
        ::onResetFilter
    )
    private val filtersAdapter = FiltersSectioningAdapter(
        ::scrollFiltersTo,
        ::onFilterOptionClick2,
        ::onSetFilterOptions2
    )

    /**
     * Starts true, so the first model is rendered without collapsing the app bar.
     */
    private var isSelectedFiltersVisible = true

    /**
     * The behavior is looked up from binding.applyL on every access rather than stored in a field.
     */
    private val applyBtnBehavior: BottomSheetBehavior<FrameLayout>
        get() = BottomSheetBehavior.from(binding.applyL)

    override fun setUpView() {
        localize {
            bindText(binding.filtersTitleTv, R.string.common_filters_title)
            bindText(binding.filtersEmptyTitleTv, ua.com.garralor.stores.R.string.store_locator_filters_empty)
            bindText(binding.filtersResetTv, R.string.common_reset_title)
            bindText(
                binding.selectedFiltersTitleTv,
                ua.com.garralor.stores.R.string.store_locator_selected_filters_options_title
            )
            bindText(binding.applyBtn, R.string.common_apply_title)
        }
        applyBtnBehavior.addExpendingOnDraggingCallback()
        binding.filtersRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filtersAdapter
            // Selected filters stay visible only while the list is scrolled to its top
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Sums every dy since the listener was added. For example, 120 down then 120 up
                // gives 0, which counts as the top, while 120 down then 100 up gives 20, which
                // does not.
                var cumulativeDy = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    cumulativeDy += dy
                    isSelectedFiltersVisible = cumulativeDy <= 0
                }
            })
        }
        binding.selectedFiltersRv.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            // Stops dragging inside the chip list from joining nested scrolling with its parent.
            isNestedScrollingEnabled = false
            adapter = selectedFilterOptionsAdapter
        }
        binding.filtersResetTv.setOnClick(viewModel::onClearSelectedFilters)
        binding.filtersCloseBtn.setOnClick(this::navBack)
        binding.errorView.setOnRetry(viewModel::onRefresh)
        // Sends the current selection back under the caller's request key, serialised through
        // resultAccessor.
        binding.applyBtn.setOnClickListener {
            navBack(
                args.requestKey, viewModel.selectedFilterIds, resultAccessor
            )
        }
        runAnimation(R.drawable.ic_search_no_result) { binding.filtersEmptyIv }
    }

    /**
     * Called by the sectioning adapter with a position in that adapter, so the list can jump to a
     * section.
     */
    private fun scrollFiltersTo(childAdapterPos: Int) {
        binding.filtersRv.scrollToPosition(childAdapterPos)
    }

    /**
     * Passes the section key and option id from the list straight to the ViewModel.
     */
    private fun onFilterOptionClick2(key: String, optionId: Int) {
        viewModel.onFilterOptionClick(key, optionId)
    }

    /**
     * Hands over a whole list of option ids for one section in a single call.
     */
    private fun onSetFilterOptions2(sectionId: String, options: List<Int>) {
        viewModel.onSetFilterOptions(sectionId, options)
    }

    /**
     * A tapped chip goes through the same ViewModel call as a tap in the list, with filter.id as
     * the section key.
     */
    private fun onSelectedOptionClick(
        filter: FilterModel,
        filterOption: FilterOptionUiModel
    ) {
        viewModel.onFilterOptionClick(filter.id, filterOption.id)
    }

    private fun onResetFilter(filter: FilterModel) {
        viewModel.onResetSelectedFilter(filter.id)
    }

    override fun setUpObservers() {
        observe(viewModel.uiFlow, ::setModel)
        observe(viewModel.messageFlow, this::showMessage)
        observe(viewModel.loadingFlow) { binding.loadingL.isVisible = it }
    }

    /**
     * The empty and error flags are applied independently, so both the content and the error view
     * can be shown at once.
     */
    private fun setModel(model: FiltersUiModel) {
        binding.contentL.isVisible = !model.isFiltersEmpty
        binding.emptyL.isVisible = model.isFiltersEmpty
        binding.errorView.isVisible = model.hasError
        selectedFilterOptionsAdapter.setItems(model.selectedFilters)
        // With no selected options, the title and chip list are hidden and reset is disabled.
        binding.selectedFiltersTitleTv.isVisible = model.selectedFilters.isNotEmpty()
        binding.selectedFiltersRv.isVisible = model.selectedFilters.isNotEmpty()
        binding.filtersResetTv.isEnabled = model.selectedFilters.isNotEmpty()
        // While the list is scrolled away from its top, each new model collapses the app bar
        // again.
        if (!isSelectedFiltersVisible) {
            binding.filtersAppbar2.setExpanded(false, false)
        }
        filtersAdapter.submitList(model.filters)
        // The apply sheet is expanded only while the model says apply should be visible.
        applyBtnBehavior.setExpanded(model.isApplyVisible)
    }

    companion object {

        /**
         * Write wraps the map in FilterIdsWrapper. Read uses the class-typed getParcelable on
         * Tiramisu and later, and the deprecated form on older versions.
         */
        private val resultAccessor = ResultAccessor<Map<String, List<Int>>>(
            { bundle, key, value -> bundle.putParcelable(key, FilterIdsWrapper(value)) },
            { bundle, key ->
                val wrapper: FilterIdsWrapper? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(key, FilterIdsWrapper::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(key)
                }
                // Throws if the bundle has no wrapper under this key.
                wrapper!!.value
            }
        ).notNull()
        /**
         * Pairs the request key "filters" with the accessor, so callers receive a Map from section
         * key to option ids.
         */
        val RequestKey: ExtRequestKey<Map<String, List<Int>>> = ExtRequestKey("filters", resultAccessor)

        // Carries the selected filter ids through a Bundle
        @Parcelize
        class FilterIdsWrapper(val value: Map<String, List<Int>>) : Parcelable
    }
}
