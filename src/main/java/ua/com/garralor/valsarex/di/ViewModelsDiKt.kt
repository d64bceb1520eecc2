/*
 * Registers the module's screen ViewModels, plus one shared OnProductEvent, into a Koin Module
 * through the includeViewModels extension, which first pulls in the checkout definitions. Most
 * definitions hand their ParametersHolder to a private Scope builder. The builder reads
 * caller-supplied values by position and resolves everything else from the container, fetching
 * Localize under the LOCALIZE qualifier each time. Several models receive another model as a
 * parameter: the product detail parts, the cart, address add and edit, and the delivery
 * destinations. For these, the caller must obtain the first model before asking for the dependent
 * one. Address repositories are looked up by a name built from a shop id, and that name has to
 * equal the one they were registered under.
 */
@file:JvmName("ViewModelsDiKt")

package ua.com.garralor.valsarex.di

import android.app.Application
import android.content.ClipboardManager
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.McLoyaltyProvider
import ua.com.garralor.valsarex.common.product.ProductsInCartViewModel
import ua.com.garralor.valsarex.repo.offers.OffersRepo
import ua.com.garralor.valsarex.ui.offers.list.OffersViewModel
import ua.com.garralor.valsarex.ui.offers.register.RegisterLoyaltyViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.common.deeplink.DeepLinkViewModel
import ua.com.garralor.valsarex.common.filters.FiltersResolver
import ua.com.garralor.valsarex.common.filters.FiltersViewModel
import ua.com.garralor.valsarex.di.repo.getActiveDodoRepo
import ua.com.garralor.valsarex.di.repo.getDodoRepo
import ua.com.garralor.valsarex.repo.ModuleRepo
import ua.com.garralor.valsarex.repo.address.AddressRepo
import ua.com.garralor.valsarex.repo.banners.BannersRepo
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.CategoryRepo
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.repo.comparison.ComparisonRepo
import ua.com.garralor.valsarex.repo.notifications.NotificationRepo
import ua.com.garralor.valsarex.repo.order.OrderPayInfo
import ua.com.garralor.valsarex.repo.order.OrderRepo
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.promo.Promo
import ua.com.garralor.valsarex.repo.promo.PromoRepo
import ua.com.garralor.valsarex.repo.review.ReviewRepo
import ua.com.garralor.valsarex.repo.search.SearchRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.wishlist.WishlistRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.address.add.AddAddressViewModel
import ua.com.garralor.valsarex.ui.address.edit.EditAddressViewModel
import ua.com.garralor.valsarex.ui.address.form.AddressFormViewModel
import ua.com.garralor.valsarex.ui.address.list.AddressesViewModel
import ua.com.garralor.valsarex.ui.address.select.SelectAddressViewModel
import ua.com.garralor.valsarex.ui.banners.BannersViewModel
import ua.com.garralor.valsarex.ui.cart.CartViewModel
import ua.com.garralor.valsarex.ui.cart.split.CartSplitViewModel
import ua.com.garralor.valsarex.ui.category.CategoryNavViewModel
import ua.com.garralor.valsarex.ui.category.subs.SubCategoriesViewModel
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeViewModel
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsViewModel
import ua.com.garralor.valsarex.ui.city.CityViewModel
import ua.com.garralor.valsarex.ui.container.OnProductEvent
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressViewModel
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesViewModel
import ua.com.garralor.valsarex.ui.dodo.slots.set.DodoSlotsViewModel
import ua.com.garralor.valsarex.ui.home.HomeViewModel
import ua.com.garralor.valsarex.ui.home.productofday.ProductOfDayViewModel
import ua.com.garralor.valsarex.ui.notifications.NotificationsViewModel
import ua.com.garralor.valsarex.ui.order.item.OrderViewModel
import ua.com.garralor.valsarex.ui.order.list.OrdersViewModel
import ua.com.garralor.valsarex.ui.pay.PayViewModel
import androidx.lifecycle.SavedStateHandle
import ua.com.garralor.valsarex.ui.payment.PaymentArgs
import ua.com.garralor.valsarex.ui.payment.PaymentViewModel
import ua.com.garralor.valsarex.ui.payment.error.PaymentErrorViewModel
import ua.com.garralor.valsarex.ui.payment.success.PaymentSuccessViewModel
import ua.com.garralor.valsarex.ui.product.LiveProductRepo
import ua.com.garralor.valsarex.ui.product.compare.ProductCompareViewModel
import ua.com.garralor.valsarex.ui.product.details.ProductViewModel
import ua.com.garralor.valsarex.ui.product.details.actions.ProductActionsViewModel
import ua.com.garralor.valsarex.ui.product.details.attributes.ProductAttributesViewModel
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsViewModel
import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryViewModel
import ua.com.garralor.valsarex.ui.product.details.methods.ProductMethodsViewModel
import ua.com.garralor.valsarex.ui.product.list.ProductsSourceFactory
import ua.com.garralor.valsarex.ui.product.list.ProductsType
import ua.com.garralor.valsarex.ui.product.list.ProductsViewModel
import ua.com.garralor.valsarex.ui.product.list.sort.SortTypesViewModel
import ua.com.garralor.valsarex.ui.product.stores.SyreLinViewModel
import ua.com.garralor.valsarex.ui.product.wishlist.WishlistViewModel
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsViewModel
import ua.com.garralor.valsarex.ui.promo.list.PromotionsViewModel
import ua.com.garralor.valsarex.ui.review.add.AddReviewViewModel
import ua.com.garralor.valsarex.ui.review.add.comment.AddReviewCommentViewModel
import ua.com.garralor.valsarex.ui.review.my.MyReviewsViewModel
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsViewModel
import ua.com.garralor.valsarex.ui.search.SearchViewModel
import ua.com.garralor.valsarex.ui.search.barcode.ScanProductBarViewModel
import ua.com.garralor.valsarex.ui.container.ContainerViewModel

