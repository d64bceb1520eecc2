/*
 * Binds the sort-types panel, a LinearLayoutCompat root with a title and an Epoxy list of sort
 * options. The root doubles as sortTypesLayoutContainer, so only the title and list are searched
 * for by ID. inflate creates the views and delegates to bind.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ua.com.garralor.valsarex.R;

public final class McSortTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same view as the root, exposed under its own field name.
   */
  @NonNull
  public final LinearLayoutCompat sortTypesLayoutContainer;

  @NonNull
  public final EpoxyRecyclerView sortTypesRv;

  @NonNull
  public final AppCompatTextView sortTypesTitleTv;

  private McSortTypesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat sortTypesLayoutContainer, @NonNull EpoxyRecyclerView sortTypesRv,
      @NonNull AppCompatTextView sortTypesTitleTv) {
    this.rootView = rootView;
    this.sortTypesLayoutContainer = sortTypesLayoutContainer;
    this.sortTypesRv = sortTypesRv;
    this.sortTypesTitleTv = sortTypesTitleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static McSortTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_sort_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McSortTypesBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
    // even when both children exist.
    LinearLayoutCompat sortTypesLayoutContainer = (LinearLayoutCompat) rootView;

    int id;
    // A missing child breaks out with id set to its ID, e.g. a layout with no sortTypesTitleTv
    // leaves id as R.id.sortTypesTitleTv for the message below.
    missingId: {
      id = R.id.sortTypesRv;
      EpoxyRecyclerView sortTypesRv = ViewBindings.findChildViewById(rootView, id);
      if (sortTypesRv == null) {
        break missingId;
      }

      id = R.id.sortTypesTitleTv;
      AppCompatTextView sortTypesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTypesTitleTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the container field.
      return new McSortTypesBinding((LinearLayoutCompat) rootView, sortTypesLayoutContainer,
          sortTypesRv, sortTypesTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
