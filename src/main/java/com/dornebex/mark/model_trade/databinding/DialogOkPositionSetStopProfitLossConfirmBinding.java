/*
 * Gives typed access to the nine child views of the stop-profit/stop-loss confirmation dialog. The
 * inflate overloads create the tree from R.layout.dialog_ok_position_set_stop_profit_loss_confirm,
 * optionally attach it, and pass the root to bind. bind checks each id in sequence and either
 * constructs the binding or throws with the resource name of the first absent view. Instances keep
 * only references and do no further work.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogOkPositionSetStopProfitLossConfirmBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It is typed as LinearLayout because bind casts the supplied view to
     * that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumCheckBox cbNotRemind;

    @NonNull
    public final ItemDesLayout itemContract;

    @NonNull
    public final ItemDesLayout itemStopLossPrice;

    @NonNull
    public final ItemDesLayout itemStopProfitPrice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final BoldTextView tvConfirm;

    @NonNull
    public final MediumTextView tvLoss;

    @NonNull
    public final MediumTextView tvProfit;

    @NonNull
    public final BoldTextView tvTitle;

    /**
     * Only bind calls this, after confirming that none of the nine views is null. Each argument is
     * stored as given.
     */
    private DialogOkPositionSetStopProfitLossConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull MediumCheckBox cbNotRemind, @NonNull ItemDesLayout itemContract,
            @NonNull ItemDesLayout itemStopLossPrice, @NonNull ItemDesLayout itemStopProfitPrice,
            @NonNull ImageView ivClose, @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvLoss,
            @NonNull MediumTextView tvProfit, @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.cbNotRemind = cbNotRemind;
        this.itemContract = itemContract;
        this.itemStopLossPrice = itemStopLossPrice;
        this.itemStopProfitPrice = itemStopProfitPrice;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvLoss = tvLoss;
        this.tvProfit = tvProfit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOkPositionSetStopProfitLossConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOkPositionSetStopProfitLossConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the call returns the layout root itself rather than the parent. A
        // non-null parent still provides layout params. If attachToParent is set, the root is
        // added manually, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_ok_position_set_stop_profit_loss_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOkPositionSetStopProfitLossConfirmBinding bind(@NonNull View rootView) {
        // Holds the most recently attempted id so that, once a break leaves the block, the failing
        // one is known.
        int id;
        // Lookups run in a fixed order from cbNotRemind to tvTitle, and only the first failure is
        // reported. For example, if tvLoss is absent, the loop stops there with id equal to
        // R.id.tvLoss, and tvProfit and tvTitle are never looked up.
        missingId: {
            id = R.id.cbNotRemind;
            MediumCheckBox cbNotRemind = rootView.findViewById(id);
            if (cbNotRemind == null) {
                break missingId;
            }

            id = R.id.itemContract;
            ItemDesLayout itemContract = rootView.findViewById(id);
            if (itemContract == null) {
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

            // Reached only when every lookup succeeded. A layout root that is not a LinearLayout
            // makes this cast throw ClassCastException.
            return new DialogOkPositionSetStopProfitLossConfirmBinding((LinearLayout) rootView, cbNotRemind,
                    itemContract, itemStopLossPrice, itemStopProfitPrice, ivClose, tvConfirm, tvLoss, tvProfit,
                    tvTitle);
        }
        // getResourceName maps the numeric id to its package:type/entry name, which becomes part
        // of the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
