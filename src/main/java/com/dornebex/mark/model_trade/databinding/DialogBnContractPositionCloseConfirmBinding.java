/*
 * Binds the views of the dialog_bn_contract_position_close_confirm layout to typed public fields,
 * so callers can set text and listeners without doing their own lookups. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind resolves eight child ids in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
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
import com.dornebex.mark.widget.RegularTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field refers
 * to a view that was checked to exist in one tree.
 */
public final class DialogBnContractPositionCloseConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumCheckBox cbNotRemind;

    @NonNull
    public final ItemDesLayout itemAmount;

    @NonNull
    public final ItemDesLayout itemPrice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final BoldTextView tvConfirm;

    @NonNull
    public final RegularTextView tvContract;

    @NonNull
    public final RegularTextView tvMarketPriceTip;

    @NonNull
    public final BoldTextView tvTitle;

    private DialogBnContractPositionCloseConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull MediumCheckBox cbNotRemind, @NonNull ItemDesLayout itemAmount,
            @NonNull ItemDesLayout itemPrice, @NonNull ImageView ivClose,
            @NonNull BoldTextView tvConfirm, @NonNull RegularTextView tvContract,
            @NonNull RegularTextView tvMarketPriceTip, @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.cbNotRemind = cbNotRemind;
        this.itemAmount = itemAmount;
        this.itemPrice = itemPrice;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvContract = tvContract;
        this.tvMarketPriceTip = tvMarketPriceTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBnContractPositionCloseConfirmBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent gives the root's layout_ attributes no container to build LayoutParams
        // from, and the tree comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBnContractPositionCloseConfirmBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a real parent still supplies LayoutParams while
        // the attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_bn_contract_position_close_confirm, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly; the view is added before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBnContractPositionCloseConfirmBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id kept for the error message.
        int id;
        // Each lookup stores its id before searching, so a break leaves id on the lookup that
        // failed; when all eight views exist the block returns and the code after it never runs.
        missingId: {
            id = R.id.cbNotRemind;
            // findViewById searches rootView and its descendants, and its generic result is cast
            // to MediumCheckBox on assignment, so a view with this id but another class throws
            // ClassCastException instead of breaking out.
            MediumCheckBox cbNotRemind = rootView.findViewById(id);
            if (cbNotRemind == null) {
                break missingId;
            }

            id = R.id.itemAmount;
            ItemDesLayout itemAmount = rootView.findViewById(id);
            if (itemAmount == null) {
                break missingId;
            }

            id = R.id.itemPrice;
            ItemDesLayout itemPrice = rootView.findViewById(id);
            if (itemPrice == null) {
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

            id = R.id.tvContract;
            RegularTextView tvContract = rootView.findViewById(id);
            if (tvContract == null) {
                break missingId;
            }

            id = R.id.tvMarketPriceTip;
            RegularTextView tvMarketPriceTip = rootView.findViewById(id);
            if (tvMarketPriceTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout's own root must be a LinearLayout, or this cast throws ClassCastException
            // after every lookup has passed.
            return new DialogBnContractPositionCloseConfirmBinding((LinearLayout) rootView,
                    cbNotRemind, itemAmount, itemPrice, ivClose, tvConfirm, tvContract,
                    tvMarketPriceTip, tvTitle);
        }
        // getResourceName maps the saved int id to a package:type/entry string, so if only tvTitle
        // is absent the message ends in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
