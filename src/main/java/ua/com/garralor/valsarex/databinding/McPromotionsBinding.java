/*
 * Binds the mc_promotions list screen to typed fields: an app bar area with filter controls, a
 * swipe-to-refresh container around an Epoxy list, and an empty-state layout, all under a
 * CoordinatorLayout root. inflate creates the view tree and passes its root to bind. bind resolves
 * all eleven children by id in a fixed order and hands them to the private constructor. Each
 * binding holds references into a single inflated tree.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.valsarex.R;

public final class McPromotionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView allDiscountsIv;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final ConstraintLayout emptyL;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ConstraintLayout filtersL;

  @NonNull
  public final TextView noPromoTitleTv;

  @NonNull
  public final AppBarLayout promotionListAppbar2;

  @NonNull
  public final Button promotionListFiltersButton;

  /**
   * Typed as EpoxyRecyclerView, so callers can use its Epoxy-specific API without casting.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private McPromotionsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView allDiscountsIv,
      @NonNull AppBar appBar, @NonNull CoordinatorLayout contentContainer,
      @NonNull ConstraintLayout emptyL, @NonNull ImageView filterIcon,
      @NonNull ConstraintLayout filtersL, @NonNull TextView noPromoTitleTv,
      @NonNull AppBarLayout promotionListAppbar2, @NonNull Button promotionListFiltersButton,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.allDiscountsIv = allDiscountsIv;
    this.appBar = appBar;
    this.contentContainer = contentContainer;
    this.emptyL = emptyL;
    this.filterIcon = filterIcon;
    this.filtersL = filtersL;
    this.noPromoTitleTv = noPromoTitleTv;
    this.promotionListAppbar2 = promotionListAppbar2;
    this.promotionListFiltersButton = promotionListFiltersButton;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. attachToParent may be true only with a non-null
    // parent, because the attach step calls addView on it.
    View root = inflater.inflate(R.layout.mc_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave through one break. id is reassigned before
    // each lookup, so after a break it holds the first missing id in this order. For example, if
    // allDiscountsIv and appBar are found but contentContainer is not, id equals
    // R.id.contentContainer, and the exception names it even if later views are missing too.
    missingId: {
      id = R.id.allDiscountsIv;
      ImageView allDiscountsIv = ViewBindings.findChildViewById(rootView, id);
      if (allDiscountsIv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      CoordinatorLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.emptyL;
      ConstraintLayout emptyL = ViewBindings.findChildViewById(rootView, id);
      if (emptyL == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filtersL;
      ConstraintLayout filtersL = ViewBindings.findChildViewById(rootView, id);
      if (filtersL == null) {
        break missingId;
      }

      id = R.id.noPromoTitleTv;
      TextView noPromoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noPromoTitleTv == null) {
        break missingId;
      }

      id = R.id.promotionListAppbar2;
      AppBarLayout promotionListAppbar2 = ViewBindings.findChildViewById(rootView, id);
      if (promotionListAppbar2 == null) {
        break missingId;
      }

      id = R.id.promotionListFiltersButton;
      Button promotionListFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionListFiltersButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the given root to be a
      // CoordinatorLayout.
      return new McPromotionsBinding((CoordinatorLayout) rootView, allDiscountsIv, appBar,
          contentContainer, emptyL, filterIcon, filtersL, noPromoTitleTv, promotionListAppbar2,
          promotionListFiltersButton, recyclerView, swipeContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The missing view is reported by throwing a NullPointerException rather than by returning
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
