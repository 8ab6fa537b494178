/*
 * Wraps the LinearLayout root of the item_swap_drawer_bn_pair_nonsupport layout and exposes no
 * child views; bind performs no ID lookups.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;

public final class ItemSwapDrawerBnPairNonsupportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemSwapDrawerBnPairNonsupportBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwapDrawerBnPairNonsupportBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwapDrawerBnPairNonsupportBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only when asked; a null parent
        // with attachToParent true throws.
        View root = inflater.inflate(R.layout.item_swap_drawer_bn_pair_nonsupport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwapDrawerBnPairNonsupportBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException carrying the text rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout throws ClassCastException here.
        return new ItemSwapDrawerBnPairNonsupportBinding((LinearLayout) rootView);
    }
}
