/*
 * Binds a personal-profile screen: an app bar, a coordinator layout, a scroll view, an
 * AppBarLayout, a linear layout, frames for base info, contacts, logout and account deletion, a
 * delete text, a save button in its own frame, an included email confirmation card and an included
 * loading view. bind walks the children in a fixed order; for the two included views it finds the
 * view and hands it to that layout's own bind, storing the resulting holder as a field. inflate
 * builds profile_personal and ends in the same bind, and the first absent child stops construction
 * with an exception naming it.
 */
package ua.com.garralor.profile.databinding;

import ua.com.garralor.profile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;


import ua.com.garralor.common.databinding.CommonLoadingBinding;
import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;

public final class ProfilePersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final FrameLayout baseL;

  /**
   * Nested holder for the included card; its views are reached through it, for example
   * confirmation.confirmationButton, and are not fields of this class.
   */
  @NonNull
  public final ProfileEmailConfirmBinding confirmation;

  @NonNull
  public final AppBarLayout confirmationContainer;

  @NonNull
  public final FrameLayout contactsL;

  @NonNull
  public final FrameLayout deleteAccountL;

  @NonNull
  public final TextView deleteAccountTv;

  @NonNull
  public final LinearLayout fragmentsL;

  /**
   * Nested holder built by CommonLoadingBinding.bind from the view found under R.id.loadingL.
   */
  @NonNull
  public final CommonLoadingBinding loadingL;

  @NonNull
  public final FrameLayout logoutL;

  @NonNull
  public final CoordinatorLayout personalContainer;

  /**
   * Same object as the root returned by getRoot; bind assigns the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout personalMainContainer;

  @NonNull
  public final PrimaryButton saveInfoButton;

  @NonNull
  public final FrameLayout saveInfoContainer;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Only bind calls this, with every argument already found and non-null.
   */
  private ProfilePersonalBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appbar,
      @NonNull FrameLayout baseL, @NonNull ProfileEmailConfirmBinding confirmation,
      @NonNull AppBarLayout confirmationContainer, @NonNull FrameLayout contactsL,
      @NonNull FrameLayout deleteAccountL, @NonNull TextView deleteAccountTv,
      @NonNull LinearLayout fragmentsL, @NonNull CommonLoadingBinding loadingL,
      @NonNull FrameLayout logoutL, @NonNull CoordinatorLayout personalContainer,
      @NonNull ConstraintLayout personalMainContainer, @NonNull PrimaryButton saveInfoButton,
      @NonNull FrameLayout saveInfoContainer, @NonNull NestedScrollView scrollContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.baseL = baseL;
    this.confirmation = confirmation;
    this.confirmationContainer = confirmationContainer;
    this.contactsL = contactsL;
    this.deleteAccountL = deleteAccountL;
    this.deleteAccountTv = deleteAccountTv;
    this.fragmentsL = fragmentsL;
    this.loadingL = loadingL;
    this.logoutL = logoutL;
    this.personalContainer = personalContainer;
    this.personalMainContainer = personalMainContainer;
    this.saveInfoButton = saveInfoButton;
    this.saveInfoContainer = saveInfoContainer;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent layout params do not apply and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, while a non-null parent still supplies layout params. If
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.profile_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePersonalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw; id is assigned before each lookup, so it names the
    // first missing child. Example: appbar and baseL found but R.id.confirmation absent leaves id
    // as R.id.confirmation.
    missingId: {
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.baseL;
      FrameLayout baseL = ViewBindings.findChildViewById(rootView, id);
      if (baseL == null) {
        break missingId;
      }

      id = R.id.confirmation;
      // Looked up as a plain View because only the nested bind needs its concrete type. This null
      // check covers the included view itself; a child missing inside the card is detected by
      // ProfileEmailConfirmBinding.bind, which throws its own exception naming the inner ID.
      View confirmation = ViewBindings.findChildViewById(rootView, id);
      if (confirmation == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a broken card makes bind fail even
      // if later children are fine.
      ProfileEmailConfirmBinding binding_confirmation = ProfileEmailConfirmBinding.bind(confirmation);

      id = R.id.confirmationContainer;
      AppBarLayout confirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainer == null) {
        break missingId;
      }

      id = R.id.contactsL;
      FrameLayout contactsL = ViewBindings.findChildViewById(rootView, id);
      if (contactsL == null) {
        break missingId;
      }

      id = R.id.deleteAccountL;
      FrameLayout deleteAccountL = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountL == null) {
        break missingId;
      }

      id = R.id.deleteAccountTv;
      TextView deleteAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTv == null) {
        break missingId;
      }

      id = R.id.fragmentsL;
      LinearLayout fragmentsL = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsL == null) {
        break missingId;
      }

      id = R.id.loadingL;
      View loadingL = ViewBindings.findChildViewById(rootView, id);
      if (loadingL == null) {
        break missingId;
      }
      // As with the card, an error inside the loading layout comes from CommonLoadingBinding.bind,
      // not from this method's labelled block.
      CommonLoadingBinding binding_loadingL = CommonLoadingBinding.bind(loadingL);

      id = R.id.logoutL;
      FrameLayout logoutL = ViewBindings.findChildViewById(rootView, id);
      if (logoutL == null) {
        break missingId;
      }

      id = R.id.personalContainer;
      CoordinatorLayout personalContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalContainer == null) {
        break missingId;
      }

      // Taken from the root instead of looked up. The cast comes after the earlier lookups, so a
      // root of another type reaches ClassCastException here only if those children were all
      // found.
      ConstraintLayout personalMainContainer = (ConstraintLayout) rootView;

      id = R.id.saveInfoButton;
      PrimaryButton saveInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (saveInfoButton == null) {
        break missingId;
      }

      id = R.id.saveInfoContainer;
      FrameLayout saveInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveInfoContainer == null) {
        break missingId;
      }

      // The scroll view is checked last, so its absence is reported only when every earlier child
      // exists.
      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The root is passed both as rootView and as personalMainContainer, so the two fields hold
      // the same object.
      return new ProfilePersonalBinding((ConstraintLayout) rootView, appbar, baseL,
          binding_confirmation, confirmationContainer, contactsL, deleteAccountL, deleteAccountTv,
          fragmentsL, binding_loadingL, logoutL, personalContainer, personalMainContainer,
          saveInfoButton, saveInfoContainer, scrollContainer);
    }
    // Reached only through a break; the message uses the resource name of the ID held in id at
    // that point.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
