/*
 * Runs a product search screen over a store map. A search bar above the map expands into a keyword
 * list, and typed text is sent to the view model. A chosen keyword comes back as draw data, which
 * is painted on the map and shown in a bottom card. The base fragment calls setUpObservers to
 * connect the view model flows and setUpView to wire the listeners. The expanded wrapper's
 * visibility is the shared flag that decides whether back presses and map taps collapse the
 * search, and clearing the search or changing the store resets both query fields and the map
 * drawing.
 */
package ua.com.garralor.products.ui.search

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.addQueryTextChangeListener
import ua.com.garralor.common.extension.hideKeyboard
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.openKeyboard
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.products.R
import ua.com.garralor.products.databinding.ProductsSearchBinding
import ua.com.garralor.products.repo.ContentStatus
import ua.com.garralor.products.ui.base.BackPressListener
import ua.com.garralor.products.ui.base.BaseProductsFragment
import ua.com.garralor.products.ui.search.adapter.DisplaySearchData
import ua.com.garralor.products.ui.search.adapter.KeywordAdapter
import ua.com.garralor.products.ui.search.adapter.SearchItem
import androidx.appcompat.R as AppCompatR

internal class ProductsSearchFragment :
    BaseProductsFragment<ProductsSearchBinding>(ProductsSearchBinding::inflate),
    BackPressListener {

    private val productSearchViewModel: ProductsSearchViewModel by viewModel()

    private val storeProvider: StoreProvider by inject()

    /**
     * Created with the fragment, not the view, so the same adapter is reattached in setUpView; row
     * clicks go to onKeywordItemClick.
     */
    private val keywordAdapter = KeywordAdapter(::onKeywordItemClick)

    override fun providesErrorView(): View = binding.productSearchMapErrorView.root

    /**
     * The missing-content hook and the success hook both ask the view model to reload missing
     * content.
     */
    override fun providesUpdateMissingContent() = productSearchViewModel.updateMissingContent()

    override fun providesSuccessAction() = productSearchViewModel.updateMissingContent()

    override fun providesMapView(): View = binding.storeMapView

    override fun provideProductShowedItemContainer(): View? = null

    override fun providesAppbarView(): ViewGroup = binding.appbar

    override fun providesProductShowErrorView(): View? = null

    /**
     * Returns false when it has just collapsed an open expanded search, and true when nothing was
     * open.
     */
    override fun onBackPress(): Boolean {
        if (binding.productExpandedSearchWrapper.isVisible) {
            hideSearchView()
            return false
        }
        return true
    }

    override fun setUpObservers() {
        observe(productSearchViewModel.contentStatusFlow, ::onContentStatusChanged)
        observe(productSearchViewModel.storeNameFlow) {
            binding.subtitleTv.text = it
        }
        observe(productSearchViewModel.storeMapImageFlow) {
            binding.storeMapView.setImage(it?.imageUrl)
        }
        // A picked keyword's result arrives here and is painted on the map, not through
        // keywordsFlow.
        observe(productSearchViewModel.drawDataLiveData, ::onDrawDataReceived)
        observe(productSearchViewModel.keywordsFlow) {
            // Only the keyword list rows change here; the map is left untouched.
            keywordAdapter.updateSearchResult(it.toMutableList())
        }
        observe(productSearchViewModel.addToPlannerFlow) {
            // Each emission opens the planner dialog, which needs the hosting activity.
            productSearchViewModel.showPlanerDialog(requireActivity(), it)
        }
        observe(productSearchViewModel.messageFlow, this::showMessage)
    }

    override fun setUpView() = with(binding) {
        setUpToolbar()
        productSelectedItem.keywordBottomLine.isGone = true
        productSearchClickView.setOnClickListener { onSearchOpenClick() }
        storeMapView.setOnClickListener { onSearchOverlayTapped() }
        productExpandedSearchView.addQueryTextChangeListener(::onQueryTextChanged)
        // Rewires the collapsed SearchView's built-in AppCompat close button, so tapping it also
        // hides the selected card and clears the map drawing instead of only clearing text.
        val closeIcon = productsSearchView.findViewById<ImageView>(AppCompatR.id.search_close_btn)
        closeIcon.setOnClickListener { onClearSelectionClick() }
        productExpandedRecycler.adapter = keywordAdapter
        productExpandedRecycler.layoutManager = LinearLayoutManager(productExpandedRecycler.context)
    }

    /**
     * beginDelayedTransition must run before the visibility changes so they fade. The container
     * becomes invisible rather than gone, so it keeps its layout space.
     */
    private fun hideSearchView() = with(binding) {
        TransitionManager.beginDelayedTransition(
            productExpandedSearchContainer,
            Fade()
        )
        productExpandedSearchWrapper.isGone = true
        productExpandedSearchContainer.isInvisible = true
        productSearchContainer.isVisible = true
    }

    private fun onSearchOverlayTapped() {
        if (binding.productExpandedSearchWrapper.isVisible) {
            hideSearchView()
        }
    }

    private fun onClearSelectionClick() {
        changeSelectedKeywordState(false)
        resetSelectedProduct()
    }

    /**
     * Mirrors hideSearchView, fading only the collapsed bar and the wrapper. Focus is requested
     * before the keyboard opens so typing lands in the expanded field.
     */
    private fun showSearchView(): Unit = with(binding) {
        val transitionSet = TransitionSet()
            .addTransition(
                Fade()
                    .addTarget(productSearchContainer)
                    .addTarget(productExpandedSearchWrapper)
            )
        TransitionManager.beginDelayedTransition(productExpandedSearchContainer, transitionSet)
        productExpandedSearchWrapper.isVisible = true
        productExpandedSearchContainer.isVisible = true
        productSearchContainer.isInvisible = true
        productExpandedSearchView.requestFocus()
        activity?.openKeyboard()
    }

    private fun onContentStatusChanged(status: ContentStatus) {
        super.setContentStatus(status)
    }

    private fun setUpToolbar() = with(binding) {
        onPrepareMenu(toolbar)
        toolbarTitleTv.setText(R.string.products_image_action_title)
        toolbarContainer.setOnClickListener { onToolbarContainerClick() }
    }

    private fun onToolbarContainerClick() {
        storeProvider.goToSetStore(requireContext(), null)

        // Both SearchViews are emptied with submit set to true before the map drawing is cleared.
        binding.productsSearchView.setQuery("", true)
        binding.productExpandedSearchView.setQuery("", true)
        resetSelectedProduct()
    }

    /**
     * Runs in this order: the map draws the selection, then the card is filled and shown, then the
     * expanded search collapses.
     */
    private fun onDrawDataReceived(drawData: DisplaySearchData) = with(binding) {
        storeMapView.setDrawData(drawData)

        changeSelectedKeywordState(true, drawData)
        hideSearchView()
    }

    /**
     * When isVisible is true, currentData must be non-null or the !! throws. When it is false, the
     * hide animation runs only if the card's root is showing, so a repeated clear does nothing.
     */
    private fun changeSelectedKeywordState(
        isVisible: Boolean,
        currentData: DisplaySearchData? = null
    ) = with(binding) {
        if (isVisible) {
            // The expanded field shows the keyword as stored, while the collapsed bar shows it
            // uppercased. For example, "milk" appears as "MILK". Submit is false, so no query is
            // submitted.
            productExpandedSearchView.setQuery(currentData!!.item.keywordName, false)
            productsSearchView.setQuery(currentData.item.keywordName.uppercase(), false)

            productSelectedItem.keywordCategoryIv.load(currentData.item.category.image)
            productSelectedItem.keywordName.text = currentData.item.category.name

            // The planner button appears only when the draw data allows adding to the planner.
            productaddToPlannerButton.isVisible = currentData.isAddToPlannerEnabled
            productaddToPlannerButton.setOnClick {
                productSearchViewModel.onAddSelectedToPlanner()
            }
            TransitionManager.beginDelayedTransition(productSelectedItemContainer, Slide(Gravity.BOTTOM))
            productSelectedItemContainer.isVisible = true
            productSelectedContainer.isVisible = true
        } else {
            if (productSelectedItem.root.isVisible) {
                TransitionManager.beginDelayedTransition(productSelectedItemContainer, Slide(Gravity.BOTTOM))
                productSelectedItemContainer.isVisible = false
                productSelectedContainer.isVisible = false
            }
        }
    }

    /**
     * Passing null to setDrawData clears the map drawing. Both query fields are then emptied with
     * submit set to true.
     */
    private fun resetSelectedProduct() = with(binding) {
        storeMapView.setDrawData(null)
        productsSearchView.setQuery("", true)
        productExpandedSearchView.setQuery("", true)
    }

    private fun onKeywordItemClick(keyword: SearchItem) {
        // The keyboard closes before the view model handles the click. The result comes back
        // through drawDataLiveData.
        activity?.hideKeyboard()
        productSearchViewModel.onKeywordClicked(keyword)
    }

    private fun onQueryTextChanged(text: String) {
        productSearchViewModel.onQueryChanged(text)
    }

    private fun onSearchOpenClick() {
        showSearchView()
    }

    companion object
}
