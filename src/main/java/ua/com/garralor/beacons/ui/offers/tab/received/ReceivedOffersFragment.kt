/*
 * Shows the offers the user has received and drives a collapsible "receive more offers" header
 * above the list. Item actions from the list controller come back through the listener methods,
 * which open details or delegate to a shared offer-actions handler. setUpView binds localized
 * texts, attaches the controller and, after the header's first layout, stores its sizes in holders
 * that an app-bar offset listener reads. setUpObservers then pushes view-model state into the
 * list, the empty and constraints views, and the header's visibility and scrolling behavior.
 */
package ua.com.garralor.beacons.ui.offers.tab.received

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import java.util.concurrent.atomic.AtomicReference
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.analytics.EventOrigin
import ua.com.garralor.beacons.databinding.BeaconsReceivedOffersBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.beacons.ui.offers.OfferActionsHandler
import ua.com.garralor.beacons.ui.offers.detail.OfferDetailsActivity
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setHeight
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.showCustomInfoSnackbar
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.analytics.ReceivedOffersAnalytics
import ua.com.garralor.common.sdk.LocalizeOwner

class ReceivedOffersFragment :
    BaseFragment<BeaconsReceivedOffersBinding>(BeaconsReceivedOffersBinding::inflate),
    ReceivedOfferClickListener, LocalizeOwner {
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity rather than to
     * this fragment.
     */
    private val viewModel: ReceivedOffersViewModel by sharedViewModel()
    override val localize: Localize by inject(LOCALIZE)
    private val analytics: ReceivedOffersAnalytics by inject()
    /**
     * The handler is built with this fragment's own analytics instance, so its events and the ones
     * logged here go to the same object.
     */
    private val actionsHandler: OfferActionsHandler by inject { parametersOf(analytics) }
    /**
     * Created with the fragment itself, which implements ReceivedOfferClickListener; the
     * controller is therefore tied to the fragment instance, not to one view.
     */
    private val controller = ReceivedOffersController(this)

    companion object {
        fun new() = ReceivedOffersFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onOfferClicked(item: ReceivedOfferUiModel) {
        // When the fragment has no context, the tap is dropped and no activity starts.
        startActivity(OfferDetailsActivity.Intent(context ?: return, item.id, EventOrigin.Received))
    }

    override fun onShowOfferOnMap(item: ReceivedOfferUiModel) {
        // Returns without doing anything when the fragment is detached and context is null.
        actionsHandler.showOnStoreMap(
            scope = viewLifecycleScope,
            context = context ?: return,
            offer = item.offer
        )
    }

    override fun onAddOfferToPlanner(item: ReceivedOfferUiModel) {
        // Needs an activity, not just a context; messages from the handler come back through the
        // onMessage callback and are shown by showMessage.
        actionsHandler.addToPlanner(
            scope = viewLifecycleScope,
            activity = activity ?: return,
            offerId = item.id,
            onMessage = {
                showMessage(it)
            }
        )
    }

    override fun onAddToCart(item: ReceivedOfferUiModel) {
        // Logged before the handler runs, so the event is recorded whether or not adding to the
        // cart succeeds.
        analytics.logAddToCart(item.id)
        actionsHandler.addToCart(viewLifecycleScope, item.id) { msg ->
            (binding.receivedOffersContainer.parent as View).showCustomInfoSnackbar(
                msg,
                CommonR.color.green,
                CommonR.color.white
            )
        }
    }

    override fun setUpView() {
        localize { binder ->
            binder.bindText(binding.receiveMoreOffersQuestion, R.string.receive_more_offers_question_text)
            binder.bindText(binding.receiveMoreOffersBtn, R.string.receive_more_offers_text)
            binder.bindText(binding.emptyDescTv, R.string.offers_received_empty_description_text)
        }
        binding.receivedOffersRv.setController(controller)

        // Mutable holders shared between the layout callback and the offset listener; all start at
        // 0, which the listener sees until scanOfferL is first laid out.
        val yearTranslation = AtomicReference<Float?>(0f)
        val receiveMoreBgTranslation = AtomicReference<Float?>(0f)
        val toolbarHeight = AtomicReference<Int?>(0)
        val toolbarInfoBehaviorViews =
            listOfNotNull(
                binding.receiveMoreOffersTitle,
                binding.receiveMoreOffersQuestion,
                binding.receiveMoreOffersBg
            )
        binding.scanOfferL.doOnLayout {
            // Collapse distance of the header: for a 300 px layout with a 100 px content minimum
            // height this stores 200.
            yearTranslation.set(
                (it.height - binding.scanOfferContentL.minimumHeight).toFloat()
            )
            // Keeps the background as tall as the header so both cover the same area.
            binding.receiveMoreOffersBg.setHeight(it.height)
            toolbarHeight.set(it.height)
        }
        // Receives the holders themselves, so values set later in doOnLayout are visible on each
        // offset change.
        binding.scanOfferL.addOnOffsetChangedListener(
            ReceivedOffersFragmentSetUpViewClosure3(
                toolbarInfoBehaviorViews,
                receiveMoreBgTranslation,
                yearTranslation,
                this,
                toolbarHeight
            )
        )
        binding.receiveMoreOffersBtn.setOnClick(viewModel::onReceiveMoreOffersClick)
    }

    override fun setUpObservers() {
        observe(viewModel.uiFlow) {
            controller.setData(it.offers)
            // A null offer list while not constrained counts as empty and shows the empty view;
            // constrained always hides it.
            binding.emptyL.isGone = it.constrained || it.offers?.isNotEmpty() == true
            binding.constraintsInfoFc.isVisible = it.constrained
        }
        observe(viewModel.receiveMoreOffersAvailableFlow) {
            binding.scanOfferL.setExpanded(it)
            binding.scanOfferL.isVisible = it
            binding.receiveMoreOffersBg.isVisible = it
            val params =
                binding.receivedOffersRv.layoutParams as CoordinatorLayout.LayoutParams
            // With ScrollingViewBehavior the list is laid out below the header and scrolls with
            // it; clearing the behavior keeps the list unaffected when the header is hidden.
            if (it)
                params.behavior = AppBarLayout.ScrollingViewBehavior()
            else
                params.behavior = null
        }
        // A null limit returns early and leaves the title text unchanged.
        observe(viewModel.receivedOffersCountLimitLiveData) { limit ->
            localize { binder ->
                binding.receiveMoreOffersTitle.text =
                    binder.text(R.string.receive_more_offers_title_text, limit ?: return@localize)
            }
        }
    }
}
