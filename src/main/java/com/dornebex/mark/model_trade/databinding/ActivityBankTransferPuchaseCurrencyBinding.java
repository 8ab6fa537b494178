/*
 * Binds the activity_bank_transfer_puchase_currency layout: a LinearLayout root holding a tab
 * area, a FrameLayout, left and right text views and a view pager. Either inflate overload builds
 * the tree and delegates to bind. bind resolves the five children in field order and returns a
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * id that was not found.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityBankTransferPuchaseCurrencyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Despite its name, this field is a LinearLayout, not a tab widget; bind casts the found view
     * to LinearLayout.
     */
    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final FrameLayout tabV;

    /**
     * tvLeft and tvRight are both MediumTextView and are checked separately, so either one missing
     * stops binding.
     */
    @NonNull
    public final MediumTextView tvLeft;

    @NonNull
    public final MediumTextView tvRight;

    @NonNull
    public final ViewPager viewpager;

    private ActivityBankTransferPuchaseCurrencyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout tabLayout, @NonNull FrameLayout tabV,
            @NonNull MediumTextView tvLeft, @NonNull MediumTextView tvRight,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tabV = tabV;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankTransferPuchaseCurrencyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankTransferPuchaseCurrencyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from parent without
        // adding it. addView below does the attaching, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_bank_transfer_puchase_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankTransferPuchaseCurrencyBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named.
        int id;
        // With tabV missing, the break happens while id is R.id.tabV, so tvLeft, tvRight and
        // viewpager are never looked up and tabV is the id reported.
        missingId: {
            id = R.id.tabLayout;
            LinearLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabV;
            FrameLayout tabV = rootView.findViewById(id);
            if (tabV == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            MediumTextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvRight;
            MediumTextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root must be a LinearLayout or
            // this cast throws.
            return new ActivityBankTransferPuchaseCurrencyBinding((LinearLayout) rootView,
                    tabLayout, tabV, tvLeft, tvRight, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
