/*
 * Shows the main-page menu tab: a Compose menu driven by MenuViewModel, plus child fragments for
 * profile info, profile refresh and an optional loyalty widget. setUpView fills the static parts
 * and wires swipe-to-refresh and the tutorial. setUpObservers reacts to three view-model flows.
 * Authorization swaps the child fragments and toggles their containers, navigation events go to
 * the matching injected provider or link opener, and loading drives the refresh spinner. Beyond
 * the view model, the fragment keeps only its lazily injected dependencies and the tutorial
 * handler.
 */
package ua.com.garralor.main.ui.page.menu

import androidx.compose.runtime.collectAsState
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setMaterial3ThemeContent
import ua.com.garralor.common.client.mainpage.ViewBindingMainPageFragment
import ua.com.garralor.common.di.provider.CiamFeedbackProvider
import ua.com.garralor.common.di.provider.DiscountCatalogProvider
import ua.com.garralor.common.di.provider.FreeBusesProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.MainTab
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.remove
import ua.com.garralor.common.extension.replace
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.viewLink
import ua.com.garralor.common.extension.viewLinkInCustomTabs
import ua.com.garralor.common.extension.isAppInstalled
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.main.LOCALIZE
import ua.com.garralor.main.R
import ua.com.garralor.main.TUTORIAL_STORAGE
import ua.com.garralor.main.databinding.MainPageMenuBinding
import ua.com.garralor.main.repo.local.TutorialKey

