/*
 * Binds the view_search_offers_no_result layout, giving typed access to its title, description and
 * image views plus the root container. Both inflate overloads end in bind. bind casts the root to
 * ConstraintLayout first, then finds searchNoResultDesc, searchNoResultIv and searchNoResultTitle
 * in that order. The first child it cannot find ends the search with a NullPointerException
 * carrying that child's resource name. The public root field and getRoot return the same view.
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

public final class ViewSearchOffersNoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public alias of rootView; callers can use either this field or getRoot and get the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView searchNoResultDesc;

  @NonNull
  public final AppCompatImageView searchNoResultIv;

  @NonNull
  public final AppCompatTextView searchNoResultTitle;

  private ViewSearchOffersNoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView searchNoResultDesc,
      @NonNull AppCompatImageView searchNoResultIv,
      @NonNull AppCompatTextView searchNoResultTitle) {
    this.rootView = rootView;
    this.root = root;
    this.searchNoResultDesc = searchNoResultDesc;
    this.searchNoResultIv = searchNoResultIv;
    this.searchNoResultTitle = searchNoResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root stays detached and gets no layout params derived from a container.
   */
  @NonNull
  public static ViewSearchOffersNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchOffersNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params for that parent but still
    // returns the layout root. The following addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_offers_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchOffersNoResultBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a wrong root type fails with ClassCastException before any
    // missing-view check runs.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // Every break jumps past the constructor to the exception below.
    missingId: {
      // id is set before each lookup. If searchNoResultIv and searchNoResultTitle are both
      // missing, the search stops at searchNoResultIv, and only that id is reported.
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

      // The same root view is passed twice, once as rootView and once as root.
      return new ViewSearchOffersNoResultBinding((ConstraintLayout) rootView, root,
          searchNoResultDesc, searchNoResultIv, searchNoResultTitle);
    }
    // The numeric id becomes its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
