/*
 * Binds each view of the selfscan_cart layout, whose root is a LinearLayout, to a typed, final
 * field. inflate builds the layout and, if asked, adds it to a parent before it hands the result
 * to bind. bind resolves sixteen child ids in a fixed order and creates the instance only when all
 * are present; otherwise it throws and names the first absent id. Fields are read-only after
 * construction, and getRoot returns the root LinearLayout.
 */
package ua.com.garralor.selfscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.selfscan.R;

/**
 * Instances exist only through the static factories because the constructor is private.
 */
public final class SelfscanCartBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton actionBtn;

  @NonNull
  public final AppBar appBar;

  /**
   * A ConstraintLayout Barrier is a helper positioned from the views it references and draws
   * nothing, yet bind still requires it like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final FrameLayout cartFl;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final PrimaryButton finishOrderBtn;

  /**
   * Material AppBarLayout, held apart from the AppBar field because the two have different ids and
   * types.
   */
  @NonNull
  public final AppBarLayout headerAppbar;

  @NonNull
  public final ImageView inCartEmptyIv;

  @NonNull
  public final TextView inCartEmptyTitleTv;

  @NonNull
  public final TextView inCartEmptyValueTv;

  @NonNull
  public final TextView inCartHeaderTv;

  @NonNull
  public final TextView orderCashbackSumTv;

  @NonNull
  public final TextView orderCashbackTv;

  @NonNull
  public final TextView orderSumTv;

  /**
   * A ComposeView host whose content this class never sets.
   */
  @NonNull
  public final ComposeView products;

  /**
   * Called only from bind once every lookup has succeeded, so no field can be null.
   */
  private SelfscanCartBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButton actionBtn,
      @NonNull AppBar appBar, @NonNull Barrier barrier, @NonNull ConstraintLayout bottomContainer,
      @NonNull FrameLayout cartFl, @NonNull ConstraintLayout emptyContainer,
      @NonNull PrimaryButton finishOrderBtn, @NonNull AppBarLayout headerAppbar,
      @NonNull ImageView inCartEmptyIv, @NonNull TextView inCartEmptyTitleTv,
      @NonNull TextView inCartEmptyValueTv, @NonNull TextView inCartHeaderTv,
      @NonNull TextView orderCashbackSumTv, @NonNull TextView orderCashbackTv,
      @NonNull TextView orderSumTv, @NonNull ComposeView products) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appBar = appBar;
    this.barrier = barrier;
    this.bottomContainer = bottomContainer;
    this.cartFl = cartFl;
    this.emptyContainer = emptyContainer;
    this.finishOrderBtn = finishOrderBtn;
    this.headerAppbar = headerAppbar;
    this.inCartEmptyIv = inCartEmptyIv;
    this.inCartEmptyTitleTv = inCartEmptyTitleTv;
    this.inCartEmptyValueTv = inCartEmptyValueTv;
    this.inCartHeaderTv = inCartHeaderTv;
    this.orderCashbackSumTv = orderCashbackSumTv;
    this.orderCashbackTv = orderCashbackTv;
    this.orderSumTv = orderSumTv;
    this.products = products;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfscanCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent supplies only layout params here; adding to parent, if
    // wanted, happens on the next line.
    View root = inflater.inflate(R.layout.selfscan_cart, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish with the same bind checks on the new tree.
    return bind(root);
  }

  /**
   * Expects a LinearLayout root with all sixteen ids among its descendants; a missing id or a
   * wrong root type ends in an exception.
   */
  @NonNull
  public static SelfscanCartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each id is stored before its lookup, so when a break fires it names the view that was not
    // found; with several absent, the earliest in this order wins.
    missingId: {
      id = R.id.actionBtn;
      PrimaryButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The Barrier is found by id like any view, so a layout that drops it makes bind fail.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cartFl;
      FrameLayout cartFl = ViewBindings.findChildViewById(rootView, id);
      if (cartFl == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.finishOrderBtn;
      PrimaryButton finishOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishOrderBtn == null) {
        break missingId;
      }

      id = R.id.headerAppbar;
      AppBarLayout headerAppbar = ViewBindings.findChildViewById(rootView, id);
      if (headerAppbar == null) {
        break missingId;
      }

      id = R.id.inCartEmptyIv;
      ImageView inCartEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (inCartEmptyIv == null) {
        break missingId;
      }

      id = R.id.inCartEmptyTitleTv;
      TextView inCartEmptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inCartEmptyTitleTv == null) {
        break missingId;
      }

      id = R.id.inCartEmptyValueTv;
      TextView inCartEmptyValueTv = ViewBindings.findChildViewById(rootView, id);
      if (inCartEmptyValueTv == null) {
        break missingId;
      }

      id = R.id.inCartHeaderTv;
      TextView inCartHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (inCartHeaderTv == null) {
        break missingId;
      }

      id = R.id.orderCashbackSumTv;
      TextView orderCashbackSumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCashbackSumTv == null) {
        break missingId;
      }

      id = R.id.orderCashbackTv;
      TextView orderCashbackTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCashbackTv == null) {
        break missingId;
      }

      id = R.id.orderSumTv;
      TextView orderSumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSumTv == null) {
        break missingId;
      }

      // products is the last lookup; reaching the return below means all sixteen were found.
      id = R.id.products;
      ComposeView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other type throws ClassCastException
      // despite every child being present.
      return new SelfscanCartBinding((LinearLayout) rootView, actionBtn, appBar, barrier,
          bottomContainer, cartFl, emptyContainer, finishOrderBtn, headerAppbar, inCartEmptyIv,
          inCartEmptyTitleTv, inCartEmptyValueTv, inCartHeaderTv, orderCashbackSumTv,
          orderCashbackTv, orderSumTv, products);
    }
    // Only a break reaches here; getResourceName gives the full package:type/entry name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
