/*
 * Gives typed access to the last-price text views of the swap order-book divider layout, rooted at
 * a LinearLayout. Inflate builds the view from R.layout.layout_swap_orderbook_divider and passes
 * it to bind, which requires tv_last_price and tv_last_price_usd. Unlike the spot divider, the
 * resource ids here are snake_case while the fields are camelCase. A rename must therefore change
 * the R.id reference in bind, not only the field.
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

public final class LayoutSwapOrderbookDividerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BoldTextView tvLastPrice;

    @NonNull
    public final RegularTextView tvLastPriceUsd;

    /**
     * Called only from bind, once both views are known to be non-null.
     */
    private LayoutSwapOrderbookDividerBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView tvLastPrice,
            @NonNull RegularTextView tvLastPriceUsd) {
        this.rootView = rootView;
        this.tvLastPrice = tvLastPrice;
        this.tvLastPriceUsd = tvLastPriceUsd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSwapOrderbookDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSwapOrderbookDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, the addView call below throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_swap_orderbook_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSwapOrderbookDividerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The lookup uses the snake_case resource id; the camelCase name exists only on the
            // Java side.
            id = R.id.tv_last_price;
            BoldTextView tvLastPrice = rootView.findViewById(id);
            if (tvLastPrice == null) {
                break missingId;
            }

            id = R.id.tv_last_price_usd;
            RegularTextView tvLastPriceUsd = rootView.findViewById(id);
            if (tvLastPriceUsd == null) {
                break missingId;
            }

            return new LayoutSwapOrderbookDividerBinding((LinearLayout) rootView, tvLastPrice, tvLastPriceUsd);
        }
        // If only tv_last_price_usd is missing, id still holds its value and the message names
        // "package:id/tv_last_price_usd".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
