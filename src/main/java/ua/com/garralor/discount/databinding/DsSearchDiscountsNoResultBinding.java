/*
 * Binds the views of a no-result search layout. bind looks up the description text, the image and
 * the title under a root view and wraps them, together with the root cast to ConstraintLayout, in
 * one holder with final fields. The lookups run in a fixed order, and the first view not found
 * ends the method with a NullPointerException naming that view's resource. getRoot returns the
 * same root view that was passed to bind.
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


public final class DsSearchDiscountsNoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView searchNoResultDesc;

  @NonNull
  public final AppCompatImageView searchNoResultIv;

  @NonNull
  public final AppCompatTextView searchNoResultTitle;

  private DsSearchDiscountsNoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView searchNoResultDesc, @NonNull AppCompatImageView searchNoResultIv,
      @NonNull AppCompatTextView searchNoResultTitle) {
    this.rootView = rootView;
    this.searchNoResultDesc = searchNoResultDesc;
    this.searchNoResultIv = searchNoResultIv;
    this.searchNoResultTitle = searchNoResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsSearchDiscountsNoResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Unlike the empty-state binding, the root is not exposed as a named field here, so the
    // ConstraintLayout cast only happens at construction, after all three lookups have passed.
    missingId: {
      id = R.id.searchNoResultDesc;
      AppCompatTextView searchNoResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultDesc == null) {
        break missingId;
      }

      id = R.id.searchNoResultIv;
      AppCompatImageView searchNoResultIv = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultIv == null) {
        break missingId;
      }

      id = R.id.searchNoResultTitle;
      AppCompatTextView searchNoResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultTitle == null) {
        break missingId;
      }

      return new DsSearchDiscountsNoResultBinding((ConstraintLayout) rootView, searchNoResultDesc,
          searchNoResultIv, searchNoResultTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if the description
    // was found but the image was not, it holds searchNoResultIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
