/*
 * Binds the views of one loyalty transaction item layout to typed fields: an inner container, a
 * plain status bar view and four text views under a ConstraintLayout root. inflate inflates the
 * layout and hands the root to bind. bind resolves each child by id and stops at the first one
 * missing. Otherwise it passes all of them to the private constructor, so every field is non-null
 * once a binding exists.
 */
package ua.com.garralor.loyalty.databinding;

import ua.com.garralor.loyalty.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;



public final class LoyaltyTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView transactionAmount;

  @NonNull
  public final AppCompatTextView transactionBenefitsAmount;

  @NonNull
  public final ConstraintLayout transactionContainer;

  @NonNull
  public final AppCompatTextView transactionDateTitle;

  /**
   * Typed as a plain View, so bind takes it without a cast and accepts a view of any type that has
   * this id.
   */
  @NonNull
  public final View transactionStatusBar;

  @NonNull
  public final AppCompatTextView transactionStore;

  private LoyaltyTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView transactionAmount,
      @NonNull AppCompatTextView transactionBenefitsAmount,
      @NonNull ConstraintLayout transactionContainer,
      @NonNull AppCompatTextView transactionDateTitle, @NonNull View transactionStatusBar,
      @NonNull AppCompatTextView transactionStore) {
    this.rootView = rootView;
    this.transactionAmount = transactionAmount;
    this.transactionBenefitsAmount = transactionBenefitsAmount;
    this.transactionContainer = transactionContainer;
    this.transactionDateTitle = transactionDateTitle;
    this.transactionStatusBar = transactionStatusBar;
    this.transactionStore = transactionStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_transaction_item, parent, false);
    // parent is dereferenced only here, so it may be null unless attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyTransactionItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched. A break exits with it still set, so the
    // exception names that view.
    missingId: {
      id = R.id.transactionAmount;
      AppCompatTextView transactionAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transactionBenefitsAmount;
      AppCompatTextView transactionBenefitsAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionBenefitsAmount == null) {
        break missingId;
      }

      id = R.id.transactionContainer;
      // A separate ConstraintLayout found under the root, not the root itself; the root is
      // returned only by getRoot.
      ConstraintLayout transactionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionContainer == null) {
        break missingId;
      }

      id = R.id.transactionDateTitle;
      AppCompatTextView transactionDateTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTitle == null) {
        break missingId;
      }

      id = R.id.transactionStatusBar;
      // No cast here, unlike the other lookups, so the only failure for this view is its absence.
      View transactionStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatusBar == null) {
        break missingId;
      }

      id = R.id.transactionStore;
      AppCompatTextView transactionStore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionStore == null) {
        break missingId;
      }

      // Requires the layout's top-level view to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException instead of reaching the missing-view path.
      return new LoyaltyTransactionItemBinding((ConstraintLayout) rootView, transactionAmount,
          transactionBenefitsAmount, transactionContainer, transactionDateTitle,
          transactionStatusBar, transactionStore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
