/*
 * Static wrappers around platform calls added in Android 13 (API 33): line-break configs and
 * boring-text layouts for text rendering, class-checked Parcelable reads from a Bundle, a cast to
 * the accessibility services listener type, and back callback registration. Each method is one
 * call with no shared state, so they can be used in any order. The Bundle readers return Object,
 * and the caller casts the result to the type it asked for.
 */
package app.compat2;

import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.b_2;

import ua.com.garralor.auth.ui.ciam.CiamOnlyActivity;
import ua.com.garralor.common.di.provider.SetPhoneRepo;
import ua.com.garralor.discount.di.DiResolver;
import ua.com.garralor.loyalty.repo.Coupon;
import ua.com.garralor.loyalty.repo.RegistrationCard;
import ua.com.garralor.loyalty.ui.pin.SetPinNav;
import ua.com.garralor.valsarex.repo.checkout.Address;
import ua.com.garralor.valsarex.ui.city.CityModel;
import ua.com.garralor.valsarex.ui.container.ContainerNav;
import ua.com.garralor.planner.ui.manager.PlannerManagerDialogFragment;
import ua.com.garralor.products.ui.base.ProductFlow;
import ua.com.garralor.stores.ui.StoreFlow;

public abstract class CompatUtils {

    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence str,
                                                           TextPaint paint,
                                                           TextDirectionHeuristic dir) {
        // With true for fallback line spacing and null for the metrics to reuse, the platform
        // allocates new Metrics. The result is null when the text cannot be drawn as one plain
        // line, so callers must check it before passing it to createBoringLayout.
        return BoringLayout.isBoring(str, paint, dir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence source,
                                                  TextPaint paint,
                                                  int outerWidth,
                                                  Layout.Alignment alignment,
                                                  float spacingMult,
                                                  float spacingAdd,
                                                  BoringLayout.Metrics metrics,
                                                  boolean includePad,
                                                  boolean fallbackLineSpacing,
                                                  TextUtils.TruncateAt ellipsize,
                                                  int ellipsizedWidth) {
        // The platform constructor takes ellipsize and ellipsizedWidth before fallbackLineSpacing,
        // so the last three arguments are reordered relative to this method's parameters.
        return new BoringLayout(source, paint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad,
                ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        // Changes the builder in place, so it only affects layouts built after this call.
        builder.setLineBreakConfig(config);
    }

    public static Object getCoupon(Bundle args) {
        // The class-checked overload returns null when the key is missing or maps to a value of
        // another type.
        return args.getParcelable("coupon", Coupon.class);
    }

    /**
     * The caller supplies the key, so this method reads a CityModel stored under any key;
     * getAddress works the same way.
     */
    public static Object getCityModel(Bundle arguments, String key) {
        return arguments.getParcelable(key, CityModel.class);
    }

    public static Object getRegistrationCard(Bundle args) {
        return args.getParcelable("registration_card", RegistrationCard.class);
    }

    public static Object getAddress(Bundle arguments, String key) {
        return arguments.getParcelable(key, Address.class);
    }

    public static Object getPhoneRepo(Bundle arguments) {
        return arguments.getParcelable("repo", SetPhoneRepo.class);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityListener(Object listener) {
        // An unchecked cast: an object that does not implement the interface throws
        // ClassCastException here, while null passes through.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, b_2 callback) {
        // PRIORITY_OVERLAY puts this callback ahead of those registered at the default priority,
        // so it receives back events first while it stays registered.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static Object getSetPinNav(Bundle arguments) {
        return arguments.getParcelable("next_nav", SetPinNav.class);
    }

    public static Object getCiamNext(Bundle arguments) {
        return arguments.getParcelable("next", CiamOnlyActivity.Next.class);
    }

    public static Object getPlannerMode(Bundle arguments) {
        return arguments.getParcelable("mode", PlannerManagerDialogFragment.Mode.class);
    }

    public static Object getContainerNav(Bundle bundle) {
        return bundle.getParcelable("nav", ContainerNav.class);
    }

    public static Object getDiResolver(Bundle bundle) {
        return bundle.getParcelable("di_resolver", DiResolver.class);
    }

    public static Object getStoreFlow(Bundle bundle) {
        return bundle.getParcelable("store_flow", StoreFlow.class);
    }

    public static Object getProductFlow(Bundle bundle) {
        return bundle.getParcelable("product_flow", ProductFlow.class);
    }
}
