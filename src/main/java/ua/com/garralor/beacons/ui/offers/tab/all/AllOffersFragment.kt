/*
 * Shows offers grouped into collapsible categories in a sticky-header list, with sorting, a
 * collapse-all button, an empty state and a constraints notice. The view model's uiFlow feeds
 * setUi, which hands the offers to the adapter and picks which layout is visible, while sortFlow
 * and collapseAllVisibleFlow drive the sort label and the button. The adapter calls back into the
 * fragment for category and offer clicks, and offer actions go through the injected actions
 * handler. A step-group tutorial is prepared after the observers are registered; once it ends, it
 * restores the adapter, collapses every category and observes uiFlow again.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.analytics.EventOrigin
import ua.com.garralor.beacons.analytics.OffersActionsAnalytics
import ua.com.garralor.beacons.databinding.BeaconsAllOffersBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.beacons.di.TUTORIAL_STORAGE
import ua.com.garralor.beacons.repo.TutorialKey
import ua.com.garralor.beacons.ui.offers.CategoryOffersUiModel
import ua.com.garralor.beacons.ui.offers.OfferActionsHandler
import ua.com.garralor.beacons.ui.offers.OfferUiModel
import ua.com.garralor.beacons.ui.offers.detail.OfferDetailsActivity
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.adapter.AnimationObservingAnimator
import ua.com.garralor.common.client.custom.stickyheaders.StickyHeaderLayoutManager
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setAnimatedVectorRes
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.showCustomInfoSnackbar
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.tutorial.StepGroupTutorialHandler
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.common.util.coroutines.viewLifecycleScope

class AllOffersFragment :
    BaseFragment<BeaconsAllOffersBinding>(AllOffersFragmentClosure),
    AllOffersAdapter.ItemCategoryClickListener,
    OfferClickListener<OfferUiModel>,
    LocalizeOwner {

    /**
     * Resolved lazily on first access rather than when the fragment is constructed.
     */
    internal val viewModel: AllOffersViewModel by lazy(
        AllOffersFragmentSpecialInlinedSharedViewModelDefaultClosure2(
            this,
            null,
            AllOffersFragmentSpecialInlinedSharedViewModelDefaultClosure(this),
            null
        )
    )

    /**
     * Qualified with LOCALIZE and used by the localize blocks in setUpView and in the sort
     * observer.
     */
    override val localize: Localize by lazy(AllOffersFragmentSpecialInlinedInjectDefaultClosure(this, LOCALIZE, null))

    private val analytics: OffersActionsAnalytics by lazy(AllOffersFragmentSpecialInlinedInjectDefaultClosure2(this, null, null))
    /**
     * Built with analytics as its parameter, so resolving it also resolves analytics, the same
     * instance that onAddToCart logs through.
     */
    private val actionsHandler: OfferActionsHandler by lazy(
        AllOffersFragmentSpecialInlinedInjectDefaultClosure3(this, null, { parametersOf(analytics) })
    )

    private val tutorialManager: TutorialManager by lazy(AllOffersFragmentSpecialInlinedInjectDefaultClosure4(this, null, null))

    /**
     * The fragment is passed twice, once as the category-click listener and once as the
     * offer-click listener.
     */
    internal val offersAdapter = AllOffersAdapter(this, this)

    /**
     * Storage is fetched from Koin with the TUTORIAL_STORAGE qualifier only when the lambda runs,
     * and the steps are tied to viewModel.uiFlow through requireFlows. When the tutorial finishes,
     * the view model is told, the adapter state is restored and collapsed, a new item animator
     * replaces the one set in setUpView, and uiFlow gets one more observer.
     */
    private val tutorialHandler = StepGroupTutorialHandler(
        storage = { getKoin().get<TutorialStorage>(TUTORIAL_STORAGE) },
        configure = {
            key = TutorialKey.AllOffers
            requireFlows.add(AllOffersFragmentTutorialHandlerInvokeSuspendInlinedMapClosure2x1(viewModel.uiFlow))

            step(block = AllOffersFragmentTutorialHandlerClosure2x2(this@AllOffersFragment))

            // Shared by the two following steps, resolved only when first needed
            val tutorialItemView = lazy(AllOffersFragmentTutorialHandlerItemViewClosure2x2(this@AllOffersFragment, 2))

            lazyStep(
                before = AllOffersFragmentTutorialHandlerClosure2x3(this@AllOffersFragment, 0),
                block = AllOffersFragmentTutorialHandlerClosure2x4(this@AllOffersFragment, tutorialItemView),
            )

            lazyStep(
                before = AllOffersFragmentTutorialHandlerClosure2x5(this@AllOffersFragment),
                block = AllOffersFragmentTutorialHandlerClosure2x6(this@AllOffersFragment, tutorialItemView),
            )
        },
        onAfterTutorial = {
            viewModel.onTutorialShown()
            offersAdapter.restoreState()
            offersAdapter.collapseAll()
            binding.allOffersRv.itemAnimator =
                AnimationObservingAnimator(AllOffersFragmentTutorialHandlerClosure3x1(this@AllOffersFragment))
            observe(viewModel.uiFlow, AllOffersFragmentTutorialHandlerClosure3x2(this@AllOffersFragment))
        },
    )

    companion object {
        fun new() = AllOffersFragment()
    }

    /**
     * Observers are registered before the tutorial is prepared.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        tutorialManager.prepare(fragment = this, handler = tutorialHandler)
    }

    /**
     * The item animator reports the end of each animation to the view model. The layout manager
     * asks viewModel.isCanScroll on every vertical scroll check, so the list stays fixed while
     * that flag is false.
     */
    override fun setUpView() {
        localize { bindings ->
            bindings.bindText(binding.offersCollapseAllButtonText, R.string.collapse_all_action_title)
            bindings.bindText(binding.emptyDescTv, R.string.offers_list_empty_text)
        }
        binding.apply {
            allOffersRv.apply {
                adapter = offersAdapter
                itemAnimator = AnimationObservingAnimator {
                    viewModel.onAnimationEnd()
                }
                layoutManager = object : StickyHeaderLayoutManager() {
                    override fun canScrollVertically(): Boolean =
                        viewModel.isCanScroll
                }
            }
            sortTv.setOnClick(AllOffersFragmentSetUpViewClosure3(viewModel))
            // Puts the icon at the start side of the text, sized to the drawable's own bounds.
            offersCollapseAllButtonText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), ua.com.garralor.common.R.drawable.ic_adapter_category_up),
                null,
                null,
                null
            )
            // Stops any running fling before collapsing, so the list is not scrolling while the
            // adapter collapses its categories.
            offerCollapseAllButton.setOnClickListener {
                with(binding) {
                    allOffersRv.stopScroll()
                    offersAdapter.collapseAll()
                    viewModel.onCollapseAllCategoriesClicked()
                }
            }
        }
    }

    private fun setupObservers() {
        observe(viewModel.uiFlow, AllOffersFragmentSetupObserversClosure(this))
        observe(viewModel.sortFlow) { sort ->
            localize(AllOffersFragmentSetupObserversClosure2x1(this@AllOffersFragment, sort))
        }
        // GONE rather than INVISIBLE, so the hidden button also gives up its space.
        observe(viewModel.collapseAllVisibleFlow) { visible ->
            binding.offerCollapseAllButton.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only one of three layouts is shown. If constrained, only the constraints notice appears. If
     * not constrained and offers has at least one item, the content appears. If not constrained
     * and offers is null or empty, the empty view appears. For example, constrained=true with
     * three offers hides both content and empty view. The adapter receives the items even when the
     * content is hidden.
     */
    internal fun setUi(ui: AllOffersUiModel) = with(binding) {
        contentL.visibility = if (!ui.constrained && ui.offers?.isNotEmpty() == true) View.VISIBLE else View.GONE
        offersAdapter.setItems(ui.offers)
        val showEmpty = !ui.constrained && ui.offers.isNullOrEmpty()
        emptyL.visibility = if (showEmpty) View.VISIBLE else View.GONE
        // Passing null clears the animated image whenever the empty view is hidden.
        emptyIv.setAnimatedVectorRes(if (showEmpty) R.drawable.img_offers_all_empty else null)
        constraintsInfoFc.isVisible = ui.constrained
    }

    /**
     * The view model is updated first. Only when isCollapsed and isLast are both true does the
     * list jump there, by mapping the category to its section index and then to that section
     * header's adapter position.
     */
    override fun onCategoryClicked(category: CategoryOffersUiModel, isCollapsed: Boolean, isLast: Boolean) {
        viewModel.changeCategoryState(isCollapsed, isLast)
        if (isCollapsed && isLast) {
            binding.allOffersRv.scrollToPosition(
                offersAdapter.getAdapterPositionForSectionHeader(offersAdapter.getCategoryPosition(category))
            )
        }
    }

    /**
     * Opens the details screen with the offer id, marking the list as the origin.
     */
    override fun onOfferClicked(item: OfferUiModel) {
        startActivity(OfferDetailsActivity.Intent(requireContext(), item.id, EventOrigin.List))
    }

    /**
     * Returns silently when the fragment has no context, and the work is bound to
     * viewLifecycleScope, so it ends with the view.
     */
    override fun onShowOfferOnMap(item: OfferUiModel) {
        actionsHandler.showOnStoreMap(viewLifecycleScope, context ?: return, item.offer)
    }

    /**
     * Returns without doing anything when the fragment has no activity.
     */
    override fun onAddOfferToPlanner(item: OfferUiModel) {
        actionsHandler.addToPlanner(
            scope = viewLifecycleScope,
            activity = activity ?: return,
            offerId = item.id,
            onMessage = AllOffersFragmentOnAddOfferToPlannerClosure(this),
        )
    }

    /**
     * The add-to-cart event is logged before the handler runs, so it is logged whatever the
     * handler then does. Success text appears as a green snackbar with white text anchored to the
     * list.
     */
    override fun onAddToCart(item: OfferUiModel) {
        analytics.logAddToCart(item.id)
        actionsHandler.addToCart(
            scope = viewLifecycleScope,
            offerId = item.id,
            onAdded = { text ->
                binding.allOffersRv.showCustomInfoSnackbar(
                    text = text,
                    backgroundColor = ua.com.garralor.common.R.color.green,
                    textColor = ua.com.garralor.common.R.color.white,
                )
            },
        )
    }
}
