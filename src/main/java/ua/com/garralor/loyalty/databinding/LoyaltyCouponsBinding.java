/*
 * Binds the loyalty_coupons layout, whose root is a SwipeRefreshLayout wrapping the content, the
 * list, the parts of the empty state and an error view. inflate builds the tree and passes it to
 * bind, which looks up each child by id in a fixed order and builds the holder only once all are
 * found. The root is reached twice: through getRoot and through the couponSwipeRefresh field,
 * which hold the same object. A missing child ends bind with an exception naming its resource.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.ErrorView;
import ua.com.garralor.loyalty.R;

public final class LoyaltyCouponsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout couponContent;

  @NonNull
  public final AppCompatTextView couponEmptyDesc;

  /**
   * A ConstraintLayout helper; setting its visibility applies to the views it references.
   */
  @NonNull
  public final Group couponEmptyGroup;

  @NonNull
  public final AppCompatImageView couponEmptyIcon;

  @NonNull
  public final AppCompatTextView couponEmptyTitle;

  @NonNull
  public final RecyclerView couponList;

  /**
   * Same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final SwipeRefreshLayout couponSwipeRefresh;

  @NonNull
  public final ErrorView errorView;

  private LoyaltyCouponsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout couponContent, @NonNull AppCompatTextView couponEmptyDesc,
      @NonNull Group couponEmptyGroup, @NonNull AppCompatImageView couponEmptyIcon,
      @NonNull AppCompatTextView couponEmptyTitle, @NonNull RecyclerView couponList,
      @NonNull SwipeRefreshLayout couponSwipeRefresh, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.couponContent = couponContent;
    this.couponEmptyDesc = couponEmptyDesc;
    this.couponEmptyGroup = couponEmptyGroup;
    this.couponEmptyIcon = couponEmptyIcon;
    this.couponEmptyTitle = couponEmptyTitle;
    this.couponList = couponList;
    this.couponSwipeRefresh = couponSwipeRefresh;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; adding to it happens below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCouponsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.couponContent;
      ConstraintLayout couponContent = ViewBindings.findChildViewById(rootView, id);
      if (couponContent == null) {
        break missingId;
      }

      id = R.id.couponEmptyDesc;
      AppCompatTextView couponEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponEmptyDesc == null) {
        break missingId;
      }

      id = R.id.couponEmptyGroup;
      Group couponEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponEmptyGroup == null) {
        break missingId;
      }

      id = R.id.couponEmptyIcon;
      AppCompatImageView couponEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponEmptyIcon == null) {
        break missingId;
      }

      id = R.id.couponEmptyTitle;
      AppCompatTextView couponEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponEmptyTitle == null) {
        break missingId;
      }

      id = R.id.couponList;
      // A missing list is reported by name like any other child; no partial binding is built.
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because the lookup searches only below rootView and would
      // not find the root itself.
      SwipeRefreshLayout couponSwipeRefresh = (SwipeRefreshLayout) rootView;

      // The error view is checked last, so if both it and an earlier child are missing, only the
      // earlier one is reported.
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts fail together if the layout's root
      // is not a SwipeRefreshLayout.
      return new LoyaltyCouponsBinding((SwipeRefreshLayout) rootView, couponContent, couponEmptyDesc,
          couponEmptyGroup, couponEmptyIcon, couponEmptyTitle, couponList, couponSwipeRefresh,
          errorView);
    }
    // Example: if only couponList is absent, id is R.id.couponList here and the message ends with
    // a name of the form package:id/couponList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
