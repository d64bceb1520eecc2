/*
 * Binds the views of the bs_scanned_view layout, which is inflated straight into a parent the
 * caller supplies; that parent then acts as the binding's root. inflate adds the layout's views to
 * parent and calls bind on parent itself, so the root held here is a view the caller owns rather
 * than one this layout created. bind looks up twelve children by id in a fixed order and passes
 * them to the private constructor. The first missing one stops the binding with an exception
 * naming it.
 */
package ua.com.garralor.barcodescanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.barcodescanner.R;

public final class BsScannedViewBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class because it is whatever parent the caller
   * passed; bind performs no cast on it, so any view type is accepted as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView barcodeTv;

  @NonNull
  public final AppCompatTextView countTv;

  @NonNull
  public final AppCompatImageView decreaseCountIv;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView increaseCountIv;

  @NonNull
  public final AppCompatImageView menuIv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView newPriceTv;

  @NonNull
  public final AppCompatTextView oldPriceTv;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView validDateTv;

  @NonNull
  public final AppCompatImageView warningIv;

  private BsScannedViewBinding(@NonNull View rootView, @NonNull AppCompatTextView barcodeTv,
      @NonNull AppCompatTextView countTv, @NonNull AppCompatImageView decreaseCountIv,
      @NonNull Guideline endGuideline, @NonNull AppCompatImageView increaseCountIv,
      @NonNull AppCompatImageView menuIv, @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatTextView newPriceTv, @NonNull AppCompatTextView oldPriceTv,
      @NonNull Guideline startGuideline, @NonNull AppCompatTextView validDateTv,
      @NonNull AppCompatImageView warningIv) {
    this.rootView = rootView;
    this.barcodeTv = barcodeTv;
    this.countTv = countTv;
    this.decreaseCountIv = decreaseCountIv;
    this.endGuideline = endGuideline;
    this.increaseCountIv = increaseCountIv;
    this.menuIv = menuIv;
    this.nameTv = nameTv;
    this.newPriceTv = newPriceTv;
    this.oldPriceTv = oldPriceTv;
    this.startGuideline = startGuideline;
    this.validDateTv = validDateTv;
    this.warningIv = warningIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, not a view this layout created, so detaching or hiding
    // it affects the caller's container and everything else inside it.
    return rootView;
  }

  @NonNull
  public static BsScannedViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into a
    // NullPointerException with the message parent before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent; this
    // method has no way to inflate detached.
    inflater.inflate(R.layout.bs_scanned_view, parent);
    // Binding parent rather than the inflated result means every lookup searches the views under
    // parent, so parent must hold all twelve ids once inflation is done.
    return bind(parent);
  }

  @NonNull
  public static BsScannedViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks out to the throw with id naming that view; the return
    // is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.barcodeTv;
      // A view with this id that is not an AppCompatTextView fails with ClassCastException when
      // the generic result is assigned, not with the missing-view exception.
      AppCompatTextView barcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      AppCompatTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.decreaseCountIv;
      AppCompatImageView decreaseCountIv = ViewBindings.findChildViewById(rootView, id);
      if (decreaseCountIv == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.increaseCountIv;
      AppCompatImageView increaseCountIv = ViewBindings.findChildViewById(rootView, id);
      if (increaseCountIv == null) {
        break missingId;
      }

      id = R.id.menuIv;
      AppCompatImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.newPriceTv;
      AppCompatTextView newPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTv == null) {
        break missingId;
      }

      id = R.id.oldPriceTv;
      AppCompatTextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.validDateTv;
      AppCompatTextView validDateTv = ViewBindings.findChildViewById(rootView, id);
      if (validDateTv == null) {
        break missingId;
      }

      id = R.id.warningIv;
      AppCompatImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      return new BsScannedViewBinding(rootView, barcodeTv, countTv, decreaseCountIv, endGuideline,
          increaseCountIv, menuIv, nameTv, newPriceTv, oldPriceTv, startGuideline, validDateTv,
          warningIv);
    }
    // For example, if oldPriceTv is missing, eight lookups succeed first, id holds
    // R.id.oldPriceTv, and the message carries its full package:id/oldPriceTv name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
