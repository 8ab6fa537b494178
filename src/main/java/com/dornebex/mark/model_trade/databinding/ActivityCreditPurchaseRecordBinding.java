/*
 * Binds the views of layout activity_credit_purchase_record, whose root is a SwipeRefreshLayout,
 * to final fields for a recycler list and two text views. refreshLayout is not looked up by id, so
 * it and getRoot give the same instance. inflate creates the tree and hands the root to bind. bind
 * throws instead of building the object if any looked-up child is absent.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityCreditPurchaseRecordBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MediumTextView tvCircleSelect;

    @NonNull
    public final RegularTextView tvEmpty;

    /**
     * Receives the root twice, once as rootView and once as refreshLayout.
     */
    private ActivityCreditPurchaseRecordBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull MediumTextView tvCircleSelect, @NonNull RegularTextView tvEmpty) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCircleSelect = tvCircleSelect;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreditPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreditPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns this layout's root for bind; a given parent
        // still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_credit_purchase_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreditPurchaseRecordBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // id is set before each lookup, so a break leaves it naming the view that came back null.
        // For example, it names R.id.tvEmpty when the list and tvCircleSelect were both found.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root view itself is the refresh layout.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tvCircleSelect;
            MediumTextView tvCircleSelect = rootView.findViewById(id);
            if (tvCircleSelect == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            RegularTextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            // A root that is not a SwipeRefreshLayout never gets here; it already fails with
            // ClassCastException at the earlier cast, after the list lookup succeeds.
            return new ActivityCreditPurchaseRecordBinding((SwipeRefreshLayout) rootView,
                    recyclerView, refreshLayout, tvCircleSelect, tvEmpty);
        }
        // The resource name, rather than the numeric id, goes into the message so the absent view
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