/**
 * Call this inside a Koin module block. Each viewModel definition is created through Android's
 * ViewModel machinery, so one instance lives per owner and key. The single definition yields one
 * OnProductEvent for the whole container. In every lambda, it is the ParametersHolder the caller
 * passed, forwarded unchanged so the builder can destructure it.
 */
public fun Module.includeViewModels() {
  // The checkout ViewModels are registered by their own extension before the rest of this list.
  includeCheckoutViewModels()
  viewModel { buildBannersViewModel(it) }
  // This is a single, not a viewModel, so the instance is built once and then reused by every
  // screen that asks for it; its builder ignores the parameters anyway.
  single { buildOnProductEvent(it) }
  viewModel { buildSyreLinViewModel(it) }
  viewModel { buildPromotionsViewModel(it) }
  viewModel { buildProductsViewModel(it) }
  viewModel { buildSortTypesViewModel(it) }
  viewModel { buildReviewsViewModel(it) }
  viewModel { buildDodoSlotsViewModel(it) }
  viewModel { buildSelectAddressViewModel(it) }
  viewModel { buildMyReviewsViewModel(it) }
  viewModel { buildOrderViewModel(it) }
  viewModel { buildAddReviewCommentViewModel(it) }
  viewModel { buildAddReviewViewModel(it) }
  viewModel { buildOrdersViewModel(it) }
  viewModel { buildPromoDetailsViewModel(it) }
  viewModel { buildAddressesViewModel(it) }
  viewModel { buildCheckoutShipmentServicePointsViewModel(it) }
  viewModel { buildCartSplitViewModel(it) }
  viewModel { buildCartViewModel(it) }
  viewModel { buildDeepLinkViewModel(it) }
  viewModel { buildAddAddressViewModel(it) }
  viewModel { buildEditAddressViewModel(it) }
  viewModel { buildAddressFormViewModel(it) }
  viewModel { buildFiltersViewModel(it) }
  viewModel { buildCategoryNavViewModel(it) }
  viewModel { buildSubCategoriesViewModel(it) }
  viewModel { buildProductViewModel(it) }
  viewModel { buildProductGalleryViewModel(it) }
  viewModel { buildProductAttributesViewModel(it) }
  viewModel { buildProductActionsViewModel(it) }
  viewModel { buildProductMethodsViewModel(it) }
  viewModel { buildProductBundleOptionsViewModel(it) }
  viewModel { buildSearchViewModel(it) }
  viewModel { buildHomeViewModel(it) }
  viewModel { buildProductOfDayViewModel(it) }
  viewModel { buildPayViewModel(it) }
  // the payment (PaymentActivity) and its outcome screens
  viewModel { (args: PaymentArgs) -> PaymentViewModel(get<SavedStateHandle>(), args, get(), get(), get()) }
  // Takes no caller parameters; all three constructor arguments are inferred from the
  // constructor's parameter types, as for the error screen below.
  viewModel { PaymentSuccessViewModel(get(), get(), get()) }
  viewModel { PaymentErrorViewModel(get(), get(), get()) }
  viewModel { buildCityViewModel(it) }
  viewModel { buildCategoryTreeViewModel(it) }
  viewModel { buildWishlistViewModel(it) }
  viewModel { buildProductCompareViewModel(it) }
  viewModel { buildNotificationsViewModel(it) }
  viewModel { buildDodoAddressesViewModel(it) }
  viewModel { buildAddDodoAddressViewModel(it) }
  // The barcode scanner and the container (Google Pay results) screens of the container graph.
  viewModel { ScanProductBarViewModel(get<SearchRepo>()) }
  viewModel { ContainerViewModel() }
  // Personal offers, the loyalty card signup and the cart badge of the offers' app bar.
  viewModel { OffersViewModel(get<OffersRepo>(), get<Localize>(LOCALIZE)) }
  viewModel { RegisterLoyaltyViewModel(get<McLoyaltyProvider>(), get<CartService>(), get<Localize>(LOCALIZE)) }
  viewModel { ProductsInCartViewModel(get<CartService>()) }
  // The delivery destinations graph: the list's model over the graph's shared one, which the resolver makes.
  viewModel { (shared: ua.com.garralor.valsarex.ui.delivery.destinations.DestinationsSharedViewModel) ->
    ua.com.garralor.valsarex.ui.delivery.destinations.DestinationsViewModel(shared) }
  // The shared model is built from a DestinationsResolver supplied by the caller. The list model
  // above takes that shared instance rather than a resolver, so callers request the shared one
  // first and pass it in.
  viewModel { (resolver: ua.com.garralor.valsarex.ui.delivery.destinations.resolver.DestinationsResolver) ->
    ua.com.garralor.valsarex.ui.delivery.destinations.DestinationsSharedViewModel(resolver) }
}

