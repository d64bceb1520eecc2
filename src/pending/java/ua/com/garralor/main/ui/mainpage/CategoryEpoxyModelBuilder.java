/*
 * Declares the chainable setters available when building a category item model in Epoxy's build
 * scope: ids, layout, bind and visibility listeners, the Category item, its click callback, span
 * count and span size override. Every method returns the builder so calls can be chained, and
 * CategoryEpoxyModel_ implements each one.
 */
package ua.com.garralor.main.ui.mainpage;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.di.provider.Category;

@EpoxyBuildScope
public interface CategoryEpoxyModelBuilder {

    CategoryEpoxyModelBuilder id(long id);

    CategoryEpoxyModelBuilder id(long id1, long id2);

    CategoryEpoxyModelBuilder id(CharSequence key);

    CategoryEpoxyModelBuilder id(CharSequence key, long id);

    /**
     * Several key parts combine into one id, so items sharing a first key can still differ by the
     * rest.
     */
    CategoryEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CategoryEpoxyModelBuilder id(Number... ids);

    CategoryEpoxyModelBuilder layout(int layoutRes);

    CategoryEpoxyModelBuilder onBind(OnModelBoundListener<CategoryEpoxyModel_, View> listener);

    CategoryEpoxyModelBuilder onUnbind(OnModelUnboundListener<CategoryEpoxyModel_, View> listener);

    CategoryEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryEpoxyModel_, View> listener);

    CategoryEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategoryEpoxyModel_, View> listener);

    CategoryEpoxyModelBuilder item(Category item);

    CategoryEpoxyModelBuilder onItemClick(Function1<? super Category, Unit> onItemClick);

    /**
     * Span count is stored on the model and set back to 0 by reset in the implementing class.
     */
    CategoryEpoxyModelBuilder spanCount(int spanCount);

    CategoryEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
