/*
 * Gives typed access to the views of the item_swap_open_order layout under a ConstraintLayout
 * root. The inflate overloads build the layout and hand it to bind, which looks up eleven required
 * text views by ID in declaration order. Only if every one is found does bind cast the root and
 * call the private constructor, so every field of a returned binding is non-null. Callers reach
 * the views through these public fields and the root through getRoot.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemSwapOpenOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MediumTextView tvAmount;

    @NonNull
    public final RegularTextView tvAmountKey;

    @NonNull
    public final MediumTextView tvCancel;

    @NonNull
    public final MediumTextView tvCanceling;

    @NonNull
    public final RegularTextView tvCreateTime;

    @NonNull
    public final MediumTextView tvFilled;

    @NonNull
    public final RegularTextView tvFilledKey;

    @NonNull
    public final BoldTextView tvPairName;

    @NonNull
    public final MediumTextView tvPrice;

    @NonNull
    public final RegularTextView tvPriceKey;

    @NonNull
    public final BoldTextView tvSide;

    /**
     * Only bind calls this, after all eleven lookups succeed. Several arguments share a type, so
     * swapping two of them would still compile but bind the wrong views.
     */
    private ItemSwapOpenOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull MediumTextView tvAmount, @NonNull RegularTextView tvAmountKey,
            @NonNull MediumTextView tvCancel, @NonNull MediumTextView tvCanceling,
            @NonNull RegularTextView tvCreateTime, @NonNull MediumTextView tvFilled,
            @NonNull RegularTextView tvFilledKey, @NonNull BoldTextView tvPairName,
            @NonNull MediumTextView tvPrice, @NonNull RegularTextView tvPriceKey,
            @NonNull BoldTextView tvSide) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvAmountKey = tvAmountKey;
        this.tvCancel = tvCancel;
        this.tvCanceling = tvCanceling;
        this.tvCreateTime = tvCreateTime;
        this.tvFilled = tvFilled;
        this.tvFilledKey = tvFilledKey;
        this.tvPairName = tvPairName;
        this.tvPrice = tvPrice;
        this.tvPriceKey = tvPriceKey;
        this.tvSide = tvSide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwapOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unparented, unattached root; layout params then come from no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwapOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params for that parent without
        // adding it. The optional add follows and throws NullPointerException if attachToParent is
        // true while parent is null.
        View root = inflater.inflate(R.layout.item_swap_open_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwapOpenOrderBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so at any break it holds the ID that was not
        // found. The check stops at the first gap, so a layout missing both tv_cancel and tv_side
        // reports tv_cancel only.
        missingId: {
            id = R.id.tv_amount;
            MediumTextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount_key;
            RegularTextView tvAmountKey = rootView.findViewById(id);
            if (tvAmountKey == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            MediumTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // The ID here is tvCanceling, written without underscores unlike most IDs in this
            // chain; the layout must use that exact name.
            id = R.id.tvCanceling;
            MediumTextView tvCanceling = rootView.findViewById(id);
            if (tvCanceling == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            RegularTextView tvCreateTime = rootView.findViewById(id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_filled;
            MediumTextView tvFilled = rootView.findViewById(id);
            if (tvFilled == null) {
                break missingId;
            }

            id = R.id.tv_filled_key;
            RegularTextView tvFilledKey = rootView.findViewById(id);
            if (tvFilledKey == null) {
                break missingId;
            }

            id = R.id.tv_pair_name;
            BoldTextView tvPairName = rootView.findViewById(id);
            if (tvPairName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            MediumTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_key;
            RegularTextView tvPriceKey = rootView.findViewById(id);
            if (tvPriceKey == null) {
                break missingId;
            }

            id = R.id.tv_side;
            BoldTextView tvSide = rootView.findViewById(id);
            if (tvSide == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only now, so a root of another type with all
            // views present throws ClassCastException here rather than earlier.
            return new ItemSwapOpenOrderBinding((ConstraintLayout) rootView, tvAmount, tvAmountKey,
                    tvCancel, tvCanceling, tvCreateTime, tvFilled, tvFilledKey, tvPairName, tvPrice,
                    tvPriceKey, tvSide);
        }
        // getResourceName yields package:type/entry text, which is appended to the message so the
        // missing view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
