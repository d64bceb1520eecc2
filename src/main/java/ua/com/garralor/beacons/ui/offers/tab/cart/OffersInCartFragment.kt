/*
 * Shows the offers in the cart as a list under a collapsing scanner header, with an empty state
 * and a blocked overlay. A view model shared with the host activity feeds two flows. The offers
 * list fills the adapter, switches between the empty layout and the header, and may scroll to the
 * top. The constrained flag shows the blocked layer. setUpView sets texts, the list, the header
 * fade on scroll and the scanner buttons. onViewCreated hands a tutorial, gated on those same
 * flows, to the tutorial manager.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.analytics.EventOrigin
import ua.com.garralor.beacons.analytics.InCartOffersAnalytics
import ua.com.garralor.beacons.databinding.BeaconsOffersInCartBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.beacons.di.TUTORIAL_STORAGE
import ua.com.garralor.beacons.repo.TutorialKey
import ua.com.garralor.beacons.ui.offers.detail.OfferDetailsActivity
import ua.com.garralor.beacons.ui.offers.search.withscanner.SearchOffersWithScannerActivity
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setHeight
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.tutorial.StepGroupTutorialHandler
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage

class OffersInCartFragment : BaseFragment<BeaconsOffersInCartBinding>(
    BeaconsOffersInCartBinding::inflate
), LocalizeOwner {
    /**
     * Scoped to the host activity through Koin, so other fragments of that activity see the same
     * offers and constrained state.
     */
    private val viewModel: OffersInCartViewModel by sharedViewModel()
    override val localize: Localize by inject(LOCALIZE)
    private val analytics: InCartOffersAnalytics by inject()
    private val tutorialManager: TutorialManager by inject()

    /**
     * Created with the fragment, but its callbacks only touch the view model, analytics and
     * context when a row is tapped. A removal first asks the view model to drop the offer, then
     * logs its id.
     */
    private val offersAdapter = OffersInCartAdapter(
        onItemClick = {
            startActivity(OfferDetailsActivity.Intent(requireContext(), it.id, EventOrigin.Cart))
        },
        onItemRemove = {
            viewModel.removeOfferFromCart(it)
            analytics.logRemoveFromCart(it.id)
        }
    )
    /**
     * The general tutorial needs constrainedFlow to be false. The item step is lazy and waits
     * until offersFlow emits a non-empty list. Storage is resolved from Koin under the
     * TUTORIAL_STORAGE qualifier only when the lambda runs.
     */
    private val tutorialHandler = StepGroupTutorialHandler(
        storage = { getKoin().get<TutorialStorage>(TUTORIAL_STORAGE) },
        configure = {
            key = TutorialKey.OffersInCartGeneral
            requireFlows += viewModel.constrainedFlow.map { !it }
            step { OffersInCartFirstGeneralStep(this@OffersInCartFragment)(this) }
            lazyStep(
                key = TutorialKey.OffersInCartItem,
                requireFlow = viewModel.offersFlow.map { !it.isNullOrEmpty() },
            ) { OffersInCartFirstItemStep(this@OffersInCartFragment)(this) }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tutorialManager.prepare(this, tutorialHandler)
    }

    override fun setUpView() {
        localize {
            binding.searchOffersWithScannerTitle.bindText(R.string.offers_in_cart_search_with_scanner_text)
            binding.scanOfferBtn.bindText(R.string.offers_in_cart_search_by_scanner_text)
            binding.emptyWarningTv.bindText(R.string.beacons_offers_empty_warning)
            binding.emptyDescTv.bindSpannedText(R.string.beacons_offers_empty_desc)
            binding.emptyScanOfferBtn.bindText(R.string.offers_in_cart_search_by_scanner_text)
            binding.blockedDescTv.bindText(R.string.offers_received_blocked_empty_description_text)
        }

        binding.offersInStockRv.run {
            adapter = offersAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // These locals are captured by the listeners below. While they are still zero, the offset
        // handler forces the fade factor to 0, so the header stays fully opaque until it has been
        // measured.
        var additionalOffsetTitle = 0f
        var additionalOffsetButton = 0f
        var maxHeight = 0
        val listOfView = listOfNotNull(
            binding.searchOffersWithScannerTitle,
            binding.scanOfferBtn,
        )
        val root = binding.scanOfferL
        // If the header already has a valid layout, it is measured now. Otherwise the same work
        // runs on the next layout change, and the listener removes itself so it fires only once.
        if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
            // This is the distance the header can collapse, its height minus the content's minimum
            // height. For example, 300 minus 100 gives 200.
            additionalOffsetTitle = (root.height - binding.scanOfferContentL.minimumHeight).toFloat()
            binding.scanOfferBg.setHeight(root.height)
            maxHeight = root.height
        } else {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    root.removeOnLayoutChangeListener(this)
                    additionalOffsetTitle =
                        (root.height - binding.scanOfferContentL.minimumHeight).toFloat()
                    binding.scanOfferBg.setHeight(root.height)
                    maxHeight = root.height
                }
            })
        }

        // Fades the scanner header and shrinks its background as the app bar collapses
        binding.scanOfferL.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                additionalOffsetButton =
                    if (additionalOffsetTitle == 0f) 0f else -verticalOffset / additionalOffsetTitle
                listOfView.forEach { it.alpha = 1f - additionalOffsetButton }
                binding.scanOfferBg.setHeight(maxHeight + verticalOffset)
            }
        )

        // The empty-state button and the header button both open the scanner search screen.
        listOf(
            binding.emptyScanOfferBtn,
            binding.scanOfferBtn
        ).forEach { view ->
            view.setOnClickListener {
                startActivity(SearchOffersWithScannerActivity.createIntent(view.context))
            }
        }
        binding.scanOfferBtn.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_scanner),
            null,
            null,
            null
        )
    }

    override fun setUpObservers() {
        observe(viewModel.offersFlow) { offers ->
            val previousCount = offersAdapter.itemCount
            offersAdapter.setItems(offers)
            binding.emptyL.isVisible = offers.isNullOrEmpty()
            // The header and the empty layout are shown in turn, never both at once.
            binding.scanOfferBg.isVisible = offers.isNullOrEmpty().not()
            binding.scanOfferL.isVisible = offers.isNullOrEmpty().not()
            // Jumps to the top only when the new list is at least as long as what the adapter
            // held before setItems; a shorter list keeps the current scroll position.
            if (offers != null && offers.size >= previousCount) {
                binding.offersInStockRv.scrollToPosition(0)
            }
        }
        observe(viewModel.constrainedFlow) { visible ->
            binding.blockedL.isVisible = visible
            // Moves the blocked layer up by the header's current height. If the header has not
            // been laid out yet, that height is 0 and the layer is not moved.
            binding.blockedL.translationY = -binding.scanOfferL.height.toFloat()
        }
    }

    companion object {
        fun new(): OffersInCartFragment = OffersInCartFragment()
    }
}
