/*
 * Builds the grouped main menu and keeps it current in one MutableStateFlow of MenuModel. The init
 * block first assembles the planner, valsarex, delivery, services and settings groups
 * synchronously. It then starts a coroutine that adds the remote buttons group, and two collectors
 * that rewrite the notification and cart titles with live values. Every item action ends by
 * emitting a MenuNav onto navFlow; the orders, wishlist, reviews and addresses items check
 * authorization first and emit MenuNav.ToAuth when the check fails. refresh starts two blocks
 * inside trueWhileLaunch on loadingFlow.
 */
package ua.com.garralor.main.ui.page.menu

import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.github.michaelbull.result.get
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.compose.theme.redColor
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.cloudservices.appmarket.makeAppMarketUrl
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleConfigProvider
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.main.R
import ua.com.garralor.main.repo.local.TutorialKey

/**
 * localize turns string resource ids into text when the groups are built, configProvider decides
 * which services items exist, and authProvider gates protected destinations; profileProvider and
 * loyaltyProvider are internal, so other code in the same module can reach them.
 */
class MenuViewModel(
    private val localize: Localize,
    private val valsarexProvider: ValsarexProvider,
    private val authProvider: AuthProvider,
    private val configProvider: ModuleConfigProvider,
    internal val profileProvider: ProfileProvider,
    internal val loyaltyProvider: LoyaltyProvider,
) : BaseViewModel() {

    /**
     * Starts false; in this class it is only handed to trueWhileLaunch by refresh.
     */
    val loadingFlow = MutableStateFlow(false)
    val authorizedFlow = authProvider.authorizedFlow
    /**
     * Every menu action writes its destination here with tryEmit, and no caller in this class
     * checks tryEmit's Boolean result.
     */
    val navFlow = NavFlow<MenuNav>()

    /**
     * Declared without an initializer and assigned exactly once in init; it must be assigned
     * before the count collectors below start, because updateValsarexGroupItemTitle reads and
     * updates it.
     */
    val modelFlow: MutableStateFlow<MenuModel>

    init {
        // The planner group holds one item with no tutorial text, so only the group itself carries
        // a tutorial key.
        val plannerGroup = MenuGroupModel(
            items = listOf(
                MenuItemModel(
                    iconId = R.drawable.main_page_menu_planner,
                    title = AnnotatedString(R.string.main_page_menu_planner),
                    action = { navFlow.tryEmit(MenuNav.ToPlanner) },
                )
            ),
            tutorialKey = TutorialKey.menuPlanner,
        )

        // These builders read only constructor dependencies and navFlow, so their order here does
        // not matter; the valsarex group is the one the count collectors later rewrite.
        val valsarexGroup = buildValsarexMenuGroup()
        val deliveryGroup = buildDeliveryMenu()
        val servicesGroup = buildServicesMenu()
        val settingsGroup = buildSettingsMenu()

        // All synchronously built groups go into the first model value, so observers never see a
        // model missing them; only remoteButtonsGroup and the two count titles change afterwards.
        modelFlow = MutableStateFlow(
            MenuModel(
                plannerGroup = plannerGroup,
                valsarexGroup = valsarexGroup,
                deliveryGroup = deliveryGroup,
                servicesGroup = servicesGroup,
                settingsGroup = settingsGroup,
            )
        )

        // Remote buttons are loaded asynchronously and merged into the model once available
        coroutineScope.launch {
            // Until this coroutine finishes, the model carries MenuModel's default
            // remoteButtonsGroup; afterwards it holds the built group, or null if the request
            // failed.
            modelFlow.update { model ->
                val remoteButtonsGroup = buildRemoteButtonsMenuGroup()
                model.copy(
                    remoteButtonsGroup = remoteButtonsGroup,
                )
            }
        }

        // Each count is converted with toString, so a count of 0 becomes the non-empty text 0 and
        // the title keeps a red (0) suffix instead of dropping it.
        valsarexProvider
            .notificationCountFlow
            .onEach { count ->
                updateValsarexGroupItemTitle(
                    targetIconId = ICON_ID_NOTIFICATION,
                    titleId = R.string.main_page_menu_notifications_title,
                    qty = count.toString(),
                )
            }
            .launchIn()

        // The cart quantity already arrives as text; an empty string makes Title drop the
        // parenthesised suffix, leaving only the localized cart title.
        valsarexProvider
            .cartItemQtyFlow
            .onEach { qtyStr ->
                updateValsarexGroupItemTitle(
                    targetIconId = ICON_ID_CART,
                    titleId = R.string.main_page_menu_cart_title,
                    qty = qtyStr,
                )
            }
            .launchIn()
    }

    /**
     * Overload sharing the Compose constructor's name: an Int argument selects this version, which
     * resolves the resource through localize once, when the item is built.
     */
    private fun AnnotatedString(@StringRes textId: Int): AnnotatedString =
        AnnotatedString(localize(textId))

    // Title with an optional red-colored quantity suffix, e.g. "Cart (3)"
    private fun Title(@StringRes textId: Int, qty: String? = null): AnnotatedString {
        // Only the quantity span gets the red SpanStyle; the space and parentheses stay in the
        // default style. With qty null or empty, the result is just the localized text.
        return buildAnnotatedString {
            append(localize(textId))
            if (!qty.isNullOrEmpty()) {
                append(" (")
                withStyle(SpanStyle(color = redColor)) {
                    append(qty)
                }
                append(')')
            }
        }
    }

    /**
     * Each URL is read through localize once here and captured by its click lambda, so later taps
     * reuse that value. The Telegram and Viber items each reuse one prebuilt MenuNav that pairs
     * the web URL with a store URL made by makeAppMarketUrl from the package name.
     */
    private fun buildDeliveryMenu(): MenuGroupModel = MenuGroupModel(
        items = listOf(
            localize(R.string.main_shipment_and_payment_url).let { link ->
                MenuItemModel(
                    iconId = R.drawable.main_page_menu_shipment_and_payment,
                    title = AnnotatedString(R.string.main_page_menu_shipment_and_payment_title),
                    tutorialTextId = R.string.main_page_menu_shipment_and_payment_tutorial,
                    action = {
                        navFlow.tryEmit(
                            MenuNav.ToLink(link)
                        )
                    },
                )
            },
            localize(R.string.main_return_package_url).let { link ->
                MenuItemModel(
                    iconId = R.drawable.main_page_menu_return_package,
                    title = AnnotatedString(R.string.main_page_menu_return_title),
                    tutorialTextId = R.string.main_page_menu_return_package_tutorial,
                    action = {
                        navFlow.tryEmit(
                            MenuNav.ToLink(link)
                        )
                    },
                )
            },
            MenuNav.ToTelegram(
                url = localize(R.string.main_telegram_url),
                appUrl = makeAppMarketUrl("org.telegram.messenger"),
            ).let { nav ->
                MenuItemModel(
                    iconId = R.drawable.main_page_menu_telegram,
                    title = AnnotatedString(R.string.main_page_menu_telegram_title),
                    action = {
                        navFlow.tryEmit(nav)
                    },
                )
            },
            MenuNav.ToViber(
                url = localize(R.string.main_viber_url),
                appUrl = makeAppMarketUrl("com.viber.voip")
            ).let { nav ->
                MenuItemModel(
                    iconId = R.drawable.main_page_menu_viber,
                    title = AnnotatedString(R.string.main_page_menu_viber_title),
                    action = {
                        navFlow.tryEmit(nav)
                    },
                )
            },
            MenuItemModel(
                iconId = R.drawable.main_page_menu_contacts_info,
                title = AnnotatedString(R.string.main_page_menu_contacts_info_title),
                action = { navFlow.tryEmit(MenuNav.ToContactsInfo) },
            ),
            localize(R.string.main_blog_url).let { link ->
                MenuItemModel(
                    iconId = R.drawable.main_page_menu_blog,
                    title = AnnotatedString(R.string.main_page_menu_blog_title),
                    action = {
                        navFlow.tryEmit(
                            MenuNav.ToLink(link)
                        )
                    },
                )
            },
        ),
        tutorialKey = TutorialKey.menuDelivery,
    )

    /**
     * The notification and cart items start from Title with no qty, so they show no suffix until
     * the count collectors emit. updateValsarexGroupItemTitle finds them by ICON_ID_NOTIFICATION
     * and ICON_ID_CART, so those ids must stay distinct from the other icon ids in this group.
     */
    private fun buildValsarexMenuGroup(): MenuGroupModel = MenuGroupModel(
        items = listOf(
            MenuItemModel(
                iconId = ICON_ID_NOTIFICATION,
                title = Title(R.string.main_page_menu_notifications_title),
                action = { navFlow.tryEmit(MenuNav.ToNotifications) },
            ),
            MenuItemModel(
                iconId = R.drawable.main_page_menu_zakaz_ua,
                title = AnnotatedString(R.string.main_page_menu_zakaz_ua_title),
                action = { navFlow.tryEmit(MenuNav.ToZakazUa) },
            ),
            MenuItemModel(
                iconId = R.drawable.main_page_menu_my_orders,
                title = AnnotatedString(R.string.main_page_menu_order_list_title),
                tutorialTextId = R.string.main_page_menu_my_orders_tutorial,
                action = { navToIfAuthorized(MenuNav.ToMyOrders) },
            ),
            MenuItemModel(
                iconId = ICON_ID_CART,
                title = Title(R.string.main_page_menu_cart_title),
                action = { navFlow.tryEmit(MenuNav.ToCart) },
            ),
            MenuItemModel(
                iconId = R.drawable.main_page_menu_wishlist,
                title = AnnotatedString(R.string.main_page_menu_wishlist_title),
                tutorialTextId = R.string.main_page_menu_wishlist_tutorial,
                action = { navToIfAuthorized(MenuNav.ToWishlist) },
            ),
            MenuItemModel(
                iconId = R.drawable.main_page_menu_my_reviews,
                title = AnnotatedString(R.string.main_page_menu_my_reviews_title),
                tutorialTextId = R.string.main_page_menu_my_reviews_tutorial,
                action = { navToIfAuthorized(MenuNav.ToMyReviews) },
            ),
            MenuItemModel(
                iconId = R.drawable.main_page_menu_compare,
                title = AnnotatedString(R.string.main_page_menu_compare_title),
                action = { navFlow.tryEmit(MenuNav.ToCompare) },
            ),
            MenuItemModel(
                iconId = R.drawable.main_page_menu_addresses,
                title = AnnotatedString(R.string.main_page_menu_addresses_title),
                tutorialTextId = R.string.main_page_menu_addresses_tutorial,
                action = { navToIfAuthorized(MenuNav.ToAddresses) },
            ),
        ),
        tutorialKey = TutorialKey.menuValsarex,
    )

    /**
     * get() from kotlin-result yields the success value, or null on error. A failed request
     * therefore returns a null group, while an empty success list still returns a group with no
     * items.
     */
    private suspend fun buildRemoteButtonsMenuGroup(): MenuGroupModel? {
        return valsarexProvider
            .getRemoteButtons()
            .get()
            ?.map {
                // Each remote item is shown from iconUrl rather than a drawable id, and its click
                // emits MenuNav.ToLink with the link captured for that button.
                MenuItemModel(
                    iconUrl = it.icon,
                    title = AnnotatedString(it.name),
                    action = {
                        navFlow.tryEmit(MenuNav.ToLink(it.link))
                    }
                )
            }
            ?.let { items ->
                MenuGroupModel(
                    items = items,
                    tutorialKey = TutorialKey.menuRemoteButtons,
                )
            }
    }

    /**
     * Items whose module key configProvider reports as disabled are filtered out before grouping,
     * once, at construction. For example, with STORE disabled the stores-on-map item never
     * appears. The Glovo item passes no enabled argument, so whether it stays depends on
     * MenuItemModel's default.
     */
    private fun buildServicesMenu(): MenuGroupModel {
        return listOf(
            MenuItemModel(
                iconId = R.drawable.main_page_menu_free_busses,
                title = AnnotatedString(R.string.main_page_menu_free_buses_title),
                tutorialTextId = R.string.main_page_menu_free_busses_tutorial,
                action = { navFlow.tryEmit(MenuNav.ToWelviNix) },
                enabled = configProvider.isEnabled(AppModuleKey.FREE_BUSES),
            ),
            MenuItemModel(
                iconId = R.drawable.main_page_menu_stores_on_map,
                title = AnnotatedString(R.string.main_page_menu_stores_on_map_title),
                tutorialTextId = R.string.main_page_menu_stores_on_map_tutorial,
                action = { navFlow.tryEmit(MenuNav.ToStoresOnMap) },
                enabled = configProvider.isEnabled(AppModuleKey.STORE),
            ),
            MenuItemModel(
                iconId = R.drawable.main_page_menu_glovo,
                title = AnnotatedString(R.string.main_page_menu_glovo_title),
                tutorialTextId = R.string.main_page_menu_glovo_tutorial,
                action = { navFlow.tryEmit(MenuNav.ToGlovo) },
            ),
            MenuItemModel(
                iconId = R.drawable.main_page_menu_discount_catalog,
                title = AnnotatedString(R.string.main_page_menu_catalog_title),
                tutorialTextId = R.string.main_page_menu_discount_catalogs_tutorial,
                action = { navFlow.tryEmit(MenuNav.ToDiscountCatalog) },
                enabled = configProvider.isEnabled(AppModuleKey.DISCOUNT_CATALOG),
            ),
            MenuItemModel(
                iconId = R.drawable.main_page_menu_store_scheme,
                title = AnnotatedString(R.string.main_page_menu_store_scheme_title),
                tutorialTextId = R.string.main_page_menu_store_scheme_tutorial,
                action = { navFlow.tryEmit(MenuNav.ToStoreScheme) },
                enabled = configProvider.isEnabled(AppModuleKey.PRODUCTS),
            ),
            MenuItemModel(
                iconId = R.drawable.main_page_menu_feedback,
                title = AnnotatedString(R.string.main_page_menu_feedback_title),
                tutorialTextId = R.string.main_page_menu_feedback_tutorial,
                action = { navFlow.tryEmit(MenuNav.ToFeedback) },
                enabled = configProvider.isEnabled(AppModuleKey.CIAM_FEEDBACK),
            ),
        ).filter(MenuItemModel::enabled)
            .let { items ->
                MenuGroupModel(
                    items = items,
                    tutorialKey = TutorialKey.menuServices,
                )
            }
    }

    /**
     * A single-item group with no config check, so the settings entry is present whenever this
     * builder runs.
     */
    private fun buildSettingsMenu(): MenuGroupModel {
        return listOf(
            MenuItemModel(
                iconId = R.drawable.main_page_menu_settings,
                title = AnnotatedString(R.string.main_page_menu_settings_title),
                tutorialTextId = R.string.main_page_menu_settings_tutorial,
                action = { navFlow.tryEmit(MenuNav.ToSettings) },
            ),
        ).let { items ->
            MenuGroupModel(
                items = items,
                tutorialKey = TutorialKey.menuSettings,
            )
        }
    }

    /**
     * The authorization check runs inside a launched coroutine at tap time rather than at build
     * time, so signing in after the menu is built takes effect on the next tap. The item actions
     * ignore the returned Job.
     */
    private fun navToIfAuthorized(target: MenuNav): Job = coroutineScope.launch {
        val nav = when {
            authProvider.isAuthorized() -> target
            else -> MenuNav.ToAuth
        }
        navFlow.tryEmit(nav)
    }

    // Replaces the title of the valsarex item with the given icon, appending the quantity
    private fun updateValsarexGroupItemTitle(
        targetIconId: Int,
        @StringRes titleId: Int,
        qty: String,
    ) {
        // The whole model is rebuilt with a copied valsarex group. Untouched items keep their
        // existing instances, and every item whose iconId equals targetIconId gets the new title.
        modelFlow.update {
            it.copy(
                valsarexGroup = it.valsarexGroup.copy(
                    items = it.valsarexGroup.items.map { item ->
                        if (item.iconId == targetIconId) {
                            item.copy(
                                title = Title(titleId, qty)
                            )
                        } else {
                            item
                        }
                    }
                ),
            )
        }
    }

    /**
     * Starts MenuViewModelRefreshClosure1x1 and MenuViewModelRefreshClosure1x2 as two separate
     * launch calls inside trueWhileLaunch on loadingFlow, and passes this view model to each.
     */
    fun refresh() {
        loadingFlow.trueWhileLaunch {
            launch(block = MenuViewModelRefreshClosure1x1(this@MenuViewModel))

            launch(block = MenuViewModelRefreshClosure1x2(this@MenuViewModel))
        }
    }
}
