/*
 * Binds the cf_contact_us layout, whose root is a single TextView. Because the root is the only
 * view, getRoot and ciamContactUsTv return the same object. For the same reason, bind needs no ID
 * lookup.
 */
package ua.com.garralor.ciamfeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import ua.com.garralor.ciamfeedback.R;

public final class CfContactUsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ciamContactUsTv;

  private CfContactUsBinding(@NonNull TextView rootView, @NonNull TextView ciamContactUsTv) {
    this.rootView = rootView;
    this.ciamContactUsTv = ciamContactUsTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CfContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cf_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfContactUsBinding bind(@NonNull View rootView) {
    // The explicit check fails with a NullPointerException carrying the message "rootView", rather
    // than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup, because the contact TextView is the root itself. A root of any other
    // type fails here with a ClassCastException.
    TextView ciamContactUsTv = (TextView) rootView;

    return new CfContactUsBinding((TextView) rootView, ciamContactUsTv);
  }
}
