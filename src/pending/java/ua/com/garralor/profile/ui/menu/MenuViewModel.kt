/*
 * Builds the menu from localized strings, module flags, remote buttons and live counts, and
 * publishes it through menuFlow. Init and refresh each run their work through
 * loadingFlow.trueWhileLaunch. Each group builder returns an immutable MenuGroupModel. Later
 * changes, such as count updates and folding the services footer, replace menuFlow.value with a
 * copied model rather than mutating it. Items are found again by their icon resource id, and click
 * actions reach the view through navLiveData, with navToIfAuthorized gating some targets on the
 * auth state.
 */
package ua.com.garralor.profile.ui.menu

import android.app.Application
import androidx.annotation.DrawableRes
import com.github.michaelbull.result.get
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleConfigProvider
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.common.util.SingleLiveEventV2
import ua.com.garralor.common.util.parseSpans
import ua.com.garralor.profile.R
import ua.com.garralor.profile.repo.TutorialKey


/**
 * The update methods use this id as the lookup key, so it must match the iconId given to the cart
 * item in buildOrdersMenuGroup.
 */
private val CART_ICON_ID = ua.com.garralor.common.R.drawable.ic_cart_dark
/**
 * The same lookup role as CART_ICON_ID, but for the notifications item, which
 * updateNotificationCount finds by this id.
 */
private val NOTIFICATION_ICON_ID = ua.com.garralor.profile.R.drawable.profile_ic_notifications

const val TELEGRAM_APP_ID = "org.telegram.messenger"

