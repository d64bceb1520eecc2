/*
 * Binds fb_route_schedule_group_header, whose whole layout is a single AppCompatTextView. The root
 * and scheduleGroupNameTv are that same view, so bind does no id lookup and cannot fail on a
 * missing child.
 */
package ua.com.garralor.welvinix.databinding;

import ua.com.garralor.welvinix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;



public final class FbRouteScheduleGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView scheduleGroupNameTv;

  private FbRouteScheduleGroupHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView scheduleGroupNameTv) {
    this.rootView = rootView;
    this.scheduleGroupNameTv = scheduleGroupNameTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FbRouteScheduleGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fb_route_schedule_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbRouteScheduleGroupHeaderBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail at once with the message "rootView", since
    // @NonNull is not enforced at run time.
    if (rootView == null) {
          throw new NullPointerException("rootView");
      }

    // The text view is the root itself. If the view is not an AppCompatTextView, the cast throws
    // ClassCastException.
    AppCompatTextView scheduleGroupNameTv = (AppCompatTextView) rootView;

    return new FbRouteScheduleGroupHeaderBinding((AppCompatTextView) rootView, scheduleGroupNameTv);
  }
}
