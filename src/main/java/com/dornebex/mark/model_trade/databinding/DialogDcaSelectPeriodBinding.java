/*
 * Binds the dialog_dca_select_period layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up five child views by id and hands them,
 * with the root, to the private constructor. The fields are final and set once, so the binding
 * never rescans the tree. bind throws on the first missing view instead of returning a partial
 * binding.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogDcaSelectPeriodBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, and typed LinearLayout because bind casts the root to that
     * class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rlvList;

    @NonNull
    public final BoldTextView tvConfirm;

    @NonNull
    public final MediumTextView tvNotice;

    @NonNull
    public final BoldTextView tvTitle;

    private DialogDcaSelectPeriodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView rlvList, @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvNotice,
            @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlvList = rlvList;
        this.tvConfirm = tvConfirm;
        this.tvNotice = tvNotice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDcaSelectPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the tree comes back detached and without layout params from
        // a parent, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDcaSelectPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so a given parent only supplies layout params.
        // Attaching happens through addView below, which throws NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_dca_select_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDcaSelectPeriodBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in a fixed order, so when several views are missing the message names only
        // the first. For example, with ivClose and tvTitle both absent it reports ivClose.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rlvList;
            RecyclerView rlvList = rootView.findViewById(id);
            if (rlvList == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            BoldTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            MediumTextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogDcaSelectPeriodBinding((LinearLayout) rootView, ivClose, rlvList, tvConfirm, tvNotice,
                    tvTitle);
        }
        // id still holds the value assigned just before the failed lookup, and it is turned into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
