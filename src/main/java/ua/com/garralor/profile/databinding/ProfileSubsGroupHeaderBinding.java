/*
 * Binds the profile_subs_group_header layout, whose root is itself an AppCompatTextView, so
 * getRoot and groupNameTv return the same object. The single inflate overload hands the inflated
 * root to bind, which does no child lookup and only casts.
 */
package ua.com.garralor.profile.databinding;

import ua.com.garralor.profile.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;



public final class ProfileSubsGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView groupNameTv;

  private ProfileSubsGroupHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView groupNameTv) {
    this.rootView = rootView;
    this.groupNameTv = groupNameTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSubsGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_subs_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSubsGroupHeaderBinding bind(@NonNull View rootView) {
    // Checked despite the annotation because a null would otherwise pass both casts and produce a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    AppCompatTextView groupNameTv = (AppCompatTextView) rootView;

    return new ProfileSubsGroupHeaderBinding((AppCompatTextView) rootView, groupNameTv);
  }
}