internal class MenuViewModel(
  private val context: Application,
  private val localize: Localize,
  private val valsarexProvider: ValsarexProvider,
  private val tutorialStorage: TutorialStorage,
  private val authProvider: AuthProvider,
  private val configProvider: ModuleConfigProvider,
  private val profileProvider: ProfileProvider,
  private val loyaltyProvider: LoyaltyProvider
) : BaseViewModel() {

  val messageLiveData = SingleLiveEvent<Message>()
  val navLiveData = SingleLiveEventV2<MenuNav>()
  /**
   * The value stays null until a full model is built, and each update method leaves a null value
   * unchanged because of ?.let.
   */
  val menuFlow = MutableStateFlow<MenuModel?>(null)
  val loadingFlow = MutableStateFlow(false)
  /**
   * Exposes the provider's flow as is; it is the same flow navToIfAuthorized reads before posting
   * a target.
   */
  val authorizedFlow = authProvider.authorizedFlow

  /**
   * Loading starts at construction, so menuFlow can be filled before the view subscribes.
   */
  init {
    loadingFlow.trueWhileLaunch { menuInit() }
  }

  fun refresh() {
    loadingFlow.trueWhileLaunch { refreshAction() }
  }

  /**
   * Rebuilds only the orders group, swapping in a new title for every item whose iconId is
   * NOTIFICATION_ICON_ID. For example, a count of 3 gives
   * localize(profile_menu_notifications_title, 3), which is then run through parseSpans. All other
   * items and groups keep their instances.
   */
  private suspend fun updateNotificationCount(count: Int) {
    menuFlow.value = menuFlow.value?.let { prev ->
      prev.copy(ordersGroup = prev.ordersGroup.run {
        copy(items = items.map {
          if (it.iconId == NOTIFICATION_ICON_ID) {
            it.copy(title = localize(
              R.string.profile_menu_notifications_title,
              count
            ).parseSpans(context))
          } else it
        })
      })
    }
  }

  /**
   * Works like updateNotificationCount, but matches CART_ICON_ID and formats
   * profile_menu_cart_title with the new count.
   */
  private suspend fun updateCartProductsCount(count: Int) {
    menuFlow.value = menuFlow.value?.let { prev ->
      prev.copy(ordersGroup = prev.ordersGroup.run {
        copy(items = items.map { item ->
          if (item.iconId == CART_ICON_ID) {
            item.copy(
              title = localize(R.string.profile_menu_cart_title, count)
                .parseSpans(context)
            )
          } else item
        })
      })
    }
  }

  /**
   * Returns a copy of the group in which every item matching iconId is replaced by transform's
   * result; non-matching items are kept as they are.
   */
  private inline fun MenuGroupModel.updateItem(
    @DrawableRes iconId: Int,
    transform: (MenuItemModel) -> MenuItemModel
  ): MenuGroupModel {
    return copy(items = items.map { if (it.iconId == iconId) transform(it) else it })
  }

  /**
   * A single-item group. Its group key, TutorialKey.Menu, is the same key whose tutorialStorage
   * state decides the services footer's initial isShown.
   */
  private suspend fun buildSettingsMenu(): MenuGroupModel =
    MenuGroupModel(
      id = "settings",
      items = listOf(
        MenuItemModel(
          iconId = R.drawable.ic_settings_gear,
          title = localize(R.string.base_settings_title),
          highlightingKey = R.string.profile_menu_settings_tutorial,
          onClick = { openSettings() }
        )
      ),
      highlightingKey = TutorialKey.Menu
    )

  /**
   * Builds seven candidate items and keeps those whose isEnabled is true. Five of them are gated
   * by configProvider module flags; insurance and Glovo rely on MenuItemModel's default isEnabled.
   */
  private suspend fun buildServicesMenu(): MenuGroupModel {
    // The URL is resolved once, before the list is built, so the click lambda captures a ready
    // string instead of calling localize on click.
    val insuranceUrl = localize(R.string.profile_insurance_url)
    return listOf(
      MenuItemModel(
        iconId = R.drawable.profile_ic_free_bus,
        title = localize(R.string.profile_menu_free_buses_title),
        highlightingKey = R.string.profile_menu_welvinix_tutorial,
        onClick = { openFreeBuses() },
        isEnabled = configProvider.isEnabled(AppModuleKey.FREE_BUSES)
      ),
      MenuItemModel(
        iconId = R.drawable.profile_ic_menu_map,
        title = localize(R.string.profile_menu_stores_on_map_title),
        highlightingKey = R.string.profile_menu_map_tutorial,
        onClick = { openMap() },
        isEnabled = configProvider.isEnabled(AppModuleKey.STORE)
      ),
      MenuItemModel(
        iconId = R.drawable.profile_ic_insurance,
        title = localize(R.string.profile_menu_insurance_title),
        onClick = { openWebUrl(insuranceUrl) },
      ),
      MenuItemModel(
        iconId = R.drawable.profile_ic_glovo,
        title = localize(R.string.profile_menu_glovo_title),
        highlightingKey = R.string.profile_menu_glovo_tutorial,
        onClick = { openGlovo() },
      ),
      MenuItemModel(
        iconId = R.drawable.profile_ic_catalog,
        title = localize(R.string.profile_menu_catalog_title),
        highlightingKey = R.string.profile_menu_promo_catalogs_tutorial,
        onClick = { openCatalog() },
        isEnabled = configProvider.isEnabled(AppModuleKey.DISCOUNT_CATALOG)
      ),
      MenuItemModel(
        iconId = R.drawable.profile_ic_find_product,
        title = localize(R.string.profile_menu_find_product_title),
        highlightingKey = R.string.profile_menu_store_map_tutorial,
        onClick = { openProducts() },
        isEnabled = configProvider.isEnabled(AppModuleKey.PRODUCTS)
      ),
      MenuItemModel(
        iconId = R.drawable.profile_ic_feedback,
        title = localize(R.string.profile_menu_feedback_title),
        highlightingKey = R.string.profile_menu_feedback_tutorial,
        onClick = { openFeedback() },
        isEnabled = configProvider.isEnabled(AppModuleKey.CIAM_FEEDBACK)
      )
    ).filter(MenuItemModel::isEnabled).let { menuItems ->
      // The footer is only shown when more than five services are enabled
      val footer = FooterMenuItemModel(
        title = localize(R.string.profile_menu_show_more, menuItems.size - 5),
        onClick = ::foldServices,
        isShown = tutorialStorage.isShown(TutorialKey.Menu)
      ).takeIf { menuItems.size > 5 }

      // When more than five items remain, the footer reports how many are beyond the first five: 7
      // enabled items give size - 5 = 2, and 6 give 1. With five or fewer, takeIf yields null and
      // the group has no footer. foldServices later sets the footer's isShown to false.
      MenuGroupModel(
        id = "services",
        items = menuItems,
        highlightingKey = TutorialKey.MenuServices,
        footer = footer
      )
    }
  }

  /**
   * Result.get() yields null on failure, so the whole group is null and MenuModel.groups omits it.
   * A successful empty list still gives a non-null group with no items. Remote items use iconUrl
   * instead of iconId, so the id-based updates never touch them.
   */
  private suspend fun buildRemoteMenuGroup(): MenuGroupModel? {
    return valsarexProvider.getRemoteButtons()
      .get()
      ?.let { remoteItems ->
        MenuGroupModel(
          id = "remote",
          items = remoteItems.map { remoteItem ->
            MenuItemModel(
              iconUrl = remoteItem.icon,
              title = remoteItem.name,
              onClick = { remoteButtonAction(remoteItem) }
            )
          }
        )
      }
  }

  /**
   * Each count flow is read once with first() to seed the notification and cart titles; later
   * counts are applied through the update methods. Only these two titles go through parseSpans,
   * and their iconIds must stay unique within this group for those updates to hit one item each.
   */
  private suspend fun buildOrdersMenuGroup(): MenuGroupModel {
    return MenuGroupModel(
      id = "orders",
      items = listOf(
        MenuItemModel(
          iconId = NOTIFICATION_ICON_ID,
          title = localize(
            R.string.profile_menu_notifications_title,
            valsarexProvider.notificationCountFlow.first()
          ).parseSpans(context),
          onClick = { openNotifications() }
        ),
        MenuItemModel(
          iconId = R.drawable.profile_ic_zakaz_ua,
          title = localize(R.string.profile_menu_zakaz_ua_title),
          onClick = { openZakazUa() }
        ),
        MenuItemModel(
          iconId = R.drawable.profile_ic_my_orders,
          title = localize(R.string.profile_menu_order_list_title),
          highlightingKey = R.string.profile_menu_my_orders_tutorial,
          onClick = { openMyOrders() }
        ),
        MenuItemModel(
          iconId = CART_ICON_ID,
          title = localize(
            R.string.profile_menu_cart_title,
            valsarexProvider.cartProductsNewQtyFlow.first()
          ).parseSpans(context),
          onClick = { openCart() }
        ),
        MenuItemModel(
          iconId = R.drawable.profile_ic_wishlist,
          title = localize(R.string.profile_menu_wishlist_title),
          highlightingKey = R.string.profile_menu_wishlist_tutorial,
          onClick = { openWishlist() }
        ),
        MenuItemModel(
          iconId = R.drawable.profile_ic_my_reviews,
          title = localize(R.string.profile_menu_reviews_list_title),
          highlightingKey = R.string.profile_menu_my_reviews_tutorial,
          onClick = { openReviews() }
        ),
        MenuItemModel(
          iconId = R.drawable.profile_ic_compare,
          title = localize(R.string.profile_menu_compare_title),
          onClick = { openCompare() }
        ),
        MenuItemModel(
          iconId = R.drawable.profile_ic_shipment_address,
          title = localize(R.string.profile_menu_shipment_address_title),
          highlightingKey = R.string.profile_menu_delivery_address_tutorial,
          onClick = { openShipmentAddresses() }
        )
      ),
      highlightingKey = TutorialKey.MenuOrders
    )
  }

  /**
   * All seven strings are localized up front so the click lambdas below capture plain values. The
   * Viber and Telegram actions each get both a web URL and an app URL.
   */
  private suspend fun buildDeliveryMenu(): MenuGroupModel {
    val deliveryAndPaymentUrl = localize(R.string.profile_delivery_and_payment_url)
    val returnPackageUrl = localize(R.string.profile_return_package_url)
    val viberUrl = localize(R.string.profile_viber_url)
    val viberAppUrl = localize(R.string.profile_viber_app_url)
    val telegramUrl = localize(R.string.profile_telegram_url)
    val telegramAppUrl = localize(R.string.profile_telegram_app_url)
    val blogUrl = localize(R.string.profile_blog_url)

    return MenuGroupModel(
      id = "delivery",
      items = listOf(
        MenuItemModel(
          iconId = R.drawable.profile_ic_delivery,
          title = localize(R.string.profile_menu_delivery_and_payment_title),
          highlightingKey = R.string.profile_menu_delivery_tutorial,
          onClick = { openWebUrl(deliveryAndPaymentUrl) }
        ),
        MenuItemModel(
          iconId = R.drawable.profile_ic_return_package,
          title = localize(R.string.profile_menu_return_title),
          highlightingKey = R.string.profile_menu_return_package_tutorial,
          onClick = { openWebUrl(returnPackageUrl) }
        ),
        MenuItemModel(
          iconId = R.drawable.profile_ic_menu_telegram,
          title = localize(R.string.profile_menu_telegram_title),
          onClick = { openTelegram(telegramUrl, telegramAppUrl) }
        ),
        MenuItemModel(
          iconId = R.drawable.profile_ic_menu_viber,
          title = localize(R.string.profile_menu_viber_title),
          onClick = { openViber(viberUrl, viberAppUrl) }
        ),
        MenuItemModel(
          iconId = R.drawable.profile_ic_info,
          title = localize(R.string.profile_menu_contact_info_title),
          onClick = { openContactInfo() }
        ),
        MenuItemModel(
          iconId = R.drawable.profile_ic_blog,
          title = localize(R.string.profile_menu_blog_title),
          onClick = { openWebUrl(blogUrl) }
        )
      ),
      highlightingKey = TutorialKey.MenuDelivery
    )
  }

  /**
   * Used as the footer's onClick. It copies the model with the services footer's isShown set to
   * false, while a null footer stays null. Nothing happens while menuFlow is still null.
   */
  private fun foldServices() {
    menuFlow.value?.let { previous ->
      menuFlow.value = previous.copy(
        servicesGroup = previous.servicesGroup.run {
          copy(footer = footer?.copy(isShown = false))
        }
      )
    }
  }

  /**
   * The check runs asynchronously on coroutineScope and uses the first authorized value. When that
   * value is false, no target is posted at all; the returned Job lets a caller cancel or await the
   * check.
   */
  private fun navToIfAuthorized(target: MenuNav): Job = coroutineScope.launch {
    if (authProvider.authorizedFlow.first()) {
      navLiveData.postValue(target)
    }
  }
}
