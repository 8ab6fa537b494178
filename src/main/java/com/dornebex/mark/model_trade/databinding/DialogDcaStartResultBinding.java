/*
 * Binds the dialog_dca_start_result layout to typed fields for a LinearLayout root and nine
 * children. inflate creates the tree from that layout and delegates to bind. bind looks up each
 * child by id in declaration order and builds the binding only once all of them are found. A
 * missing child aborts bind with a NullPointerException that carries its resource name.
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
import com.dornebex.mark.widget.CommonBoldButton;

public final class DialogDcaStartResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonBoldButton btnAgain;

    /**
     * Declared as BoldTextView despite its btn prefix, unlike btnAgain, which is a
     * CommonBoldButton.
     */
    @NonNull
    public final BoldTextView btnDone;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPendingHour;

    @NonNull
    public final ImageView ivPendingMin;

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final RelativeLayout rlPending;

    @NonNull
    public final BoldTextView tvStatus;

    @NonNull
    public final BoldTextView tvTitle;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private DialogDcaStartResultBinding(@NonNull LinearLayout rootView, @NonNull CommonBoldButton btnAgain,
            @NonNull BoldTextView btnDone, @NonNull ImageView ivClose, @NonNull ImageView ivPendingHour,
            @NonNull ImageView ivPendingMin, @NonNull ImageView ivResult, @NonNull RelativeLayout rlPending,
            @NonNull BoldTextView tvStatus, @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.btnAgain = btnAgain;
        this.btnDone = btnDone;
        this.ivClose = ivClose;
        this.ivPendingHour = ivPendingHour;
        this.ivPendingMin = ivPendingMin;
        this.ivResult = ivResult;
        this.rlPending = rlPending;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDcaStartResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDcaStartResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached first so that the value passed to bind is the layout's
        // own root, not the parent. addView below attaches it when requested.
        View root = inflater.inflate(R.layout.dialog_dca_start_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDcaStartResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The labelled block replaces nested ifs: any lookup that returns null jumps straight past
        // the constructor call to the error path.
        missingId: {
            id = R.id.btnAgain;
            CommonBoldButton btnAgain = rootView.findViewById(id);
            if (btnAgain == null) {
                break missingId;
            }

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

            // ivPendingHour and ivPendingMin are checked separately, so a layout holding only one
            // of them fails here or at the next lookup.
            id = R.id.ivPendingHour;
            ImageView ivPendingHour = rootView.findViewById(id);
            if (ivPendingHour == null) {
                break missingId;
            }

            id = R.id.ivPendingMin;
            ImageView ivPendingMin = rootView.findViewById(id);
            if (ivPendingMin == null) {
                break missingId;
            }

            id = R.id.ivResult;
            ImageView ivResult = rootView.findViewById(id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.rlPending;
            RelativeLayout rlPending = rootView.findViewById(id);
            if (rlPending == null) {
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

            // Throws ClassCastException if the inflated root is not a LinearLayout. This check
            // comes only after all nine lookups.
            return new DialogDcaStartResultBinding((LinearLayout) rootView, btnAgain, btnDone, ivClose, ivPendingHour,
                    ivPendingMin, ivResult, rlPending, tvStatus, tvTitle);
        }
        // For example, if rlPending is the first absent view, id still holds R.id.rlPending and
        // the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
