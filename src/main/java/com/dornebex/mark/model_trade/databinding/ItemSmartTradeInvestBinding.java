/*
 * Gives typed access to the views of the item_smart_trade_invest layout. Either inflate overload
 * creates the layout and passes its root to bind. bind looks up seven required children by ID,
 * wraps the root itself as clSmartOrder and builds the instance. bind can also be called on a tree
 * inflated elsewhere. All fields are final, so one instance stays tied to one view tree.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemSmartTradeInvestBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RegularTextView amountTv;

    @NonNull
    public final MediumTextView amountValueTv;

    /**
     * Not a looked-up child: bind stores the root view here, so this and getRoot return the same
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout clSmartOrder;

    @NonNull
    public final RegularTextView costTv;

    @NonNull
    public final MediumTextView costValueTv;

    @NonNull
    public final BoldTextView titleTv;

    @NonNull
    public final RegularTextView totalTv;

    @NonNull
    public final MediumTextView totalValueTv;

    private ItemSmartTradeInvestBinding(@NonNull FrameLayout rootView, @NonNull RegularTextView amountTv,
            @NonNull MediumTextView amountValueTv, @NonNull FrameLayout clSmartOrder,
            @NonNull RegularTextView costTv, @NonNull MediumTextView costValueTv,
            @NonNull BoldTextView titleTv, @NonNull RegularTextView totalTv,
            @NonNull MediumTextView totalValueTv) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.amountValueTv = amountValueTv;
        this.clSmartOrder = clSmartOrder;
        this.costTv = costTv;
        this.costValueTv = costValueTv;
        this.titleTv = titleTv;
        this.totalTv = totalTv;
        this.totalValueTv = totalValueTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartTradeInvestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartTradeInvestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false while parent is still passed, so the root gets layout
        // params suited to that parent; attaching, when asked, is done by hand on the next lines.
        View root = inflater.inflate(R.layout.item_smart_trade_invest, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartTradeInvestBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the ID being sought, so when a view is missing the
        // break leaves id naming that view; only the first missing view in this order is reported.
        missingId: {
            id = R.id.amount_tv;
            RegularTextView amountTv = rootView.findViewById(id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.amount_value_tv;
            MediumTextView amountValueTv = rootView.findViewById(id);
            if (amountValueTv == null) {
                break missingId;
            }

            // A cast, not a search: a root that is not a FrameLayout throws ClassCastException
            // here, after both amount views were already found.
            FrameLayout clSmartOrder = (FrameLayout) rootView;

            id = R.id.cost_tv;
            RegularTextView costTv = rootView.findViewById(id);
            if (costTv == null) {
                break missingId;
            }

            id = R.id.cost_value_tv;
            MediumTextView costValueTv = rootView.findViewById(id);
            if (costValueTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            BoldTextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.total_tv;
            RegularTextView totalTv = rootView.findViewById(id);
            if (totalTv == null) {
                break missingId;
            }

            id = R.id.total_value_tv;
            MediumTextView totalValueTv = rootView.findViewById(id);
            if (totalValueTv == null) {
                break missingId;
            }

            return new ItemSmartTradeInvestBinding((FrameLayout) rootView, amountTv, amountValueTv,
                    clSmartOrder, costTv, costValueTv, titleTv, totalTv, totalValueTv);
        }
        // getResourceName gives the ID in package:type/entry form for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
