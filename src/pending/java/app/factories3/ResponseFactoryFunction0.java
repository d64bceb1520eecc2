/*
 * Supplies lazily built values behind a single no-argument function type, with the mode choosing
 * which of thirty factories runs. Most of these values are serializers for the fields of cart and
 * product responses. The class holds no state beyond the mode, so each call simply delegates to
 * one static factory and returns its result.
 */
package app.factories3;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.repo.cart.remote.endpoint.BigCartResponse;
import ua.com.garralor.valsarex.repo.cart.remote.endpoint.LiteCartResponse;
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetProductAttributesResponse;
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetProductMethodsResponse;
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetProductResponse;
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetProductsPageResponse;
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetProductsResponse;
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetSortTypes;
import ua.com.garralor.valsarex.repo.products.remote.endpoint.GetStoresResponse;
import ua.com.garralor.valsarex.repo.products.remote.endpoint.ProductBundleOptionResponse;
import ua.com.garralor.valsarex.ui.checkout.CheckoutFragment;
import ua.com.garralor.valsarex.ui.dodo.worktime.WorkTimeDialogKt;
import ua.com.garralor.valsarex.ui.dodo.worktime.WorkTimeModel;
import ua.com.garralor.selfscan.di.ViewModelsDiKt;
import ua.com.garralor.survey.SurveyModule;

public final class ResponseFactoryFunction0 implements Function0 {
    /**
     * Values 0 to 28 map to named factories. Any other value, including negatives, reaches the
     * ProductBundleOptionResponse values serializer, so an out-of-range mode returns that
     * serializer instead of throwing.
     */
    public final int mode;

    public ResponseFactoryFunction0(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            // Modes 0 to 4 cover cart responses: the big cart split's items and payment methods,
            // then the lite cart items, their bundle options and the option values.
            case 0:
                return BigCartResponse.Split.itemsSerializer();
            case 1:
                return BigCartResponse.Split.paymentMethodsSerializer();
            case 2:
                return LiteCartResponse.itemsSerializer();
            case 3:
                return LiteCartResponse.Item.bundleOptionsSerializer();
            case 4:
                return LiteCartResponse.Item.BundleOption.valuesSerializer();
            // Modes 5 to 10 return things other than serializers: checkout cart-split parameters,
            // the work-time noop action and default confirm, self-scan parameters, a survey
            // trigger, and LocalViewModelStoreOwner.a.
            case 5:
                return CheckoutFragment.cartSplitParameters();
            case 6:
                return WorkTimeDialogKt.noopAction();
            case 7:
                return WorkTimeModel.defaultConfirm();
            case 8:
                return ViewModelsDiKt.createSelfScanParameters();
            case 9:
                return SurveyModule.startSurveyTrigger();
            case 10:
                return LocalViewModelStoreOwner.a();
            // Modes 11 to 24 cover product detail fields: attributes, delivery and payment
            // methods, and the Data fields, with 22 to 24 serving its Simple variant.
            case 11:
                return GetProductAttributesResponse.attributesSerializer();
            case 12:
                return GetProductMethodsResponse.deliveryMethodsSerializer();
            case 13:
                return GetProductMethodsResponse.paymentMethodsSerializer();
            case 14:
                return GetProductResponse.Data.wholesalesSerializer();
            case 15:
                return GetProductResponse.Data.imagesSerializer();
            case 16:
                return GetProductResponse.Data.similarSerializer();
            case 17:
                return GetProductResponse.Data.accessoriesSerializer();
            case 18:
                return GetProductResponse.Data.categoriesSerializer();
            case 19:
                return GetProductResponse.Data.badgesSerializer();
            case 20:
                return GetProductResponse.Data.simplesSerializer();
            case 21:
                return GetProductResponse.Data.bundleOptionsSerializer();
            case 22:
                return GetProductResponse.Data.Simple.wholesalesSerializer();
            case 23:
                return GetProductResponse.Data.Simple.attributesSerializer();
            case 24:
                return GetProductResponse.Data.Simple.imagesSerializer();
            // Modes 25 to 28 cover product pages, product lists, sort types and stores.
            case 25:
                return GetProductsPageResponse.createChildSerializers();
            case 26:
                return GetProductsResponse.createChildSerializers();
            case 27:
                return GetSortTypes.createSortsSerializer();
            case 28:
                return GetStoresResponse.storesSerializer();
            default:
                return ProductBundleOptionResponse.valuesSerializer();
        }
    }
}
