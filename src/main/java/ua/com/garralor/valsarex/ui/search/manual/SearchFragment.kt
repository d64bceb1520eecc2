/*
 * Runs the product search screen: text typed into the search field becomes the SearchViewModel
 * query, and the fragment redraws from the view model's state, chip list and navigation flows.
 * Popular and recent searches appear as wrapping chip rows. A chip tap or the keyboard's search
 * action goes through finishSearch, which records the query and opens the product list only when
 * the view model accepts it. Default, Empty and Data states each show one of three panels and
 * change the field's trailing icon. setUpView wires the listeners and setUpObservers subscribes to
 * the flows; both use binding, so they need the view to exist.
 */
package ua.com.garralor.valsarex.ui.search.manual

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ua.com.garralor.common.R
import ua.com.garralor.common.client.custom.ItemDivider
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.getColorCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setMaterial3ThemeContent
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setImageRes
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R as McR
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
import ua.com.garralor.valsarex.ui.search.SearchChipAdapter
import ua.com.garralor.valsarex.ui.search.SearchNav
import ua.com.garralor.valsarex.ui.search.SearchResults
import ua.com.garralor.valsarex.ui.search.SearchState
import ua.com.garralor.valsarex.ui.search.SearchViewModel

/**
 * Both dividers are white: the vertical one leaves 16dp on its right, and the horizontal one 16dp
 * below.
 */
private fun RecyclerView.addItemDividers() = context.let { ctx ->
    val divColor = ctx.getColorCompat(R.color.white)

    // Two separate decorations are added, one per orientation, each with its own spacing. Both
    // share the colour resolved once above.
    addItemDecoration(
        ItemDivider(
            DividerItemDecoration.VERTICAL,
            color = divColor,
            rightSpace = 16.dpToPx(),
        ),
    )
    addItemDecoration(
        ItemDivider(
            DividerItemDecoration.HORIZONTAL,
            color = divColor,
            bottomSpace = 16.dpToPx(),
        ),
    )
}

/**
 * Lays chips out left to right, starting a new row when one is full, packed to the start edge and
 * top-aligned. Both the popular and the recent lists use this setup.
 */
internal fun RecyclerView.setUpChips(adapter: RecyclerView.Adapter<*>) {
    FlexboxLayoutManager(context).apply {
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
        alignItems = AlignItems.FLEX_START
    }.also(this::setLayoutManager)

    // With nested scrolling off, the list does not take part in nested-scroll dispatch with a
    // scrolling parent.
    isNestedScrollingEnabled = false
    addItemDividers()
    // The adapter is attached last, once the layout manager and decorations are in place.
    setAdapter(adapter)
}


/**
 * Passes SearchFragmentClosure to BaseFragment as the way to inflate McSearchBinding. As a
 * LocalizeOwner it exposes the injected Localize, so localize blocks can bind strings.
 */
class SearchFragment : BaseFragment<McSearchBinding>(SearchFragmentClosure), LocalizeOwner {

    /**
     * Both view models are resolved through Koin on first access and stored in this fragment's
     * ViewModelStore.
     */
    private val viewModel: SearchViewModel by viewModel()
    private val categoryNavViewModel: CategoryNavViewModel by viewModel()
    private val analytics: ModuleAnalytics by inject()

    /**
     * The LOCALIZE qualifier selects which Localize binding is injected.
     */
    override val localize: Localize by inject(LOCALIZE)

    /**
     * A tapped chip's text goes into the field with the cursor at its end. The query is also set
     * directly before finishSearch, so that getQueryIfValid reads the tapped text.
     */
    private val popularAdapter = SearchChipAdapter {
        binding.searchProductEt.setText(it)
        binding.searchProductEt.setSelection(binding.searchProductEt.length())
        viewModel.setQuery(it)
        finishSearch()
    }

    /**
     * Handles a tap the same way as popularAdapter.
     */
    private val recentAdapter = SearchChipAdapter {
        binding.searchProductEt.setText(it)
        binding.searchProductEt.setSelection(binding.searchProductEt.length())
        viewModel.setQuery(it)
        finishSearch()
    }

    /**
     * Does nothing when getQueryIfValid returns null. Otherwise the query is saved to the recent
     * list before the Search product list opens, so the history already holds it when the user
     * returns.
     */
    private fun finishSearch() {
        val query = viewModel.getQueryIfValid() ?: return
        viewModel.addRecentSearch(query)
        tryNavigate(ContainerNav.Products(ProductsType.Search(query)))
    }

    /**
     * Shows the suggestions panel and sets the trailing icon to open the barcode scanner. Each
     * state setter replaces the icon's click listener, so the icon always acts for the last state
     * applied.
     */
    private fun setDefaultState() = with(binding) {
        emptyV.isVisible = false
        defaultContainer.isVisible = true
        results.isVisible = false
        // Scrolls back to the top so the newly shown panel is seen from its start.
        this@SearchFragment.binding.searchScrollingContainer.smoothScrollTo(0, 0)
        searchProductEtIcon.setImageResource(R.drawable.ic_barcode_scanner)
        searchProductEtIcon.setOnClickListener {
            tryNavigate(ContainerNav.barcodeScanner)
        }
    }

