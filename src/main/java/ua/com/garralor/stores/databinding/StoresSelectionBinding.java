/*
 * Binds the stores_selection layout, whose LinearLayoutCompat root is also exposed as
 * storeRootContainer. Callers can inflate with or without a parent, and both overloads end in
 * bind, or they can call bind on an existing root directly. bind finds six children by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent.
 */
package ua.com.garralor.stores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.stores.R;

public final class StoresSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout storeAppbar;

  @NonNull
  public final FrameLayout storeFragmentContainer;

  /**
   * Refers to the same object as rootView; bind casts the root rather than looking it up by id.
   */
  @NonNull
  public final LinearLayoutCompat storeRootContainer;

  @NonNull
  public final ConstraintLayout storeSearchContainer;

  @NonNull
  public final CardView storeSearchCv;

  @NonNull
  public final SearchView storeSelectionSearchView;

  @NonNull
  public final Toolbar storeToolBar;

  private StoresSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout storeAppbar, @NonNull FrameLayout storeFragmentContainer,
      @NonNull LinearLayoutCompat storeRootContainer,
      @NonNull ConstraintLayout storeSearchContainer, @NonNull CardView storeSearchCv,
      @NonNull SearchView storeSelectionSearchView, @NonNull Toolbar storeToolBar) {
    this.rootView = rootView;
    this.storeAppbar = storeAppbar;
    this.storeFragmentContainer = storeFragmentContainer;
    this.storeRootContainer = storeRootContainer;
    this.storeSearchContainer = storeSearchContainer;
    this.storeSearchCv = storeSearchCv;
    this.storeSelectionSearchView = storeSelectionSearchView;
    this.storeToolBar = storeToolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoresSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflating; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.stores_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoresSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.storeAppbar;
      AppBarLayout storeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (storeAppbar == null) {
        break missingId;
      }

      id = R.id.storeFragmentContainer;
      FrameLayout storeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeFragmentContainer == null) {
        break missingId;
      }

      // The root is the container itself, so there is no lookup and id is not updated here; a root
      // of another type throws ClassCastException before the remaining lookups run.
      LinearLayoutCompat storeRootContainer = (LinearLayoutCompat) rootView;

      id = R.id.storeSearchContainer;
      ConstraintLayout storeSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchContainer == null) {
        break missingId;
      }

      id = R.id.storeSearchCv;
      CardView storeSearchCv = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchCv == null) {
        break missingId;
      }

      id = R.id.storeSelectionSearchView;
      SearchView storeSelectionSearchView = ViewBindings.findChildViewById(rootView, id);
      if (storeSelectionSearchView == null) {
        break missingId;
      }

      id = R.id.storeToolBar;
      Toolbar storeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (storeToolBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is passed twice, once as rootView and
      // once as storeRootContainer.
      return new StoresSelectionBinding((LinearLayoutCompat) rootView, storeAppbar,
          storeFragmentContainer, storeRootContainer, storeSearchContainer, storeSearchCv,
          storeSelectionSearchView, storeToolBar);
    }
    // id holds the id of the lookup that failed; it is never set by the storeRootContainer step,
    // because that step assigns no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
