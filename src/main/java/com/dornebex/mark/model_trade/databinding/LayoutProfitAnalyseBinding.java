/*
 * Wraps the profit-analysis layout and keeps typed references to its views, so callers need no
 * repeated findViewById calls. Either inflate overload inflates R.layout.layout_profit_analyse and
 * hands the root to bind. Bind can also be called directly on a view inflated elsewhere. It looks
 * up each required child by id and fails on the first one it cannot find. The root must be a
 * ConstraintLayout, and that one object is exposed both through getRoot and through the trendCl
 * field.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutProfitAnalyseBinding implements ViewBinding {
    /**
     * Kept private, so callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout customLL;

    @NonNull
    public final MediumTextView futureTV;

    @NonNull
    public final ImageView profitShareIV;

    @NonNull
    public final BoldTextView profitTopTV;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchMaterial showSwitch;

    @NonNull
    public final MediumTextView stopTV;

    /**
     * Not looked up by id: bind stores the root itself here, so trendCl and getRoot() return the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout trendCl;

    @NonNull
    public final MediumTextView typeTV;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private LayoutProfitAnalyseBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout customLL,
            @NonNull MediumTextView futureTV, @NonNull ImageView profitShareIV, @NonNull BoldTextView profitTopTV,
            @NonNull RecyclerView recyclerView, @NonNull SwitchMaterial showSwitch, @NonNull MediumTextView stopTV,
            @NonNull ConstraintLayout trendCl, @NonNull MediumTextView typeTV) {
        this.rootView = rootView;
        this.customLL = customLL;
        this.futureTV = futureTV;
        this.profitShareIV = profitShareIV;
        this.profitTopTV = profitTopTV;
        this.recyclerView = recyclerView;
        this.showSwitch = showSwitch;
        this.stopTV = stopTV;
        this.trendCl = trendCl;
        this.typeTV = typeTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProfitAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no container to be resolved
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProfitAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root gets layout parameters made for that container, but
        // attaching is left to the explicit addView below. If attachToParent is true, parent must
        // be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_profit_analyse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already-inflated view and throws a NullPointerException naming the first missing
     * id. A layout edited without updating this class therefore fails here at bind time, not later
     * at a field access.
     */
    @NonNull
    public static LayoutProfitAnalyseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.customLL;
            LinearLayout customLL = rootView.findViewById(id);
            if (customLL == null) {
                break missingId;
            }

            id = R.id.futureTV;
            MediumTextView futureTV = rootView.findViewById(id);
            if (futureTV == null) {
                break missingId;
            }

            id = R.id.profitShareIV;
            ImageView profitShareIV = rootView.findViewById(id);
            if (profitShareIV == null) {
                break missingId;
            }

            id = R.id.profitTopTV;
            BoldTextView profitTopTV = rootView.findViewById(id);
            if (profitTopTV == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.showSwitch;
            SwitchMaterial showSwitch = rootView.findViewById(id);
            if (showSwitch == null) {
                break missingId;
            }

            id = R.id.stopTV;
            MediumTextView stopTV = rootView.findViewById(id);
            if (stopTV == null) {
                break missingId;
            }

            // The cast happens before typeTV is looked up. A root that is not a ConstraintLayout
            // throws ClassCastException here even when typeTV is present.
            ConstraintLayout trendCl = (ConstraintLayout) rootView;

            id = R.id.typeTV;
            MediumTextView typeTV = rootView.findViewById(id);
            if (typeTV == null) {
                break missingId;
            }

            return new LayoutProfitAnalyseBinding((ConstraintLayout) rootView, customLL, futureTV, profitShareIV,
                    profitTopTV, recyclerView, showSwitch, stopTV, trendCl, typeTV);
        }
        // For example, if every view up to profitShareIV is found but profitTopTV is not, id still
        // holds R.id.profitTopTV. The message then ends with that resource name, in the form
        // "package:id/profitTopTV".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
