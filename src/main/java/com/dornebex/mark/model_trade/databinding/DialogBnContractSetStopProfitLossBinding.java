/*
 * Binds the views of the dialog_bn_contract_set_stop_profit_loss layout, whose root is a
 * ConstraintLayout, to typed public fields: price inputs, a keyboard view, description rows, and
 * the containers and text views around them. Both inflate overloads create the tree from that
 * layout resource and hand its root to bind. bind resolves nineteen child ids one by one and
 * either returns a binding holding all of them or throws, naming the first missing id. Callers
 * reach the whole tree through getRoot and individual views through the fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * The constructor is private, so bind is the only path to an instance, and a binding never exists
 * with a view left unresolved.
 */
public final class DialogBnContractSetStopProfitLossBinding implements ViewBinding {
    /**
     * It is typed as ConstraintLayout because bind casts the root to that type, and getRoot
     * returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MarkEditText etLossPrice;

    @NonNull
    public final MarkEditText etProfitPrice;

    @NonNull
    public final ItemDesLayout itemMarkPrice;

    @NonNull
    public final ItemDesLayout itemName;

    @NonNull
    public final ItemDesLayout itemOpenPrice;

    @NonNull
    public final ImageView ivClose;

    /**
     * Declared as MarkKeyboard, so the view under R.id.keyboard must be that class or a subclass,
     * or bind fails with ClassCastException.
     */
    @NonNull
    public final MarkKeyboard keyboard;

    @NonNull
    public final LinearLayout llSetLoss;

    @NonNull
    public final LinearLayout llSetProfit;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final BoldTextView tvConfirm;

    @NonNull
    public final MediumTextView tvLossCurrency;

    @NonNull
    public final MediumTextView tvProfitCurrency;

    @NonNull
    public final RegularTextView tvStopLossDesc;

    @NonNull
    public final MediumTextView tvStopLossType;

    @NonNull
    public final RegularTextView tvStopProfitDesc;

    @NonNull
    public final MediumTextView tvStopProfitType;

    @NonNull
    public final BoldTextView tvTitle;

    /**
     * Held as a plain View, so bind checks only that some view carries this id; any widget type
     * passes.
     */
    @NonNull
    public final View viewKeyboardHeight;

