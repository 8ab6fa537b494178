/*
 * Gives typed access to the five child views of the registration agreement dialog. inflate builds
 * R.layout.dialog_ok_register_agreement and passes the root to bind. bind finds each required view
 * in order and either builds the binding or throws, naming the first missing id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.CommonBoldButton;

public final class DialogOkRegisterAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonBoldButton btnConfirm;

    @NonNull
    public final FrameLayout flWeb;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final BoldTextView tvTitle;

    private DialogOkRegisterAgreementBinding(@NonNull LinearLayout rootView,
            @NonNull CommonBoldButton btnConfirm, @NonNull FrameLayout flWeb, @NonNull ImageView ivClose,
            @NonNull RelativeLayout rlTitle, @NonNull BoldTextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.flWeb = flWeb;
        this.ivClose = ivClose;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOkRegisterAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOkRegisterAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the layout root is returned; attaching happens through
        // addView only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_ok_register_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOkRegisterAgreementBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last attempted lookup so that after a break it identifies the missing view.
        missingId: {
            id = R.id.btnConfirm;
            CommonBoldButton btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            // This field is camelCase but the resource id is fl_web, so renaming the id in the
            // layout requires changing this reference. The same applies to rl_title below.
            id = R.id.fl_web;
            FrameLayout flWeb = rootView.findViewById(id);
            if (flWeb == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            BoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all five views were found. The root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new DialogOkRegisterAgreementBinding((LinearLayout) rootView, btnConfirm, flWeb, ivClose, rlTitle,
                    tvTitle);
        }
        // Reports only the first failure. For example, if both ivClose and tvTitle are absent, the
        // message names ivClose because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
