/*
 * Gives typed access to the views of the item_swap_drawer_pair layout, whose root is a
 * ConstraintLayout. The inflate overloads create that layout and call bind, which keeps the root
 * as layoutPair. bind then finds six required text views by ID in a fixed order and constructs the
 * binding only when all are present. A failed lookup ends in a NullPointerException naming that
 * view's ID.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemSwapDrawerPairBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root instead of searching for a child.
     */
    @NonNull
    public final ConstraintLayout layoutPair;

    @NonNull
    public final MediumTextView tv24hChange;

    @NonNull
    public final MediumTextView tvAheadCurrency;

    @NonNull
    public final MediumTextView tvBehindCurrency;

    @NonNull
    public final MediumTextView tvChannel;

    @NonNull
    public final MediumTextView tvCurrencyDivider;

    @NonNull
    public final MediumTextView tvLastPrice;

    private ItemSwapDrawerPairBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutPair, @NonNull MediumTextView tv24hChange,
            @NonNull MediumTextView tvAheadCurrency, @NonNull MediumTextView tvBehindCurrency,
            @NonNull MediumTextView tvChannel, @NonNull MediumTextView tvCurrencyDivider,
            @NonNull MediumTextView tvLastPrice) {
        this.rootView = rootView;
        this.layoutPair = layoutPair;
        this.tv24hChange = tv24hChange;
        this.tvAheadCurrency = tvAheadCurrency;
        this.tvBehindCurrency = tvBehindCurrency;
        this.tvChannel = tvChannel;
        this.tvCurrencyDivider = tvCurrencyDivider;
        this.tvLastPrice = tvLastPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwapDrawerPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent and unattached, leaving layout params to whatever
        // container later takes the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwapDrawerPairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; passing parent only supplies layout params. The next
        // lines add the root when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_swap_drawer_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwapDrawerPairBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as an early exit: each lookup first sets id, and the first null
        // breaks out with id still set, skipping construction. For example, a layout without
        // tv_last_price passes five checks and reports tv_last_price.
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any ID
            // lookup.
            ConstraintLayout layoutPair = (ConstraintLayout) rootView;

            id = R.id.tv_24h_change;
            MediumTextView tv24hChange = rootView.findViewById(id);
            if (tv24hChange == null) {
                break missingId;
            }

            id = R.id.tv_ahead_currency;
            MediumTextView tvAheadCurrency = rootView.findViewById(id);
            if (tvAheadCurrency == null) {
                break missingId;
            }

            id = R.id.tv_behind_currency;
            MediumTextView tvBehindCurrency = rootView.findViewById(id);
            if (tvBehindCurrency == null) {
                break missingId;
            }

            id = R.id.tvChannel;
            MediumTextView tvChannel = rootView.findViewById(id);
            if (tvChannel == null) {
                break missingId;
            }

            id = R.id.tv_currency_divider;
            MediumTextView tvCurrencyDivider = rootView.findViewById(id);
            if (tvCurrencyDivider == null) {
                break missingId;
            }

            id = R.id.tv_last_price;
            MediumTextView tvLastPrice = rootView.findViewById(id);
            if (tvLastPrice == null) {
                break missingId;
            }

            return new ItemSwapDrawerPairBinding((ConstraintLayout) rootView, layoutPair,
                    tv24hChange, tvAheadCurrency, tvBehindCurrency, tvChannel, tvCurrencyDivider,
                    tvLastPrice);
        }
        // Resolves the numeric ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
