/*
 * Binds an options section: a LinearLayout root with a title block, a city text, an
 * EpoxyRecyclerView and four state blocks for loading, error, empty and city-not-selected. bind
 * finds each block's root by id and passes it to that block's own bind, so a block missing an
 * inner view fails in the nested bind before the later outer lookups run. There is no inflate
 * method here; callers pass a view that is already inflated. The empty and city-not-selected
 * blocks use the same binding type, giving two separate instances.
 */
package ua.com.garralor.valsarex.databinding;

import ua.com.garralor.valsarex.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;


public final class McProductOptionsAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its binding type with emptyBlock; the two differ only in the id under which their root
   * was found.
   */
  @NonNull
  public final McProductDetailsMessageActionBlockBinding cityNotSelectedBlock;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final McProductDetailsMessageActionBlockBinding emptyBlock;

  @NonNull
  public final McProductDetailsErrorBlockBinding errorBlock;

  @NonNull
  public final McProductDetailsLoadingBlockBinding loadingBlock;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleBlock;

  @NonNull
  public final TextView titleTv;

  private McProductOptionsAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull McProductDetailsMessageActionBlockBinding cityNotSelectedBlock,
      @NonNull TextView cityTv, @NonNull McProductDetailsMessageActionBlockBinding emptyBlock,
      @NonNull McProductDetailsErrorBlockBinding errorBlock,
      @NonNull McProductDetailsLoadingBlockBinding loadingBlock,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull LinearLayout titleBlock,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cityNotSelectedBlock = cityNotSelectedBlock;
    this.cityTv = cityTv;
    this.emptyBlock = emptyBlock;
    this.errorBlock = errorBlock;
    this.loadingBlock = loadingBlock;
    this.recyclerView = recyclerView;
    this.titleBlock = titleBlock;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McProductOptionsAdvancedBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cityNotSelectedBlock;
      // Found as a plain View, since only its id is known here; the typed inner fields come from
      // the nested bind below.
      View cityNotSelectedBlock = ViewBindings.findChildViewById(rootView, id);
      if (cityNotSelectedBlock == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a missing inner view, so that
      // error names an id from the block's layout, and the id set here is never read.
      McProductDetailsMessageActionBlockBinding binding_cityNotSelectedBlock = McProductDetailsMessageActionBlockBinding.bind(cityNotSelectedBlock);

      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.emptyBlock;
      View emptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyBlock == null) {
        break missingId;
      }
      // Same binding class as cityNotSelectedBlock, but a separate instance built over the
      // emptyBlock view.
      McProductDetailsMessageActionBlockBinding binding_emptyBlock = McProductDetailsMessageActionBlockBinding.bind(emptyBlock);

      id = R.id.errorBlock;
      View errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }
      McProductDetailsErrorBlockBinding binding_errorBlock = McProductDetailsErrorBlockBinding.bind(errorBlock);

      id = R.id.loadingBlock;
      View loadingBlock = ViewBindings.findChildViewById(rootView, id);
      if (loadingBlock == null) {
        break missingId;
      }
      // Four nested binds run in total, each only after its block root was found under rootView.
      McProductDetailsLoadingBlockBinding binding_loadingBlock = McProductDetailsLoadingBlockBinding.bind(loadingBlock);

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBlock;
      LinearLayout titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every direct lookup and every nested bind has
      // succeeded.
      return new McProductOptionsAdvancedBinding((LinearLayout) rootView,
          binding_cityNotSelectedBlock, cityTv, binding_emptyBlock, binding_errorBlock,
          binding_loadingBlock, recyclerView, titleBlock, titleTv);
    }
    // Covers only ids looked up directly in this method; failures inside the nested bind calls
    // come from those calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
