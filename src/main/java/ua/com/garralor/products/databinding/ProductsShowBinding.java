/*
 * Turns the products_show layout into one object holding typed references to its views. inflate
 * builds the view tree from R.layout.products_show, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each required child by id, and for three included sub-layouts it
 * builds nested bindings through their own bind methods. The private constructor stores the
 * results in final fields, so a binding holds the views found at bind time. A missing child stops
 * bind with a NullPointerException naming the absent id.
 */
package ua.com.garralor.products.databinding;

import ua.com.garralor.products.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import ua.com.garralor.common.view.AppBar;
import ua.com.garralor.products.ui.shared.StoreMapView;

public final class ProductsShowBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so binding a root
     * of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBar appBar;

    @NonNull
    public final AppCompatTextView productSelectedAdditionalInfo;

    @NonNull
    public final AppCompatTextView productSelectedRawData;

    /**
     * Nested binding for an included layout rather than a plain view; its root view is reached
     * through its getRoot, and its children through its fields.
     */
    @NonNull
    public final ProductsShowErrorBinding productShowErrorView;

    @NonNull
    public final ProductsMapLoadingErrorBinding productShowMapErrorView;

    @NonNull
    public final ProductsKeywordBinding productShowSelectedItem;

    @NonNull
    public final CardView productShowedItemContainer;

    @NonNull
    public final AppCompatImageView productsSelectedBackground;

    /**
     * A ConstraintLayout Group draws nothing itself; it applies visibility changes to the views it
     * references.
     */
    @NonNull
    public final Group productsShowStockData;

    @NonNull
    public final Guideline storeGuideline;

    @NonNull
    public final StoreMapView storeMapView;

    /**
     * Private, so instances come only from bind, which calls it with a non-null value for every
     * argument after all lookups succeed.
     */
    private ProductsShowBinding(@NonNull ConstraintLayout rootView, @NonNull AppBar appBar,
            @NonNull AppCompatTextView productSelectedAdditionalInfo,
            @NonNull AppCompatTextView productSelectedRawData,
            @NonNull ProductsShowErrorBinding productShowErrorView,
            @NonNull ProductsMapLoadingErrorBinding productShowMapErrorView,
            @NonNull ProductsKeywordBinding productShowSelectedItem,
            @NonNull CardView productShowedItemContainer,
            @NonNull AppCompatImageView productsSelectedBackground,
            @NonNull Group productsShowStockData, @NonNull Guideline storeGuideline,
            @NonNull StoreMapView storeMapView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.productSelectedAdditionalInfo = productSelectedAdditionalInfo;
        this.productSelectedRawData = productSelectedRawData;
        this.productShowErrorView = productShowErrorView;
        this.productShowMapErrorView = productShowMapErrorView;
        this.productShowSelectedItem = productShowSelectedItem;
        this.productShowedItemContainer = productShowedItemContainer;
        this.productsSelectedBackground = productsSelectedBackground;
        this.productsShowStockData = productsShowStockData;
        this.storeGuideline = storeGuideline;
        this.storeMapView = storeMapView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductsShowBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the parent only supplies layout parameters, and attaching,
        // if asked, is done by the next step. With attachToParent true, parent must be non-null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.products_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same root is bound whether or not it was added to the parent, so getRoot on the
        // result is the inflated view.
        return bind(root);
    }

    @NonNull
    public static ProductsShowBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Labelled block: every failed lookup breaks out to the throw below and skips the
        // constructor. Only the path where all eleven lookups succeed returns from inside.
        missingId: {
            id = R.id.appBar;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when none matches, which is what each check below tests.
            AppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.productSelectedAdditionalInfo;
            AppCompatTextView productSelectedAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (productSelectedAdditionalInfo == null) {
                break missingId;
            }

            id = R.id.productSelectedRawData;
            AppCompatTextView productSelectedRawData = ViewBindings.findChildViewById(rootView, id);
            if (productSelectedRawData == null) {
                break missingId;
            }

            id = R.id.productShowErrorView;
            // Looked up as a plain View, then wrapped. ProductsShowErrorBinding.bind checks its
            // own four children and may throw on one of its own ids before the later ids here are
            // checked.
            View productShowErrorView = ViewBindings.findChildViewById(rootView, id);
            if (productShowErrorView == null) {
                break missingId;
            }
            ProductsShowErrorBinding binding_productShowErrorView = ProductsShowErrorBinding.bind(productShowErrorView);

            id = R.id.productShowMapErrorView;
            View productShowMapErrorView = ViewBindings.findChildViewById(rootView, id);
            if (productShowMapErrorView == null) {
                break missingId;
            }
            ProductsMapLoadingErrorBinding binding_productShowMapErrorView = ProductsMapLoadingErrorBinding.bind(productShowMapErrorView);

            id = R.id.productShowSelectedItem;
            View productShowSelectedItem = ViewBindings.findChildViewById(rootView, id);
            if (productShowSelectedItem == null) {
                break missingId;
            }
            // Same pattern as the two included layouts above: the found view becomes the root of a
            // ProductsKeywordBinding.
            ProductsKeywordBinding binding_productShowSelectedItem = ProductsKeywordBinding.bind(productShowSelectedItem);

            id = R.id.productShowedItemContainer;
            CardView productShowedItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (productShowedItemContainer == null) {
                break missingId;
            }

            id = R.id.productsSelectedBackground;
            AppCompatImageView productsSelectedBackground = ViewBindings.findChildViewById(rootView, id);
            if (productsSelectedBackground == null) {
                break missingId;
            }

            id = R.id.productsShowStockData;
            Group productsShowStockData = ViewBindings.findChildViewById(rootView, id);
            if (productsShowStockData == null) {
                break missingId;
            }

            id = R.id.storeGuideline;
            Guideline storeGuideline = ViewBindings.findChildViewById(rootView, id);
            if (storeGuideline == null) {
                break missingId;
            }

            id = R.id.storeMapView;
            StoreMapView storeMapView = ViewBindings.findChildViewById(rootView, id);
            if (storeMapView == null) {
                break missingId;
            }

            // Reached only when every lookup found a view, so every constructor argument is
            // non-null.
            return new ProductsShowBinding((ConstraintLayout) rootView, appBar,
                    productSelectedAdditionalInfo, productSelectedRawData,
                    binding_productShowErrorView, binding_productShowMapErrorView,
                    binding_productShowSelectedItem, productShowedItemContainer,
                    productsSelectedBackground, productsShowStockData, storeGuideline, storeMapView);
        }
        // id still holds the lookup that failed, so the message names that view. For example, if
        // storeMapView is absent, id is R.id.storeMapView and getResourceName gives its full
        // package:type/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
