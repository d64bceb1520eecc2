/*
 * Wraps the fb_route_schedule_item layout in one object whose public fields give typed access to a
 * divider view and five text views, with a CardView as the root. Callers either call inflate,
 * which builds the layout and passes its root to bind, or pass an already inflated view straight
 * to bind. bind finds each child by its resource ID and either returns an instance with every
 * field filled or throws, so no constructed binding holds a null view.
 */
package ua.com.garralor.welvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.welvinix.R;
import ua.com.garralor.welvinix.ui.route.details.BusScheduleRouteView;

public final class FbRouteScheduleItemBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it as its concrete CardView type
     * rather than a plain View.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final BusScheduleRouteView scheduleDivider;
    @NonNull
    public final AppCompatTextView scheduleDurationTv;
    @NonNull
    public final AppCompatTextView scheduleEndTimeTv;
    @NonNull
    public final AppCompatTextView scheduleEndTitleTv;
    @NonNull
    public final AppCompatTextView scheduleStartTimeTv;
    @NonNull
    public final AppCompatTextView scheduleStartTitleTv;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FbRouteScheduleItemBinding(@NonNull CardView rootView,
            @NonNull BusScheduleRouteView scheduleDivider,
            @NonNull AppCompatTextView scheduleDurationTv,
            @NonNull AppCompatTextView scheduleEndTimeTv,
            @NonNull AppCompatTextView scheduleEndTitleTv,
            @NonNull AppCompatTextView scheduleStartTimeTv,
            @NonNull AppCompatTextView scheduleStartTitleTv) {
        this.rootView = rootView;
        this.scheduleDivider = scheduleDivider;
        this.scheduleDurationTv = scheduleDurationTv;
        this.scheduleEndTimeTv = scheduleEndTimeTv;
        this.scheduleEndTitleTv = scheduleEndTitleTv;
        this.scheduleStartTimeTv = scheduleStartTimeTv;
        this.scheduleStartTitleTv = scheduleStartTitleTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FbRouteScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own CardView rather than parent,
        // and that CardView is what bind casts, while parent still supplies layout parameters.
        // Attaching is then done by hand, so parent must be non-null whenever attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fb_route_schedule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FbRouteScheduleItemBinding bind(@NonNull View rootView) {
        // id always holds the ID most recently looked up, so when a lookup fails and control
        // leaves the block, it names the view that was missing.
        int id;
        // Each null lookup breaks out of this labeled block, skips construction and lands on the
        // throw below. The return inside runs only when all six views are found.
        missingId: {
            id = R.id.scheduleDivider;
            // findChildViewById returns its match typed as the variable it is assigned to, so a
            // view with this ID but of another class fails with ClassCastException rather than
            // yielding null.
            BusScheduleRouteView scheduleDivider = ViewBindings.findChildViewById(rootView, id);
            if (scheduleDivider == null) {
                break missingId;
            }

            id = R.id.scheduleDurationTv;
            AppCompatTextView scheduleDurationTv = ViewBindings.findChildViewById(rootView, id);
            if (scheduleDurationTv == null) {
                break missingId;
            }

            id = R.id.scheduleEndTimeTv;
            AppCompatTextView scheduleEndTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (scheduleEndTimeTv == null) {
                break missingId;
            }

            id = R.id.scheduleEndTitleTv;
            AppCompatTextView scheduleEndTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (scheduleEndTitleTv == null) {
                break missingId;
            }

            id = R.id.scheduleStartTimeTv;
            AppCompatTextView scheduleStartTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (scheduleStartTimeTv == null) {
                break missingId;
            }

            id = R.id.scheduleStartTitleTv;
            AppCompatTextView scheduleStartTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (scheduleStartTitleTv == null) {
                break missingId;
            }

            // The root itself is cast to CardView, so binding a view whose root is any other class
            // throws ClassCastException here.
            return new FbRouteScheduleItemBinding((CardView) rootView, scheduleDivider,
                    scheduleDurationTv, scheduleEndTimeTv, scheduleEndTitleTv, scheduleStartTimeTv,
                    scheduleStartTitleTv);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, for example
        // one ending in id/scheduleEndTimeTv when that text view is absent, so the message names
        // the view by its layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
