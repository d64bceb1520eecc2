/*
 * Hosts the beacon offers screen: a toolbar with warning, search and settings actions, a store
 * label, and a tab layout that drives a four-page pager. setUpView builds the toolbar, pager and
 * tabs. setUpObservers then feeds the shared view models into the UI: it writes item counts into
 * tab titles, shows or hides the pager and tabs by store readiness, and toggles the new-offers
 * marker and the warning item. A step-group tutorial is registered in onViewCreated, and its two
 * step builders read this fragment's binding to place points of interest.
 */
package ua.com.garralor.beacons.ui.offers.container

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.forEach
import androidx.core.view.isVisible
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.analytics.ContainerAnalytics
import ua.com.garralor.beacons.databinding.BeaconsOffersContainerFragmentBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.beacons.di.TUTORIAL_STORAGE
import ua.com.garralor.beacons.repo.TutorialKey
import ua.com.garralor.beacons.ui.offers.search.manual.SearchActivity
import ua.com.garralor.beacons.ui.offers.tab.all.AllOffersFragment
import ua.com.garralor.beacons.ui.offers.tab.cart.OffersInCartFragment
import ua.com.garralor.beacons.ui.offers.tab.cart.OffersInCartViewModel
import ua.com.garralor.beacons.ui.offers.tab.notifications.NotificationsFragment
import ua.com.garralor.beacons.ui.offers.tab.notifications.NotificationsViewModel
import ua.com.garralor.beacons.ui.offers.tab.received.ReceivedOffersFragment
import ua.com.garralor.beacons.ui.offers.tab.received.ReceivedOffersViewModel
import ua.com.garralor.beacons.ui.settings.OffersSettingsActivity
import ua.com.garralor.beacons.ui.shared.constraints.menu.ConstraintsMenuDialogFragment
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.custom.viewpager.FragmentsPagerAdapter
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.inflateSingleItemMenu
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnTabChangeListener
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.tutorial.StepGroupTutorialHandler
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.common.R as CommonR

private const val ALL_OFFERS_TAB_INDEX = 0
private const val RECEIVED_OFFERS_TAB_INDEX = 1
private const val OFFERS_IN_CART_TAB_INDEX = 2
private const val NOTIFICATIONS_TAB_INDEX = 3