/**
 * The builders accept a ParametersHolder even when they ignore it, so every definition keeps the
 * same viewModel { build(it) } shape.
 */
private fun Scope.buildBannersViewModel(parameters: ParametersHolder):
    BannersViewModel = BannersViewModel(get<ModuleAnalytics>(), get<BannersRepo>())

/**
 * The five collaborators are resolved in one order but passed in constructor order, in which
 * comparisonRepo comes before cartService.
 */
private fun Scope.buildOnProductEvent(parameters: ParametersHolder):
    OnProductEvent {
  // Passing parameters = null means Localize is resolved without forwarding this builder's
  // parameters to its definition.
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val authProvider = get<AuthProvider>()
  val cartService = get<CartService>()
  val wishlistRepo = get<WishlistRepo>()
  val comparisonRepo = get<ComparisonRepo>()
  return OnProductEvent(localize, authProvider, comparisonRepo, cartService, wishlistRepo)
}

private fun Scope.buildOrderViewModel(parameters: ParametersHolder):
    OrderViewModel {
  // Position 0 must hold the order number as a String; if the caller passes no parameters,
  // resolution fails with an exception.
  val (orderNumber: String) = parameters
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val orderRepo = get<OrderRepo>()
  val shopRepo = get<ShopRepo>()
  // The clipboard service is taken from the Android context held by Koin, not from a Koin
  // definition.
  val clipboardManager = androidContext().getSystemService(ClipboardManager::class.java)
  return OrderViewModel(orderNumber, localize, orderRepo, clipboardManager, shopRepo)
}

private fun Scope.buildAddReviewCommentViewModel(parameters: ParametersHolder):
    AddReviewCommentViewModel {
  // Position 0 is a Long id. It goes first into the constructor, ahead of the review repo, the
  // auth provider and the validators.
  val (id: Long) = parameters
  val validators = get<Validators>()
  val reviewRepo = get<ReviewRepo>()
  val authProvider = get<AuthProvider>()
  return AddReviewCommentViewModel(id, reviewRepo, authProvider, validators)
}

