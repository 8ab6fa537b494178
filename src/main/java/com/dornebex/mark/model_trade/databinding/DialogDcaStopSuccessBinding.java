/*
 * Binds the dialog_dca_stop_success layout to its LinearLayout root and five typed children: two
 * image views and three bold text views. inflate builds the tree and passes it to bind. bind
 * requires every child and throws on the first one that is absent. The fields never change after
 * the private constructor sets them.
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

public final class DialogDcaStopSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A BoldTextView despite the btn prefix.
     */
    @NonNull
    public final BoldTextView btnDone;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final BoldTextView tvStatus;

    @NonNull
    public final BoldTextView tvTitle;

    private DialogDcaStopSuccessBinding(@NonNull LinearLayout rootView, @NonNull BoldTextView btnDone,
            @NonNull ImageView ivClose, @NonNull ImageView ivResult, @NonNull BoldTextView tvStatus,
            @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.ivClose = ivClose;
        this.ivResult = ivResult;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDcaStopSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached binding, so the caller places getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDcaStopSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's root rather than
        // parent, which bind needs. addView below then attaches it if attachToParent is true, and
        // throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.dialog_dca_stop_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDcaStopSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The checks run in the order btnDone, ivClose, ivResult, tvStatus, tvTitle. The first
        // null result breaks out with id naming that view.
        missingId: {
            id = R.id.btnDone;
            BoldTextView btnDone = rootView.findViewById(id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivResult;
            ImageView ivResult = rootView.findViewById(id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            BoldTextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast runs last, so a wrong root type shows up as a ClassCastException only
            // when all five children exist.
            return new DialogDcaStopSuccessBinding((LinearLayout) rootView, btnDone, ivClose, ivResult, tvStatus,
                    tvTitle);
        }
        // Resolves id to its resource name for the message. If the id itself is unknown to the
        // resources, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
