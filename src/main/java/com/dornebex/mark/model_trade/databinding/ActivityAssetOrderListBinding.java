/*
 * Binds the views of the activity_asset_order_list layout into typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload inflates the layout and passes the
 * resulting root to bind. bind can also be called directly on a tree that is already inflated. It
 * finds the four required children by id, casts the root to LinearLayout and builds the immutable
 * binding. A missing child stops binding with a NullPointerException that names the first id not
 * found.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityAssetOrderListBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts it to LinearLayout, so a tree
     * with another root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAllPair;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MediumTextView tvPair;

    private ActivityAssetOrderListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAllPair, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MediumTextView tvPair) {
        this.rootView = rootView;
        this.llAllPair = llAllPair;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvPair = tvPair;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAssetOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAssetOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_asset_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAssetOrderListBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named.
        int id;
        // Each lookup sets id before its null check, so a break leaves id at the first missing
        // view. With tvPair absent and the other three found, the message names tvPair.
        missingId: {
            id = R.id.llAllPair;
            LinearLayout llAllPair = rootView.findViewById(id);
            if (llAllPair == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvPair;
            MediumTextView tvPair = rootView.findViewById(id);
            if (tvPair == null) {
                break missingId;
            }

            return new ActivityAssetOrderListBinding((LinearLayout) rootView, llAllPair,
                    recyclerView, swipeRefreshLayout, tvPair);
        }
        // Only reached through a break, so id is always a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
