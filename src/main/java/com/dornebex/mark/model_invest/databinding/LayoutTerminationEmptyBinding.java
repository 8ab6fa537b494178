/*
 * Wraps the termination empty-state layout, whose only exposed view is its RelativeLayout root.
 * Both inflate overloads delegate to bind. bind looks up no children; it only rejects a null root
 * and casts the root.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;

import java.util.Objects;

public final class LayoutTerminationEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only state is the root; no child views are held.
     */
    private LayoutTerminationEmptyBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTerminationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTerminationEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_termination_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTerminationEmptyBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView", before the cast is attempted.
        Objects.requireNonNull(rootView, "rootView");

        // The root must be a RelativeLayout; any other view type throws ClassCastException.
        return new LayoutTerminationEmptyBinding((RelativeLayout) rootView);
    }
}
