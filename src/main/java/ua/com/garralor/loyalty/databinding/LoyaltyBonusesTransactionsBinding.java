/*
 * Binds the transactions layout, whose root is a LinearLayoutCompat, to eight child views: frame,
 * swipe-refresh and constraint containers, two text views, an image view, a RecyclerView and an
 * ErrorView. Callers get a binding from inflate, which builds the hierarchy and passes the root
 * on, or from bind directly on an already inflated view. bind checks the children in field order
 * and fails on the first one that is absent. The binding keeps no state beyond these final
 * references, and nothing in it changes which views are visible.
 */
package ua.com.garralor.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.ErrorView;
import ua.com.garralor.loyalty.R;

/**
 * The constructor is private and only bind calls it, so no field can be null once a binding
 * exists.
 */
public final class LoyaltyBonusesTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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

  private LoyaltyBonusesTransactionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout bonusesTransactionContainer,
      @NonNull SwipeRefreshLayout bonusesTransactionContentContainer,
      @NonNull ConstraintLayout bonusesTransactionEmptyContainer,
      @NonNull AppCompatTextView bonusesTransactionEmptyDesc,
      @NonNull AppCompatImageView bonusesTransactionEmptyIc,
      @NonNull AppCompatTextView bonusesTransactionEmptyTitle,
      @NonNull RecyclerView bonusesTransactionRecycler, @NonNull ErrorView errorView) {
    this.rootView = rootView;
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyBonusesTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBonusesTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so the returned view is always the inflated
    // root that bind expects, never the parent.
    View root = inflater.inflate(R.layout.loyalty_bonuses_transactions, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBonusesTransactionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookup order decides the error: if both bonusesTransactionRecycler and errorView are absent,
    // the exception names bonusesTransactionRecycler, because it is checked first.
    missingId: {
      id = R.id.bonusesTransactionContainer;
      FrameLayout bonusesTransactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionContainer == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionContentContainer;
      // The generic lookup is cast to the declared local type, so a view with this id but a
      // different class fails with ClassCastException rather than returning null.
      SwipeRefreshLayout bonusesTransactionContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionContentContainer == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionEmptyContainer;
      ConstraintLayout bonusesTransactionEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionEmptyContainer == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionEmptyDesc;
      AppCompatTextView bonusesTransactionEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionEmptyDesc == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionEmptyIc;
      AppCompatImageView bonusesTransactionEmptyIc = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionEmptyIc == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionEmptyTitle;
      AppCompatTextView bonusesTransactionEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionEmptyTitle == null) {
        break missingId;
      }

      id = R.id.bonusesTransactionRecycler;
      RecyclerView bonusesTransactionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTransactionRecycler == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a different root type raises ClassCastException.
      return new LoyaltyBonusesTransactionsBinding((LinearLayoutCompat) rootView,
          bonusesTransactionContainer, bonusesTransactionContentContainer,
          bonusesTransactionEmptyContainer, bonusesTransactionEmptyDesc, bonusesTransactionEmptyIc,
          bonusesTransactionEmptyTitle, bonusesTransactionRecycler, errorView);
    }
    // The id left from the failed step is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
