/*
 * Inflates or wraps the activity_kyc2_prepare layout and returns its root LinearLayout plus 8
 * typed child views as public final fields. Both inflate overloads end in bind. bind finds each id
 * in turn and throws with the first missing id's name if any lookup fails.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Every field is non-null after construction, because only bind creates instances, and only once
 * all lookups succeed.
 */
public final class ActivityKyc2PrepareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivKyc2InfoConfirmDesc;

    @NonNull
    public final MediumTextView tvDocumentTypeDriverLicense;

    @NonNull
    public final MediumTextView tvDocumentTypeIdCard;

    @NonNull
    public final MediumTextView tvDocumentTypePassport;

    @NonNull
    public final BoldTextView tvKyc2InfoConfirmContinue;

    @NonNull
    public final RegularTextView tvKyc2InfoConfirmDesc;

    @NonNull
    public final RegularTextView tvKyc2InfoConfirmError;

    @NonNull
    public final RegularTextView tvKyc2InfoConfirmNotice;

    /**
     * Does nothing beyond copying fields; the argument order from bind must follow these
     * parameters.
     */
    private ActivityKyc2PrepareBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivKyc2InfoConfirmDesc,
            @NonNull MediumTextView tvDocumentTypeDriverLicense,
            @NonNull MediumTextView tvDocumentTypeIdCard,
            @NonNull MediumTextView tvDocumentTypePassport,
            @NonNull BoldTextView tvKyc2InfoConfirmContinue,
            @NonNull RegularTextView tvKyc2InfoConfirmDesc,
            @NonNull RegularTextView tvKyc2InfoConfirmError,
            @NonNull RegularTextView tvKyc2InfoConfirmNotice) {
        this.rootView = rootView;
        this.ivKyc2InfoConfirmDesc = ivKyc2InfoConfirmDesc;
        this.tvDocumentTypeDriverLicense = tvDocumentTypeDriverLicense;
        this.tvDocumentTypeIdCard = tvDocumentTypeIdCard;
        this.tvDocumentTypePassport = tvDocumentTypePassport;
        this.tvKyc2InfoConfirmContinue = tvKyc2InfoConfirmContinue;
        this.tvKyc2InfoConfirmDesc = tvKyc2InfoConfirmDesc;
        this.tvKyc2InfoConfirmError = tvKyc2InfoConfirmError;
        this.tvKyc2InfoConfirmNotice = tvKyc2InfoConfirmNotice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKyc2PrepareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Otherwise it is optional and only
     * provides layout params.
     */
    @NonNull
    public static ActivityKyc2PrepareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root, which bind then casts to
        // LinearLayout; attaching is done by hand on the next line.
        View root = inflater.inflate(R.layout.activity_kyc2_prepare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKyc2PrepareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // For example, if tv_document_type_id_card is absent, the first two lookups succeed and
        // the third breaks out with id set to R.id.tv_document_type_id_card, so the message below
        // names that entry.
        missingId: {
            id = R.id.iv_kyc2_info_confirm_desc;
            ImageView ivKyc2InfoConfirmDesc = rootView.findViewById(id);
            if (ivKyc2InfoConfirmDesc == null) {
                break missingId;
            }

            id = R.id.tv_document_type_driver_license;
            MediumTextView tvDocumentTypeDriverLicense = rootView.findViewById(id);
            if (tvDocumentTypeDriverLicense == null) {
                break missingId;
            }

            id = R.id.tv_document_type_id_card;
            MediumTextView tvDocumentTypeIdCard = rootView.findViewById(id);
            if (tvDocumentTypeIdCard == null) {
                break missingId;
            }

            id = R.id.tv_document_type_passport;
            MediumTextView tvDocumentTypePassport = rootView.findViewById(id);
            if (tvDocumentTypePassport == null) {
                break missingId;
            }

            id = R.id.tv_kyc2_info_confirm_continue;
            BoldTextView tvKyc2InfoConfirmContinue = rootView.findViewById(id);
            if (tvKyc2InfoConfirmContinue == null) {
                break missingId;
            }

            id = R.id.tv_kyc2_info_confirm_desc;
            RegularTextView tvKyc2InfoConfirmDesc = rootView.findViewById(id);
            if (tvKyc2InfoConfirmDesc == null) {
                break missingId;
            }

            id = R.id.tv_kyc2_info_confirm_error;
            RegularTextView tvKyc2InfoConfirmError = rootView.findViewById(id);
            if (tvKyc2InfoConfirmError == null) {
                break missingId;
            }

            id = R.id.tv_kyc2_info_confirm_notice;
            RegularTextView tvKyc2InfoConfirmNotice = rootView.findViewById(id);
            if (tvKyc2InfoConfirmNotice == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout or this cast throws ClassCastException. The
            // three RegularTextView arguments are easy to swap without any compile error.
            return new ActivityKyc2PrepareBinding((LinearLayout) rootView, ivKyc2InfoConfirmDesc,
                    tvDocumentTypeDriverLicense, tvDocumentTypeIdCard, tvDocumentTypePassport,
                    tvKyc2InfoConfirmContinue, tvKyc2InfoConfirmDesc, tvKyc2InfoConfirmError,
                    tvKyc2InfoConfirmNotice);
        }
        // Resolves the failing id to its package:type/entry name so the exception message shows a
        // readable id rather than an int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
