/*
 * Gives typed access to the five child views of the risk guide video dialog. inflate creates
 * R.layout.dialog_ok_risk_guid_vedio, optionally attaches it, and calls bind. bind looks up each
 * id in a fixed order and either constructs the binding or throws with the resource name of the
 * first missing one.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOkRiskGuidVedioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as RoundedImageView from the makeramen library, so the view with this id in the layout
     * must be that class or a subclass.
     */
    @NonNull
    public final RoundedImageView topIV;

    @NonNull
    public final RegularTextView tvKnowned;

    @NonNull
    public final MediumTextView tvTitle;

    @NonNull
    public final BoldTextView tvnext;

    private DialogOkRiskGuidVedioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull RoundedImageView topIV, @NonNull RegularTextView tvKnowned,
            @NonNull MediumTextView tvTitle, @NonNull BoldTextView tvnext) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.topIV = topIV;
        this.tvKnowned = tvKnowned;
        this.tvTitle = tvTitle;
        this.tvnext = tvnext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOkRiskGuidVedioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOkRiskGuidVedioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root is what gets returned and bound. Attaching
        // happens afterwards, and only when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_ok_risk_guid_vedio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOkRiskGuidVedioBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; after a break it names the first missing view, and
        // later ids stay unchecked.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.topIV;
            RoundedImageView topIV = rootView.findViewById(id);
            if (topIV == null) {
                break missingId;
            }

            id = R.id.tvKnowned;
            RegularTextView tvKnowned = rootView.findViewById(id);
            if (tvKnowned == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The lowercase id tvnext has to match the layout exactly. A differently cased id
            // there would be a different resource and make this lookup fail.
            id = R.id.tvnext;
            BoldTextView tvnext = rootView.findViewById(id);
            if (tvnext == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. A layout root that is not a
            // ConstraintLayout makes the cast throw ClassCastException.
            return new DialogOkRiskGuidVedioBinding((ConstraintLayout) rootView, ivClose, topIV, tvKnowned, tvTitle,
                    tvnext);
        }
        // For example, if topIV is absent, id is R.id.topIV here, and its full resource name
        // becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
