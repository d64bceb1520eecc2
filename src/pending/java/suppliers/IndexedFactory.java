/*
 * Produces a value on demand by calling one of thirty static, argument-free factory methods, the
 * one picked by the caseId fixed at construction. The instance holds no other state. One Function0
 * class can thus stand for many lazy initializers, whose names mark them as serializer builders,
 * no-op actions and defaults. Each invoke calls the chosen method again, so whether the same
 * object comes back each time depends on that method, not on this class.
 */
package suppliers;

import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import coil3.network.okhttp.OkHttpNetworkFetcher;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.common.client.barcode.CameraHelper;
import ua.com.garralor.welvinix.ui.mainpage.FreeBusesMainPageFragment;
import ua.com.garralor.welvinix.ui.onboarding.OnboardingFragment;
import ua.com.garralor.valsarex.repo.products.SortTypes;
import ua.com.garralor.valsarex.ui.cart.split.CartItemKt;
import ua.com.garralor.valsarex.ui.cart.split.ModelsKt;
import ua.com.garralor.valsarex.ui.dodo.slots.DodoSlotsKt;
import ua.com.garralor.valsarex.ui.product.list.ProductsFragment;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelKt;
import ua.com.garralor.planner.repo.remote.AddPlannerListRequest;
import ua.com.garralor.planner.repo.remote.GetNewPlannerListsRequest;
import ua.com.garralor.planner.repo.remote.GetSystemTagsResponse;
import ua.com.garralor.planner.repo.remote.ModifyPlannerListRequest;
import ua.com.garralor.planner.repo.remote.ModifyUserTagsRequest;
import ua.com.garralor.planner.repo.remote.PlannerListResponse;
import ua.com.garralor.planner.repo.remote.UpdatePlannerListResponse;
import ua.com.garralor.planner.repo.remote.UserTagsResponse;
import ua.com.garralor.remoteconfig.repo.remote.LanguageDataResponse;

public final class IndexedFactory implements Function0 {
    /**
     * Set once by the constructor; values 0 to 28 each name a case, and any other value takes the
     * default branch.
     */
    public final int caseId;

    public IndexedFactory(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: new IndexedFactory(7).invoke() returns whatever
        // PlannerListResponse.itemListSerializerInitializer() returns, while an instance built
        // with 29 or with -1 falls through to the LanguageDataResponse branch.
        switch (this.caseId) {
            // Cases 0 to 9 call methods named as serializer initializers on product and planner
            // request and response types; nothing is cached here.
            case 0:
                return SortTypes.listSerializerInitializer();
            case 1:
                return ProductsFragment.newInstanceInitializer();
            case 2:
                return AddPlannerListRequest.itemsSerializerInitializer();
            case 3:
                return GetNewPlannerListsRequest.createSerializerInitializer();
            case 4:
                return GetSystemTagsResponse.createSerializerInitializer();
            case 5:
                return ModifyPlannerListRequest.itemsSerializerInitializer();
            case 6:
                return ModifyUserTagsRequest.tagsSerializerInitializer();
            case 7:
                return PlannerListResponse.itemListSerializerInitializer();
            case 8:
                return UpdatePlannerListResponse.itemsSerializerInitializer();
            case 9:
                return UserTagsResponse.createSerializerInitializer();
            case 10:
                return LocalRetainedValuesStoreKt.a();
            case 11:
                return OkHttpNetworkFetcher.b();
            case 12:
                return CameraHelper.analyzerExecutorInitializer();
            case 13:
                return FreeBusesMainPageFragment.routesFragmentInitializer();
            case 14:
                return CartItemKt.noopProductBundleOptionsActionInitializer();
            // Cases 14 to 21 call initializers named as no-op or empty actions, grouped by the
            // class that defines them.
            case 15:
                return CartItemKt.noopPreviewAction1Initializer();
            case 16:
                return CartItemKt.noopPreviewAction2Initializer();
            case 17:
                return CartItemKt.noopPreviewAction3Initializer();
            case 18:
                return CartItemKt.noopPreviewAction4Initializer();
            case 19:
                return ModelsKt.noOpUnitInitializer();
            case 20:
                return ModelsKt.noOpUnitAltInitializer();
            case 21:
                return DodoSlotsKt.emptyUnitInitializer();
            // Cases 22 to 25 are four distinct default providers on ControlPanelKt, each returned
            // as it comes from the method.
            case 22:
                return ControlPanelKt.controlPanelInnerDefault();
            case 23:
                return ControlPanelKt.controlPanelSecondInnerDefault();
            case 24:
                return ControlPanelKt.controlPanelNestedDefault();
            case 25:
                return ControlPanelKt.controlPanelOuterDefault();
            case 26:
                return SaveableStateHolderKt.a();
            case 27:
                return SaveableStateRegistryKt.a();
            case 28:
                return OnboardingFragment.createImageFrameInitializer();
            // Catches caseId 29 and every value outside 0 to 28, returning the language data
            // values serializer initializer's result.
            default:
                return LanguageDataResponse.valuesSerializerInitializer();
        }
    }
}
