/*
 * Supplies popular products to a screen and signals the end of the payment. The repository's flow
 * is mapped to ProductModel lists tagged with the PAYMENT_ERROR origin; mapping errors go to
 * errorFlow, and a product's article and origin become a ToProduct event on navFlow.
 */
package ua.com.garralor.valsarex.ui.payment.error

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

class PaymentErrorViewModel(
    private val moduleRepo: ModuleRepo,
    productRepo: ProductRepo,
    liveProductRepo: LiveProductRepo,
) : BaseViewModel() {
    val navFlow = NavFlow<PaymentErrorNav>()
    val errorFlow = ErrorFlow()

    /**
     * Set up once, when the view model is built, with the view model's coroutineScope handed to
     * the mapping.
     */
    val popularProductsFlow: Flow<List<ProductModel>> = productRepo.getPopularProductsFlow().toProductModelsFlow(
        EventOrigin(Screen.PAYMENT_ERROR),
        liveProductRepo,
        coroutineScope,
        errorFlow::tryEmit,
    ) { article, eventOrigin ->
        navFlow.tryEmit(PaymentErrorNav.ToProduct(article, eventOrigin))
    }

    /**
     * Only scrolls the main fragment back to its top; the popular products are left as they are.
     */
    fun onPaymentEnd() {
        moduleRepo.scrollToTopMainFragment()
    }
}
