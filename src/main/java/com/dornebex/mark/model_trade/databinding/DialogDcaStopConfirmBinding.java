/*
 * Binds the dialog_dca_stop_confirm layout, whose root is a FrameLayout, to its two BoldTextView
 * children. inflate builds the tree, and bind looks up both ids and throws with the name of the
 * first one missing.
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

public final class DialogDcaStopConfirmBinding implements ViewBinding {
    /**
     * A FrameLayout here, unlike the LinearLayout roots of the other dialog bindings, and getRoot
     * returns that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BoldTextView tvCancel;

    @NonNull
    public final BoldTextView tvConfirm;

    private DialogDcaStopConfirmBinding(@NonNull FrameLayout rootView, @NonNull BoldTextView tvCancel,
            @NonNull BoldTextView tvConfirm) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDcaStopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDcaStopConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned root is the layout's own FrameLayout.
        // Attachment, if asked for, is done by addView below.
        View root = inflater.inflate(R.layout.dialog_dca_stop_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDcaStopConfirmBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // tvCancel is checked before tvConfirm, so when both are missing the message names
        // tvCancel.
        missingId: {
            id = R.id.tvCancel;
            BoldTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            BoldTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new DialogDcaStopConfirmBinding((FrameLayout) rootView, tvCancel, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
