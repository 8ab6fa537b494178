/*
 * Binds a layout whose root is a LinearLayout to three MediumTextView children, which callers then
 * reach as non-null final fields. Both inflate overloads inflate the layout resource and pass the
 * result to bind. bind finds each child by id in order, then either builds the binding or throws,
 * naming the first missing id.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutOrderRecordReinvestDoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of these fields is set once in the private constructor from bind's lookups. The binding
     * only holds them and never changes their content.
     */
    @NonNull
    public final MediumTextView tvOrderRecordReinvestInvestmentAmount;

    @NonNull
    public final MediumTextView tvOrderRecordReinvestLinkedPrice;

    @NonNull
    public final MediumTextView tvOrderRecordReinvestViewDetail;

    private LayoutOrderRecordReinvestDoneBinding(@NonNull LinearLayout rootView,
            @NonNull MediumTextView tvOrderRecordReinvestInvestmentAmount,
            @NonNull MediumTextView tvOrderRecordReinvestLinkedPrice,
            @NonNull MediumTextView tvOrderRecordReinvestViewDetail) {
        this.rootView = rootView;
        this.tvOrderRecordReinvestInvestmentAmount = tvOrderRecordReinvestInvestmentAmount;
        this.tvOrderRecordReinvestLinkedPrice = tvOrderRecordReinvestLinkedPrice;
        this.tvOrderRecordReinvestViewDetail = tvOrderRecordReinvestViewDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderRecordReinvestDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater. When attachToParent is true, parent must
     * be non-null, because addView is called on it before bind runs.
     */
    @NonNull
    public static LayoutOrderRecordReinvestDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_order_record_reinvest_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderRecordReinvestDoneBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named below.
        int id;
        // With three lookups, a break at the second one, for instance, leaves id at
        // R.id.tv_order_record_reinvest_linked_price. The thrown message then names that view, and
        // the first view that was found is discarded.
        missingId: {
            id = R.id.tv_order_record_reinvest_investment_amount;
            MediumTextView tvOrderRecordReinvestInvestmentAmount = rootView.findViewById(id);
            if (tvOrderRecordReinvestInvestmentAmount == null) {
                break missingId;
            }

            id = R.id.tv_order_record_reinvest_linked_price;
            MediumTextView tvOrderRecordReinvestLinkedPrice = rootView.findViewById(id);
            if (tvOrderRecordReinvestLinkedPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_record_reinvest_view_detail;
            MediumTextView tvOrderRecordReinvestViewDetail = rootView.findViewById(id);
            if (tvOrderRecordReinvestViewDetail == null) {
                break missingId;
            }

            // The root is cast only after all three lookups pass, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new LayoutOrderRecordReinvestDoneBinding((LinearLayout) rootView, tvOrderRecordReinvestInvestmentAmount, tvOrderRecordReinvestLinkedPrice, tvOrderRecordReinvestViewDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
