/*
 * Binds the dialog_dca_select_requirement layout to nine typed child views plus its LinearLayout
 * root. Either inflate overload builds the tree from that layout and calls bind, and bind can also
 * take a tree inflated elsewhere. bind resolves each id in turn and builds the binding only when
 * all nine are found; otherwise it throws, naming the first absent id. The public fields are final
 * and set once in the private constructor.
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
import com.dornebex.mark.widget.MediumTextView;

public final class DialogDcaSelectRequirementBinding implements ViewBinding {
    /**
     * Kept private. Callers reach the root through getRoot, which returns this same instance on
     * every call.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBalanceSelect;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPriceSelect;

    @NonNull
    public final RelativeLayout rlBalance;

    @NonNull
    public final RelativeLayout rlLimitPrice;

    @NonNull
    public final MediumTextView tvBalanceLimit;

    @NonNull
    public final BoldTextView tvConfirm;

    @NonNull
    public final MediumTextView tvPriceLimit;

    @NonNull
    public final BoldTextView tvTitle;

    private DialogDcaSelectRequirementBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBalanceSelect, @NonNull ImageView ivClose, @NonNull ImageView ivPriceSelect,
            @NonNull RelativeLayout rlBalance, @NonNull RelativeLayout rlLimitPrice,
            @NonNull MediumTextView tvBalanceLimit, @NonNull BoldTextView tvConfirm,
            @NonNull MediumTextView tvPriceLimit, @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.ivBalanceSelect = ivBalanceSelect;
        this.ivClose = ivClose;
        this.ivPriceSelect = ivPriceSelect;
        this.rlBalance = rlBalance;
        this.rlLimitPrice = rlLimitPrice;
        this.tvBalanceLimit = tvBalanceLimit;
        this.tvConfirm = tvConfirm;
        this.tvPriceLimit = tvPriceLimit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDcaSelectRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree: no parent, no attachment, and no layout params taken from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDcaSelectRequirementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. With attachToParent true the root is added by addView
        // after inflation, so parent must then be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_dca_select_requirement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDcaSelectRequirementBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each failed lookup breaks out of this block with id set to the view that failed, so the
        // code after the block runs only on failure.
        missingId: {
            id = R.id.ivBalanceSelect;
            ImageView ivBalanceSelect = rootView.findViewById(id);
            if (ivBalanceSelect == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPriceSelect;
            ImageView ivPriceSelect = rootView.findViewById(id);
            if (ivPriceSelect == null) {
                break missingId;
            }

            id = R.id.rlBalance;
            RelativeLayout rlBalance = rootView.findViewById(id);
            if (rlBalance == null) {
                break missingId;
            }

            id = R.id.rlLimitPrice;
            RelativeLayout rlLimitPrice = rootView.findViewById(id);
            if (rlLimitPrice == null) {
                break missingId;
            }

            id = R.id.tvBalanceLimit;
            MediumTextView tvBalanceLimit = rootView.findViewById(id);
            if (tvBalanceLimit == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            BoldTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvPriceLimit;
            MediumTextView tvPriceLimit = rootView.findViewById(id);
            if (tvPriceLimit == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException when the layout's root is another
            // type, even though every child was found.
            return new DialogDcaSelectRequirementBinding((LinearLayout) rootView, ivBalanceSelect, ivClose,
                    ivPriceSelect, rlBalance, rlLimitPrice, tvBalanceLimit, tvConfirm, tvPriceLimit, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message; for
        // example, if the tvPriceLimit lookup failed, it is that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
