/*
 * Binds the fragment_ok_contract_market_type_introduce layout, a NestedScrollView root with an
 * image and a text view. inflate creates the tree and passes it to bind, which finds both children
 * by id and throws an exception naming the id if either one is missing.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.ScreenImageView;

public final class FragmentOkContractMarketTypeIntroduceBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ScreenImageView ivIntroduce;

    @NonNull
    public final RegularTextView tvContent;

    private FragmentOkContractMarketTypeIntroduceBinding(@NonNull NestedScrollView rootView,
            @NonNull ScreenImageView ivIntroduce, @NonNull RegularTextView tvContent) {
        this.rootView = rootView;
        this.ivIntroduce = ivIntroduce;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOkContractMarketTypeIntroduceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOkContractMarketTypeIntroduceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ok_contract_market_type_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOkContractMarketTypeIntroduceBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so a break leaves the failing one here for the
        // message.
        int id;
        missingId: {
            id = R.id.ivIntroduce;
            ScreenImageView ivIntroduce = rootView.findViewById(id);
            if (ivIntroduce == null) {
                break missingId;
            }

            id = R.id.tvContent;
            RegularTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when both views exist; the cast throws ClassCastException unless the
            // root is a NestedScrollView.
            return new FragmentOkContractMarketTypeIntroduceBinding((NestedScrollView) rootView,
                    ivIntroduce, tvContent);
        }
        // Converts the numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
