/*
 * Binds the cf_category_item layout, a CardView root holding one ImageView and one TextView.
 * inflate builds the tree and passes its root to bind. bind looks both children up by ID and
 * returns the binding, or throws if either is absent.
 */
package ua.com.garralor.ciamfeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.ciamfeedback.R;

public final class CfCategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView categoryIconIv;

  @NonNull
  public final TextView categoryTitleTv;

  private CfCategoryItemBinding(@NonNull CardView rootView, @NonNull ImageView categoryIconIv,
      @NonNull TextView categoryTitleTv) {
    this.rootView = rootView;
    this.categoryIconIv = categoryIconIv;
    this.categoryTitleTv = categoryTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CfCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so bind receives the inflated CardView
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.cf_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up first, then the title. The first lookup that returns null ends the
    // block with id still set to that view's ID, so only that one is reported.
    missingId: {
      id = R.id.categoryIconIv;
      ImageView categoryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconIv == null) {
        break missingId;
      }

      id = R.id.categoryTitleTv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind accepts only a tree whose top element is a CardView;
      // any other root throws ClassCastException.
      return new CfCategoryItemBinding((CardView) rootView, categoryIconIv, categoryTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