    /**
     * Receives views that bind has already located and checked. The argument order must match the
     * call at the end of bind, since several parameters share a type, such as the two MarkEditText
     * price fields, and a swap would still compile.
     */
    private DialogBnContractSetStopProfitLossBinding(@NonNull ConstraintLayout rootView,
            @NonNull MarkEditText etLossPrice, @NonNull MarkEditText etProfitPrice,
            @NonNull ItemDesLayout itemMarkPrice, @NonNull ItemDesLayout itemName,
            @NonNull ItemDesLayout itemOpenPrice, @NonNull ImageView ivClose,
            @NonNull MarkKeyboard keyboard, @NonNull LinearLayout llSetLoss,
            @NonNull LinearLayout llSetProfit, @NonNull RelativeLayout rlTitle,
            @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvLossCurrency,
            @NonNull MediumTextView tvProfitCurrency, @NonNull RegularTextView tvStopLossDesc,
            @NonNull MediumTextView tvStopLossType, @NonNull RegularTextView tvStopProfitDesc,
            @NonNull MediumTextView tvStopProfitType, @NonNull BoldTextView tvTitle,
            @NonNull View viewKeyboardHeight) {
        this.rootView = rootView;
        this.etLossPrice = etLossPrice;
        this.etProfitPrice = etProfitPrice;
        this.itemMarkPrice = itemMarkPrice;
        this.itemName = itemName;
        this.itemOpenPrice = itemOpenPrice;
        this.ivClose = ivClose;
        this.keyboard = keyboard;
        this.llSetLoss = llSetLoss;
        this.llSetProfit = llSetProfit;
        this.rlTitle = rlTitle;
        this.tvConfirm = tvConfirm;
        this.tvLossCurrency = tvLossCurrency;
        this.tvProfitCurrency = tvProfitCurrency;
        this.tvStopLossDesc = tvStopLossDesc;
        this.tvStopLossType = tvStopLossType;
        this.tvStopProfitDesc = tvStopProfitDesc;
        this.tvStopProfitType = tvStopProfitType;
        this.tvTitle = tvTitle;
        this.viewKeyboardHeight = viewKeyboardHeight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBnContractSetStopProfitLossBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes without a container to turn them into
        // LayoutParams, and the tree is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBnContractSetStopProfitLossBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so a given parent only supplies LayoutParams;
        // attaching happens in the branch below.
        View root = inflater.inflate(R.layout.dialog_bn_contract_set_stop_profit_loss, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, where parent must be non-null; the root is
            // added before bind, so the returned views are already inside the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBnContractSetStopProfitLossBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error message.
        int id;
        // id is written before every lookup, so breaking out leaves it on the one that failed. The
        // lookups run in this fixed order, so if both llSetLoss and tvTitle were missing, the
        // error would name llSetLoss, the earlier one.
        missingId: {
            id = R.id.etLossPrice;
            // findViewById looks through rootView and its descendants, and the generic result is
            // cast to MarkEditText on assignment, so a view with this id but another class throws
            // ClassCastException rather than reaching the null check.
            MarkEditText etLossPrice = rootView.findViewById(id);
            if (etLossPrice == null) {
                break missingId;
            }

            id = R.id.etProfitPrice;
            MarkEditText etProfitPrice = rootView.findViewById(id);
            if (etProfitPrice == null) {
                break missingId;
            }

            id = R.id.itemMarkPrice;
            ItemDesLayout itemMarkPrice = rootView.findViewById(id);
            if (itemMarkPrice == null) {
                break missingId;
            }

            id = R.id.itemName;
            ItemDesLayout itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.itemOpenPrice;
            ItemDesLayout itemOpenPrice = rootView.findViewById(id);
            if (itemOpenPrice == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.keyboard;
            MarkKeyboard keyboard = rootView.findViewById(id);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.llSetLoss;
            LinearLayout llSetLoss = rootView.findViewById(id);
            if (llSetLoss == null) {
                break missingId;
            }

            id = R.id.llSetProfit;
            LinearLayout llSetProfit = rootView.findViewById(id);
            if (llSetProfit == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            BoldTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvLossCurrency;
            MediumTextView tvLossCurrency = rootView.findViewById(id);
            if (tvLossCurrency == null) {
                break missingId;
            }

            id = R.id.tvProfitCurrency;
            MediumTextView tvProfitCurrency = rootView.findViewById(id);
            if (tvProfitCurrency == null) {
                break missingId;
            }

            id = R.id.tvStopLossDesc;
            RegularTextView tvStopLossDesc = rootView.findViewById(id);
            if (tvStopLossDesc == null) {
                break missingId;
            }

            id = R.id.tvStopLossType;
            MediumTextView tvStopLossType = rootView.findViewById(id);
            if (tvStopLossType == null) {
                break missingId;
            }

            id = R.id.tvStopProfitDesc;
            RegularTextView tvStopProfitDesc = rootView.findViewById(id);
            if (tvStopProfitDesc == null) {
                break missingId;
            }

            id = R.id.tvStopProfitType;
            MediumTextView tvStopProfitType = rootView.findViewById(id);
            if (tvStopProfitType == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last of the nineteen checks; passing it means every field has a view.
            id = R.id.viewKeyboardHeight;
            View viewKeyboardHeight = rootView.findViewById(id);
            if (viewKeyboardHeight == null) {
                break missingId;
            }

            // Every lookup has succeeded at this point, but the cast still requires the layout's
            // own root to be a ConstraintLayout.
            return new DialogBnContractSetStopProfitLossBinding((ConstraintLayout) rootView,
                    etLossPrice, etProfitPrice, itemMarkPrice, itemName, itemOpenPrice, ivClose,
                    keyboard, llSetLoss, llSetProfit, rlTitle, tvConfirm, tvLossCurrency,
                    tvProfitCurrency, tvStopLossDesc, tvStopLossType, tvStopProfitDesc,
                    tvStopProfitType, tvTitle, viewKeyboardHeight);
        }
        // getResourceName turns the saved int id into its package:type/entry name for the message,
        // which ends in id/keyboard when only the keyboard lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps the NonNull promise on bind's result
        // and on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
