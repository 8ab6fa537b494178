/*
 * Binds the fragment_lead_trade_select_spot_pair layout: it inflates the tree, resolves its seven
 * required children by id and keeps them as final, non-null fields beside the RelativeLayout root.
 * inflate always delegates to bind, and bind can also be used on a tree inflated elsewhere. bind
 * either returns a fully populated instance or throws, so a half-filled binding is never returned.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentLeadTradeSelectSpotPairBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MarkEditText etSearch;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final LinearLayout llsearch;

    @NonNull
    public final MediumTextView tvBinance;

    @NonNull
    public final MediumTextView tvOKX;

    private FragmentLeadTradeSelectSpotPairBinding(@NonNull RelativeLayout rootView,
            @NonNull MarkEditText etSearch, @NonNull FrameLayout fragmentContainer, @NonNull View line,
            @NonNull LinearLayout llTab, @NonNull LinearLayout llsearch, @NonNull MediumTextView tvBinance,
            @NonNull MediumTextView tvOKX) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.fragmentContainer = fragmentContainer;
        this.line = line;
        this.llTab = llTab;
        this.llsearch = llsearch;
        this.tvBinance = tvBinance;
        this.tvOKX = tvOKX;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeadTradeSelectSpotPairBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container yet; the result is neither attached nor
        // given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeadTradeSelectSpotPairBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and the optional addView below does the attaching, so the
        // returned binding wraps the layout root; a null parent with attachToParent true fails on
        // that call.
        View root = inflater.inflate(R.layout.fragment_lead_trade_select_spot_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeadTradeSelectSpotPairBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read which id failed.
        int id;
        // Breaking out of this block is the only route to the exception, because the block ends in
        // a return when every view is found.
        missingId: {
            id = R.id.etSearch;
            MarkEditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llTab;
            LinearLayout llTab = rootView.findViewById(id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.llsearch;
            LinearLayout llsearch = rootView.findViewById(id);
            if (llsearch == null) {
                break missingId;
            }

            id = R.id.tvBinance;
            MediumTextView tvBinance = rootView.findViewById(id);
            if (tvBinance == null) {
                break missingId;
            }

            id = R.id.tvOKX;
            MediumTextView tvOKX = rootView.findViewById(id);
            if (tvOKX == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new FragmentLeadTradeSelectSpotPairBinding((RelativeLayout) rootView, etSearch,
                    fragmentContainer, line, llTab, llsearch, tvBinance, tvOKX);
        }
        // getResourceName gives the full package:type/name form, so the message names the view's
        // id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
