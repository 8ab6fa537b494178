/*
 * Binds layout_hot_currency_top, a ConstraintLayout root with nine required children: text views
 * of three widget classes, an ImageView, two plain Views, a RelativeLayout and a
 * SmartTabLayoutNoViewpager. inflate inflates the layout and passes the root to bind, which looks
 * the children up by id in the order of the fields and stops at the first one not found. Instances
 * exist only through bind, so every public field is non-null and was found by id from the view
 * that getRoot returns.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.smarttab.SmartTabLayoutNoViewpager;

public final class LayoutHotCurrencyTopBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RegularTextView hTrendTv;

    @NonNull
    public final ImageView ivBg;

    /**
     * line and line2 are typed as plain View, so any view class carrying these ids satisfies the
     * lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final RegularTextView priceTV;

    @NonNull
    public final SmartTabLayoutNoViewpager tabLayout;

    @NonNull
    public final MediumTextView timeTV;

    @NonNull
    public final RelativeLayout titleRL;

    @NonNull
    public final BoldTextView titleTV;

    /**
     * Private so that callers cannot build a binding whose fields skipped the lookups in bind.
     */
    private LayoutHotCurrencyTopBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull RegularTextView hTrendTv, @NonNull ImageView ivBg,
                                        @NonNull View line, @NonNull View line2,
                                        @NonNull RegularTextView priceTV,
                                        @NonNull SmartTabLayoutNoViewpager tabLayout,
                                        @NonNull MediumTextView timeTV,
                                        @NonNull RelativeLayout titleRL,
                                        @NonNull BoldTextView titleTV) {
        this.rootView = rootView;
        this.hTrendTv = hTrendTv;
        this.ivBg = ivBg;
        this.line = line;
        this.line2 = line2;
        this.priceTV = priceTV;
        this.tabLayout = tabLayout;
        this.timeTV = timeTV;
        this.titleRL = titleRL;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHotCurrencyTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; placing getRoot in a hierarchy is left to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHotCurrencyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false yields layout params from the parent without attaching; the
        // explicit addView then attaches only when asked, and needs a non-null parent in that
        // case.
        View root = inflater.inflate(R.layout.layout_hot_currency_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHotCurrencyTopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Nine lookups run in field order; e.g. if titleRL is the only missing view, the first six
        // succeed, id becomes R.id.titleRL, the break skips the titleTV lookup and the return, and
        // the message names titleRL.
        missingId:
        {
            id = R.id.h_trend_tv;
            RegularTextView hTrendTv = rootView.findViewById(id);
            if (hTrendTv == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.priceTV;
            RegularTextView priceTV = rootView.findViewById(id);
            if (priceTV == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SmartTabLayoutNoViewpager tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.timeTV;
            MediumTextView timeTV = rootView.findViewById(id);
            if (timeTV == null) {
                break missingId;
            }

            id = R.id.titleRL;
            RelativeLayout titleRL = rootView.findViewById(id);
            if (titleRL == null) {
                break missingId;
            }

            id = R.id.titleTV;
            BoldTextView titleTV = rootView.findViewById(id);
            if (titleTV == null) {
                break missingId;
            }

            // The root cast happens after all nine lookups, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view message.
            return new LayoutHotCurrencyTopBinding((ConstraintLayout) rootView, hTrendTv, ivBg,
                    line, line2, priceTV, tabLayout, timeTV, titleRL, titleTV);
        }
        // Converts whichever id was last assigned before the break into its resource name so the
        // exception identifies the first view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
