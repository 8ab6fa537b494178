/*
 * Binds the views of the dialog_bn_contract_set_stop_profit_loss_confirm layout, a tree rooted in
 * a LinearLayout, to typed public fields for callers to fill and wire up. The inflate overloads
 * create that tree and hand its root to bind. bind resolves twelve ids in declaration order and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find. The root is exposed through getRoot and the children through the fields.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Only bind can build an instance, so each field holds a view found under the same root.
 */
public final class DialogBnContractSetStopProfitLossConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumCheckBox cbNotRemind;

    /**
     * Unlike the other item fields this one is a RelativeLayout, so the view under
     * R.id.itemPriceProtect must be one, or bind throws ClassCastException when it finds it.
     */
    @NonNull
    public final RelativeLayout itemPriceProtect;

    @NonNull
    public final ItemDesLayout itemStopLossPrice;

    @NonNull
    public final ItemDesLayout itemStopProfitPrice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPriceProtectSwitch;

    @NonNull
    public final BoldTextView tvConfirm;

    @NonNull
    public final MediumTextView tvLoss;

    @NonNull
    public final RegularTextView tvName;

    @NonNull
    public final RegularTextView tvPriceProtect;

    @NonNull
    public final MediumTextView tvProfit;

    @NonNull
    public final BoldTextView tvTitle;

    /**
     * Stores views that bind has already checked. The arguments must arrive in this order, since
     * several parameters share a type, such as the two ImageView and two MediumTextView fields,
     * and a swap would compile unnoticed.
     */
    private DialogBnContractSetStopProfitLossConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull MediumCheckBox cbNotRemind, @NonNull RelativeLayout itemPriceProtect,
            @NonNull ItemDesLayout itemStopLossPrice, @NonNull ItemDesLayout itemStopProfitPrice,
            @NonNull ImageView ivClose, @NonNull ImageView ivPriceProtectSwitch,
            @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvLoss,
            @NonNull RegularTextView tvName, @NonNull RegularTextView tvPriceProtect,
            @NonNull MediumTextView tvProfit, @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.cbNotRemind = cbNotRemind;
        this.itemPriceProtect = itemPriceProtect;
        this.itemStopLossPrice = itemStopLossPrice;
        this.itemStopProfitPrice = itemStopProfitPrice;
        this.ivClose = ivClose;
        this.ivPriceProtectSwitch = ivPriceProtectSwitch;
        this.tvConfirm = tvConfirm;
        this.tvLoss = tvLoss;
        this.tvName = tvName;
        this.tvPriceProtect = tvPriceProtect;
        this.tvProfit = tvProfit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBnContractSetStopProfitLossConfirmBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes with no container to make
        // LayoutParams from, and the tree is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBnContractSetStopProfitLossConfirmBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so a non-null parent only supplies LayoutParams; attaching is
        // the explicit step below.
        View root = inflater.inflate(R.layout.dialog_bn_contract_set_stop_profit_loss_confirm, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it; the root is added before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBnContractSetStopProfitLossConfirmBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error message.
        int id;
        // Twelve lookups run in a fixed order, each storing its id first. If tvName and tvTitle
        // were both missing, id would hold tvName's id when the break happens, since tvName is
        // checked earlier.
        missingId: {
            id = R.id.cbNotRemind;
            MediumCheckBox cbNotRemind = rootView.findViewById(id);
            if (cbNotRemind == null) {
                break missingId;
            }

            id = R.id.itemPriceProtect;
            // findViewById searches rootView and its children, and the generic result is cast to
            // RelativeLayout on assignment, so a different class under this id throws
            // ClassCastException before the null check.
            RelativeLayout itemPriceProtect = rootView.findViewById(id);
            if (itemPriceProtect == null) {
                break missingId;
            }

            id = R.id.itemStopLossPrice;
            ItemDesLayout itemStopLossPrice = rootView.findViewById(id);
            if (itemStopLossPrice == null) {
                break missingId;
            }

            id = R.id.itemStopProfitPrice;
            ItemDesLayout itemStopProfitPrice = rootView.findViewById(id);
            if (itemStopProfitPrice == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPriceProtectSwitch;
            ImageView ivPriceProtectSwitch = rootView.findViewById(id);
            if (ivPriceProtectSwitch == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            BoldTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvLoss;
            MediumTextView tvLoss = rootView.findViewById(id);
            if (tvLoss == null) {
                break missingId;
            }

            id = R.id.tvName;
            RegularTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPriceProtect;
            RegularTextView tvPriceProtect = rootView.findViewById(id);
            if (tvPriceProtect == null) {
                break missingId;
            }

            id = R.id.tvProfit;
            MediumTextView tvProfit = rootView.findViewById(id);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All twelve views exist here, but the root cast still needs the layout's top view to
            // be a LinearLayout.
            return new DialogBnContractSetStopProfitLossConfirmBinding((LinearLayout) rootView,
                    cbNotRemind, itemPriceProtect, itemStopLossPrice, itemStopProfitPrice, ivClose,
                    ivPriceProtectSwitch, tvConfirm, tvLoss, tvName, tvPriceProtect, tvProfit,
                    tvTitle);
        }
        // getResourceName yields the package:type/entry name of the saved id, so the message
        // points at the exact view that is absent from the inflated tree.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null keeps the NonNull contract on bind
        // and on each public field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
