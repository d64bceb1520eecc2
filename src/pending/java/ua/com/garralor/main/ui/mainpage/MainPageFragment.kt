/*
 * Builds the main page: a suspend factory returns a MainPage descriptor that offers the fragment
 * constructor only when enabled, and the fragment fills in its screen once its view exists.
 * setUpView sets localized texts, toolbar wishlist and cart items, child fragments, click
 * navigation and the visibility of each feature button. setUpObservers then copies every
 * view-model model into the binding. Each time the tutorial-enabled flow emits, it hands the
 * tutorial manager a handler built from two step groups. Providers, the view model and localize
 * come from Koin through inject.
 */
package ua.com.garralor.main.ui.mainpage

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.mainpage.MainPage
import ua.com.garralor.main.R
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import ua.com.garralor.common.di.provider.BarcodeScannerProvider
import ua.com.garralor.common.di.provider.BeaconsProvider
import ua.com.garralor.common.di.provider.DiscountProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.MainTab
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.di.provider.SurveyProvider
import ua.com.garralor.common.extension.add
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.replace
import ua.com.garralor.common.extension.setImageTintRes
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.common.util.setSpannedText
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.main.LOCALIZE
import ua.com.garralor.main.TUTORIAL_STORAGE
import ua.com.garralor.main.databinding.MainPageBinding
import ua.com.garralor.main.ui.container.ContainerActivity

/**
 * The title is localized before the descriptor is built. takeIf yields the constructor reference
 * when enabled is true and null when it is false, so a disabled page gets an icon and title but no
 * fragment factory.
 */
suspend fun MainPage(localize: Localize, enabled: Boolean): MainPage =
    MainPage(
        ua.com.garralor.common.R.drawable.ic_app_logo,
        localize(
            R.string.bottom_action_first_title
        ),
        MainPageFragment.Companion::new.takeIf { enabled }
    )

