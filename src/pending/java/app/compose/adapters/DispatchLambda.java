/*
 * Binds one captured target to a selector integer and exposes it as a Function1, letting
 * fragments, DAOs, Compose nodes and library code share one callback class. invoke switches on the
 * selector, casts the target and the argument to what the chosen static function takes, and
 * returns that function's result. Only one branch does its own work: it accepts a null argument
 * and computes a result from the captured Density. The target field is final, so the routing is
 * fixed once built.
 */
package app.compose.adapters;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.unit.Density;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.MultiProcessDataStoreFactory;
import androidx.sqlite.SQLiteConnection;

import coil3.compose.AsyncImagePainter;
import coil3.disk.DiskLruCache;

import com.google.firebase.messaging.RemoteMessage;
import com.google.maps.android.clustering.Cluster;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import net.engawapg.lib.zoomable.ZoomState;

import org.koin.android.ext.koin.KoinExtKt;

import ua.com.garralor.auth.ui.agreement.UserAgreementFragment;
import ua.com.garralor.ciamfeedback.ui.SubCategoryModel;
import ua.com.garralor.ciamfeedback.ui.subcategory.SubCategoriesFragment;
import ua.com.garralor.cloudservices.SalesforceMarketingCloud;
import ua.com.garralor.cloudservices.geo.CameraMotionState;
import ua.com.garralor.cloudservices.geo.GoogleMapKt;
import ua.com.garralor.common.sdk.Store;
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberFragment;
import ua.com.garralor.valsarex.ui.address.edit.EditAddressFragment;
import ua.com.garralor.valsarex.ui.city.CityFragment;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsFragment;
import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryKt;
import ua.com.garralor.planner.repo.local.db.PlannerListDao_Impl;
import ua.com.garralor.planner.ui.qrcode.scanner.QrScannerActivity;
import ua.com.garralor.stores.repo.local.db.dao.StoresDao_Impl;
import ua.com.garralor.stores.ui.MappersKt;

import app.compose.errors.ErrorThrower;

public final class DispatchLambda implements Function1 {

    // Selects which function the target and input are passed to.
    public final int kind;
    /**
     * Its type varies by kind and is checked only by the cast in invoke; in most branches it is
     * the object that owns the called method, but case 16 captures the message and takes the
     * manager as input.
     */
    public final Object target;

    public DispatchLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        // Unlisted kinds, including negatives and anything above 28, go to the default branch.
        // Casts accept null, so a null input reaches most called functions unchanged.
        switch (this.kind) {
            case 0:
                return BasicTooltipKt.g((TooltipState) this.target, (DisposableEffectScope) input);
            case 1:
                return ChildSemanticsNode.a((SemanticsPropertyReceiver) this.target, (TraversableNode) input);
            case 2:
                return EditAddressFragment.onMenuItemClicked((EditAddressFragment) this.target, (MenuItem) input);
            case 3:
                return CityFragment.onSearchQueryChanged((CityFragment) this.target, (String) input);
            case 4:
                return ProductBundleOptionsFragment.bindNavMenuItems((ProductBundleOptionsFragment) this.target, (List) input);
            case 5:
                return StoresDao_Impl.queryWithConnection((StoresDao_Impl) this.target, (SQLiteConnection) input);
            case 6:
                return PullToRefreshKt.d((FloatProducer) this.target, (SemanticsPropertyReceiver) input);
            case 7:
                // An ArrayList target is paired with a String input for the called function.
                return TextStreamsKt.a((ArrayList) this.target, (String) input);
            case 8:
                return KoinExtKt.c((Context) this.target, (org.koin.core.module.Module) input);
            case 9:
                return UserAgreementFragment.bindView((UserAgreementFragment) this.target, (View) input);
            case 10:
                return SubCategoriesFragment.onSubCategoryClick((SubCategoriesFragment) this.target, (SubCategoryModel) input);
            case 11:
                return QrScannerActivity.setUpActionBar((QrScannerActivity) this.target, (ActionBar) input);
            case 12:
                // As in the two-value adapter's Recomposer branch, the input is passed without a
                // cast.
                return Recomposer.c((ControlledComposition) this.target, input);
            case 13:
                return Recomposer.g((Recomposer) this.target, (Throwable) input);
            case 14:
                return DataStoreImpl.b((DataStoreImpl) this.target, (Throwable) input);
            case 15:
                return MultiProcessDataStoreFactory.a((CoroutineScope) this.target, (File) input);
            case 16:
                // The roles are swapped compared with most branches: the captured RemoteMessage is
                // the data and the runtime PushMessageManager is the handler.
                return SalesforceMarketingCloud.handlePushMessage((RemoteMessage) this.target, (PushMessageManager) input);
            case 17:
                // The runtime argument is a Function1 that is handed to the mapper, not invoked
                // here.
                return MappersKt.testStore((Store) this.target, (Function1) input);
            case 18:
                return FontFamilyResolverImpl.b((FontFamilyResolverImpl) this.target, (TypefaceRequest) input);
            case 19:
                CharSequence settings;
                Density density = (Density) this.target;
                // Only a null input takes the computing path: for example invoke(null) with a
                // Density target returns the settings built from that Density.
                if (input == null) {
                    settings = PlatformFontVariationSettings_androidKt.a(density);
                } else {
                    // A non-null input calls ErrorThrower.throwClassCast; the null assignment only
                    // matters if that call returns, in which case invoke returns null.
                    ErrorThrower.throwClassCast();
                    settings = null;
                }
                return settings;
            case 20:
                return DiskLruCache.a((DiskLruCache) this.target, (IOException) input);
            case 21:
                return GoogleMapKt.moveToClusterBounds((CameraMotionState) this.target, (Cluster) input);
            case 22:
                return ProductGalleryKt.onImageLoaded((ZoomState) this.target, (AsyncImagePainter.State.Success) input);
            case 23:
                return BorderModifierNode.b((BorderModifierNode) this.target, (CacheDrawScope) input);
            case 24:
                // The input is cast to Float, so other boxed numbers such as Double fail with
                // ClassCastException.
                return ScrollState.e((ScrollState) this.target, (Float) input);
            case 25:
                return EnterCardNumberFragment.onCardNumberChanged((EnterCardNumberFragment) this.target, (String) input);
            case 26:
                return PlannerListDao_Impl.queryPlannerListsOverall((PlannerListDao_Impl) this.target, (SQLiteConnection) input);
            case 27:
                return DragGestureNode.a((DragGestureNode) this.target, (PointerType) input);
            case 28:
                return ScrollableNode.c((ScrollableNode) this.target, (LayoutCoordinates) input);
            default:
                // Unlisted kinds reach ScrollingLogic with an Offset input.
                return ScrollingLogic.a((ScrollingLogic) this.target, (Offset) input);
        }
    }
}
