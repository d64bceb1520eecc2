/*
 * Binds the stores_selection_manual layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up sixteen required child views by id and hands them, with
 * the root, to the private constructor. Every field is set once in that constructor and never
 * reassigned, so a binding either holds all its views or is not created at all. Callers reach the
 * top of the tree through getRoot.
 */
package ua.com.garralor.stores.databinding;

import ua.com.garralor.stores.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.PrimaryButton;

public final class StoresSelectionManualBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot. bind casts whatever view it is
   * given to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView shows Compose content set through setContent, not child views added to it.
   */
  @NonNull
  public final ComposeView cities;

  @NonNull
  public final AppCompatImageView citiesChooserBtn;

  @NonNull
  public final AppCompatTextView citiesChooserTitleTv;

  @NonNull
  public final CardView citiesL;

  /**
   * Guidelines only position other views through constraints and draw nothing themselves.
   */
  @NonNull
  public final Guideline citiesMenuSectionGuideline;

  @NonNull
  public final Guideline citiesMenuTitleGuideline;

  @NonNull
  public final CardView cityChooserL;

  @NonNull
  public final AppCompatTextView emptyDescriptionTv;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, such as the empty-state image and texts.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final AppCompatTextView emptyTitleTv;

  @NonNull
  public final CardView nearestStoresLabelL;

  @NonNull
  public final TextView storeDescriptionTv;

  @NonNull
  public final PrimaryButton storeSelectBtn;

  @NonNull
  public final CardView storeSelectContainer;

  /**
   * Like cities, this is a ComposeView that is filled through setContent.
   */
  @NonNull
  public final ComposeView stores;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private StoresSelectionManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cities, @NonNull AppCompatImageView citiesChooserBtn,
      @NonNull AppCompatTextView citiesChooserTitleTv, @NonNull CardView citiesL,
      @NonNull Guideline citiesMenuSectionGuideline, @NonNull Guideline citiesMenuTitleGuideline,
      @NonNull CardView cityChooserL, @NonNull AppCompatTextView emptyDescriptionTv,
      @NonNull Group emptyGroup, @NonNull AppCompatImageView emptyIv,
      @NonNull AppCompatTextView emptyTitleTv, @NonNull CardView nearestStoresLabelL,
      @NonNull TextView storeDescriptionTv, @NonNull PrimaryButton storeSelectBtn,
      @NonNull CardView storeSelectContainer, @NonNull ComposeView stores) {
    this.rootView = rootView;
    this.cities = cities;
    this.citiesChooserBtn = citiesChooserBtn;
    this.citiesChooserTitleTv = citiesChooserTitleTv;
    this.citiesL = citiesL;
    this.citiesMenuSectionGuideline = citiesMenuSectionGuideline;
    this.citiesMenuTitleGuideline = citiesMenuTitleGuideline;
    this.cityChooserL = cityChooserL;
    this.emptyDescriptionTv = emptyDescriptionTv;
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTitleTv = emptyTitleTv;
    this.nearestStoresLabelL = nearestStoresLabelL;
    this.storeDescriptionTv = storeDescriptionTv;
    this.storeSelectBtn = storeSelectBtn;
    this.storeSelectContainer = storeSelectContainer;
    this.stores = stores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false, so parent only supplies layout params, then adds the root
   * by hand if asked. parent must be non-null when attachToParent is true, because addView is
   * called on it. The result always goes through bind, so a layout lacking any required id fails
   * here as well.
   */
  @NonNull
  public static StoresSelectionManualBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stores_selection_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in declared order and stops at the first one not found, throwing
   * NullPointerException. rootView must be a ConstraintLayout, or the cast when the binding is
   * constructed throws ClassCastException.
   */
  @NonNull
  public static StoresSelectionManualBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error path. id is assigned
    // before each lookup, so after a break it still names the missing view. For example, if cities
    // and citiesChooserBtn are found but citiesChooserTitleTv is not, id holds
    // R.id.citiesChooserTitleTv when the message is built.
    missingId: {
      id = R.id.cities;
      ComposeView cities = ViewBindings.findChildViewById(rootView, id);
      if (cities == null) {
        break missingId;
      }

      id = R.id.citiesChooserBtn;
      AppCompatImageView citiesChooserBtn = ViewBindings.findChildViewById(rootView, id);
      if (citiesChooserBtn == null) {
        break missingId;
      }

      id = R.id.citiesChooserTitleTv;
      AppCompatTextView citiesChooserTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (citiesChooserTitleTv == null) {
        break missingId;
      }

      id = R.id.citiesL;
      CardView citiesL = ViewBindings.findChildViewById(rootView, id);
      if (citiesL == null) {
        break missingId;
      }

      id = R.id.citiesMenuSectionGuideline;
      Guideline citiesMenuSectionGuideline = ViewBindings.findChildViewById(rootView, id);
      if (citiesMenuSectionGuideline == null) {
        break missingId;
      }

      id = R.id.citiesMenuTitleGuideline;
      Guideline citiesMenuTitleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (citiesMenuTitleGuideline == null) {
        break missingId;
      }

      id = R.id.cityChooserL;
      CardView cityChooserL = ViewBindings.findChildViewById(rootView, id);
      if (cityChooserL == null) {
        break missingId;
      }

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

      id = R.id.nearestStoresLabelL;
      CardView nearestStoresLabelL = ViewBindings.findChildViewById(rootView, id);
      if (nearestStoresLabelL == null) {
        break missingId;
      }

      id = R.id.storeDescriptionTv;
      TextView storeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (storeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.storeSelectBtn;
      PrimaryButton storeSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (storeSelectBtn == null) {
        break missingId;
      }

      id = R.id.storeSelectContainer;
      CardView storeSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeSelectContainer == null) {
        break missingId;
      }

      id = R.id.stores;
      ComposeView stores = ViewBindings.findChildViewById(rootView, id);
      if (stores == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new StoresSelectionManualBinding((ConstraintLayout) rootView, cities, citiesChooserBtn,
          citiesChooserTitleTv, citiesL, citiesMenuSectionGuideline, citiesMenuTitleGuideline,
          cityChooserL, emptyDescriptionTv, emptyGroup, emptyIv, emptyTitleTv, nearestStoresLabelL,
          storeDescriptionTv, storeSelectBtn, storeSelectContainer, stores);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // missing view. It throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