class OffersContainerFragment :
    BaseFragment<BeaconsOffersContainerFragmentBinding>(BeaconsOffersContainerFragmentBinding::inflate),
    LocalizeOwner {

    private val viewModel by sharedViewModel<OffersContainerViewModel>()

    private val receivedOffersViewModel by sharedViewModel<ReceivedOffersViewModel>()

    private val offersInCartViewModel by sharedViewModel<OffersInCartViewModel>()

    private val notificationsViewModel by sharedViewModel<NotificationsViewModel>()

    private val analytics by inject<ContainerAnalytics>()

    private val storeProvider by inject<StoreProvider>()

    private val tutorialManager by inject<TutorialManager>()

    /**
     * Injected with the LOCALIZE qualifier to satisfy LocalizeOwner; the tutorial step classes
     * also call localize on this fragment to get their descriptions.
     */
    override val localize by inject<Localize>(LOCALIZE)

    /**
     * Created on first access and then reused, so showBottomMenuDialog toggles one dialog instance
     * instead of building a new one for each tap.
     */
    private val bottomMenuDialog: ConstraintsMenuDialogFragment by lazy(OffersContainerFragmentBottomMenuDialogClosure2)

    /**
     * The storage lambda fetches TutorialStorage from Koin only when called, not when the fragment
     * is constructed. The configure block keys the tutorial to TutorialKey.OffersContainer and
     * adds the store-readiness flow, wrapped so each of its values arrives as true. It then
     * registers the app-bar step before the tabs step.
     */
    private val tutorialHandler = StepGroupTutorialHandler(
        storage = { getKoin().get<TutorialStorage>(TUTORIAL_STORAGE) },
        configure = {
            key = TutorialKey.OffersContainer
            requireFlows.add(
                OffersContainerFragmentTutorialHandlerInvokeSuspendInlinedMapClosure2x1(viewModel.isSelectedStoreReadyFlow)
            )
            lazyStep(block = OffersContainerFragmentTutorialHandlerClosure2x2(this@OffersContainerFragment))
            step(block = OffersContainerFragmentTutorialHandlerClosure2x3(this@OffersContainerFragment))
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both tutorial steps read views from binding, so the handler is prepared only once the
        // view exists, with the fragment passed as owner.
        tutorialManager.prepare(this, tutorialHandler)
    }

    override fun setUpView() {
        localize {
            binding.toolbar.bindTitle(R.string.offers_title)
            binding.offersIsNotAvailableTv.bindText(R.string.functional_is_not_available)
            binding.infoTv.bindText(R.string.beacons_container_info)
        }

        setUpToolbar()
        // Tab 0 gets no count, so it shows only its title; if that tab does not exist yet,
        // setTabText returns without any change.
        setTabText(0, R.string.beacons_offers_list_title)
        setUpOffersViewPager()
        setUpOffersTabLayout()
        binding.offersStoreTv.setOnClickListener {
            storeProvider.goToSetStore(requireContext(), null)
        }
    }

    private fun setUpToolbar() = with(binding) {
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        toolbar.setNavigationIcon(CommonR.drawable.common_back_home)
        toolbar.inflateSingleItemMenu(R.menu.beacons_offers_warning) {
            showBottomMenuDialog()
        }
        toolbar.inflateSingleItemMenu(CommonR.menu.common_discounts_search) {
            analytics.logSearchOpen()
            SearchActivity.start(requireContext())
        }
        toolbar.inflateSingleItemMenu(CommonR.menu.common_settings) {
            OffersSettingsActivity.start(requireContext())
        }
    }

    private fun setUpOffersTabLayout() = with(binding.offersContainerTl) {
        setOnTabChangeListener { binding.offersVp.setCurrentItem(it.position) }
        // Posting defers the selection until after setUpView has returned, matching the pager's
        // posted setCurrentItem(0).
        post {
            getTabAt(0)?.select()
        }
    }

    private fun setUpOffersViewPager() {
        val fragments = listOf(
            AllOffersFragment.new(),
            ReceivedOffersFragment.new(),
            OffersInCartFragment.new(),
            NotificationsFragment.new_()
        )

        binding.offersVp.apply {
            adapter = FragmentsPagerAdapter(childFragmentManager, fragments)
            // Keeps all four pages retained, so no child fragment is destroyed when the user
            // swipes away from it.
            offscreenPageLimit = fragments.size
            post { setCurrentItem(0) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the search or settings activity logs another
        // entry.
        analytics.logUserEnter()
    }

    private fun showBottomMenuDialog() {
        // Acts as a toggle: a tap while the dialog is showing dismisses it; otherwise the dialog
        // is shown through the child fragment manager.
        if (bottomMenuDialog.isVisible) {
            bottomMenuDialog.dismiss()
        } else {
            bottomMenuDialog.show(childFragmentManager, null)
        }
    }

    override fun setUpObservers() {
        observe(receivedOffersViewModel.uiFlow) {
            setTabText(1, R.string.beacons_offers_received_title, it.offers?.size)
        }

        observe(offersInCartViewModel.offersFlow) {
            setTabText(2, R.string.beacons_offers_in_cart_title, it?.size)
        }

        observe(notificationsViewModel.modelFlow) {
            setTabText(3, R.string.beacons_notifications_title, it.notifications?.size)
        }

        // When no store is ready, this hides the pager, the tabs and every toolbar item except the
        // warning, and shows the not-available text and image instead; a true value reverses all
        // of these.
        observe(viewModel.isSelectedStoreReadyFlow) {
            binding.offersVp.isVisible = it
            binding.offersContainerTl.isVisible = it
            // The warning item is driven by warningVisibleFlow
            binding.toolbar.menu.forEach { item ->
                if (item.itemId != R.id.warning) {
                    item.isVisible = it
                }
            }
            binding.offersIsNotAvailableTv.isVisible = !it
            binding.offersIsNotAvailableIv.isVisible = !it
        }

        observe(viewModel.hasNewOffersFlow) {
            // The marker lives inside tab 0's custom view; if the tab, its custom view or the
            // marker is missing, the null-safe chain changes nothing.
            binding.offersContainerTl.getTabAt(0)?.customView
                ?.findViewById<ImageView?>(R.id.newOffersMarkerIv)
                ?.isVisible = it
        }

        observe(storeProvider.selectedStoreFlow) { store ->
            binding.offersStoreTv.text = store?.name
        }

        observe(viewModel.warningVisibleFlow) { isVisible ->
            binding.toolbar.menu.findItem(R.id.warning)?.isVisible = isVisible
        }
    }

    private fun setTabText(
        index: Int,
        textIdRes: Int,
        count: Int? = null
    ) {
        localize {
            val tab = binding.offersContainerTl.getTabAt(index) ?: return@localize
            // For a localized title "Cart" and a count of 3, the tab reads "Cart (3)". A null
            // count leaves just the title, and a missing tab index skips the update.
            tab.text = text(textIdRes) + (count?.let { " ($it)" } ?: "")
        }
    }

    companion object {
        fun new_(): OffersContainerFragment {
            return OffersContainerFragment()
        }
    }
}