private fun Scope.buildAddReviewViewModel(parameters: ParametersHolder):
    AddReviewViewModel {
  // Position 0 is the product id as a String, though the constructor takes it last, after Localize
  // and the review repo.
  val (productId: String) = parameters
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val reviewRepo = get<ReviewRepo>()
  return AddReviewViewModel(localize, reviewRepo, productId)
}

/**
 * The Resources come from the Android context held by Koin, so this model gets no Localize.
 */
private fun Scope.buildOrdersViewModel(parameters: ParametersHolder):
    OrdersViewModel = OrdersViewModel(androidContext().resources, get<OrderRepo>())

private fun Scope.buildPromoDetailsViewModel(parameters: ParametersHolder):
    PromoDetailsViewModel {
  // The caller passes the Promo object itself, so this model is given no repository.
  val (promo: Promo) = parameters
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  return PromoDetailsViewModel(promo, localize)
}

private fun Scope.buildAddressesViewModel(parameters: ParametersHolder):
    AddressesViewModel {
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  // Address repositories are registered per shop under a name built from the shop id
  val qualifier = StringQualifier(
      "${AddressRepo::class.simpleName}valsarex_shop_${ShopId.Main.value}")
  // For example, if ShopId.Main.value were 1, the name would be AddressRepovalsarex_shop_1, with
  // no separator between the class name and the fixed text.
  return AddressesViewModel(localize, get<AddressRepo>(qualifier = qualifier))
}

private fun Scope.buildCheckoutShipmentServicePointsViewModel(
    parameters: ParametersHolder): CheckoutShipmentServicePointsViewModel {
  // Takes four positional parameters in this exact order: checkout scope id, service point id,
  // City, then the ServicePoint shipment type.
  val (checkoutScopeId: String, servicePointId: String, city: City,
      servicePoint: ShipmentType.ServicePoint) = parameters
  // The checkout scope id is handed to CheckoutRepo's definition as its only parameter, so the
  // repo is resolved for that id rather than with no arguments.
  val checkoutRepo = get<CheckoutRepo>(qualifier = null, parameters = {
      buildStringParameters(checkoutScopeId)
  })
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  // The checkout scope id itself is not passed to the model; only the repo resolved with it is.
  return CheckoutShipmentServicePointsViewModel(servicePointId, city, servicePoint, checkoutRepo,
      localize)
}

/**
 * Wraps one string into a ParametersHolder. It is used to pass the checkout scope id to
 * CheckoutRepo's definition.
 */
private fun buildStringParameters(itemId: String): ParametersHolder = parametersOf(itemId)

private fun Scope.buildCartSplitViewModel(parameters: ParametersHolder):
    CartSplitViewModel {
  // Position 0 is the Screen, which becomes the split model's first constructor argument.
  val (screen: Screen) = parameters
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val cartService = get<CartService>()
  val productRepo = get<ProductRepo>()
  val wishlistRepo = get<WishlistRepo>()
  val shopRepo = get<ShopRepo>()
  return CartSplitViewModel(screen, localize, cartService, productRepo, wishlistRepo, shopRepo)
}

private fun Scope.buildCartViewModel(parameters: ParametersHolder):
    CartViewModel {
  // Position 0 must be an already created CartSplitViewModel, which CartViewModel keeps as its
  // shared model. Create the split model first and pass it in.
  val (sharedViewModel: CartSplitViewModel) = parameters
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val cartService = get<CartService>()
  // The active dodo repo is passed on as getActiveDodoRepo returns it, without the !! check used
  // for the slots model.
  val dodoRepo = getActiveDodoRepo()
  val analytics = get<ModuleAnalytics>()
  return CartViewModel(localize, cartService, dodoRepo, sharedViewModel, analytics)
}

private fun Scope.buildDeepLinkViewModel(parameters: ParametersHolder):
    DeepLinkViewModel {
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val orders = get<OrderRepo>()
  val categoryRepo = get<CategoryRepo>()
  val promoRepo = get<PromoRepo>()
  val productRepo = get<ProductRepo>()
  val authProvider = get<AuthProvider>()
  val shopRepo = get<ShopRepo>()
  // The constructor takes productRepo before promoRepo, the reverse of the order in which they are
  // resolved above.
  return DeepLinkViewModel(localize, orders, categoryRepo, productRepo, promoRepo, authProvider,
      shopRepo)
}

