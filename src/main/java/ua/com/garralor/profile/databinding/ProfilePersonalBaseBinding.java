/*
 * Binds a personal-info block: a name text, and for birthday, family status and gender a label
 * text and a value text, with an image view beside family status and beside gender. bind takes the
 * inflated constraint layout root, reuses it as extendedProfileInfoContainer, then looks up the
 * nine child views in a fixed order and throws on the first one absent. inflate builds
 * profile_personal_base and ends in the same bind, so both entry points give the same holder.
 */
package ua.com.garralor.profile.databinding;

import ua.com.garralor.profile.R;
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



public final class ProfilePersonalBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout extendedProfileInfoContainer;

  @NonNull
  public final AppCompatTextView personalBirthday;

  @NonNull
  public final AppCompatTextView personalBirthdayValue;

  @NonNull
  public final AppCompatTextView personalFamilyStatus;

  @NonNull
  public final AppCompatImageView personalFamilyStatusButton;

  @NonNull
  public final AppCompatTextView personalFamilyStatusValue;

  @NonNull
  public final AppCompatTextView personalGender;

  @NonNull
  public final AppCompatImageView personalGenderButton;

  @NonNull
  public final AppCompatTextView personalGenderValue;

  @NonNull
  public final AppCompatTextView personalName;

  /**
   * Only bind calls this; the root arrives twice, as rootView and as extendedProfileInfoContainer.
   */
  private ProfilePersonalBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout extendedProfileInfoContainer,
      @NonNull AppCompatTextView personalBirthday,
      @NonNull AppCompatTextView personalBirthdayValue,
      @NonNull AppCompatTextView personalFamilyStatus,
      @NonNull AppCompatImageView personalFamilyStatusButton,
      @NonNull AppCompatTextView personalFamilyStatusValue, @NonNull AppCompatTextView personalGender,
      @NonNull AppCompatImageView personalGenderButton,
      @NonNull AppCompatTextView personalGenderValue, @NonNull AppCompatTextView personalName) {
    this.rootView = rootView;
    this.extendedProfileInfoContainer = extendedProfileInfoContainer;
    this.personalBirthday = personalBirthday;
    this.personalBirthdayValue = personalBirthdayValue;
    this.personalFamilyStatus = personalFamilyStatus;
    this.personalFamilyStatusButton = personalFamilyStatusButton;
    this.personalFamilyStatusValue = personalFamilyStatusValue;
    this.personalGender = personalGender;
    this.personalGenderButton = personalGenderButton;
    this.personalGenderValue = personalGenderValue;
    this.personalName = personalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePersonalBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below rather than during inflation, while a non-null parent
    // still supplies layout params. With attachToParent true, parent must be non-null or addView
    // cannot be called on it.
    View root = inflater.inflate(R.layout.profile_personal_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated root goes through bind, so a layout missing any required child fails here
    // rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ProfilePersonalBaseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw; since id is set before each lookup, it always names
    // the view just searched. Example: if every view up to personalFamilyStatusButton is found but
    // that image view is absent, id is R.id.personalFamilyStatusButton and the exception names it.
    missingId: {
      // The container is the root itself, so it needs no lookup or null check. The cast runs
      // before any child search, so a root of another type throws ClassCastException before any
      // missing-view error.
      ConstraintLayout extendedProfileInfoContainer = (ConstraintLayout) rootView;

      id = R.id.personalBirthday;
      AppCompatTextView personalBirthday = ViewBindings.findChildViewById(rootView, id);
      if (personalBirthday == null) {
        break missingId;
      }

      id = R.id.personalBirthdayValue;
      AppCompatTextView personalBirthdayValue = ViewBindings.findChildViewById(rootView, id);
      if (personalBirthdayValue == null) {
        break missingId;
      }

      id = R.id.personalFamilyStatus;
      AppCompatTextView personalFamilyStatus = ViewBindings.findChildViewById(rootView, id);
      if (personalFamilyStatus == null) {
        break missingId;
      }

      // Family status and gender each have an image view next to the label and value; these are
      // required like the texts, so a layout without them fails bind.
      id = R.id.personalFamilyStatusButton;
      AppCompatImageView personalFamilyStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (personalFamilyStatusButton == null) {
        break missingId;
      }

      id = R.id.personalFamilyStatusValue;
      AppCompatTextView personalFamilyStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (personalFamilyStatusValue == null) {
        break missingId;
      }

      id = R.id.personalGender;
      AppCompatTextView personalGender = ViewBindings.findChildViewById(rootView, id);
      if (personalGender == null) {
        break missingId;
      }

      id = R.id.personalGenderButton;
      AppCompatImageView personalGenderButton = ViewBindings.findChildViewById(rootView, id);
      if (personalGenderButton == null) {
        break missingId;
      }

      id = R.id.personalGenderValue;
      AppCompatTextView personalGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (personalGenderValue == null) {
        break missingId;
      }

      // The name text is looked up last, so a layout missing it is reported only when every
      // earlier view was present.
      id = R.id.personalName;
      AppCompatTextView personalName = ViewBindings.findChildViewById(rootView, id);
      if (personalName == null) {
        break missingId;
      }

      // Casting the root again yields the same object already held as
      // extendedProfileInfoContainer.
      return new ProfilePersonalBaseBinding((ConstraintLayout) rootView,
          extendedProfileInfoContainer, personalBirthday, personalBirthdayValue, personalFamilyStatus,
          personalFamilyStatusButton, personalFamilyStatusValue, personalGender, personalGenderButton,
          personalGenderValue, personalName);
    }
    // Reached only through a break; the exception names the resource ID that id held at that
    // moment.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
