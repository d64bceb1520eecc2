/*
 * Reads typed values out of Android Bundles with the class-checked getParcelable, getSerializable
 * and getParcelableArrayList overloads, and wraps a few other framework calls that need the same
 * newer API levels. Each method is a single stateless call, so they can be used in any order.
 */
package app.fragment.routing;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;

import java.io.Serializable;
import java.util.ArrayList;

import ua.tortevio.core.fragment.RequestKey;
import ua.com.garralor.common.di.provider.AboutTab;
import ua.com.garralor.common.di.provider.MainTab;
import ua.com.garralor.common.sdk.Message;
import ua.com.garralor.common.sdk.ProductInfo;
import ua.com.garralor.common.sdk.Store;
import ua.com.garralor.loyalty.ui.LoyaltyNav;
import ua.com.garralor.valsarex.common.filters.FiltersResult;
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue;
import ua.com.garralor.valsarex.repo.checkout.ServicePoint;
import ua.com.garralor.valsarex.repo.order.OrderPayInfo;
import ua.com.garralor.survey.repo.Question;

// Typed bundle readers and other helpers for API levels that provide class-checked getters.
public abstract class BundleExtras {
  /**
   * Reads the value under the fixed key "nav". The class-checked getter yields null both when the
   * key is absent and when the stored value is not a LoyaltyNav.
   */
  public static Object readLoyaltyNav(Bundle bundle) {
    return bundle.getParcelable("nav", LoyaltyNav.class);
  }

  public static Object readOrderPayInfo(Bundle bundle) {
    return bundle.getParcelable("info", OrderPayInfo.class);
  }

  public static Object readChosenComponent(Bundle bundle) {
    return bundle.getParcelable(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName.class);
  }

  /**
   * Zero sets no optional flags, so lookups made with these flags ask only for the default fields.
   */
  public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
    return PackageManager.ComponentInfoFlags.of(0);
  }

  public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
    return PackageManager.PackageInfoFlags.of(0);
  }

  /**
   * Looks up a content provider by a fixed authority string. The framework returns null when no
   * installed package declares it, so callers must handle null.
   */
  public static ProviderInfo resolveAppMarketProvider(PackageManager packageManager,
      PackageManager.ComponentInfoFlags flags) {
    return packageManager.resolveContentProvider("com.huawei.appmarket.commondata", flags);
  }

  public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
    return new EditorBoundsInfo.Builder();
  }

  /**
   * This is a plain cast: an argument of any other type throws ClassCastException, while null
   * passes through as null.
   */
  public static OnBackInvokedCallback asOnBackInvokedCallback(Object callback) {
    return (OnBackInvokedCallback) callback;
  }

  public static Serializable readMainTab(Bundle bundle) {
    return bundle.getSerializable("tab", MainTab.class);
  }

  public static Object readRequestKey(Bundle bundle) {
    return bundle.getParcelable("request_key", RequestKey.class);
  }

  /**
   * Unlike the fixed-key readers, the key comes from the caller, so the same reader serves any
   * extra that holds a PayPart.
   */
  public static Object readPaymentMethodPart(Bundle bundle, String key) {
    return bundle.getParcelable(key, PaymentMethodValue.PayPart.class);
  }

  public static Object readStore(Bundle bundle) {
    return bundle.getParcelable("store", Store.class);
  }

  /**
   * The raw ArrayList holds ProductInfo items, and the getter returns null if "products" is
   * missing.
   */
  public static ArrayList readProductList(Bundle bundle) {
    return bundle.getParcelableArrayList("products", ProductInfo.class);
  }

  public static Serializable readAboutTab(Bundle bundle) {
    return bundle.getSerializable("active_tab", AboutTab.class);
  }

  public static Object readMessage(Bundle bundle) {
    return bundle.getParcelable("message", Message.class);
  }

  public static Object readServicePoint(Bundle bundle, String key) {
    return bundle.getParcelable(key, ServicePoint.class);
  }

  public static Object readQuestion(Bundle bundle) {
    return bundle.getParcelable("question", Question.class);
  }

  public static Object readFiltersResult(Bundle bundle, String key) {
    return bundle.getParcelable(key, FiltersResult.class);
  }
}
