/*
 * Bundles thirty unrelated no-argument factories behind one Kotlin Function0, keyed by an integer
 * chosen at construction. Most entries return serializers for survey, checkout and JSON element
 * types. The others call into navigation, Compose UI, localization, product, cart and animation
 * helpers. The selector is the only state, so two suppliers built with the same number behave
 * identically, and each invoke calls the factory anew.
 */
package app.ui.providers;

import androidx.navigation.internal.NavBackStackEntryImpl;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElementSerializer;

import ua.tortevio.core.ui.localize.LocalizeKt;
import ua.com.garralor.common.extension.AnimationKt;
import ua.com.garralor.discount.ui.discounts.ComposableSingletons$DiscountsKt;
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.CreateOrdersResponse;
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetBasicWarehousesResponse;
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetShipmentMethodsRequest;
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetShipmentMethodsResponse;
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetStoresResponse;
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.GetWarehousesResponse;
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.OrderPayInfoResponse;
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.SetPaymentRequest;
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.SetShipmentRequest;
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutPaymentMethodModel;
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutPaymentMethodsKt;
import ua.com.garralor.products.ui.show.ProductsShowFragment;
import ua.com.garralor.selfscan.ui.cart.QtyFieldKt;
import ua.com.garralor.survey.repo.remote.endpoint.GetQuestionsResponse;
import ua.com.garralor.survey.repo.remote.endpoint.SendAnswersRequest;

public final class ModelFactorySupplier implements Function0 {
    /**
     * The only state; it fixes which factory invoke calls and never changes.
     */
    public final int classId;

    public ModelFactorySupplier(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            // Callers address factories only by number: 0 and 1 are survey types, 8 to 17 checkout
            // endpoints, and 22 to 26 the JSON element serializer. Renumbering an existing case
            // changes what every caller built with that number receives.
            case 0:
                return GetQuestionsResponse.createSerializer();
            case 1:
                return SendAnswersRequest.answerSerializer();
            case 2:
                // Cases 2 and 3 return whatever these navigation accessors return, unchanged.
                return NavBackStackEntryImpl.c();
            case 3:
                return NavBackStackEntryImpl.b();
            case 4:
                // Cases 4 to 7 call four methods of the same holder, not in the order of their
                // letter suffixes: C, A, B, D.
                return ComposableSingletons$DiscountsKt.emptyActionC();
            case 5:
                return ComposableSingletons$DiscountsKt.emptyActionA();
            case 6:
                return ComposableSingletons$DiscountsKt.emptyActionB();
            case 7:
                return ComposableSingletons$DiscountsKt.emptyActionD();
            case 8:
                return CreateOrdersResponse.createSerializer();
            case 9:
                return GetBasicWarehousesResponse.warehousesSerializer();
            case 10:
                return GetShipmentMethodsRequest.createSerializer();
            case 11:
                return GetShipmentMethodsResponse.estimatesSerializer();
            case 12:
                return GetShipmentMethodsResponse.Estimate.shipmentMethodsSerializer();
            case 13:
                return GetStoresResponse.createSerializer();
            case 14:
                return GetWarehousesResponse.createChildSerializers();
            case 15:
                return OrderPayInfoResponse.createParamListSerializer();
            case 16:
                return SetPaymentRequest.valuesSerializer();
            case 17:
                return SetShipmentRequest.createSerializer();
            case 18:
                return CheckoutPaymentMethodModel.defaultOnClick();
            case 19:
                return CheckoutPaymentMethodsKt.previewDefaultOnClick();
            case 20:
                return ProductsShowFragment.unitAction();
            case 21:
                return QtyFieldKt.defaultAction();
            case 22:
                // Cases 22 to 26 likewise call five one-letter methods out of alphabetical order:
                // d, b, c, f, e.
                return JsonElementSerializer.d();
            case 23:
                return JsonElementSerializer.b();
            case 24:
                return JsonElementSerializer.c();
            case 25:
                return JsonElementSerializer.f();
            case 26:
                return JsonElementSerializer.e();
            case 27:
                return LocalizeKt.defaultLocalization();
            case 28:
                return AnimationKt.noOpActionZero();
            // Selector 29 and every other unlisted value, negative ones included, fall through to
            // this animation helper instead of failing, so a wrong selector goes unnoticed.
            default:
                return AnimationKt.noOpActionOne();
        }
    }
}
