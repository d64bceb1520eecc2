/*
 * Binds the planner_add_tag_extend layout, a ConstraintLayout root holding the TabLayout
 * drataTiaTl and a ViewPager. inflate creates the tree and hands it to bind, which finds both
 * children by id or throws naming the absent one.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;


import ua.com.garralor.planner.R;

public final class PlannerAddTagExtendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout drataTiaTl;

  @NonNull
  public final ViewPager tagExtendedVp;

  private PlannerAddTagExtendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout drataTiaTl, @NonNull ViewPager tagExtendedVp) {
    this.rootView = rootView;
    this.drataTiaTl = drataTiaTl;
    this.tagExtendedVp = tagExtendedVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerAddTagExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done manually, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.planner_add_tag_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerAddTagExtendBinding bind(@NonNull View rootView) {
    int id;
    // drataTiaTl is checked before tagExtendedVp, so if both are absent the error names
    // drataTiaTl, because id still holds its value.
    missingId: {
      id = R.id.drataTiaTl;
      TabLayout drataTiaTl = ViewBindings.findChildViewById(rootView, id);
      if (drataTiaTl == null) {
        break missingId;
      }

      id = R.id.tagExtendedVp;
      ViewPager tagExtendedVp = ViewBindings.findChildViewById(rootView, id);
      if (tagExtendedVp == null) {
        break missingId;
      }

      return new PlannerAddTagExtendBinding((ConstraintLayout) rootView, drataTiaTl,
          tagExtendedVp);
    }
    // Runs only after a break, turning the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
