/*
 * A single Function1 class stands in for many one-argument callbacks: the which value fixed at
 * construction picks the static function that invoke forwards its argument to. The argument is
 * cast to the type that function takes, so each which must be paired with an argument of the
 * matching type, and a mismatch throws ClassCastException inside invoke. No other state is held,
 * so one instance can serve any number of calls.
 */
package app.animation;

import androidx.appcompat.app.ActionBar;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.sqlite.SQLiteConnection;

import com.google.maps.android.clustering.ClusterItem;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

import ua.com.garralor.cloudservices.geo.GeoClusterItem;
import ua.com.garralor.cloudservices.geo.GoogleMapKt;
import ua.com.garralor.cloudservices.geo.LatLngKt;
import ua.com.garralor.discount.catalog.di.DiModuleKt;
import ua.com.garralor.valsarex.analytic.EventOrigin;
import ua.com.garralor.valsarex.repo.banners.local.BannersDao_Impl;
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItem;
import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryKt;
import ua.com.garralor.planner.ui.reminder.ReminderActivity;

public final class ConverterDispatchLambda implements Function1 {
    /**
     * Set once in the constructor; values 0 to 28 name a case, and any other value reaches the
     * default branch.
     */
    public final int which;

    public ConverterDispatchLambda(int i) {
        this.which = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.which) {
            // Cases 0 to 8 send Compose geometry values and animation vectors to
            // VectorConvertersKt helpers; the argument type alternates between a plain value and
            // an AnimationVector, so the index decides the helper, not the type.
            case 0:
                return VectorConvertersKt.p((Offset) obj);
            case 1:
                return VectorConvertersKt.n((AnimationVector2D) obj);
            case 2:
                return VectorConvertersKt.k((IntOffset) obj);
            case 3:
                return VectorConvertersKt.m((AnimationVector2D) obj);
            case 4:
                return VectorConvertersKt.a((IntSize) obj);
            case 5:
                return VectorConvertersKt.h((AnimationVector2D) obj);
            case 6:
                return VectorConvertersKt.r((Rect) obj);
            case 7:
                return VectorConvertersKt.q((AnimationVector4D) obj);
            case 8:
                return VectorConvertersKt.j((AnimationVector1D) obj);
            // Cases 9 and 10 take map cluster items and hand them to the geo helpers.
            case 9:
                return GoogleMapKt.mapClusterItem((GeoClusterItem) obj);
            case 10:
                return LatLngKt.clusterItemToLatLng((ClusterItem) obj);
            // Cases 11, 12 and 21 to 23 each receive a Koin Module; the first two call one
            // DiModuleKt, and the later three call a second class with the same simple name in
            // another package, written fully qualified.
            case 11:
                return DiModuleKt.bindProviderStub((Module) obj);
            case 12:
                return DiModuleKt.configureCatalogModule((Module) obj);
            // Cases 13 to 15 run against the SQLiteConnection supplied by the caller; the
            // connection is not closed here.
            case 13:
                return BannersDao_Impl.queryBanners((SQLiteConnection) obj);
            case 14:
                return BannersDao_Impl.deleteAllBanners((SQLiteConnection) obj);
            case 15:
                return BannersDao_Impl.queryBannerCount((SQLiteConnection) obj);
            // Cases 16 to 19 build navigation menu entries from the EventOrigin passed in, through
            // NavMenuItem accessor methods.
            case 16:
                return NavMenuItem.access$createHomeNav((EventOrigin) obj);
            case 17:
                return NavMenuItem.access$createWishlistNav((EventOrigin) obj);
            case 18:
                return NavMenuItem.access$createCompareNav((EventOrigin) obj);
            case 19:
                return NavMenuItem.access$createCategoryTreeNav((EventOrigin) obj);
            // The Integer is passed boxed, so a null argument reaches galleryItemKey unchanged
            // rather than failing on unboxing here.
            case 20:
                return ProductGalleryKt.galleryItemKey((Integer) obj);
            case 21:
                return ua.com.garralor.planner.di.DiModuleKt.configureProviderStub((Module) obj);
            case 22:
                return ua.com.garralor.planner.di.DiModuleKt.configureInternalModule((Module) obj);
            case 23:
                return ua.com.garralor.planner.di.DiModuleKt.configureExternalModule((Module) obj);
            case 24:
                return ReminderActivity.setupActionBar((ActionBar) obj);
            case 25:
                return BorderKt.b((ContentDrawScope) obj);
            case 26:
                return OverscrollKt.a((CompositionLocalAccessorScope) obj);
            case 27:
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) obj);
            case 28:
                return ScrollState.d((Integer) obj);
            // Reached for which below 0 or above 28; unlike the other cases, the argument is
            // passed uncast, so an object of any type gets through.
            default:
                return TextFieldValue.b(obj);
        }
    }
}
