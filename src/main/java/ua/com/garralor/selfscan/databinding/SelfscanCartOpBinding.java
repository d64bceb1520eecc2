/*
 * Binds the seven child views of the selfscan_cart_op layout to final fields under a
 * ConstraintLayout root. inflate builds the layout, optionally adds it to a parent, then calls
 * bind, which resolves each id in order and throws with the name of the first one absent. The
 * loading view comes in through a nested CommonLoadingBinding rather than as a raw view.
 */
package ua.com.garralor.selfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.databinding.CommonLoadingBinding;
import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.selfscan.R;

public final class SelfscanCartOpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final PrimaryButton continueButton;

  @NonNull
  public final ImageView imageIv;

  /**
   * Nested binding for the included loading layout; the included view itself is not kept as a
   * field.
   */
  @NonNull
  public final CommonLoadingBinding loadingL;

  @NonNull
  public final TextView newCartTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind after all lookups succeed, so every field is non-null.
   */
  private SelfscanCartOpBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appBar,
      @NonNull TextView bodyTv, @NonNull PrimaryButton continueButton, @NonNull ImageView imageIv,
      @NonNull CommonLoadingBinding loadingL, @NonNull TextView newCartTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bodyTv = bodyTv;
    this.continueButton = continueButton;
    this.imageIv = imageIv;
    this.loadingL = loadingL;
    this.newCartTv = newCartTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfscanCartOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the optional add follows.
    View root = inflater.inflate(R.layout.selfscan_cart_op, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfscanCartOpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the first view not found.
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bodyTv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PrimaryButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      // Looked up as a plain View because the included layout is bound separately.
      id = R.id.loadingL;
      View loadingL = ViewBindings.findChildViewById(rootView, id);
      if (loadingL == null) {
        break missingId;
      }
      // CommonLoadingBinding.bind resolves the included layout's own children.
      CommonLoadingBinding binding_loadingL = CommonLoadingBinding.bind(loadingL);

      id = R.id.newCartTv;
      TextView newCartTv = ViewBindings.findChildViewById(rootView, id);
      if (newCartTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SelfscanCartOpBinding((ConstraintLayout) rootView, appBar, bodyTv, continueButton,
          imageIv, binding_loadingL, newCartTv, titleTv);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