class MenuMainPageFragment:
    ViewBindingMainPageFragment<MainPageMenuBinding>(MenuMainPageFragmentClosure),
    LocalizeOwner
{
    companion object {
        /**
         * Takes no arguments, so the fragment starts with no state passed in.
         */
        fun new() = MenuMainPageFragment()
    }

    // Resolved lazily through Koin, so the same view model is reused for the life of this
    // fragment.
    private val viewModel by viewModel<MenuViewModel>()
    override val localize by inject<Localize>(LOCALIZE)
    private val loyaltyProvider by inject<LoyaltyProvider>()
    private val freeBusesProvider by inject<FreeBusesProvider>()
    private val discountCatalogProvider by inject<DiscountCatalogProvider>()
    private val productProvider by inject<ProductsProvider>()
    private val storeProvider by inject<StoreProvider>()
    private val valsarexProvider by inject<ValsarexProvider>()
    private val ciamFeedbackProvider by inject<CiamFeedbackProvider>()
    private val mainProvider by inject<MainProvider>()
    private val profileProvider by inject<ProfileProvider>()
    private val plannerProvider by inject<PlannerProvider>()
    private val tutorialManager by inject<TutorialManager>()
    // Waits for the first loaded menu model before building the tutorial steps
    private val tutorialHandler: TutorialHandler = TutorialHandler(
        { getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE) },
        { viewModel.modelFlow.filterNotNull().first() },
    ) {
        // Registers one group under TutorialKey.menuLoyalty with a single step. Its storage lambda
        // resolves TutorialStorage from this fragment's Koin scope each time it is called.
        group(TutorialKey.menuLoyalty) {
            step(block = MenuMainPageFragmentTutorialHandlerClosure3x1(this@MenuMainPageFragment))
        }
    }

    override fun setUpObservers() {
        observe(viewModel.authorizedFlow) { authorized ->
            if (authorized) {
                // Runs on every true emission, so a repeated true puts a new refresh fragment into
                // the container.
                replace(
                    profileProvider.newRefreshProfileFragment(),R.id.profileRefreshL
                )
                // When the provider returns null, nothing is placed here; the visibility rule
                // below still decides whether the container shows.
                loyaltyProvider.getExtendedLoyaltyInfoWidget()?.let {
                    replace(it,R.id.loyaltyL)
                }
            } else {
                // On false, both containers are emptied, so no profile-refresh or loyalty child
                // stays attached while signed out.
                remove(R.id.profileRefreshL)
                remove(R.id.loyaltyL)
            }
            binding.profileRefreshL.isVisible = authorized
            // Both conditions must hold. For example, authorized true with isActive false hides
            // the container even if a widget was just placed in it.
            binding.loyaltyL.isVisible =
                authorized
                && loyaltyProvider.isActive
            // Pull-to-refresh is offered only to signed-in users; loadingFlow can still turn the
            // spinner on or off.
            binding.swipeRefreshLayout.isEnabled = authorized
        }
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                MenuNav.ToSettings -> {
                    profileProvider.navToSettings(requireContext())
                }
                MenuNav.ToDiscountCatalog -> discountCatalogProvider.goToCatalogs(requireContext())
                MenuNav.ToContactsInfo -> profileProvider.navToContactInfo(requireContext())
                is MenuNav.ToViber -> {
                    // viewLinkInCustomTabs reports success as a Boolean; only when it returns
                    // false is appUrl opened through viewLink.
                    if(!requireContext().viewLinkInCustomTabs(nav.url)) {
                        requireContext().viewLink(nav.appUrl)
                    }
                }
                is MenuNav.ToTelegram -> requireContext().run {
                    // The branch depends on whether the package named here is installed on the
                    // device.
                    if (isAppInstalled("org.telegram.messenger")) {
                        viewLinkInCustomTabs(nav.url)
                    } else {
                        viewLink(nav.appUrl)
                    }
                }
                is MenuNav.ToLink -> requireContext().viewLinkInCustomTabs(nav.url)
                MenuNav.ToFeedback -> ciamFeedbackProvider.goToFeedback(requireContext())
                MenuNav.ToStoreScheme -> productProvider.goToStoreScheme(requireContext())
                MenuNav.ToWelviNix -> freeBusesProvider.goToWelviNix(requireActivity())
                // This link is fixed in code and is not taken from the nav event.
                MenuNav.ToGlovo ->
                    requireContext().viewLinkInCustomTabs(
                        "https://link.glovoapp.com/ZuXrOEn1DU?ios_tracker_id=da9zyxz&android_tracker_id=da9zyxz&~feature=&~campaign=Lifecell&~channel=&link_type=store&brand_id=147&\$desktop_url=https%3A%2F%2Fglovoapp.com%2F%3Futm_source%3D%26utm_medium%3D%26utm_campaign%3D"
                    )
                MenuNav.ToMyOrders -> valsarexProvider.goToOrders(requireContext())
                // Switches the host's main tab instead of opening a new screen.
                MenuNav.ToCart -> mainProvider.setTab(MainTab.Cart)
                MenuNav.ToMyReviews -> valsarexProvider.goToMyReviews(requireContext())
                MenuNav.ToCompare -> valsarexProvider.goToComparison(requireContext())
                MenuNav.ToNotifications -> valsarexProvider.goToNotifications(requireContext())
                MenuNav.ToAddresses -> valsarexProvider.goToAddresses(requireContext())
                MenuNav.ToStoresOnMap -> storeProvider.goToStoreMap(requireContext())
                MenuNav.ToWishlist -> valsarexProvider.goToWishlist(requireContext())
                MenuNav.ToZakazUa ->
                    requireContext().viewLinkInCustomTabs("https://shop.example/uk")
                MenuNav.ToPlanner -> plannerProvider.navToHome(requireContext())
                // Delegates to onUnauthorized, which comes from the base fragment.
                MenuNav.ToAuth -> onUnauthorized()
            }
        }

        // The spinner follows the view model only; the refresh listener never clears it itself.
        observe(viewModel.loadingFlow) { loading ->
            binding.swipeRefreshLayout.isRefreshing = loading
        }
    }

    override fun setUpView() {
        binding.appBar.title = localize(R.string.main_page_menu_title)
        // Placed once per view, whatever the authorization state, unlike the two containers
        // handled in setUpObservers.
        replace(
            profileProvider.newBaseInfoFragment(),R.id.profileL)
        // Each pull calls viewModel.refresh, which is expected to report progress through
        // loadingFlow.
        binding.swipeRefreshLayout.setOnRefreshListener(viewModel::refresh)
        // Recomposes whenever modelFlow emits. The model may be null before the first load, as the
        // filterNotNull in tutorialHandler implies.
        binding.menu.setMaterial3ThemeContent(localize) {
            Menu(
                menuModel = viewModel.modelFlow.collectAsState().value
            )
        }
        // Called after the view is built. The handler then waits for a non-null model before its
        // steps are used.
        tutorialManager.prepare(this,tutorialHandler)
    }
}
