/*
 * Binds the mc_buy layout, whose views are placed straight into a caller-supplied container
 * instead of under a root of their own. inflate adds them to parent and then binds against parent,
 * so getRoot returns that container, not a view from this layout. bind requires all eight views:
 * two progress bars, a floating action button, a PrimaryButton, count text, increase and decrease
 * images and a constraint Barrier. It throws with the resource name of the first one it cannot
 * find.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.valsarex.R;

public final class McBuyBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton gridProductActionFab;

  @NonNull
  public final ProgressBar gridProductProgressBar;

  @NonNull
  public final PrimaryButton productActionBtn;

  @NonNull
  public final TextView productCountTv;

  @NonNull
  public final ImageView productDecreaseTv;

  @NonNull
  public final ImageView productIncreaseTv;

  @NonNull
  public final Barrier productItemActionBarrier;

  @NonNull
  public final ProgressBar productProgressBar;

  private McBuyBinding(@NonNull View rootView,
      @NonNull FloatingActionButton gridProductActionFab,
      @NonNull ProgressBar gridProductProgressBar, @NonNull PrimaryButton productActionBtn,
      @NonNull TextView productCountTv, @NonNull ImageView productDecreaseTv,
      @NonNull ImageView productIncreaseTv, @NonNull Barrier productItemActionBarrier,
      @NonNull ProgressBar productProgressBar) {
    this.rootView = rootView;
    this.gridProductActionFab = gridProductActionFab;
    this.gridProductProgressBar = gridProductProgressBar;
    this.productActionBtn = productActionBtn;
    this.productCountTv = productCountTv;
    this.productDecreaseTv = productDecreaseTv;
    this.productIncreaseTv = productIncreaseTv;
    this.productItemActionBarrier = productItemActionBarrier;
    this.productProgressBar = productProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings there is no single-argument overload, because the layout needs a
   * parent to hold its views.
   */
  @NonNull
  public static McBuyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an exception named parent before inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag the inflater adds the layout's views to parent, so
    // parent is the view to search.
    inflater.inflate(R.layout.mc_buy, parent);
    return bind(parent);
  }

  @NonNull
  public static McBuyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's field order; each failure breaks out with id set to the
    // view being sought, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.gridProductActionFab;
      FloatingActionButton gridProductActionFab = ViewBindings.findChildViewById(rootView, id);
      if (gridProductActionFab == null) {
        break missingId;
      }

      id = R.id.gridProductProgressBar;
      ProgressBar gridProductProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gridProductProgressBar == null) {
        break missingId;
      }

      id = R.id.productActionBtn;
      PrimaryButton productActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (productActionBtn == null) {
        break missingId;
      }

      id = R.id.productCountTv;
      TextView productCountTv = ViewBindings.findChildViewById(rootView, id);
      if (productCountTv == null) {
        break missingId;
      }

      id = R.id.productDecreaseTv;
      ImageView productDecreaseTv = ViewBindings.findChildViewById(rootView, id);
      if (productDecreaseTv == null) {
        break missingId;
      }

      id = R.id.productIncreaseTv;
      ImageView productIncreaseTv = ViewBindings.findChildViewById(rootView, id);
      if (productIncreaseTv == null) {
        break missingId;
      }

      id = R.id.productItemActionBarrier;
      Barrier productItemActionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (productItemActionBarrier == null) {
        break missingId;
      }

      id = R.id.productProgressBar;
      ProgressBar productProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (productProgressBar == null) {
        break missingId;
      }

      // No cast is made on the root, so any container type works as long as all eight children are
      // found in it.
      return new McBuyBinding(rootView, gridProductActionFab, gridProductProgressBar,
          productActionBtn, productCountTv, productDecreaseTv, productIncreaseTv,
          productItemActionBarrier, productProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
