/*
 * Binds the view_search_offers_empty layout and exposes its title, description and image views.
 * The root ConstraintLayout is also published as the public field root, which is the same object
 * that getRoot returns. bind casts the root first and then looks up the three children in a fixed
 * order. It throws a NullPointerException with the resource name of the first missing child, so a
 * constructed instance has no null fields.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.beacons.R;

public final class ViewSearchOffersEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, made public so callers can reach the container through a field as
   * well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView searchEmptyDesc;

  @NonNull
  public final AppCompatImageView searchEmptyIv;

  @NonNull
  public final AppCompatTextView searchEmptyTitle;

  private ViewSearchOffersEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView searchEmptyDesc,
      @NonNull AppCompatImageView searchEmptyIv, @NonNull AppCompatTextView searchEmptyTitle) {
    this.rootView = rootView;
    this.root = root;
    this.searchEmptyDesc = searchEmptyDesc;
    this.searchEmptyIv = searchEmptyIv;
    this.searchEmptyTitle = searchEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned detached and without parent-based layout params.
   */
  @NonNull
  public static ViewSearchOffersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchOffersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is passed to bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_search_offers_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchOffersEmptyBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-id check.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // id tracks the lookup in progress. For example, if searchEmptyDesc is found but searchEmptyIv
    // is not, id holds R.id.searchEmptyIv when the block is left, and that name appears in the
    // message.
    int id;
    missingId: {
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

      // rootView is cast again and passed alongside root, so both fields refer to the single root
      // view.
      return new ViewSearchOffersEmptyBinding((ConstraintLayout) rootView, root, searchEmptyDesc,
          searchEmptyIv, searchEmptyTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
