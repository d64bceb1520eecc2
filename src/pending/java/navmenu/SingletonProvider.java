/*
 * Gathers many unrelated no-argument factories and callbacks behind one Kotlin function type,
 * picking the static call by kind and returning its result; an instance holds nothing but that
 * selector, so two instances with the same kind behave alike.
 */
package navmenu;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import coil3.network.NetworkFetcher;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.discount.catalog.repo.remote.CatalogsResponse;
import ua.com.garralor.discount.catalog.repo.remote.DiscountsResponse;
import ua.com.garralor.welvinix.ui.error.warning.menu.WarningMenuDialogFragment;
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberModel;
import ua.com.garralor.valsarex.repo.banners.remote.endpoint.GetBannersResponse;
import ua.com.garralor.valsarex.repo.cache.FilterablePageDto;
import ua.com.garralor.valsarex.repo.order.remote.endpoint.GetOrderResponse;
import ua.com.garralor.valsarex.repo.order.remote.endpoint.GetOrderStatusTrackResponse;
import ua.com.garralor.valsarex.repo.order.remote.endpoint.GetOrdersByTokenResponse;
import ua.com.garralor.valsarex.repo.order.remote.endpoint.GetOrdersPageResponse;
import ua.com.garralor.valsarex.ui.banners.ComposableSingletons$BannersKt;
import ua.com.garralor.valsarex.ui.cart.CartFragment;
import ua.com.garralor.valsarex.ui.cart.CartViewModel;
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItem;
import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryFragment;
import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryKt;
import ua.com.garralor.valsarex.ui.product.details.methods.ProductMethodsKt;
import ua.com.garralor.valsarex.ui.product.details.variants.ProductVariantsKt;
import ua.com.garralor.planner.ui.reminder.ReminderActivity;
import ua.com.garralor.planner.ui.reminder.notification.NotificationWorker;
import ua.com.garralor.remoteconfig.RemoteConfigModule;

/**
 * Shared no-argument lambda; {@code kind} selects which static factory or callback it runs.
 */
public final class SingletonProvider
implements Function0 {
    public final int kind;

    public SingletonProvider(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 28 each map to one explicit case; any other value, including negatives,
        // falls to the default serializer accessor for the filterable page DTO.
        return switch (this.kind) {
            // Cases 0, 2, 6, 7, 8, 24 and 25 target members whose names mark them as no-op, empty
            // or unit-returning actions.
            case 0 -> NavMenuItem.noOp();
            case 1 -> ProductGalleryFragment.createNavMenuItems();
            case 2 -> ProductGalleryKt.emptyAction();
            case 3 -> ReminderActivity.createViewStateHandler();
            // Cases 4, 5, 9, 10, 11, 27 and 28 forward to members of Compose, SQLite framework and
            // Coil classes; cases 10 and 11 reach two different members of the same
            // FrameworkSQLiteDatabase class.
            case 4 -> IndicationKt.a();
            case 5 -> OverscrollConfiguration_androidKt.a();
            case 6 -> ComposableSingletons$BannersKt.emptyAction();
            case 7 -> ProductMethodsKt.emptyUnit();
            case 8 -> NotificationWorker.emptyAction();
            case 9 -> ContextMenuAreaKt.a();
            case 10 -> FrameworkSQLiteDatabase.c();
            case 11 -> FrameworkSQLiteDatabase.a();
            // Cases 12, 13, 18 through 22 and the default return serializer accessors of the
            // listed response and DTO classes.
            case 12 -> CatalogsResponse.catalogListSerializer();
            case 13 -> DiscountsResponse.discountsSerializer();
            // Cases 14 and 23 build view-model parameters for their screens, and cases 15 to 17
            // supply the default register and user-agreement actions of the card-number entry
            // model.
            case 14 -> WarningMenuDialogFragment.viewModelParams();
            case 15 -> EnterCardNumberModel.defaultRegisterPhysical();
            case 16 -> EnterCardNumberModel.defaultRegisterDigital();
            case 17 -> EnterCardNumberModel.defaultUserAgreementClick();
            case 18 -> GetBannersResponse.bannerListSerializer();
            case 19 -> GetOrderResponse.itemListSerializer();
            case 20 -> GetOrderStatusTrackResponse.trackSerializer();
            case 21 -> GetOrdersByTokenResponse.ordersSerializer();
            case 22 -> GetOrdersPageResponse.ordersSerializer();
            case 23 -> CartFragment.viewModelParams();
            case 24 -> CartViewModel.returnUnit();
            case 25 -> ProductVariantsKt.returnUnit();
            // Kind 26 calls the remote config prepare step on every invocation, not once per
            // instance.
            case 26 -> RemoteConfigModule.runPrepare();
            case 27 -> DragGestureDetectorKt.a();
            case 28 -> NetworkFetcher.Factory.a();
            default -> FilterablePageDto.itemsSerializer();
        };
    }
}
