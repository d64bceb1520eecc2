package ua.com.garralor.altanix.databinding;

import ua.com.garralor.altanix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the rate-us widget (mf_rate_us): the title that opens the like or rating dialog.
 */
public final class MfRateUsBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final TextView mobileRateUsTv;

   private MfRateUsBinding(@NonNull FrameLayout rootView, @NonNull TextView mobileRateUsTv) {
      this.rootView = rootView;
      this.mobileRateUsTv = mobileRateUsTv;
   }

   @NonNull
   public static MfRateUsBinding bind(@NonNull View rootView) {
      final View viewById = ViewBindings.findChildViewById(rootView, R.id.mobileRateUsTv);
      if (viewById == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mobileRateUsTv)));
      }
      return new MfRateUsBinding((FrameLayout) rootView, (TextView) viewById);
   }

   @NonNull
   public static MfRateUsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View v = inflater.inflate(R.layout.mf_rate_us, parent, false);
      if (attachToParent) {
         parent.addView(v);
      }
      return bind(v);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }
}