private fun Scope.buildSyreLinViewModel(parameters: ParametersHolder):
    SyreLinViewModel {
  // Takes two positional parameters: the family name as a String, then the sku as an Int.
  val (familyName: String, sku: Int) = parameters
  val productRepo = get<ProductRepo>()
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  return SyreLinViewModel(familyName, sku, productRepo, localize)
}

private fun Scope.buildAddAddressViewModel(parameters: ParametersHolder):
    AddAddressViewModel {
  // The address may be null, while the Home shipment and the form model must be given. The form
  // model is an AddressFormViewModel the caller obtained beforehand.
  val (address: Address?, defaultShipment: ShipmentType.Home,
      formViewModel: AddressFormViewModel) = parameters
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  return AddAddressViewModel(address, defaultShipment, formViewModel, localize)
}

private fun Scope.buildEditAddressViewModel(parameters: ParametersHolder):
    EditAddressViewModel {
  // Both the address id and the default shipment may be null here. The form model is again the
  // AddressFormViewModel the caller already holds.
  val (addressId: Int?, defaultShipment: ShipmentType.Home?,
      formViewModel: AddressFormViewModel) = parameters
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val profileProvider = get<ProfileProvider>()
  // Uses the same per-shop name as buildAddressesViewModel, and is always tied to ShopId.Main.
  val addressRepo = get<AddressRepo>(qualifier = StringQualifier(
      "${AddressRepo::class.simpleName}valsarex_shop_${ShopId.Main.value}"))
  return EditAddressViewModel(addressId, defaultShipment, formViewModel, localize, addressRepo,
      profileProvider)
}

private fun Scope.buildAddressFormViewModel(parameters: ParametersHolder):
    AddressFormViewModel {
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val cityRepo = get<CityRepo>()
  // Also resolves the ShopId.Main address repository, so the form and the add and edit models
  // built on it share the main shop's repo.
  val addressRepo = get<AddressRepo>(qualifier = StringQualifier(
      "${AddressRepo::class.simpleName}valsarex_shop_${ShopId.Main.value}"))
  val validators = get<Validators>()
  return AddressFormViewModel(localize, cityRepo, addressRepo, validators)
}

private fun Scope.buildFiltersViewModel(parameters: ParametersHolder):
    FiltersViewModel {
  // The caller supplies a FiltersResolver. Its inject call receives the Koin instance from
  // getKoin(), and whatever it returns is passed to the model.
  val (resolver: FiltersResolver) = parameters
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  return FiltersViewModel(localize, resolver.inject(getKoin()))
}

private fun Scope.buildCategoryNavViewModel(parameters: ParametersHolder):
    CategoryNavViewModel = CategoryNavViewModel(get<CategoryRepo>(), get<ModuleAnalytics>())

private fun Scope.buildSubCategoriesViewModel(parameters: ParametersHolder):
    SubCategoriesViewModel {
  // A Category is required here. Unlike the product builder, this destructuring declares it
  // non-null.
  val (category: Category) = parameters
  return SubCategoriesViewModel(category, get<CategoryRepo>())
}

private fun Scope.buildProductViewModel(parameters: ParametersHolder):
    ProductViewModel {
  // A product id and its Category, in this order; the Category is null when the product is not
  // opened from a category's list.
  val (productId: String, category: Category?) = parameters
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val cartService = get<CartService>()
  val shopRepo = get<ShopRepo>()
  val productRepo = get<ProductRepo>()
  val profileProvider = get<ProfileProvider>()
  val liveProductRepo = get<LiveProductRepo>()
  return ProductViewModel(productId, category, localize, cartService, shopRepo, productRepo,
      liveProductRepo, profileProvider)
}

private fun Scope.buildProductGalleryViewModel(parameters: ParametersHolder):
    ProductGalleryViewModel {
  // The parent ProductViewModel is passed in, so the gallery, attributes, actions and methods
  // models all use the instance the caller already holds.
  val (productViewModel: ProductViewModel) = parameters
  return ProductGalleryViewModel(productViewModel, get<ProductRepo>())
}

private fun Scope.buildProductAttributesViewModel(parameters: ParametersHolder):
    ProductAttributesViewModel {
  val (productViewModel: ProductViewModel) = parameters
  return ProductAttributesViewModel(productViewModel, get<ProductRepo>())
}

