/*
 * Gives typed access to the two text views of the spot order-book divider layout, whose root must
 * be a LinearLayout. Inflate builds the view from R.layout.layout_spot_orderbook_divider and
 * passes it to bind. Bind checks tvLastPrice, then tvUsdValue, and throws if either is absent.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutSpotOrderbookDividerBinding implements ViewBinding {
    /**
     * Private; callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BoldTextView tvLastPrice;

    @NonNull
    public final RegularTextView tvUsdValue;

    /**
     * Reached only through bind, after both children have been found non-null.
     */
    private LayoutSpotOrderbookDividerBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView tvLastPrice,
            @NonNull RegularTextView tvUsdValue) {
        this.rootView = rootView;
        this.tvLastPrice = tvLastPrice;
        this.tvUsdValue = tvUsdValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpotOrderbookDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpotOrderbookDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true and parent is null, parent.addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_spot_orderbook_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpotOrderbookDividerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Lookups run in field order, so when both ids are missing the exception names
        // tvLastPrice, the first one tried.
        missingId: {
            id = R.id.tvLastPrice;
            BoldTextView tvLastPrice = rootView.findViewById(id);
            if (tvLastPrice == null) {
                break missingId;
            }

            id = R.id.tvUsdValue;
            RegularTextView tvUsdValue = rootView.findViewById(id);
            if (tvUsdValue == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException, even
            // after both lookups succeed.
            return new LayoutSpotOrderbookDividerBinding((LinearLayout) rootView, tvLastPrice, tvUsdValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
