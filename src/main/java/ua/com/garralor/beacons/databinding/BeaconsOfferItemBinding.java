/*
 * Binds beacons_offer_item, a FrameLayout root holding an add-to-cart FloatingActionButton and an
 * included layout with ID base. The included layout is passed on to BeaconsOfferBaseBinding.bind,
 * so its children are reached through the base field. inflate creates the tree detached,
 * optionally attaches it, then calls bind, which throws on the first missing ID.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.garralor.beacons.R;

public final class BeaconsOfferItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addInCartBtn;

  @NonNull
  public final BeaconsOfferBaseBinding base;

  @NonNull
  public final FrameLayout root;

  private BeaconsOfferItemBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addInCartBtn, @NonNull BeaconsOfferBaseBinding base,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.addInCartBtn = addInCartBtn;
    this.base = base;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beacons_offer_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise addView is called on null
      // and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsOfferItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addInCartBtn;
      FloatingActionButton addInCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addInCartBtn == null) {
        break missingId;
      }

      id = R.id.base;
      // The included layout is fetched as a plain View; its own binding knows its inner type and
      // children.
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }
      // Runs only after base is found; an exception from the nested bind propagates as is, naming
      // the nested missing ID instead of one from this layout.
      BeaconsOfferBaseBinding binding_base = BeaconsOfferBaseBinding.bind(base);

      FrameLayout root = (FrameLayout) rootView;

      return new BeaconsOfferItemBinding((FrameLayout) rootView, addInCartBtn, binding_base, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
