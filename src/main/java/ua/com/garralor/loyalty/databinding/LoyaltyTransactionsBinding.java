/*
 * Binds the views of the loyalty transactions screen layout to typed fields. These are an app bar,
 * a frame container, a swipe-refresh container, a recycler, an empty-state group with title,
 * description and icon, and an error view. inflate inflates the layout resource and passes its
 * root to bind. bind resolves the nine children by id in a fixed order and constructs the binding
 * only when every one is found. The binding only stores references; it sets no visibility, text or
 * adapter on any of them.
 */
package ua.com.garralor.loyalty.databinding;

import ua.com.garralor.loyalty.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.ErrorView;

public final class LoyaltyTransactionsBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final FrameLayout bonusesTransactionContainer;

  @NonNull
  public final SwipeRefreshLayout bonusesTransactionContentContainer;

  @NonNull
  public final ConstraintLayout bonusesTransactionEmptyContainer;

  @NonNull
  public final AppCompatTextView bonusesTransactionEmptyDesc;

  @NonNull
  public final AppCompatImageView bonusesTransactionEmptyIc;

  @NonNull
  public final AppCompatTextView bonusesTransactionEmptyTitle;

  @NonNull
  public final RecyclerView bonusesTransactionRecycler;

  @NonNull
  public final ErrorView errorView;

  private LoyaltyTransactionsBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull FrameLayout bonusesTransactionContainer,
      @NonNull SwipeRefreshLayout bonusesTransactionContentContainer,
      @NonNull ConstraintLayout bonusesTransactionEmptyContainer,
      @NonNull AppCompatTextView bonusesTransactionEmptyDesc,
      @NonNull AppCompatImageView bonusesTransactionEmptyIc,
      @NonNull AppCompatTextView bonusesTransactionEmptyTitle,
      @NonNull RecyclerView bonusesTransactionRecycler, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bonusesTransactionContainer = bonusesTransactionContainer;
    this.bonusesTransactionContentContainer = bonusesTransactionContentContainer;
    this.bonusesTransactionEmptyContainer = bonusesTransactionEmptyContainer;
    this.bonusesTransactionEmptyDesc = bonusesTransactionEmptyDesc;
    this.bonusesTransactionEmptyIc = bonusesTransactionEmptyIc;
    this.bonusesTransactionEmptyTitle = bonusesTransactionEmptyTitle;
    this.bonusesTransactionRecycler = bonusesTransactionRecycler;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent provide layout parameters while the attach happens below. A
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.loyalty_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a layout missing a required view throws after its
    // root has already joined parent.
    return bind(root);
  }

  @NonNull
  public static LoyaltyTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out of this labeled block carries the
    // failing id to the throw. For example, if both the recycler and the error view were absent,
    // the recycler check breaks first. id then still holds R.id.bonusesTransactionRecycler, and
    // only that view is reported.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = (AppBar) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionContainer;
      FrameLayout bonusesTransactionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionContainer == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionContentContainer;
      // These casts throw ClassCastException, rather than taking the null path, when a view with
      // the id exists but has a different type.
      SwipeRefreshLayout bonusesTransactionContentContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionContentContainer == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionEmptyContainer;
      ConstraintLayout bonusesTransactionEmptyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionEmptyContainer == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionEmptyDesc;
      AppCompatTextView bonusesTransactionEmptyDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionEmptyDesc == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionEmptyIc;
      AppCompatImageView bonusesTransactionEmptyIc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionEmptyIc == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionEmptyTitle;
      AppCompatTextView bonusesTransactionEmptyTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionEmptyTitle == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionRecycler;
      RecyclerView bonusesTransactionRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionRecycler == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Requires the top-level view of the layout to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new LoyaltyTransactionsBinding((LinearLayout) rootView, appbar,
          bonusesTransactionContainer, bonusesTransactionContentContainer,
          bonusesTransactionEmptyContainer, bonusesTransactionEmptyDesc, bonusesTransactionEmptyIc,
          bonusesTransactionEmptyTitle, bonusesTransactionRecycler, errorView);
    }
    // Runs only after a break. getResourceName turns the stored id into its full resource name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
