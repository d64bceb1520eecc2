/*
 * Screen for searching offers by typed text. Each edit of the search field is sent to
 * SearchViewModel.search. Two view-model flows drive the screen: offersFlow fills the list and
 * viewStateFlow switches between the empty and no-result panels. List clicks come back through
 * OfferClickListener: map and planner actions go to OfferActionsHandler, cart adds go to the view
 * model and analytics, and a tap opens offer details tagged with the Search origin.
 */
package ua.com.garralor.beacons.ui.offers.search.manual

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.analytics.EventOrigin
import ua.com.garralor.beacons.analytics.SearchAnalytics
import ua.com.garralor.beacons.databinding.BeaconsSearchOffersBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.beacons.ui.offers.OfferActionsHandler
import ua.com.garralor.beacons.ui.offers.OfferUiModel
import ua.com.garralor.beacons.ui.offers.detail.OfferDetailsActivity
import ua.com.garralor.beacons.ui.offers.tab.all.OfferClickListener
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize

class SearchActivity : BaseActivity<BeaconsSearchOffersBinding>(
    BeaconsSearchOffersBinding::inflate
), OfferClickListener<OfferUiModel>, LocalizeOwner {

    private val viewModel by inject<SearchViewModel>()
    override val localize by inject<Localize>(LOCALIZE)
    private val analytics by inject<SearchAnalytics>()
    /**
     * The handler is built with this screen's SearchAnalytics instance, passed as a Koin
     * parameter.
     */
    private val actionsHandler by inject<OfferActionsHandler> { parametersOf(analytics) }

    /**
     * Lazy, so the adapter is first created in setupView; it receives this activity, which
     * implements OfferClickListener.
     */
    private val searchAdapter by lazy { SearchAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupView()
        setupObservers()
    }

    override fun onShowOfferOnMap(item: OfferUiModel) =
        actionsHandler.showOnStoreMap(lifecycleScope, this, item.offer)

    override fun onAddOfferToPlanner(item: OfferUiModel) =
        actionsHandler.addToPlanner(lifecycleScope, this, item.offer.id) { showMessage(it) }

    /**
     * A cart add both updates the view model and logs the item id, in that order.
     */
    override fun onAddToCart(item: OfferUiModel) {
        viewModel.addToCart(item)
        analytics.logAddToCart(item.id)
    }


    override fun onOfferClicked(item: OfferUiModel) {
        startActivity(
            OfferDetailsActivity.Intent(
                this,
                item.id,
                EventOrigin.Search
            )
        )
    }

    private fun setupView() {
        // Binds string resources to the field hint and to the title and description of both result
        // panels.
        localize {
            binding.searchOffersEt.bindHint(R.string.offers_search_hint)
            binding.searchEmptyResult.searchEmptyTitle.bindText(R.string.offers_search_empty_title)
            binding.searchEmptyResult.searchEmptyDesc.bindText(R.string.offers_search_empty_description)
            binding.searchNoResult.searchNoResultTitle.bindText(R.string.offers_search_no_result_title)
            binding.searchNoResult.searchNoResultDesc.bindText(R.string.offers_search_no_result_description)
        }
        binding.searchOffersBackIv.setOnClickListener { onBackPressed() }
        // Clearing goes through the view model. The resulting CLEAR state empties the field in
        // swapContainerState, which in turn fires afterTextChanged with an empty string.
        binding.searchOfferClear.setOnClickListener { viewModel.clearSearch() }
        binding.searchOffersEt.setOnTextChangeListener(object : TextWatcher {
            // Runs on every edit, including the programmatic setText(""), so each change issues a
            // search. The clear button stays visible only while the text is non-empty.
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                viewModel.search(text)
                swapClearButtonState(isVisible = text.isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.searchOffersRv.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Both panels start the same drawable animation.
        runAnimation(ua.com.garralor.common.R.drawable.ic_search_no_result) { binding.searchNoResult.searchNoResultIv }
        runAnimation(ua.com.garralor.common.R.drawable.ic_search_no_result) { binding.searchEmptyResult.searchEmptyIv }
    }

    private fun setupObservers() {
        // Emissions of offersFlow go to the adapter's setItems, and emissions of viewStateFlow go
        // to swapContainerState.
        observe(viewModel.offersFlow, searchAdapter::setItems)
        observe(viewModel.viewStateFlow, ::swapContainerState)
    }

    private fun swapClearButtonState(isVisible: Boolean) {
        binding.searchOfferClear.isVisible = isVisible
    }

    /**
     * Maps the state to panel visibility. CLEAR empties the field and shows the empty panel, EMPTY
     * shows only the empty panel, and NO_RESULT shows only the no-result panel. Any other state
     * hides both panels.
     */
    internal fun swapContainerState(state: SearchViewModel.ViewState) {
        if (state == SearchViewModel.ViewState.CLEAR) binding.searchOffersEt.setText("")
        binding.searchNoResult.root.isVisible = state == SearchViewModel.ViewState.NO_RESULT
        binding.searchEmptyResult.root.isVisible = state == SearchViewModel.ViewState.CLEAR
                || state == SearchViewModel.ViewState.EMPTY
    }

    /**
     * Up navigation takes the same path as the back button and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        /**
         * Launches the screen with no extras, so each search starts from an empty field.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, SearchActivity::class.java)
            )
        }
    }
}
