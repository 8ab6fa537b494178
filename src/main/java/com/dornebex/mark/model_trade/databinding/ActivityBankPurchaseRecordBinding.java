/*
 * Holds typed references to the divider, tab strip and view pager of the
 * activity_bank_purchase_record layout. inflate builds the view tree and passes its root to bind.
 * bind looks up the three children in a fixed order, casts the root to LinearLayout and returns
 * the binding. The first child not found aborts binding with a NullPointerException that names its
 * resource.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

public final class ActivityBankPurchaseRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up as a plain View, so any widget type that carries the divider id satisfies the
     * binding.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final ViewPager viewpager;

    private ActivityBankPurchaseRecordBinding(@NonNull LinearLayout rootView,
            @NonNull View divider, @NonNull SmartTabLayout tabLayout,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the root gets that parent's layout params.
        // The manual addView afterwards means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_bank_purchase_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankPurchaseRecordBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named.
        int id;
        // Lookups run divider, tabLayout, viewpager. If tabLayout is absent, id still holds
        // R.id.tabLayout at the break, viewpager is never searched, and the message names
        // tabLayout.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SmartTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityBankPurchaseRecordBinding((LinearLayout) rootView, divider, tabLayout,
                    viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
