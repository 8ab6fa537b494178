/*
 * Binds the activity_trade_list layout, a RelativeLayout root, to typed references to its
 * SmartTabLayout and ViewPager. inflate inflates the layout and passes the root to bind. bind
 * looks up both ids and builds the holder, or throws naming the first id it could not find.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

/**
 * Holds exactly two child references plus the root. It has no setup logic; pairing the tabs with
 * the pager is left to the caller.
 */
public final class ActivityTradeListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SmartTabLayout smartTabLayout;

    @NonNull
    public final ViewPager viewpager;

    private ActivityTradeListBinding(@NonNull RelativeLayout rootView,
            @NonNull SmartTabLayout smartTabLayout, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.smartTabLayout = smartTabLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_trade_list, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTradeListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // The labeled block returns on success; breaking out of it leads to the exception below.
        missingId: {
            id = R.id.smartTabLayout;
            SmartTabLayout smartTabLayout = rootView.findViewById(id);
            if (smartTabLayout == null) {
                break missingId;
            }

            // If smartTabLayout is missing, the loop never reaches this lookup, so the message
            // names smartTabLayout, not viewpager.
            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type throws a ClassCastException
            // here.
            return new ActivityTradeListBinding((RelativeLayout) rootView, smartTabLayout,
                    viewpager);
        }
        // getResourceName gives the package:type/entry form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
