/*
 * Binds the activity_offers_categories_settings layout: a ConstraintLayout root holding a recycler
 * list, a title frame, two spacer views, an app bar with a toolbar, and a switch. inflate creates
 * the view tree and calls bind. bind resolves all seven children in a fixed order and either
 * returns a binding with every field set or throws on the first id it cannot find. The private
 * constructor assigns each field once, so the binding never changes afterwards.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ua.com.garralor.beacons.R;

public final class ActivityOffersCategoriesSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final FrameLayout categoryTitleContainer;

  /**
   * Typed as plain View, so the layout may use any view class for this id without the lookup
   * failing on type.
   */
  @NonNull
  public final View firstSpace;

  @NonNull
  public final View secondSpace;

  @NonNull
  public final AppBarLayout settingsAppbar;

  @NonNull
  public final SwitchCompat settingsCategorySwapAll;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOffersCategoriesSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRv, @NonNull FrameLayout categoryTitleContainer,
      @NonNull View firstSpace, @NonNull View secondSpace, @NonNull AppBarLayout settingsAppbar,
      @NonNull SwitchCompat settingsCategorySwapAll, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.categoriesRv = categoriesRv;
    this.categoryTitleContainer = categoryTitleContainer;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.settingsAppbar = settingsAppbar;
    this.settingsCategorySwapAll = settingsCategorySwapAll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersCategoriesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersCategoriesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets parent supply layout params during
    // inflation while attaching stays optional. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_offers_categories_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersCategoriesSettingsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order written. If both categoriesRv and toolbar are absent, id still
      // equals R.id.categoriesRv when the block is left, so only that id is named in the
      // exception.
      id = R.id.categoriesRv;
      RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      id = R.id.categoryTitleContainer;
      FrameLayout categoryTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleContainer == null) {
        break missingId;
      }

      id = R.id.firstSpace;
      View firstSpace = ViewBindings.findChildViewById(rootView, id);
      if (firstSpace == null) {
        break missingId;
      }

      id = R.id.secondSpace;
      View secondSpace = ViewBindings.findChildViewById(rootView, id);
      if (secondSpace == null) {
        break missingId;
      }

      id = R.id.settingsAppbar;
      AppBarLayout settingsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppbar == null) {
        break missingId;
      }

      id = R.id.settingsCategorySwapAll;
      SwitchCompat settingsCategorySwapAll = ViewBindings.findChildViewById(rootView, id);
      if (settingsCategorySwapAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This runs only after every lookup has succeeded, and the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityOffersCategoriesSettingsBinding((ConstraintLayout) rootView, categoriesRv,
          categoryTitleContainer, firstSpace, secondSpace, settingsAppbar, settingsCategorySwapAll,
          toolbar);
    }
    // Reached only through a break, when id holds the last id tried, which is the missing one.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
