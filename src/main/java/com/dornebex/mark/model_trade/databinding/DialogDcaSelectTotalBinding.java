/*
 * Binds the dialog_dca_select_total layout to nine typed child views under a LinearLayout root.
 * inflate produces the tree and bind resolves each id against it, so a root inflated some other
 * way can also be passed to bind directly. The binding is created only after all lookups succeed.
 * The first id that resolves to null ends the search and is reported in a NullPointerException. No
 * field changes after construction.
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

public final class DialogDcaSelectTotalBinding implements ViewBinding {
    /**
     * The same instance bind received, cast to LinearLayout; getRoot hands it back unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivNoLimitSelect;

    @NonNull
    public final ImageView ivTotalSelect;

    @NonNull
    public final RelativeLayout rlLimit;

    @NonNull
    public final RelativeLayout rlNoLimit;

    @NonNull
    public final BoldTextView tvConfirm;

    @NonNull
    public final MediumTextView tvNoLimit;

    @NonNull
    public final BoldTextView tvTitle;

    @NonNull
    public final MediumTextView tvTotalLimit;

    private DialogDcaSelectTotalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivNoLimitSelect, @NonNull ImageView ivTotalSelect, @NonNull RelativeLayout rlLimit,
            @NonNull RelativeLayout rlNoLimit, @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvNoLimit,
            @NonNull BoldTextView tvTitle, @NonNull MediumTextView tvTotalLimit) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivNoLimitSelect = ivNoLimitSelect;
        this.ivTotalSelect = ivTotalSelect;
        this.rlLimit = rlLimit;
        this.rlNoLimit = rlNoLimit;
        this.tvConfirm = tvConfirm;
        this.tvNoLimit = tvNoLimit;
        this.tvTitle = tvTitle;
        this.tvTotalLimit = tvTotalLimit;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDcaSelectTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the returned root has no parent until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDcaSelectTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false. A given parent only shapes the root's layout params, and
        // the attachToParent flag below decides whether the root is added to it.
        View root = inflater.inflate(R.layout.dialog_dca_select_total, parent, false);
        // Adds the root as the parent's last child. Passing true with a null parent throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDcaSelectTotalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // findViewById searches rootView and its descendants, so each id must be present somewhere
        // in that tree.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivNoLimitSelect;
            ImageView ivNoLimitSelect = rootView.findViewById(id);
            if (ivNoLimitSelect == null) {
                break missingId;
            }

            id = R.id.ivTotalSelect;
            ImageView ivTotalSelect = rootView.findViewById(id);
            if (ivTotalSelect == null) {
                break missingId;
            }

            id = R.id.rlLimit;
            RelativeLayout rlLimit = rootView.findViewById(id);
            if (rlLimit == null) {
                break missingId;
            }

            id = R.id.rlNoLimit;
            RelativeLayout rlNoLimit = rootView.findViewById(id);
            if (rlNoLimit == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            BoldTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvNoLimit;
            MediumTextView tvNoLimit = rootView.findViewById(id);
            if (tvNoLimit == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ninth and last lookup. If only tvTotalLimit is missing, the eight views found
            // before it are discarded and the exception names tvTotalLimit.
            id = R.id.tvTotalLimit;
            MediumTextView tvTotalLimit = rootView.findViewById(id);
            if (tvTotalLimit == null) {
                break missingId;
            }

            return new DialogDcaSelectTotalBinding((LinearLayout) rootView, ivClose, ivNoLimitSelect, ivTotalSelect,
                    rlLimit, rlNoLimit, tvConfirm, tvNoLimit, tvTitle, tvTotalLimit);
        }
        // Reached only by a break, so id is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
