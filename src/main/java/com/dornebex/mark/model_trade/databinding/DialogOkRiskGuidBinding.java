/*
 * Gives typed access to the seven child views of the risk guide dialog. The inflate methods create
 * R.layout.dialog_ok_risk_guid and hand the root to bind. bind resolves each id in turn and either
 * returns a new binding or throws, naming the first id it could not find. The binding holds
 * references only, so reading a field costs no lookup.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOkRiskGuidBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the given root to that class. It is exposed
     * only via getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView topIV;

    @NonNull
    public final RegularTextView tvDesc;

    @NonNull
    public final RegularTextView tvKnowned;

    @NonNull
    public final BoldTextView tvNewGuid;

    @NonNull
    public final MediumTextView tvStatus;

    @NonNull
    public final BoldTextView tvVideo;

    /**
     * Called only from bind once all seven views are known to be non-null.
     */
    private DialogOkRiskGuidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView topIV, @NonNull RegularTextView tvDesc, @NonNull RegularTextView tvKnowned,
            @NonNull BoldTextView tvNewGuid, @NonNull MediumTextView tvStatus, @NonNull BoldTextView tvVideo) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.topIV = topIV;
        this.tvDesc = tvDesc;
        this.tvKnowned = tvKnowned;
        this.tvNewGuid = tvNewGuid;
        this.tvStatus = tvStatus;
        this.tvVideo = tvVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOkRiskGuidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOkRiskGuidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, is returned. A supplied parent
        // still shapes its layout params. The optional addView then attaches the root, and it
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_ok_risk_guid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOkRiskGuidBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that, after a break, the exception can name it.
        int id;
        // Checks stop at the first null. For example, if tvDesc is absent, id is R.id.tvDesc when
        // control leaves, and tvKnowned through tvVideo are never looked up.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.topIV;
            ImageView topIV = rootView.findViewById(id);
            if (topIV == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            RegularTextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvKnowned;
            RegularTextView tvKnowned = rootView.findViewById(id);
            if (tvKnowned == null) {
                break missingId;
            }

            id = R.id.tvNewGuid;
            BoldTextView tvNewGuid = rootView.findViewById(id);
            if (tvNewGuid == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            MediumTextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvVideo;
            BoldTextView tvVideo = rootView.findViewById(id);
            if (tvVideo == null) {
                break missingId;
            }

            // Reached only with all seven views present. The cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new DialogOkRiskGuidBinding((ConstraintLayout) rootView, ivClose, topIV, tvDesc, tvKnowned,
                    tvNewGuid, tvStatus, tvVideo);
        }
        // Converts the failing id to its package:type/entry name for a readable
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
