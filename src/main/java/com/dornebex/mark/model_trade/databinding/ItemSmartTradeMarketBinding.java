/*
 * Gives typed access to the views of the item_smart_trade_market layout. The inflate overloads
 * create the layout and call bind. bind casts the root to FrameLayout for clRoot, then looks up
 * seven required text views by ID before constructing the instance. A missing view ends bind with
 * a NullPointerException that names its ID, so a caller never gets a binding with absent views.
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

public final class ItemSmartTradeMarketBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout clRoot;

    @NonNull
    public final RegularTextView investmentTv;

    @NonNull
    public final MediumTextView investmentValueTv;

    @NonNull
    public final RegularTextView priceTv;

    @NonNull
    public final MediumTextView priceValueTv;

    @NonNull
    public final RegularTextView settleTv;

    @NonNull
    public final MediumTextView settleValueTv;

    @NonNull
    public final BoldTextView titleTv;

    private ItemSmartTradeMarketBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clRoot,
            @NonNull RegularTextView investmentTv, @NonNull MediumTextView investmentValueTv,
            @NonNull RegularTextView priceTv, @NonNull MediumTextView priceValueTv,
            @NonNull RegularTextView settleTv, @NonNull MediumTextView settleValueTv,
            @NonNull BoldTextView titleTv) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.investmentTv = investmentTv;
        this.investmentValueTv = investmentValueTv;
        this.priceTv = priceTv;
        this.priceValueTv = priceValueTv;
        this.settleTv = settleTv;
        this.settleValueTv = settleValueTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmartTradeMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are built for the root; whoever adds it to a
        // container later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmartTradeMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the parent's layout
        // params on the root while letting the caller choose whether to attach.
        View root = inflater.inflate(R.layout.item_smart_trade_market, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmartTradeMarketBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException before id is ever set.
            FrameLayout clRoot = (FrameLayout) rootView;

            // Each step records the ID in id first. A null result breaks to the code after the
            // block, which uses id to name the missing view. For example, a null from settle_tv
            // reports settle_tv even though four views were found before it.
            id = R.id.investment_tv;
            RegularTextView investmentTv = rootView.findViewById(id);
            if (investmentTv == null) {
                break missingId;
            }

            id = R.id.investment_value_tv;
            MediumTextView investmentValueTv = rootView.findViewById(id);
            if (investmentValueTv == null) {
                break missingId;
            }

            id = R.id.price_tv;
            RegularTextView priceTv = rootView.findViewById(id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.price_value_tv;
            MediumTextView priceValueTv = rootView.findViewById(id);
            if (priceValueTv == null) {
                break missingId;
            }

            id = R.id.settle_tv;
            RegularTextView settleTv = rootView.findViewById(id);
            if (settleTv == null) {
                break missingId;
            }

            id = R.id.settle_value_tv;
            MediumTextView settleValueTv = rootView.findViewById(id);
            if (settleValueTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            BoldTextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new ItemSmartTradeMarketBinding((FrameLayout) rootView, clRoot, investmentTv,
                    investmentValueTv, priceTv, priceValueTv, settleTv, settleValueTv, titleTv);
        }
        // Converts the numeric ID to its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
