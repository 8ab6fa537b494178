/*
 * Binds the wire-withdraw screen's layout, a SwipeRefreshLayout root holding a status include, a
 * withdraw include and two linear containers. Inflation builds the tree, then bind looks up each
 * child by id and wraps the included roots in nested bindings before the constructor stores them
 * in final fields. If an id is not found, bind stops with a NullPointerException naming it instead
 * of returning a partly filled binding.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;

public final class FragmentWireWithdrawBinding implements ViewBinding {

    @NonNull private final SwipeRefreshLayout rootView;
    /**
     * This binding is built first in bind, so if the status include is absent, it is reported
     * before anything about the withdraw include.
     */
    @NonNull public final LayoutWireWithdrawStatusBinding includeStatus;
    @NonNull public final LayoutWireWithdrawBinding includeWithdraw;
    @NonNull public final LinearLayout llStatus;
    @NonNull public final LinearLayout llWithdraw;
    /**
     * This is the same object as rootView, because bind passes the cast root to both.
     */
    @NonNull public final SwipeRefreshLayout refreshLayout;

    private FragmentWireWithdrawBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull LayoutWireWithdrawStatusBinding includeStatus,
            @NonNull LayoutWireWithdrawBinding includeWithdraw,
            @NonNull LinearLayout llStatus, @NonNull LinearLayout llWithdraw,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.includeStatus = includeStatus;
        this.includeWithdraw = includeWithdraw;
        this.llStatus = llStatus;
        this.llWithdraw = llWithdraw;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWireWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWireWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here, and attaching happens below so bind always
        // receives the layout root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wire_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWireWithdrawBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.includeStatus;
            View includeStatus = rootView.findViewById(id);
            if (includeStatus == null) {
                break missingId;
            }
            // The include's root view is wrapped by the nested binding's bind right away, before
            // the later lookups run.
            LayoutWireWithdrawStatusBinding binding_includeStatus = LayoutWireWithdrawStatusBinding.bind(includeStatus);

            id = R.id.includeWithdraw;
            View includeWithdraw = rootView.findViewById(id);
            if (includeWithdraw == null) {
                break missingId;
            }
            LayoutWireWithdrawBinding binding_includeWithdraw = LayoutWireWithdrawBinding.bind(includeWithdraw);

            id = R.id.llStatus;
            LinearLayout llStatus = rootView.findViewById(id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.llWithdraw;
            LinearLayout llWithdraw = rootView.findViewById(id);
            if (llWithdraw == null) {
                break missingId;
            }

            // No lookup is needed here: the root is the refresh view itself, so it is cast and
            // reused, and this step cannot break out of the block.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            return new FragmentWireWithdrawBinding((SwipeRefreshLayout) rootView,
                    binding_includeStatus, binding_includeWithdraw, llStatus, llWithdraw,
                    refreshLayout);
        }
        // This line is reached only via a break; for example, if both includes are found but
        // llStatus is not, id holds R.id.llStatus and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
