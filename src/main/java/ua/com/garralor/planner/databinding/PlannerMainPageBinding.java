/*
 * Holds typed references to the views of the planner_main_page layout: a LinearLayout root with an
 * AppBar, a SwipeRefreshLayout, a RecyclerView, three buttons and an empty-state group with an
 * image and two texts. inflate creates the layout and passes it to bind. bind can also be called
 * directly on a view that is already inflated. bind finds every child by id, stopping at the first
 * one that is missing, and only then builds the immutable holder through the private constructor.
 */
package ua.com.garralor.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.common.view.PrimaryButton;
import ua.com.garralor.planner.R;

/**
 * Warnings are suppressed because callers may read only some of the public view fields.
 */
@SuppressWarnings("unused")
public final class PlannerMainPageBinding implements ViewBinding {
  /**
   * Unlike the other two bindings, no public field refers to the root: all ten are found by id
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptListBtn;

  @NonNull
  public final AppBar appBar;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyMainLayout;

  @NonNull
  public final AppCompatTextView emptyTextTv;

  @NonNull
  public final AppCompatTextView emptyTitleTv;

  @NonNull
  public final SwipeRefreshLayout mainSwipeRefreshingLayout;

  @NonNull
  public final Button newBtn;

  /**
   * Declared with the project's PrimaryButton class, so the view with this id in the layout must
   * be of that class or a subclass.
   */
  @NonNull
  public final PrimaryButton newListBtn;

  @NonNull
  public final RecyclerView plannerRv;

  private PlannerMainPageBinding(@NonNull LinearLayout rootView, @NonNull Button acceptListBtn,
      @NonNull AppBar appBar, @NonNull AppCompatImageView emptyIv,
      @NonNull ConstraintLayout emptyMainLayout, @NonNull AppCompatTextView emptyTextTv,
      @NonNull AppCompatTextView emptyTitleTv,
      @NonNull SwipeRefreshLayout mainSwipeRefreshingLayout, @NonNull Button newBtn,
      @NonNull PrimaryButton newListBtn, @NonNull RecyclerView plannerRv) {
    this.rootView = rootView;
    this.acceptListBtn = acceptListBtn;
    this.appBar = appBar;
    this.emptyIv = emptyIv;
    this.emptyMainLayout = emptyMainLayout;
    this.emptyTextTv = emptyTextTv;
    this.emptyTitleTv = emptyTitleTv;
    this.mainSwipeRefreshingLayout = mainSwipeRefreshingLayout;
    this.newBtn = newBtn;
    this.newListBtn = newListBtn;
    this.plannerRv = plannerRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload here; callers pass a parent, which may be null, and the
   * attach flag.
   */
  @NonNull
  public static PlannerMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A non-null parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.planner_main_page, parent, false);
    // A true flag with a null parent fails at addView. When the flag is true, the root is attached
    // before bind checks the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerMainPageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id for the
    // message below. Lookups follow the listed order, so with acceptListBtn and plannerRv both
    // missing, acceptListBtn is reported.
    missingId: {
      id = R.id.acceptListBtn;
      Button acceptListBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptListBtn == null) {
        break missingId;
      }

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

      id = R.id.emptyMainLayout;
      ConstraintLayout emptyMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyMainLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextTv;
      AppCompatTextView emptyTextTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextTv == null) {
        break missingId;
      }

      id = R.id.emptyTitleTv;
      AppCompatTextView emptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTv == null) {
        break missingId;
      }

      id = R.id.mainSwipeRefreshingLayout;
      SwipeRefreshLayout mainSwipeRefreshingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSwipeRefreshingLayout == null) {
        break missingId;
      }

      id = R.id.newBtn;
      Button newBtn = ViewBindings.findChildViewById(rootView, id);
      if (newBtn == null) {
        break missingId;
      }

      id = R.id.newListBtn;
      // Assigning the generic result to a PrimaryButton local throws ClassCastException if a plain
      // view carries this id.
      PrimaryButton newListBtn = ViewBindings.findChildViewById(rootView, id);
      if (newListBtn == null) {
        break missingId;
      }

      id = R.id.plannerRv;
      RecyclerView plannerRv = ViewBindings.findChildViewById(rootView, id);
      if (plannerRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed, so a root of another
      // class fails here with ClassCastException.
      return new PlannerMainPageBinding((LinearLayout) rootView, acceptListBtn, appBar, emptyIv,
          emptyMainLayout, emptyTextTv, emptyTitleTv, mainSwipeRefreshingLayout, newBtn, newListBtn,
          plannerRv);
    }
    // Reached only when a child is missing. The message includes the resource name, for example
    // "ua.com.garralor.planner:id/plannerRv".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
