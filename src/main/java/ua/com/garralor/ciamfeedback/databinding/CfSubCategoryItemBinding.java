/*
 * Binds the cf_sub_category_item layout, whose root is itself the TextView exposed as
 * subCategoryTitleTv. No child lookup is needed, and both fields refer to the same view object.
 */
package ua.com.garralor.ciamfeedback.databinding;

import ua.com.garralor.ciamfeedback.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;



public final class CfSubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView subCategoryTitleTv;

  private CfSubCategoryItemBinding(@NonNull TextView rootView, @NonNull TextView subCategoryTitleTv) {
    this.rootView = rootView;
    this.subCategoryTitleTv = subCategoryTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CfSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the item view itself is returned. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.cf_sub_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfSubCategoryItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with its
    // own message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the title view. A root that is not a TextView throws ClassCastException
    // at this cast.
    TextView subCategoryTitleTv = (TextView) rootView;

    return new CfSubCategoryItemBinding((TextView) rootView, subCategoryTitleTv);
  }
}