private fun Scope.buildProductActionsViewModel(parameters: ParametersHolder):
    ProductActionsViewModel {
  val (productViewModel: ProductViewModel) = parameters
  return ProductActionsViewModel(productViewModel, get<WishlistRepo>(), get<ComparisonRepo>())
}

private fun Scope.buildPromotionsViewModel(parameters: ParametersHolder):
    PromotionsViewModel = PromotionsViewModel(get<Application>(), get<PromoRepo>())

private fun Scope.buildProductMethodsViewModel(parameters: ParametersHolder):
    ProductMethodsViewModel {
  val (productViewModel: ProductViewModel) = parameters
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val cityRepo = get<CityRepo>()
  val productRepo = get<ProductRepo>()
  return ProductMethodsViewModel(productViewModel, localize, productRepo, cityRepo)
}

private fun Scope.buildProductBundleOptionsViewModel(
    parameters: ParametersHolder): ProductBundleOptionsViewModel {
  // Takes two positional parameters: the parent product id as a String, then the CartItemId of the
  // main cart item.
  val (parentProductId: String, mainCartItemId: CartItemId) = parameters
  val productRepo = get<ProductRepo>()
  val cartService = get<CartService>()
  return ProductBundleOptionsViewModel(parentProductId, mainCartItemId, productRepo, cartService)
}

private fun Scope.buildSearchViewModel(parameters: ParametersHolder):
    SearchViewModel = SearchViewModel(get<SearchRepo>())

private fun Scope.buildHomeViewModel(parameters: ParametersHolder):
    HomeViewModel {
  val application = get<Application>()
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val moduleRepo = get<ModuleRepo>()
  val promoRepo = get<PromoRepo>()
  val categoryRepo = get<CategoryRepo>()
  val productRepo = get<ProductRepo>()
  val shopRepo = get<ShopRepo>()
  val cityRepo = get<CityRepo>()
  val authProvider = get<AuthProvider>()
  val liveProductRepo = get<LiveProductRepo>()
  val analytics = get<ModuleAnalytics>()
  // The last argument, this, is the Scope running this builder, handed to HomeViewModel alongside
  // the resolved dependencies.
  return HomeViewModel(application, localize, moduleRepo, productRepo, promoRepo, categoryRepo,
      shopRepo, cityRepo, authProvider, liveProductRepo, analytics, this)
}

private fun Scope.buildProductOfDayViewModel(parameters: ParametersHolder):
    ProductOfDayViewModel = ProductOfDayViewModel(get<ProductRepo>(), get<CartService>())

private fun Scope.buildPayViewModel(parameters: ParametersHolder):
    PayViewModel {
  // The OrderPayInfo is the only input; PayViewModel receives nothing from the container.
  val (payInfo: OrderPayInfo) = parameters
  return PayViewModel(payInfo)
}

private fun Scope.buildCityViewModel(parameters: ParametersHolder):
    CityViewModel = CityViewModel(get<CityRepo>())

private fun Scope.buildCategoryTreeViewModel(parameters: ParametersHolder):
    CategoryTreeViewModel {
  val (category: Category) = parameters
  // androidApplication() returns the Application registered with Koin, so the caller supplies only
  // the Category.
  return CategoryTreeViewModel(androidApplication(), category, get<CategoryRepo>(),
      get<ProfileProvider>())
}

private fun Scope.buildWishlistViewModel(parameters: ParametersHolder):
    WishlistViewModel = WishlistViewModel(get<CartService>(), get<WishlistRepo>(),
    get<ComparisonRepo>())

private fun Scope.buildProductCompareViewModel(parameters: ParametersHolder):
    ProductCompareViewModel {
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val cartService = get<CartService>()
  val wishlistRepo = get<WishlistRepo>()
  val comparisonRepo = get<ComparisonRepo>()
  val productRepo = get<ProductRepo>()
  // The constructor order differs from the order of resolution: productRepo comes third, and
  // wishlistRepo comes last.
  return ProductCompareViewModel(localize, cartService, productRepo, comparisonRepo, wishlistRepo)
}

