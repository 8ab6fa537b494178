/*
 * Gives typed, non-null handles to the views of the fragment_lead_trade_select_contract_pair
 * layout so callers need no lookups of their own. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id, throws at the first one that is
 * absent, and otherwise fills the private constructor. The root must be a RelativeLayout, because
 * bind casts it, and all fields are final, so one instance stays tied to one inflated tree.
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

public final class FragmentLeadTradeSelectContractPairBinding implements ViewBinding {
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

    private FragmentLeadTradeSelectContractPairBinding(@NonNull RelativeLayout rootView,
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
    public static FragmentLeadTradeSelectContractPairBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached, so the
        // caller has to add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeadTradeSelectContractPairBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still build fitting
        // layout params; attaching happens below, so the view handed to bind is the inflated root,
        // not the parent.
        View root = inflater.inflate(R.layout.fragment_lead_trade_select_contract_pair, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeadTradeSelectContractPairBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Lookups run in field order and stop at the first null; if etSearch and line are both
        // absent, only etSearch is reported, since the break skips every later lookup.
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

            return new FragmentLeadTradeSelectContractPairBinding((RelativeLayout) rootView, etSearch,
                    fragmentContainer, line, llTab, llsearch, tvBinance, tvOKX);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
