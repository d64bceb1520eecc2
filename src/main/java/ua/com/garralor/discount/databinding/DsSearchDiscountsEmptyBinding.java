/*
 * Holds typed references to the views of a search empty-state layout whose root is a
 * ConstraintLayout. The static bind method looks up each required child by id under a given root
 * view. It either returns a holder with all of them or throws an exception naming the first id it
 * could not find. The root itself serves as searchEmptyContainer, so no lookup is done for it.
 * There is no inflate method here, so callers inflate the layout themselves and pass its root to
 * bind.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class DsSearchDiscountsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchEmptyContainer;

  @NonNull
  public final AppCompatTextView searchEmptyDesc;

  @NonNull
  public final AppCompatImageView searchEmptyIv;

  @NonNull
  public final AppCompatTextView searchEmptyTitle;

  private DsSearchDiscountsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchEmptyContainer, @NonNull AppCompatTextView searchEmptyDesc,
      @NonNull AppCompatImageView searchEmptyIv, @NonNull AppCompatTextView searchEmptyTitle) {
    this.rootView = rootView;
    this.searchEmptyContainer = searchEmptyContainer;
    this.searchEmptyDesc = searchEmptyDesc;
    this.searchEmptyIv = searchEmptyIv;
    this.searchEmptyTitle = searchEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsSearchDiscountsEmptyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error path.
    // Lookups run in the order desc, image, title, so if both desc and title are absent the
    // exception names desc.
    missingId: {
      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before any id is checked.
      ConstraintLayout searchEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.searchEmptyDesc;
      AppCompatTextView searchEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyDesc == null) {
        break missingId;
      }

      id = R.id.searchEmptyIv;
      AppCompatImageView searchEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyIv == null) {
        break missingId;
      }

      id = R.id.searchEmptyTitle;
      AppCompatTextView searchEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyTitle == null) {
        break missingId;
      }

      return new DsSearchDiscountsEmptyBinding((ConstraintLayout) rootView,
          searchEmptyContainer, searchEmptyDesc, searchEmptyIv, searchEmptyTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so the
    // error names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
