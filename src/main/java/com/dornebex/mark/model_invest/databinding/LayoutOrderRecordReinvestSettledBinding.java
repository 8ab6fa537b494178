/*
 * Binds a layout whose root is a LinearLayout to three child text views, one RegularTextView and
 * two MediumTextView, held as final non-null fields. Callers either inflate the layout resource
 * through an inflate overload, which ends in bind, or pass an existing view to bind directly. bind
 * looks up the ids in order and throws, naming the first one it cannot find.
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
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutOrderRecordReinvestSettledBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RegularTextView tvOrderRecordReinvestSettledDesc;

    @NonNull
    public final MediumTextView tvOrderRecordReinvestSettledStatus;

    @NonNull
    public final MediumTextView tvOrderRecordReinvestSettledToTrade;

    /**
     * Private, so every instance comes from bind after all three lookups have succeeded; it only
     * copies its arguments into the fields.
     */
    private LayoutOrderRecordReinvestSettledBinding(@NonNull LinearLayout rootView,
            @NonNull RegularTextView tvOrderRecordReinvestSettledDesc,
            @NonNull MediumTextView tvOrderRecordReinvestSettledStatus,
            @NonNull MediumTextView tvOrderRecordReinvestSettledToTrade) {
        this.rootView = rootView;
        this.tvOrderRecordReinvestSettledDesc = tvOrderRecordReinvestSettledDesc;
        this.tvOrderRecordReinvestSettledStatus = tvOrderRecordReinvestSettledStatus;
        this.tvOrderRecordReinvestSettledToTrade = tvOrderRecordReinvestSettledToTrade;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout params have no parent to resolve against, and the
     * view is returned unattached.
     */
    @NonNull
    public static LayoutOrderRecordReinvestSettledBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderRecordReinvestSettledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. The view is added below
        // instead, so bind always receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.layout_order_record_reinvest_settled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderRecordReinvestSettledBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named below.
        int id;
        missingId: {
            id = R.id.tv_order_record_reinvest_settled_desc;
            // The declared type drives the cast of the result of findViewById, so a view of
            // another class at this id throws ClassCastException before the null check.
            RegularTextView tvOrderRecordReinvestSettledDesc = rootView.findViewById(id);
            if (tvOrderRecordReinvestSettledDesc == null) {
                break missingId;
            }

            id = R.id.tv_order_record_reinvest_settled_status;
            MediumTextView tvOrderRecordReinvestSettledStatus = rootView.findViewById(id);
            if (tvOrderRecordReinvestSettledStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_record_reinvest_settled_to_trade;
            MediumTextView tvOrderRecordReinvestSettledToTrade = rootView.findViewById(id);
            if (tvOrderRecordReinvestSettledToTrade == null) {
                break missingId;
            }

            return new LayoutOrderRecordReinvestSettledBinding((LinearLayout) rootView, tvOrderRecordReinvestSettledDesc, tvOrderRecordReinvestSettledStatus, tvOrderRecordReinvestSettledToTrade);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
