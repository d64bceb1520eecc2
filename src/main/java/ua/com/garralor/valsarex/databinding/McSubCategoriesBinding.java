/*
 * Binds the sub-categories screen, a LinearLayout holding an app bar and an Epoxy list of
 * categories. inflate builds the tree and calls bind. bind finds both children by ID and throws
 * NullPointerException naming the first one missing.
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

import com.airbnb.epoxy.EpoxyRecyclerView;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.valsarex.R;

public final class McSubCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final EpoxyRecyclerView categoriesRv;

  private McSubCategoriesBinding(@NonNull LinearLayout rootView, @NonNull AppBar appBar,
      @NonNull EpoxyRecyclerView categoriesRv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.categoriesRv = categoriesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to inflate for layout parameters but attachment is left to the flag; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mc_sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McSubCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // appBar is checked before categoriesRv, so if both are absent the message names appBar.
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.categoriesRv;
      EpoxyRecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new McSubCategoriesBinding((LinearLayout) rootView, appBar, categoriesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
