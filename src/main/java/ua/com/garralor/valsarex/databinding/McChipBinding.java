/*
 * Wraps the mc_chip layout, whose root is itself an AppCompatTextView. bind therefore does no
 * child lookups and can fail only on a null root or one of another type.
 */
package ua.com.garralor.valsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ua.com.garralor.valsarex.R;

public final class McChipBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView chipTextTv;

  private McChipBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView chipTextTv) {
    this.rootView = rootView;
    this.chipTextTv = chipTextTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static McChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mc_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McChipBinding bind(@NonNull View rootView) {
    // This explicit check is needed because, with no lookups, nothing else rejects a null root
    // before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and chipTextTv are the same object; a root of any other view type throws
    // ClassCastException here.
    AppCompatTextView chipTextTv = (AppCompatTextView) rootView;

    return new McChipBinding((AppCompatTextView) rootView, chipTextTv);
  }
}
