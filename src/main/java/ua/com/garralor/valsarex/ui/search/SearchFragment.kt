/*
 * Runs the product search screen: every edit in the search field goes to SearchViewModel as the
 * query, and its state flow switches the screen between default chips, an empty message and
 * composed results. A search is submitted by the keyboard's search action, a popular or recent
 * chip, or the view model's ToAll navigation event, and all of them go through finishSearch.
 * finishSearch saves the query as recent and then opens the product list. Product and category
 * picks from the results are passed to container navigation or CategoryNavViewModel.
 */
package ua.com.garralor.valsarex.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setMaterial3ThemeContent
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setImageRes
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.databinding.McSearchBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.category.CategoryNavViewModel
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate
import ua.com.garralor.valsarex.ui.product.list.ProductsType

class SearchFragment :
    BaseFragment<McSearchBinding>(McSearchBinding::inflate),
    LocalizeOwner {
    private val viewModel: SearchViewModel by viewModel()
    private val categoryNavViewModel: CategoryNavViewModel by viewModel()
    private val analytics: ModuleAnalytics by inject()
    override val localize: Localize by inject(LOCALIZE)

    /**
     * The adapters are built with the fragment and attached to their lists in setUpView; a chip
     * tap passes that chip's text to the bound handler.
     */
    private val popularAdapter = SearchChipAdapter(::onPopularSearchSelected)
    private val recentAdapter = SearchChipAdapter(::onRecentSearchSelected)

    /**
     * Does nothing when the view model returns null for an invalid query, so nothing is saved or
     * opened. Otherwise the query is saved as recent before navigating.
     */
    private fun finishSearch() {
        val query = viewModel.getQueryIfValid() ?: return
        viewModel.addRecentSearch(query)
        tryNavigate(ContainerNav.Products(ProductsType.Search(query)))
    }

    private fun onRecentSearchSelected(query: String) {
        // setText also fires the text watcher; moving the selection to length() puts the cursor
        // after the text, so "milk" leaves it at 4.
        binding.searchProductEt.setText(query)
        binding.searchProductEt.setSelection(binding.searchProductEt.length())
        // Setting the query directly means the view model holds the chip text before finishSearch
        // checks it.
        viewModel.setQuery(query)
        finishSearch()
    }

    /**
     * Same path as a recent chip; only the adapter that calls it differs.
     */
    private fun onPopularSearchSelected(query: String) {
        binding.searchProductEt.setText(query)
        binding.searchProductEt.setSelection(binding.searchProductEt.length())
        viewModel.setQuery(query)
        finishSearch()
    }

    private fun onClearSearchClicked(view: View) {
        // The text watcher then sends an empty query to the view model, and the resulting state
        // drives the screen.
        binding.searchProductEt.setText("")
    }

    /**
     * Each of the three state setters shows exactly one of emptyV, defaultContainer and results
     * and scrolls back to the top. Only the default state hides the clear icon.
     */
    private fun setDefaultState() {
        binding.emptyV.isVisible = false
        binding.defaultContainer.isVisible = true
        binding.results.isVisible = false
        binding.searchScrollingContainer.smoothScrollTo(0, 0)
        binding.searchProductEtIcon.isVisible = false
    }

    private fun setEmptyState() {
        binding.emptyV.isVisible = true
        binding.defaultContainer.isVisible = false
        binding.results.isVisible = false
        binding.searchScrollingContainer.smoothScrollTo(0, 0)
        binding.searchProductEtIcon.isVisible = true
    }

    private fun setSuccessState() {
        binding.emptyV.isVisible = false
        binding.defaultContainer.isVisible = false
        binding.results.isVisible = true
        binding.searchScrollingContainer.smoothScrollTo(0, 0)
        binding.searchProductEtIcon.isVisible = true
    }

    override fun setUpObservers() {
        observe(viewModel.stateFlow) { state ->
            binding.loadingL.isVisible = state is SearchState.Loading
            if (state is SearchState.Data) {
                // Logged on every Data emission, not once per screen.
                analytics.logEnterQuickSearchResults()
                setSuccessState()
                // The composed results are set again for each Data state so they show the newest
                // results.
                binding.results.setMaterial3ThemeContent(localize) {
                    SearchResults(state)
                }
            }
            if (state is SearchState.Default) setDefaultState()
            if (state is SearchState.Empty) {
                setEmptyState()
                // The empty view shows the query that found nothing.
                binding.emptyV.messageValue = state.query
            }
        }
        observe(viewModel.popularSearchesFlow) {
            popularAdapter.submitList(it)
            // An empty list hides both the chips and their title.
            binding.popularRv.isVisible = it.isNotEmpty()
            binding.popularTitleTv.isVisible = it.isNotEmpty()
        }
        observe(viewModel.recentSearchesFlow) {
            recentAdapter.submitList(it)
            binding.recentRv.isVisible = it.isNotEmpty()
            binding.recentTitleTv.isVisible = it.isNotEmpty()
            // The clear-history button is also hidden when there is no history.
            binding.clearRecentIv.isVisible = it.isNotEmpty()
        }
        // ToAll reuses finishSearch, so it searches with whatever query the view model holds at
        // that moment.
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is SearchNav.ToProduct -> tryNavigate(ContainerNav.Product(nav.article, EventOrigin(Screen.SEARCH)))
                is SearchNav.ToCategory -> categoryNavViewModel.nav(nav.category, EventOrigin(Screen.SEARCH))
                is SearchNav.ToAll -> finishSearch()
            }
        }
    }

    override fun setUpView() {
        // The field hint and both section titles come from the injected Localize strings.
        localize { binder ->
            binder.bindHint(binding.searchProductEt, R.string.valsarex_product_search)
            binder.bindText(binding.popularTitleTv, R.string.valsarex_search_popular)
            binder.bindText(binding.recentTitleTv, R.string.valsarex_search_history)
        }

        binding.emptyV.localize = SearchFragmentSetUpViewClosure2(this)
        observe(categoryNavViewModel.navFlow, SearchFragmentSetUpViewClosure3(this))

        binding.searchProductEt.setOnTextChangeListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Each edit sends the whole current text, not just the change.
                viewModel.setQuery(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // The keyboard's search action runs the search
        binding.searchProductEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the action; any other action returns false and keeps its
                // default handling.
                finishSearch()
                true
            } else false
        }

        binding.searchProductEtIcon.setImageRes(CommonR.drawable.ic_edit_text_cancel)
        binding.searchProductEtIcon.setOnClickListener(::onClearSearchClicked)

        binding.popularRv.setUpChips(popularAdapter)
        binding.recentRv.setUpChips(recentAdapter)

        // The back button is shown only when the host activity is a ContainerActivity.
        binding.searchProductBackIv.isVisible = activity is ContainerActivity
        binding.searchProductBackIv.setOnClick(SearchFragmentSetUpViewClosure7(this))
        binding.clearRecentIv.setOnClick(SearchFragmentSetUpViewClosure8(viewModel))
    }

}
