/*
 * Binds the mc_cities layout, which has a LinearLayout root, to six views, among them a
 * ComposeView and a custom LoadingView. inflate creates the tree from the layout resource and
 * passes the root to bind. bind checks each required id in turn and builds the binding only if all
 * six are found; otherwise it throws, naming the first missing id.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.LoadingView;
import ua.com.garralor.common.view.PrimaryButton;

public final class McCitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final ComposeView cities;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final EditText searchCityEv;

  @NonNull
  public final PrimaryButton selectCityBtn;

  @NonNull
  public final FrameLayout selectCityContainer;

  /**
   * Reachable only through bind, so every field is guaranteed non-null.
   */
  private McCitiesBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull ComposeView cities, @NonNull LoadingView loading, @NonNull EditText searchCityEv,
      @NonNull PrimaryButton selectCityBtn, @NonNull FrameLayout selectCityContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cities = cities;
    this.loading = loading;
    this.searchCityEv = searchCityEv;
    this.selectCityBtn = selectCityBtn;
    this.selectCityContainer = selectCityContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // to the root without adding it.
    View root = inflater.inflate(R.layout.mc_cities, parent, false);
    // parent must not be null here, because it is dereferenced whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McCitiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup updates id first, so when the block is left early, id points at the failing
    // view; if searchCityEv were missing, the message would name searchCityEv even if
    // selectCityBtn were missing too.
    missingId: {
      id = R.id.appbar;
      // The lookup covers only the root's descendants, so a root view carrying this id would not
      // match.
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cities;
      ComposeView cities = ViewBindings.findChildViewById(rootView, id);
      if (cities == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.searchCityEv;
      EditText searchCityEv = ViewBindings.findChildViewById(rootView, id);
      if (searchCityEv == null) {
        break missingId;
      }

      id = R.id.selectCityBtn;
      PrimaryButton selectCityBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectCityBtn == null) {
        break missingId;
      }

      id = R.id.selectCityContainer;
      FrameLayout selectCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectCityContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type.
      return new McCitiesBinding((LinearLayout) rootView, appbar, cities, loading, searchCityEv,
          selectCityBtn, selectCityContainer);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
