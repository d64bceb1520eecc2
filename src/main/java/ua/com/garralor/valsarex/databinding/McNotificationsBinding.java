/*
 * Binds the notifications screen, whose CoordinatorLayout root holds an app bar, an Epoxy list, a
 * promo button and an empty-state block with its image, title and subtitle. inflate creates the
 * screen and calls bind, which looks up seven children in a fixed order and stops at the first
 * that is absent. A complete lookup returns one binding holding every view; a failed one throws
 * with that child's resource name. Callers switch between the list and the empty block through
 * these fields.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;

/**
 * Binding for R.layout.mc_notifications: the list screen with its app bar, recycler, promo button
 * and the empty-state group.
 */
public final class McNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyL;

  @NonNull
  public final TextView emptySubtitleTv;

  @NonNull
  public final TextView emptyTitleTv;

  @NonNull
  public final EpoxyRecyclerView notificationsRv;

  @NonNull
  public final PrimaryButton promoBtn;

  private McNotificationsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBar appBar,
      @NonNull AppCompatImageView emptyIv, @NonNull ConstraintLayout emptyL,
      @NonNull TextView emptySubtitleTv, @NonNull TextView emptyTitleTv,
      @NonNull EpoxyRecyclerView notificationsRv, @NonNull PrimaryButton promoBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyIv = emptyIv;
    this.emptyL = emptyL;
    this.emptySubtitleTv = emptySubtitleTv;
    this.emptyTitleTv = emptyTitleTv;
    this.notificationsRv = notificationsRv;
    this.promoBtn = promoBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but unattached keeps the root's layout attributes usable; the
    // explicit addView below is the only attaching step.
    View root = inflater.inflate(R.layout.mc_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McNotificationsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept in id.
    int id;
    // Seven lookups share one id variable; whichever assignment ran last before a break decides
    // the reported name, so reordering these steps changes which id appears when several are
    // missing.
    missingId: {
      id = R.id.appBar;
      AppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      AppCompatImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyL;
      // emptyL is required separately from its text and image children; finding emptyTitleTv alone
      // does not satisfy this check.
      ConstraintLayout emptyL = ViewBindings.findChildViewById(rootView, id);
      if (emptyL == null) {
        break missingId;
      }

      id = R.id.emptySubtitleTv;
      TextView emptySubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitleTv == null) {
        break missingId;
      }

      id = R.id.emptyTitleTv;
      TextView emptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTv == null) {
        break missingId;
      }

      id = R.id.notificationsRv;
      // The list is looked up as EpoxyRecyclerView; if the view under this id has another type,
      // the generic lookup's assignment throws ClassCastException rather than returning null.
      EpoxyRecyclerView notificationsRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRv == null) {
        break missingId;
      }

      id = R.id.promoBtn;
      PrimaryButton promoBtn = ViewBindings.findChildViewById(rootView, id);
      if (promoBtn == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every child passed, so a wrong root type
      // surfaces as ClassCastException and not as a missing-view error.
      return new McNotificationsBinding((CoordinatorLayout) rootView, appBar, emptyIv, emptyL,
          emptySubtitleTv, emptyTitleTv, notificationsRv, promoBtn);
    }
    // Only the break path reaches here; for example, a layout without promoBtn but with all
    // earlier views reports promoBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
