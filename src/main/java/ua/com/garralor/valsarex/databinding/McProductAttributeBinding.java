/*
 * Binds the mc_product_attribute layout: a ConstraintLayout root holding a RecyclerView and two
 * AppCompatTextViews. Inflation hands the root to bind, which checks attributeOptionRv,
 * attributeTitleTv and selectedOptionTitleTv in that order. It reports only the first one that is
 * missing. The resulting holder is immutable and exposes the root through getRoot.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.com.garralor.valsarex.R;

public final class McProductAttributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain RecyclerView; nothing in the binding attaches an adapter, so that setup
   * belongs to the caller.
   */
  @NonNull
  public final RecyclerView attributeOptionRv;

  @NonNull
  public final AppCompatTextView attributeTitleTv;

  @NonNull
  public final AppCompatTextView selectedOptionTitleTv;

  private McProductAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attributeOptionRv, @NonNull AppCompatTextView attributeTitleTv,
      @NonNull AppCompatTextView selectedOptionTitleTv) {
    this.rootView = rootView;
    this.attributeOptionRv = attributeOptionRv;
    this.attributeTitleTv = attributeTitleTv;
    this.selectedOptionTitleTv = selectedOptionTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams of the
    // parent's type; attaching is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mc_product_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McProductAttributeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both title views are missing, id holds R.id.attributeTitleTv at the break, so only that
    // first absent id appears in the exception message.
    missingId: {
      id = R.id.attributeOptionRv;
      RecyclerView attributeOptionRv = ViewBindings.findChildViewById(rootView, id);
      if (attributeOptionRv == null) {
        break missingId;
      }

      id = R.id.attributeTitleTv;
      AppCompatTextView attributeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (attributeTitleTv == null) {
        break missingId;
      }

      id = R.id.selectedOptionTitleTv;
      AppCompatTextView selectedOptionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedOptionTitleTv == null) {
        break missingId;
      }

      return new McProductAttributeBinding((ConstraintLayout) rootView, attributeOptionRv,
          attributeTitleTv, selectedOptionTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