    /**
     * Shows the empty-result view. The trailing icon now clears the field instead of opening the
     * scanner.
     */
    private fun setEmptyState() = with(binding) {
        emptyV.isVisible = true
        defaultContainer.isVisible = false
        results.isVisible = false
        this@SearchFragment.binding.searchScrollingContainer.smoothScrollTo(0, 0)
        searchProductEtIcon.setImageRes(R.drawable.ic_edit_text_cancel)
        searchProductEtIcon.setOnClickListener {
            binding.searchProductEt.setText("")
        }
    }

    /**
     * Shows the results panel. The trailing icon clears the field, as in the empty state.
     */
    private fun setSuccessState() = with(binding) {
        emptyV.isVisible = false
        defaultContainer.isVisible = false
        results.isVisible = true
        this@SearchFragment.binding.searchScrollingContainer.smoothScrollTo(0, 0)
        searchProductEtIcon.setImageRes(R.drawable.ic_edit_text_cancel)
        searchProductEtIcon.setOnClickListener {
            binding.searchProductEt.setText("")
        }
    }

    // Navigation target handed to the category navigation observer
    internal suspend fun setUpViewTryNavigate(nav: ContainerNav) {
        // Forwards to tryNavigate; as a suspend function it must be called from a coroutine.
        tryNavigate(nav)
    }

    override fun setUpObservers() {
        with(binding) {
            observe(viewModel.stateFlow) {
                // Loading sets no panel, so the panels from the previous state stay visible under
                // the loading indicator.
                loadingL.isVisible = it is SearchState.Loading
                if (it is SearchState.Data) {
                    // The event is logged on every Data emission, and the results panel is given
                    // new content each time.
                    analytics.logEnterQuickSearchResults()
                    setSuccessState()
                    results.setMaterial3ThemeContent(localize) {
                        SearchResults(it)
                    }
                }
                if (it is SearchState.Default) {
                    setDefaultState()
                }
                if (it is SearchState.Empty) {
                    setEmptyState()
                    // The empty view shows the query that found nothing.
                    emptyV.messageValue = it.query
                }
            }
            observe(viewModel.popularSearchesFlow) {
                popularAdapter.submitList(it)
                // Each list's title and row are hidden together when the list is empty.
                popularRv.isVisible = it.isNotEmpty()
                popularTitleTv.isVisible = it.isNotEmpty()
            }
            observe(viewModel.recentSearchesFlow) {
                recentAdapter.submitList(it)
                recentRv.isVisible = it.isNotEmpty()
                recentTitleTv.isVisible = it.isNotEmpty()
                // The clear-history icon is shown only while there is history to clear.
                clearRecentIv.isVisible = it.isNotEmpty()
            }
            // ToProduct opens the product directly. ToCategory goes to categoryNavViewModel, whose
            // own navFlow setUpView sends back into tryNavigate. ToAll runs finishSearch on the
            // view model's current query, not on data carried by the event.
            observe(viewModel.navFlow) {
                when (it) {
                    is SearchNav.ToProduct -> {
                        tryNavigate(
                            ContainerNav.Product(
                                it.article,
                                EventOrigin(Screen.SEARCH)
                            )
                        )
                    }

                    is SearchNav.ToCategory -> {
                        categoryNavViewModel.nav(it.category, EventOrigin(Screen.SEARCH))
                    }

                    is SearchNav.ToAll -> finishSearch()
                }
            }
        }
    }

    override fun setUpView() = with(binding) {
        // Binds the field hint and both list titles to localized strings.
        localize {
            bindHint(searchProductEt, McR.string.valsarex_product_search)
            bindText(popularTitleTv, McR.string.valsarex_search_popular)
            bindText(recentTitleTv, McR.string.valsarex_search_history)
        }
        // The empty view gets a function that runs its localize blocks through this fragment's
        // Localize.
        emptyV.localize = SearchFragmentSetUpViewClosure2(this@SearchFragment)
        // Category navigation commands are forwarded to tryNavigate through
        // SearchFragmentSetUpViewClosure3.
        observe(categoryNavViewModel.navFlow, SearchFragmentSetUpViewClosure3(this@SearchFragment))
        searchProductEt.setOnTextChangeListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Each edit sends the whole current text, not just the change, to the view model.
                viewModel.setQuery(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Only the search action is consumed, by returning true. Every other action returns false
        // and keeps the editor's default handling.
        searchProductEt.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    finishSearch()
                    true
                }

                else -> false
            }
        }
        popularRv.setUpChips(popularAdapter)
        recentRv.setUpChips(recentAdapter)
        // The back button is shown only when the host activity is a ContainerActivity.
        searchProductBackIv.isVisible = activity is ContainerActivity
        searchProductBackIv.setOnClick(SearchFragmentSetUpViewClosure6(this@SearchFragment))
        clearRecentIv.setOnClick(SearchFragmentSetUpViewClosure7(viewModel))
    }

}
