/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, only the root through
 * getRoot. The inflate overloads inflate the layout resource and hand the root to bind, which
 * checks it for null and casts it.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;

import java.util.Objects;

public final class LayoutProductCategoryEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutProductCategoryEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_product_category_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductCategoryEmptyBinding bind(@NonNull View rootView) {
        // A null rootView throws a NullPointerException with the message rootView. A non-null root
        // that is not a LinearLayout fails at the cast below, since no child lookup comes first.
        Objects.requireNonNull(rootView, "rootView");

        return new LayoutProductCategoryEmptyBinding((LinearLayout) rootView);
    }
}
