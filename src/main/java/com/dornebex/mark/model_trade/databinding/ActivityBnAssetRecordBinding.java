/*
 * Binds the activity_bn_asset_record layout: a LinearLayout root with three LinearLayout rows,
 * three MediumTextView labels, a RecyclerView list and a SwipeRefreshLayout. Inflation always ends
 * in bind. bind finds the eight children by id in a fixed order and builds the binding through the
 * private constructor only when none is missing. The first absent child ends binding with a
 * NullPointerException whose message carries that child's resource name.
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

public final class ActivityBnAssetRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * llFlow, llSymbol and llType are typed LinearLayout, so the views with those ids must be
     * LinearLayout or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llFlow;

    @NonNull
    public final LinearLayout llSymbol;

    @NonNull
    public final LinearLayout llType;

    /**
     * The list is bound under the id rlvList, not recyclerView as in the asset order list binding,
     * so code moved between the two must use this name.
     */
    @NonNull
    public final RecyclerView rlvList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The three labels are looked up after rlvList and swipeRefreshLayout, so a missing list is
     * reported before any missing label.
     */
    @NonNull
    public final MediumTextView tvCurrency;

    @NonNull
    public final MediumTextView tvFlow;

    @NonNull
    public final MediumTextView tvType;

    private ActivityBnAssetRecordBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llFlow, @NonNull LinearLayout llSymbol,
            @NonNull LinearLayout llType, @NonNull RecyclerView rlvList,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MediumTextView tvCurrency,
            @NonNull MediumTextView tvFlow, @NonNull MediumTextView tvType) {
        this.rootView = rootView;
        this.llFlow = llFlow;
        this.llSymbol = llSymbol;
        this.llType = llType;
        this.rlvList = rlvList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCurrency = tvCurrency;
        this.tvFlow = tvFlow;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBnAssetRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root has no container params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBnAssetRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bn_asset_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBnAssetRecordBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named.
        int id;
        // The order of checks decides which id is reported. With llSymbol and tvType both absent,
        // id is R.id.llSymbol at the break and the remaining six lookups are skipped.
        missingId: {
            id = R.id.llFlow;
            LinearLayout llFlow = rootView.findViewById(id);
            if (llFlow == null) {
                break missingId;
            }

            id = R.id.llSymbol;
            LinearLayout llSymbol = rootView.findViewById(id);
            if (llSymbol == null) {
                break missingId;
            }

            id = R.id.llType;
            LinearLayout llType = rootView.findViewById(id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.rlvList;
            RecyclerView rlvList = rootView.findViewById(id);
            if (rlvList == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvCurrency;
            MediumTextView tvCurrency = rootView.findViewById(id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tvFlow;
            MediumTextView tvFlow = rootView.findViewById(id);
            if (tvFlow == null) {
                break missingId;
            }

            id = R.id.tvType;
            MediumTextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            return new ActivityBnAssetRecordBinding((LinearLayout) rootView, llFlow, llSymbol,
                    llType, rlvList, swipeRefreshLayout, tvCurrency, tvFlow, tvType);
        }
        // Only reached through a break, so id always holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