private fun Scope.buildProductsViewModel(parameters: ParametersHolder):
    ProductsViewModel {
  // Takes two positional parameters: the ProductsType first, then the EventOrigin.
  val (type: ProductsType, eventOrigin: EventOrigin) = parameters
  // The list type is passed to ProductsSourceFactory's definition as its parameter, so the factory
  // is resolved for this particular type.
  val productsSourceFactory = get<ProductsSourceFactory>(qualifier = null,
      parameters = { buildProductsParameters(type) })
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val productRepo = get<ProductRepo>()
  val categoryRepo = get<CategoryRepo>()
  val liveProductRepo = get<LiveProductRepo>()
  val bannersRepo = get<BannersRepo>()
  return ProductsViewModel(type, productsSourceFactory, eventOrigin, localize, productRepo,
      liveProductRepo, categoryRepo, bannersRepo)
}

/**
 * Wraps the ProductsType into a ParametersHolder for the ProductsSourceFactory lookup.
 */
private fun buildProductsParameters(type: ProductsType): ParametersHolder = parametersOf(type)

private fun Scope.buildNotificationsViewModel(parameters: ParametersHolder):
    NotificationsViewModel = NotificationsViewModel(get<NotificationRepo>())

private fun Scope.buildDodoAddressesViewModel(parameters: ParametersHolder):
    DodoAddressesViewModel {
  // Unlike the other address builders, this one takes the shop from the caller instead of fixing
  // it to ShopId.Main.
  val (shopId: ShopId) = parameters
  // The name must match the one used at registration exactly: the class simple name, then
  // "valsarex_shop_", then the shop id value.
  val addressRepo = get<AddressRepo>(qualifier = StringQualifier(
      "${AddressRepo::class.simpleName}valsarex_shop_${shopId.value}"))
  // The !! throws NullPointerException at creation when getDodoRepo returns null for this shop.
  val dodoRepo = getDodoRepo(shopId)!!
  val shopRepo = get<ShopRepo>()
  val analytics = get<ModuleAnalytics>()
  return DodoAddressesViewModel(shopId, addressRepo, dodoRepo, shopRepo, analytics)
}

private fun Scope.buildAddDodoAddressViewModel(parameters: ParametersHolder):
    AddDodoAddressViewModel {
  val (shopId: ShopId) = parameters
  val addressRepo = get<AddressRepo>(qualifier = StringQualifier(
      "${AddressRepo::class.simpleName}valsarex_shop_${shopId.value}"))
  // This uses the same shop-specific repository name and the same !! on getDodoRepo as the address
  // list builder above.
  val dodoRepo = getDodoRepo(shopId)!!
  return AddDodoAddressViewModel(addressRepo, dodoRepo)
}

private fun Scope.buildSortTypesViewModel(parameters: ParametersHolder):
    SortTypesViewModel {
  // The current sort type arrives as an Int in position 0.
  val (sortType: Int) = parameters
  return SortTypesViewModel(sortType, get<ProductRepo>())
}

private fun Scope.buildReviewsViewModel(parameters: ParametersHolder):
    ReviewsViewModel {
  val (productId: String) = parameters
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val reviewRepo = get<ReviewRepo>()
  val authProvider = get<AuthProvider>()
  return ReviewsViewModel(localize, reviewRepo, authProvider, productId)
}

private fun Scope.buildDodoSlotsViewModel(parameters: ParametersHolder):
    DodoSlotsViewModel {
  // startDate is kept as the String the caller gave. The !! makes creation throw if
  // getActiveDodoRepo returns null.
  val (startDate: String) = parameters
  return DodoSlotsViewModel(startDate, getActiveDodoRepo()!!)
}

private fun Scope.buildSelectAddressViewModel(parameters: ParametersHolder):
    SelectAddressViewModel {
  // The current Home shipment is required and goes last into the constructor, after Localize and
  // the main shop's address repo.
  val (currentAddress: ShipmentType.Home) = parameters
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  val addressRepo = get<AddressRepo>(qualifier = StringQualifier(
      "${AddressRepo::class.simpleName}valsarex_shop_${ShopId.Main.value}"))
  return SelectAddressViewModel(localize, addressRepo, currentAddress)
}

private fun Scope.buildMyReviewsViewModel(parameters: ParametersHolder):
    MyReviewsViewModel {
  val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
  // Needs no caller parameters; only Localize and the review repository are resolved.
  return MyReviewsViewModel(localize, get<ReviewRepo>())
}
