/*
 * Binds the mc_product_details_attrs layout: two FoldableLayout blocks, a RecyclerView, a
 * description TextView and a divider, all resolved under a LinearLayout root. inflate builds the
 * tree and calls bind. bind finds all five views in alphabetical order of their ids before calling
 * the private constructor, so any returned binding has every field set.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.valsarex.R;
import ua.com.garralor.valsarex.ui.product.details.attributes.FoldableLayout;

public final class McProductDetailsAttrsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoldableLayout attrsBlock;

  @NonNull
  public final RecyclerView attrsRv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FoldableLayout descBlock;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup; the other fields
   * need their exact class or a subclass.
   */
  @NonNull
  public final View divider;

  private McProductDetailsAttrsBinding(@NonNull LinearLayout rootView,
      @NonNull FoldableLayout attrsBlock, @NonNull RecyclerView attrsRv, @NonNull TextView desc,
      @NonNull FoldableLayout descBlock, @NonNull View divider) {
    this.rootView = rootView;
    this.attrsBlock = attrsBlock;
    this.attrsRv = attrsRv;
    this.desc = desc;
    this.descBlock = descBlock;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductDetailsAttrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mc_product_details_attrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McProductDetailsAttrsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A miss at any of the five checks jumps to the name lookup below with id still holding that
    // view's id. For example, a missing desc leaves descBlock and divider unchecked.
    missingId: {
      id = R.id.attrsBlock;
      FoldableLayout attrsBlock = ViewBindings.findChildViewById(rootView, id);
      if (attrsBlock == null) {
        break missingId;
      }

      id = R.id.attrsRv;
      RecyclerView attrsRv = ViewBindings.findChildViewById(rootView, id);
      if (attrsRv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descBlock;
      FoldableLayout descBlock = ViewBindings.findChildViewById(rootView, id);
      if (descBlock == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all five views are found.
      return new McProductDetailsAttrsBinding((LinearLayout) rootView, attrsBlock, attrsRv, desc,
          descBlock, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
