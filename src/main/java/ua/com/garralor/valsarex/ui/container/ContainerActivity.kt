/*
 * Hosts a navigation graph whose start destination is picked for each launch, either from a
 * ContainerNav parcelable in the extras or from a deep link. onCreate passes the intent to
 * processIntent. Deep links go to DeepLinkViewModel, and setUpObservers maps each DeepLinkNav it
 * emits to a start destination, a dialog or another activity. Category requests pass through
 * CategoryNavViewModel, which emits a Destination on navFlow. Both view models drive the same
 * progress bar.
 */
package ua.com.garralor.valsarex.ui.container

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.MainTab
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.navToHome
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.viewLink
import ua.com.garralor.common.sdk.Link
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.common.deeplink.DeepLinkNav
import ua.com.garralor.valsarex.common.deeplink.DeepLinkViewModel
import ua.com.garralor.valsarex.databinding.McContainerBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.ui.category.CategoryNavViewModel
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrders
import ua.com.garralor.valsarex.ui.dodo.address.list.DeepLinkHolder
import ua.com.garralor.valsarex.ui.product.list.ProductsType

class ContainerActivity : BaseActivity<McContainerBinding>(McContainerBinding::inflate),
  DeepLinkHolder, LocalizeOwner {

  private val deepLinkViewModel: DeepLinkViewModel by viewModel()
  private val categoryNavViewModel: CategoryNavViewModel by viewModel()

  override val localize: Localize by inject(LOCALIZE)

  private val analytics: ModuleAnalytics by inject()
  private val authProvider: AuthProvider by inject()
  private val profileProvider: ProfileProvider by inject()
  private val mainProvider: MainProvider by inject()
  private val shopRepo: ShopRepo by inject()

  private val onProductEvent: OnProductEvent by inject()

  /**
   * Looked up on every read rather than cached, so it always returns the controller of the current
   * host fragment.
   */
  private val navController: NavController
    get() =
      (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

  /**
   * restored only turns off analytics, so recreating the activity does not log the same open
   * twice. Deep links are still handed to the view model on every call.
   */
  private fun processIntent(restored: Boolean) {
    when (val link = deepLink) {
      null -> {
        intent.extras?.let { extras ->
          // The typed getter is only available from API 33
          val nav = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extras.getParcelable("nav", ContainerNav::class.java) else extras.getParcelable<ContainerNav>("nav")

          // Analytics for tree, wishlist and comparison is logged here, before navigation, and
          // only on the extras path and the first creation; deep links log a push-open event instead.
          if (!restored) when (nav) {
            is ContainerNav.CategoryTree -> analytics.logViewCategoryTree(nav.eventOrigin)
            is ContainerNav.Wishlist -> analytics.logViewWishlist(nav.eventOrigin)
            is ContainerNav.Comparison -> analytics.logViewComparison(nav.eventOrigin)
            else -> Unit
          }

          // Only Destination and Category lead to navigation here. Any other ContainerNav,
          // including one just logged above, falls through to Unit.
          when (nav) {
            is ContainerNav.Destination -> setNavGraphStartDestination(nav)
            is ContainerNav.Category -> categoryNavViewModel.nav(nav.value, nav.eventOrigin)
            else -> Unit
          }
        }
      }
      else -> {
        if (!restored) analytics.logPushOpened(link)
        deepLinkViewModel.handle(link)
      }
    }
  }

  /**
   * Intent data wins over the "deeplink" string extra. When both are absent the result is null and
   * processIntent takes the extras path.
   */
  override val deepLink: Link? get() = intent?.run {
    (data ?: getStringExtra("deeplink")?.toUri())
      ?.let(::Link)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A recreated activity sets its graph again; the NavController then restores its back stack.
    processIntent(restored = savedInstanceState != null)
  }

  /**
   * Inflates a fresh copy of the graph on each call and sets it with dst.bundle as the start
   * destination's arguments, so whatever graph was set before is replaced.
   */
  internal fun setNavGraphStartDestination(dst: ContainerNav.Destination) {
    navController.also {
      val graph = it.navInflater.inflate(R.navigation.mc_container)
        .apply { setStartDestination(dst.id) }
      it.setGraph(graph, dst.bundle)
    }
  }

  override fun setUpObservers() {
    observe(categoryNavViewModel.loadingFlow) { loading ->
      binding.valsarexProgressBar.isVisible = loading
    }
    // CategoryNavViewModel resolves the category and then emits the Destination, which is applied
    // like any other start destination.
    observe(categoryNavViewModel.navFlow, ::setNavGraphStartDestination)
    observe(deepLinkViewModel.navFlow) { nav ->
      when (nav) {
        is DeepLinkNav.ToPromotions -> setNavGraphStartDestination(ContainerNav.promotions)
        is DeepLinkNav.ToPromo -> setNavGraphStartDestination(ContainerNav.Promo(nav.promo))
        is DeepLinkNav.ToOrders -> setNavGraphStartDestination(ContainerNav.orders)
        is DeepLinkNav.ToCheckoutOrders -> setNavGraphStartDestination(ContainerNav.CheckoutOrders(CheckoutOrders(nav.orders)))
        is DeepLinkNav.ToCart -> setNavGraphStartDestination(ContainerNav.cart)
        is DeepLinkNav.ToCategory -> categoryNavViewModel.nav(nav.category, EventOrigin(Screen.UNDEFINED, Element.DEEP_LINK))
        is DeepLinkNav.ToProductDetails -> setNavGraphStartDestination(ContainerNav.Product(nav.article, EventOrigin(Screen.UNDEFINED, nav.element)))
        is DeepLinkNav.ToProductsSearch -> setNavGraphStartDestination(ContainerNav.Products(ProductsType.Search(nav.query)))
        is DeepLinkNav.ToDodoAddresses -> setNavGraphStartDestination(ContainerNav.DodoAddresses(nav.shopId))
        is DeepLinkNav.ToChangeShop -> {
          // Not cancellable, so the user must choose. OK runs nav.confirm, and Cancel leaves for
          // the home screen.
          showConfirmDialog(
            this,
            message = nav.msg,
            positiveButtonTextId = CommonR.string.common_dialog_action_ok,
            positiveAction = nav.confirm,
            negativeButtonTextId = CommonR.string.common_dialog_action_cancel,
            negativeAction = { mainProvider.navToHome(this) },
            cancellable = false,
          )
        }
        is DeepLinkNav.ToValsarex -> mainProvider.navToHome(this, tab = MainTab.Valsarex)
        is DeepLinkNav.ToAccount -> {
          // Builds a back stack of the main screen with the personal profile screen on top, then
          // finishes this activity so it does not stay beneath them.
          TaskStackBuilder.create(this)
            .addNextIntent(mainProvider.makeIntent(null, null))
            .addNextIntent(profileProvider.makePersonalIntent(this))
            .startActivities()

          finish()
        }
        is DeepLinkNav.SetActiveShopAndRestart -> {
          // The shop repo gets the deep link so it can be handled again after the restart.
          shopRepo.setActiveShopAndRestart(nav.shopId, this, nav.deepLink)
        }
        is DeepLinkNav.ToAuth -> {
          // Auth is started with an intent back to this activity that carries the same deep link
          // as data. That lets the link be processed again once auth returns.
          authProvider.start(this, Intent(this, ContainerActivity::class.java).apply {
            data = nav.deeplink.toUri()
          })

          finish()
        }
        is DeepLinkNav.ToViewLink -> {
          // The link is opened elsewhere and this container finishes, since it has nothing to
          // show.
          viewLink(nav.link)
          finish()
        }
      }
    }
    // Any deep-link failure sends the user home with the error turned into a message.
    observe(deepLinkViewModel.errorFlow) { e ->
      mainProvider.navToHome(this, e.toMessage())
    }
    observe(deepLinkViewModel.loadingFlow) { loading ->
      binding.valsarexProgressBar.isVisible = loading
    }
    // Product events show their feedback in the module container and navigate through the current
    // controller's tryNavigate.
    onProductEvent.observe(this, this, binding.valsarexModuleContainer, navController::tryNavigate)
  }

  companion object {
    /**
     * Puts nav under the "nav" key that processIntent reads. The inner Intent(ctx, Class) call
     * resolves to the platform constructor because its second argument is a Class, not a
     * ContainerNav.
     */
    fun Intent(ctx: Context, nav: ContainerNav): Intent = Intent(ctx, ContainerActivity::class.java)
      .putExtra("nav", nav)

    /**
     * Sets the Uri as intent data, which deepLink then prefers over any string extra.
     */
    fun start(ctx: Context, deepLink: Uri) {
      ctx.startActivity(Intent(ctx, ContainerActivity::class.java).apply {
        data = deepLink
      })
    }

    /**
     * Builds the intent with the companion Intent above, so the target is read from the extras
     * path.
     */
    fun start(ctx: Context, containerNav: ContainerNav) {
      ctx.startActivity(Intent(ctx, containerNav))
    }
  }
}
