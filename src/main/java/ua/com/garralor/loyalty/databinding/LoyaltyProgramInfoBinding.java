/*
 * Binds the loyalty_program_info layout: a LinearLayout root with an AppBar and two
 * AppCompatTextView children. inflate hands the new root to bind, which resolves the three
 * children in a fixed order. It either returns a binding holding all of them or throws, naming the
 * first one that is absent.
 */
package ua.com.garralor.loyalty.databinding;

import ua.com.garralor.loyalty.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.AppBar;

public final class LoyaltyProgramInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appbar;

  @NonNull
  public final AppCompatTextView loyaltyInfoDescriptionTv;

  @NonNull
  public final AppCompatTextView loyaltyInfoTitleTv;

  private LoyaltyProgramInfoBinding(@NonNull LinearLayout rootView, @NonNull AppBar appbar,
      @NonNull AppCompatTextView loyaltyInfoDescriptionTv,
      @NonNull AppCompatTextView loyaltyInfoTitleTv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loyaltyInfoDescriptionTv = loyaltyInfoDescriptionTv;
    this.loyaltyInfoTitleTv = loyaltyInfoTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.loyalty_program_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyProgramInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is appbar, description, title; id is updated before each search so the error
      // below reports the first missing one.
      id = R.id.appbar;
      AppBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.loyaltyInfoDescriptionTv;
      AppCompatTextView loyaltyInfoDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoDescriptionTv == null) {
        break missingId;
      }

      id = R.id.loyaltyInfoTitleTv;
      AppCompatTextView loyaltyInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoTitleTv == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new LoyaltyProgramInfoBinding((LinearLayout) rootView, appbar,
          loyaltyInfoDescriptionTv, loyaltyInfoTitleTv);
    }
    // For example, a layout with appbar but no description breaks with id equal to
    // R.id.loyaltyInfoDescriptionTv, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
