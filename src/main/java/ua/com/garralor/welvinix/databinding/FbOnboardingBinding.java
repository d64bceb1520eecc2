/*
 * Binds the fb_onboarding layout: a ConstraintLayout root that holds two text views, an image view
 * and a PrimaryButton. inflate creates the tree and hands it to bind. bind looks up each child by
 * id in a fixed order. It then either returns a binding holding all four, or throws a
 * NullPointerException naming the first id it could not find. Callers then reach the views through
 * the public final fields instead of calling findViewById again.
 */
package ua.com.garralor.welvinix.databinding;

import ua.com.garralor.welvinix.R;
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


import ua.com.garralor.common.view.PrimaryButton;

public final class FbOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final PrimaryButton discoverFreeBusesBtn;

  @NonNull
  public final AppCompatImageView onboardingIv;

  @NonNull
  public final AppCompatTextView titleTv;

  private FbOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTv, @NonNull PrimaryButton discoverFreeBusesBtn,
      @NonNull AppCompatImageView onboardingIv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.discoverFreeBusesBtn = discoverFreeBusesBtn;
    this.onboardingIv = onboardingIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the call returns the ConstraintLayout root rather
    // than the parent; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.fb_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw after it. Because
    // id always holds the last id tried, the message names exactly the missing view. For example,
    // if descriptionTv and discoverFreeBusesBtn are found but onboardingIv is null, id is
    // R.id.onboardingIv and titleTv is never searched.
    missingId: {
      id = R.id.descriptionTv;
      AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.discoverFreeBusesBtn;
      PrimaryButton discoverFreeBusesBtn = ViewBindings.findChildViewById(rootView, id);
      if (discoverFreeBusesBtn == null) {
        break missingId;
      }

      id = R.id.onboardingIv;
      AppCompatImageView onboardingIv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This point is reached only when all four lookups returned non-null. The root cast requires
      // the view to be a ConstraintLayout.
      return new FbOnboardingBinding((ConstraintLayout) rootView, descriptionTv, discoverFreeBusesBtn,
          onboardingIv, titleTv);
    }
    // getResourceName turns the numeric id into its readable resource name, so the error says
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
