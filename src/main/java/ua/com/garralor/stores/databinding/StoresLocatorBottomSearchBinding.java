/*
 * Binds a store search bottom panel: a search view inside a card, a filters button, a results
 * list, and an empty state made of an image, a title, a description and a group over them. bind
 * resolves each child by id in a fixed order and builds the instance through the private
 * constructor. If a child is missing, it throws with the resource name of the first id it cannot
 * find. The root itself must be a ConstraintLayout, and it doubles as searchBottomContainer.
 */
package ua.com.garralor.stores.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.stores.R;

public final class StoresLocatorBottomSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyDescriptionTv;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to all the views it references at
   * once; it is resolved like any other child.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final AppCompatTextView emptyTitleTv;

  @NonNull
  public final AppCompatImageView filtersBtn;

  @NonNull
  public final View handleV;

  /**
   * Filled with the root itself rather than by id lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout searchBottomContainer;

  @NonNull
  public final ConstraintLayout storeSearchContainer;

  @NonNull
  public final CardView storeSearchCv;

  @NonNull
  public final SearchView storeSelectionSearchView;

  @NonNull
  public final RecyclerView storesRv;

  /**
   * Private so instances come only from bind, after all its lookups have succeeded.
   */
  private StoresLocatorBottomSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyDescriptionTv, @NonNull Group emptyGroup,
      @NonNull AppCompatImageView emptyIv, @NonNull AppCompatTextView emptyTitleTv,
      @NonNull AppCompatImageView filtersBtn, @NonNull View handleV,
      @NonNull ConstraintLayout searchBottomContainer,
      @NonNull ConstraintLayout storeSearchContainer, @NonNull CardView storeSearchCv,
      @NonNull SearchView storeSelectionSearchView, @NonNull RecyclerView storesRv) {
    this.rootView = rootView;
    this.emptyDescriptionTv = emptyDescriptionTv;
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTitleTv = emptyTitleTv;
    this.filtersBtn = filtersBtn;
    this.handleV = handleV;
    this.searchBottomContainer = searchBottomContainer;
    this.storeSearchContainer = storeSearchContainer;
    this.storeSearchCv = storeSearchCv;
    this.storeSelectionSearchView = storeSelectionSearchView;
    this.storesRv = storesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoresLocatorBottomSearchBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error after the block can name the first view
    // that is missing.
    int id;
    // Any break leaves this block, skips the return, and lands on the exception below.
    missingId: {
      id = R.id.emptyDescriptionTv;
      AppCompatTextView emptyDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionTv == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      AppCompatImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyTitleTv;
      AppCompatTextView emptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTv == null) {
        break missingId;
      }

      id = R.id.filtersBtn;
      AppCompatImageView filtersBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      id = R.id.handleV;
      View handleV = ViewBindings.findChildViewById(rootView, id);
      if (handleV == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout throws
      // ClassCastException before storeSearchContainer and the views after it are looked up.
      ConstraintLayout searchBottomContainer = (ConstraintLayout) rootView;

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

      id = R.id.storesRv;
      RecyclerView storesRv = ViewBindings.findChildViewById(rootView, id);
      if (storesRv == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null views.
      return new StoresLocatorBottomSearchBinding((ConstraintLayout) rootView, emptyDescriptionTv,
          emptyGroup, emptyIv, emptyTitleTv, filtersBtn, handleV, searchBottomContainer,
          storeSearchContainer, storeSearchCv, storeSelectionSearchView, storesRv);
    }
    // If storesRv alone is missing, every earlier lookup has passed and id still equals
    // R.id.storesRv, so the message ends with that view's qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
