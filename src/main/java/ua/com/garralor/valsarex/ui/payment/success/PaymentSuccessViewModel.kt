package ua.com.garralor.valsarex.ui.payment.success

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.ModuleRepo
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.ui.product.LiveProductRepo
import ua.com.garralor.valsarex.ui.product.ProductModel
import ua.com.garralor.valsarex.ui.product.toProductModelsFlow

/** The paid screen's popular products (a tap opens the product) and the end of the payment. */
internal class PaymentSuccessViewModel(
    private val moduleRepo: ModuleRepo,
    productRepo: ProductRepo,
    liveProductRepo: LiveProductRepo,
) : BaseViewModel() {
    val navFlow = NavFlow<PaymentSuccessNav>()
    val errorFlow = ErrorFlow()

    val popularProductsFlow: Flow<List<ProductModel>> = productRepo.getPopularProductsFlow().toProductModelsFlow(
        EventOrigin(Screen.PAYMENT_SUCCESS),
        liveProductRepo,
        coroutineScope,
        errorFlow::tryEmit,
    ) { article, eventOrigin ->
        navFlow.tryEmit(PaymentSuccessNav.ToProduct(article, eventOrigin))
    }

    /** The payment is over: the home screen goes back to its top. */
    fun onPaymentEnd() {
        moduleRepo.scrollToTopMainFragment()
    }
}
