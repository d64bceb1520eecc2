/*
 * Holds typed references to the cart screen's views so callers reach them as fields. Either
 * inflate overload inflates the layout and passes the new root to bind, and a caller that already
 * has an inflated view can call bind directly. bind looks up eleven children by id in a fixed
 * order. It builds an instance only when all are found; otherwise it throws, naming the first
 * absent id. The root must be a FrameLayout.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

public final class McCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrimaryButton actionBtn;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final ComposeView bottomV;

  @NonNull
  public final ComposeView dialogV;

  @NonNull
  public final ConstraintLayout emptyL;

  @NonNull
  public final ImageView inCartEmptyIv;

  @NonNull
  public final TextView inCartEmptyTitleTv;

  @NonNull
  public final TextView inCartEmptyValueTv;

  @NonNull
  public final TextView inCartHeaderTv;

  @NonNull
  public final EpoxyRecyclerView inCartRv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private McCartBinding(@NonNull FrameLayout rootView, @NonNull PrimaryButton actionBtn,
      @NonNull AppBar appBar, @NonNull ComposeView bottomV, @NonNull ComposeView dialogV,
      @NonNull ConstraintLayout emptyL, @NonNull ImageView inCartEmptyIv,
      @NonNull TextView inCartEmptyTitleTv, @NonNull TextView inCartEmptyValueTv,
      @NonNull TextView inCartHeaderTv, @NonNull EpoxyRecyclerView inCartRv,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appBar = appBar;
    this.bottomV = bottomV;
    this.dialogV = dialogV;
    this.emptyL = emptyL;
    this.inCartEmptyIv = inCartEmptyIv;
    this.inCartEmptyTitleTv = inCartEmptyTitleTv;
    this.inCartEmptyValueTv = inCartEmptyValueTv;
    this.inCartHeaderTv = inCartHeaderTv;
    this.inCartRv = inCartRv;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the view by hand, so the returned root is this layout's
    // FrameLayout rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mc_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCartBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path below with id still set.
    // For example, if actionBtn is found but appBar is not, the message names the R.id.appBar
    // resource. When several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.actionBtn;
      // The result is assigned to the declared type without a prior check, so a view of another
      // class under this id throws ClassCastException instead of the missing-view message.
      PrimaryButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomV;
      ComposeView bottomV = ViewBindings.findChildViewById(rootView, id);
      if (bottomV == null) {
        break missingId;
      }

      id = R.id.dialogV;
      ComposeView dialogV = ViewBindings.findChildViewById(rootView, id);
      if (dialogV == null) {
        break missingId;
      }

      id = R.id.emptyL;
      ConstraintLayout emptyL = ViewBindings.findChildViewById(rootView, id);
      if (emptyL == null) {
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

      id = R.id.inCartRv;
      EpoxyRecyclerView inCartRv = ViewBindings.findChildViewById(rootView, id);
      if (inCartRv == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout.
      return new McCartBinding((FrameLayout) rootView, actionBtn, appBar, bottomV, dialogV, emptyL,
          inCartEmptyIv, inCartEmptyTitleTv, inCartEmptyValueTv, inCartHeaderTv, inCartRv,
          swipeContainer);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
