/*
 * Binds the mc_orders layout, whose root is a CoordinatorLayout, to eight typed child-view fields.
 * The two inflate overloads both finish in bind, and bind is also the entry point for a view that
 * was inflated elsewhere. bind looks up each child by id and returns a binding only if all eight
 * are present, so no field is null on a constructed instance. A missing child instead raises a
 * NullPointerException whose message names that child's resource.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

public final class McOrdersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final PrimaryButton catalogBtn;

  @NonNull
  public final TextView emptyDescriptionTv;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyL;

  @NonNull
  public final TextView emptyTitleTv;

  /**
   * This field is looked up under recycler_view, the only id in this class not spelled the same as
   * its field. Renaming the field or the id therefore means keeping bind in step by hand.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshL;

  private McOrdersBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBar appBar,
      @NonNull PrimaryButton catalogBtn, @NonNull TextView emptyDescriptionTv,
      @NonNull AppCompatImageView emptyIv, @NonNull ConstraintLayout emptyL,
      @NonNull TextView emptyTitleTv, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshL) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.catalogBtn = catalogBtn;
    this.emptyDescriptionTv = emptyDescriptionTv;
    this.emptyIv = emptyIv;
    this.emptyL = emptyL;
    this.emptyTitleTv = emptyTitleTv;
    this.recyclerView = recyclerView;
    this.swipeRefreshL = swipeRefreshL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without layout parameters taken from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when a parent is given, so parent only
    // shapes the layout parameters. The explicit addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mc_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked from appBar to swipeRefreshL, and the first miss breaks out with id
    // still holding that child's id. If appBar through emptyL are found and emptyTitleTv is
    // missing, the loop of checks ends there and the message names emptyTitleTv.
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.catalogBtn;
      PrimaryButton catalogBtn = ViewBindings.findChildViewById(rootView, id);
      if (catalogBtn == null) {
        break missingId;
      }

      id = R.id.emptyDescriptionTv;
      TextView emptyDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionTv == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      AppCompatImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyL;
      ConstraintLayout emptyL = ViewBindings.findChildViewById(rootView, id);
      if (emptyL == null) {
        break missingId;
      }

      id = R.id.emptyTitleTv;
      TextView emptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshL;
      SwipeRefreshLayout swipeRefreshL = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshL == null) {
        break missingId;
      }

      return new McOrdersBinding((CoordinatorLayout) rootView, appBar, catalogBtn,
          emptyDescriptionTv, emptyIv, emptyL, emptyTitleTv, recyclerView, swipeRefreshL);
    }
    // These lines run only after a break, because every successful path returns inside the block.
    // getResourceName turns the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
