/*
 * Binds the beacons_notifications layout, a FrameLayout root holding a fragment container, an
 * Epoxy list and an empty-state group made of a layout, an image and a text view. Each of these is
 * exposed as a typed field. Inflation routes through bind, which resolves the five children by id
 * in a fixed order and throws on the first one absent. The binding only holds references and
 * changes nothing in the views.
 */
package ua.com.garralor.beacons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ua.com.garralor.beacons.R;

public final class BeaconsNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView constraintsInfoFc;

  @NonNull
  public final TextView emptyDescTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyL;

  /**
   * The EpoxyRecyclerView is looked up like any other child; bind only checks that it exists and
   * sets up no adapter or models.
   */
  @NonNull
  public final EpoxyRecyclerView notificationsRv;

  private BeaconsNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView constraintsInfoFc, @NonNull TextView emptyDescTv,
      @NonNull ImageView emptyIv, @NonNull LinearLayout emptyL,
      @NonNull EpoxyRecyclerView notificationsRv) {
    this.rootView = rootView;
    this.constraintsInfoFc = constraintsInfoFc;
    this.emptyDescTv = emptyDescTv;
    this.emptyIv = emptyIv;
    this.emptyL = emptyL;
    this.notificationsRv = notificationsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeaconsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attaching is a separate
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.beacons_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeaconsNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookup order decides which id the exception names. For example, with constraintsInfoFc
    // present but emptyDescTv and emptyL both absent, the break happens at emptyDescTv and the
    // message names only that view.
    missingId: {
      id = R.id.constraintsInfoFc;
      // findChildViewById searches the descendants of rootView, so the root itself is never
      // matched; a null result means no descendant carries this id.
      FragmentContainerView constraintsInfoFc = ViewBindings.findChildViewById(rootView, id);
      if (constraintsInfoFc == null) {
        break missingId;
      }

      id = R.id.emptyDescTv;
      TextView emptyDescTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescTv == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyL;
      LinearLayout emptyL = ViewBindings.findChildViewById(rootView, id);
      if (emptyL == null) {
        break missingId;
      }

      id = R.id.notificationsRv;
      EpoxyRecyclerView notificationsRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRv == null) {
        break missingId;
      }

      // The FrameLayout cast depends on the layout's root type and fails with ClassCastException
      // otherwise.
      return new BeaconsNotificationsBinding((FrameLayout) rootView, constraintsInfoFc, emptyDescTv,
          emptyIv, emptyL, notificationsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