internal class MainPageFragment :
    ua.com.garralor.common.client.mainpage.MainPageFragment<MainPageBinding>(MainPageFragmentClosure),
        LocalizeOwner {

    companion object {

        /**
         * Referenced as MainPageFragment.Companion::new by the top-level factory, so each call
         * creates a fresh fragment instance.
         */
        fun new() = MainPageFragment()
    }

    private val viewModel : MainPageViewModel by inject()

    // Injected with the LOCALIZE qualifier to meet the LocalizeOwner contract. It is used by the
    // localize block in setUpView and by the tutorial step descriptions.
    override val localize: Localize by inject(LOCALIZE)

    // Unlike most providers here, this one is internal rather than private, so other classes in
    // this module can reach it through the fragment.
    internal val valsarexProvider : ValsarexProvider by inject()

    private val storeProvider : StoreProvider by inject()

    internal val barcodeStoreProvider : BarcodeScannerProvider by inject()

    private val beaconsProvider : BeaconsProvider by inject()

    private val productsProvider : ProductsProvider by inject()

    private val discountProvider : DiscountProvider by inject()

    private val loyaltyProvider : LoyaltyProvider by inject()

    private val plannerProvider : PlannerProvider by inject()

    private val surveyProvider : SurveyProvider by inject()

    private val mainProvider : MainProvider by inject()

    private val tutorialManager : TutorialManager by inject()

    // The first lambda looks up TutorialStorage by the TUTORIAL_STORAGE qualifier in the root
    // scope each time the handler calls it, not when the fragment is built. The second lambda
    // registers two step groups, in this order, and passes this fragment to each.
    private val tutorialHandler  = TutorialHandler(
        { getKoin().rootScope.get<TutorialStorage>(TUTORIAL_STORAGE) },
        {
            group(MainPageFragmentTutorialHandlerClosure2x1(this@MainPageFragment))
            group(MainPageFragmentTutorialHandlerClosure2x2(this@MainPageFragment))
        }
    )


    // super.onViewCreated runs first, and the static view setup is done before observers start
    // collecting.
    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
        setUpObservers()
    }

    private fun setUpView() {
        // localize
        localize {
            bindText(binding.appbar.myStoreTitle, R.string.main_page_my_store)
            bindSpannedText(binding.allPromotionsTv, R.string.main_page_all_promotions)
            bindText(binding.buttons.searchTv, R.string.main_page_search)
            bindText(binding.buttons.expressTitleTv, R.string.main_page_express_title)
            bindText(binding.buttons.expressSubtitleTv, R.string.main_page_express_subtitle)
            bindText(binding.buttons.beaconsTitleTv, R.string.main_page_beacons_title)
            bindText(binding.buttons.beaconsSubtitleTv, R.string.main_page_beacons_subtitle)
            bindText(binding.buttons.barcodeScannerTv, R.string.main_page_barcodescanner)
            bindText(binding.buttons.storeMapTv, R.string.main_page_store_scheme)
            bindText(binding.buttons.plannerTitleTv, R.string.main_page_planner_title)
        }

        // addWishlistMenuItem may return null, in which case no tint is applied. The cart item is
        // added inside viewLifecycleScope, so that work is tied to the view's lifecycle. If the
        // cart item has no action view or no cartIconIv, the safe calls skip the white tint.
        with(valsarexProvider) {
            addWishlistMenuItem(binding.appbar.toolbar)
                ?.let {
                    MenuItemCompat.setIconTintList(
                        it,
                        ContextCompat.getColorStateList(
                            requireContext(),
                            ua.com.garralor.common.R.color.white
                        )
                    )
                }

            viewLifecycleScope.launch {
                this@with.addCartMenuItem(
                    this@MainPageFragment,
                    binding.appbar.toolbar
                )
                    .actionView
                    ?.findViewById<ImageView>(ua.com.garralor.common.R.id.cartIconIv)
                    ?.setImageTintRes(ua.com.garralor.common.R.color.white)
            }
        }

        // The survey prompt fragment is optional and uses add. The banners fragment is always put
        // into its container with replace, and the loyalty fragment with replace only when the
        // provider returns one.
        surveyProvider.getPromptFragment()?.let { add(it, R.id.surveyPromptL) }

        // banners
        replace(valsarexProvider.bannersFragment, R.id.bannersL)

        // loyalty card
        loyaltyProvider.getSmallLoyaltyFragment()?.let { replace(it, R.id.loyaltyL) }

        //Set store

        binding.appbar.myStoreL.setOnClickListener {
            storeProvider.goToSetStore(it.context)
        }

        //All promotions
        binding.allPromotionsTv.setOnClickListener {
            valsarexProvider.goToPromotions(it.context)
        }

        //Search
        binding.buttons.searchTv.setOnClickListener {
            valsarexProvider.goToSearch(it.context)
        }

        //Express Market
        binding.buttons.expressL.setOnClickListener {
            // The express tutorial signal is emitted before switching to the Valsarex tab.
            // tryEmit does not suspend, and it returns false without delivering if the flow cannot
            // accept the value.
            mainProvider.expressTutorialFlow.tryEmit(Unit)
            (activity as? ContainerActivity)?.navTo(MainTab.Valsarex)
        }

        //Beacons
        binding.buttons.beaconsL.setOnClickListener {
            beaconsProvider.goToMain(it.context)
        }

        // GONE, unlike INVISIBLE, also removes the button's space from the layout. The same
        // pattern hides the discounts, barcode scanner and planner buttons when their provider's
        // isActive is false.
        binding.buttons.beaconsL.visibility =
            when (beaconsProvider.isActive) {
                true -> View.VISIBLE
                false -> View.GONE
            }

        //Discounts
        binding.buttons.discountsL.setOnClickListener {
            discountProvider.goToMain(it.context)
        }

        binding.buttons.discountsL.visibility =
            when (discountProvider.isActive) {
                true -> View.VISIBLE
                false -> View.GONE
            }

        //Barcode scanner
        binding.buttons.barcodeScannerTv.setOnClickListener {
            // The click starts a coroutine in viewLifecycleScope that runs the closure with this
            // fragment.
            viewLifecycleScope.launch(block = MainPageFragmentSetUpViewClosure12x1(this@MainPageFragment))
        }

        // The barcode button's visibility depends on barcodeStoreProvider, while its click runs
        // through the closure.
        binding.buttons.barcodeScannerTv.visibility =
            when (barcodeStoreProvider.isActive) {
                true -> View.VISIBLE
                false -> View.GONE
            }

        //Planogramm
        binding.buttons.storeMapTv.setOnClickListener {
            productsProvider.goToStoreMap(it.context)
        }

        //Market list
        binding.buttons.plannerL.setOnClickListener {
            (activity as? ContainerActivity)?.navTo(MainTab.Planner)
        }
        binding.buttons.plannerL.visibility =
            when (plannerProvider.isActive) {
                true -> View.VISIBLE
                false -> View.GONE
            }
    }

    private fun setUpObservers() {
        // Each model emission overwrites every bound text and resets the category list. The
        // categories get a click closure that holds this fragment.
        observe(viewModel.modelFlow) {
            binding.appbar.myStoreName.text = it.myStoreName
            binding.buttons.discountsTitleTv.text = it.discountsTitle
            binding.buttons.discountsSubtitleTv.text = it.discountsSubtitle
            binding.categoriesL.categoriesTv.text = it.shopName
            binding.categoriesL.categoriesRv.setCategories(
                it.categories,
                MainPageFragmentSetUpObserversClosure1x1(this@MainPageFragment)
            )
            // The planner subtitle goes through setSpannedText rather than a plain text
            // assignment.
            binding.buttons.plannerSubtitleTv.setSpannedText(it.plannerSubtitle)
        }

        // The emitted value is ignored: every emission, whether enabled or not, calls prepare with
        // this fragment and the same handler instance.
        observe(tutorialManager.isTutorialEnabledFlow) {
            tutorialManager.prepare(this, tutorialHandler)
        }
    }
}
