/*
 * Holds direct references to the root and the two required children of the mc_address_create
 * layout. Callers get an instance either from inflate, which inflates the layout and hands off to
 * bind, or from bind on an existing root. bind either finds every child or throws, so a returned
 * instance never has a null field.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

public final class McAddressCreateBinding implements ViewBinding {
  /**
   * This is the same instance that was passed to bind, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final PrimaryButton saveBtn;

  private McAddressCreateBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull PrimaryButton saveBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. The view is added
    // below only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mc_address_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McAddressCreateBinding bind(@NonNull View rootView) {
    // Any view that is not found falls through to the shared error below.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // If appBar was found but saveBtn is not, id holds R.id.saveBtn when the break runs, so the
      // error names saveBtn.
      id = R.id.saveBtn;
      PrimaryButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      return new McAddressCreateBinding((LinearLayout) rootView, appBar, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
