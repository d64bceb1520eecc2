/*
 * Binds the ds_settings_activity layout, whose root is a LinearLayout, to nine typed child views,
 * including a SwitchCompat, a custom AppBar, a ComposeView and a NestedScrollView. Callers either
 * inflate it, which builds the layout and forwards its root to bind, or call bind on a view tree
 * they already hold. bind checks nine ids in sequence and constructs the instance only when all
 * nine resolve. The first unresolved id aborts with a NullPointerException that carries its
 * resource name. The fields are final and set once in the constructor, so a binding always refers
 * to the views it was built with.
 */
package ua.com.garralor.discount.databinding;

import ua.com.garralor.discount.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;

public final class DsSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat allCategoriesToggle;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView categories;

  @NonNull
  public final TextView categoryShowStateTitle;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView categoryViewCatalogSettingIc;

  @NonNull
  public final ConstraintLayout categoryViewSettingContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView settingsCatalogContainer;

  @NonNull
  public final TextView viewTypeTitleTv;

  private DsSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat allCategoriesToggle, @NonNull AppBar appbar,
      @NonNull ComposeView categories, @NonNull TextView categoryShowStateTitle,
      @NonNull TextView categoryTitle, @NonNull ImageView categoryViewCatalogSettingIc,
      @NonNull ConstraintLayout categoryViewSettingContainer,
      @NonNull NestedScrollView settingsCatalogContainer, @NonNull TextView viewTypeTitleTv) {
    this.rootView = rootView;
    this.allCategoriesToggle = allCategoriesToggle;
    this.appbar = appbar;
    this.categories = categories;
    this.categoryShowStateTitle = categoryShowStateTitle;
    this.categoryTitle = categoryTitle;
    this.categoryViewCatalogSettingIc = categoryViewCatalogSettingIc;
    this.categoryViewSettingContainer = categoryViewSettingContainer;
    this.settingsCatalogContainer = settingsCatalogContainer;
    this.viewTypeTitleTv = viewTypeTitleTv;
  }

  /**
   * Returns the LinearLayout type instead of View, so callers get its API without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is built without a parent and left
   * detached.
   */
  @NonNull
  public static DsSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true, inflate would return parent rather than the new
    // view, and bind would then search the wrong tree; the addView below handles attaching.
    View root = inflater.inflate(R.layout.ds_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsSettingsActivityBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // The label lets each failed check jump straight to the throw with id naming the view just
    // tried, instead of needing nine separate throw statements.
    missingId: {
      id = R.id.allCategoriesToggle;
      SwitchCompat allCategoriesToggle = ViewBindings.findChildViewById(rootView, id);
      if (allCategoriesToggle == null) {
        break missingId;
      }

      // R.id.appbar is also looked up by the search screen's binding; the lookup here searches
      // only under this rootView, so the shared id does not pick up a view from another layout.
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.categories;
      ComposeView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.categoryShowStateTitle;
      TextView categoryShowStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryShowStateTitle == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.categoryViewCatalogSettingIc;
      ImageView categoryViewCatalogSettingIc = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewCatalogSettingIc == null) {
        break missingId;
      }

      id = R.id.categoryViewSettingContainer;
      ConstraintLayout categoryViewSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewSettingContainer == null) {
        break missingId;
      }

      id = R.id.settingsCatalogContainer;
      NestedScrollView settingsCatalogContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsCatalogContainer == null) {
        break missingId;
      }

      id = R.id.viewTypeTitleTv;
      TextView viewTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeTitleTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type passes the nine lookups but
      // fails here with ClassCastException.
      return new DsSettingsActivityBinding((LinearLayout) rootView, allCategoriesToggle, appbar,
          categories, categoryShowStateTitle, categoryTitle, categoryViewCatalogSettingIc,
          categoryViewSettingContainer, settingsCatalogContainer, viewTypeTitleTv);
    }
    // Builds the message from the full resource name; for example, a missing toggle is reported by
    // the name of R.id.allCategoriesToggle rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
