/*
 * Inflates or wraps the activity_kyc2_address layout and hands back one object holding typed
 * references to its root LinearLayout and 24 child views. The inflate overloads create the view
 * tree, and every path then goes through bind. bind looks up each child id in a fixed order and
 * builds the binding only when all 24 are found. Otherwise it throws, naming the first id it could
 * not find. Callers keep the instance and read its public fields, so findViewById runs once per
 * binding rather than at each use.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances come only from bind, which has already checked every id, so each public field below is
 * non-null and typed to the widget class the layout declares for that id.
 */
public final class ActivityKyc2AddressBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so the
     * layout's top element must be a LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MarkEditText etPoaLivingCity;

    @NonNull
    public final MarkEditText etPoaSpecificAddress;

    @NonNull
    public final ImageView ivKyc2Poa;

    @NonNull
    public final ImageView ivKyc2PoaAcceptableArrow;

    @NonNull
    public final ImageView ivKyc2PoaInstructionArrow;

    @NonNull
    public final ImageView ivPoaPicDelete;

    /**
     * The container types here, ConstraintLayout or LinearLayout, must match the layout; changing
     * one means changing the field, the constructor parameter and the bind local together.
     */
    @NonNull
    public final ConstraintLayout layoutPoaChooseCountry;

    @NonNull
    public final LinearLayout layoutPoaFilePreview;

    @NonNull
    public final LinearLayout layoutPoaNotUpload;

    @NonNull
    public final ConstraintLayout layoutPoaPicPreview;

    @NonNull
    public final LinearLayout layoutPoaUploading;

    @NonNull
    public final LinearLayout llKyc2AddressExample;

    @NonNull
    public final LinearLayout llKyc2PoaAcceptable;

    @NonNull
    public final LinearLayout llKyc2PoaInstruction;

    @NonNull
    public final RegularTextView tvKyc2PoaAcceptableDetail;

    @NonNull
    public final MediumTextView tvKyc2PoaAcceptableTitle;

    @NonNull
    public final MediumTextView tvKyc2PoaExample;

    @NonNull
    public final MediumTextView tvKyc2PoaFileName;

    @NonNull
    public final RegularTextView tvKyc2PoaInstructionDetail;

    @NonNull
    public final MediumTextView tvKyc2PoaInstructionsTitle;

    @NonNull
    public final BoldTextView tvKyc2PoaUpload;

    @NonNull
    public final MediumTextView tvPoaFileDelete;

    @NonNull
    public final MediumTextView tvPoaLivingCountry;

    @NonNull
    public final MediumTextView tvPoaNotUploadNotice;

    /**
     * Performs no checks of its own; it relies on bind to pass non-null views in exactly this
     * parameter order.
     */
    private ActivityKyc2AddressBinding(@NonNull LinearLayout rootView,
            @NonNull MarkEditText etPoaLivingCity, @NonNull MarkEditText etPoaSpecificAddress,
            @NonNull ImageView ivKyc2Poa, @NonNull ImageView ivKyc2PoaAcceptableArrow,
            @NonNull ImageView ivKyc2PoaInstructionArrow, @NonNull ImageView ivPoaPicDelete,
            @NonNull ConstraintLayout layoutPoaChooseCountry,
            @NonNull LinearLayout layoutPoaFilePreview, @NonNull LinearLayout layoutPoaNotUpload,
            @NonNull ConstraintLayout layoutPoaPicPreview,
            @NonNull LinearLayout layoutPoaUploading, @NonNull LinearLayout llKyc2AddressExample,
            @NonNull LinearLayout llKyc2PoaAcceptable,
            @NonNull LinearLayout llKyc2PoaInstruction,
            @NonNull RegularTextView tvKyc2PoaAcceptableDetail,
            @NonNull MediumTextView tvKyc2PoaAcceptableTitle,
            @NonNull MediumTextView tvKyc2PoaExample, @NonNull MediumTextView tvKyc2PoaFileName,
            @NonNull RegularTextView tvKyc2PoaInstructionDetail,
            @NonNull MediumTextView tvKyc2PoaInstructionsTitle,
            @NonNull BoldTextView tvKyc2PoaUpload, @NonNull MediumTextView tvPoaFileDelete,
            @NonNull MediumTextView tvPoaLivingCountry,
            @NonNull MediumTextView tvPoaNotUploadNotice) {
        this.rootView = rootView;
        this.etPoaLivingCity = etPoaLivingCity;
        this.etPoaSpecificAddress = etPoaSpecificAddress;
        this.ivKyc2Poa = ivKyc2Poa;
        this.ivKyc2PoaAcceptableArrow = ivKyc2PoaAcceptableArrow;
        this.ivKyc2PoaInstructionArrow = ivKyc2PoaInstructionArrow;
        this.ivPoaPicDelete = ivPoaPicDelete;
        this.layoutPoaChooseCountry = layoutPoaChooseCountry;
        this.layoutPoaFilePreview = layoutPoaFilePreview;
        this.layoutPoaNotUpload = layoutPoaNotUpload;
        this.layoutPoaPicPreview = layoutPoaPicPreview;
        this.layoutPoaUploading = layoutPoaUploading;
        this.llKyc2AddressExample = llKyc2AddressExample;
        this.llKyc2PoaAcceptable = llKyc2PoaAcceptable;
        this.llKyc2PoaInstruction = llKyc2PoaInstruction;
        this.tvKyc2PoaAcceptableDetail = tvKyc2PoaAcceptableDetail;
        this.tvKyc2PoaAcceptableTitle = tvKyc2PoaAcceptableTitle;
        this.tvKyc2PoaExample = tvKyc2PoaExample;
        this.tvKyc2PoaFileName = tvKyc2PoaFileName;
        this.tvKyc2PoaInstructionDetail = tvKyc2PoaInstructionDetail;
        this.tvKyc2PoaInstructionsTitle = tvKyc2PoaInstructionsTitle;
        this.tvKyc2PoaUpload = tvKyc2PoaUpload;
        this.tvPoaFileDelete = tvPoaFileDelete;
        this.tvPoaLivingCountry = tvPoaLivingCountry;
        this.tvPoaNotUploadNotice = tvPoaNotUploadNotice;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root's real class
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a parent and is never attached to
     * one.
     */
    @NonNull
    public static ActivityKyc2AddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly to add the
     * view. When parent is given but not attached to, it only supplies layout params for the root.
     */
    @NonNull
    public static ActivityKyc2AddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root; with true it would
        // return parent, and bind would then search and cast the wrong view. Attaching happens by
        // hand on the next lines instead.
        View root = inflater.inflate(R.layout.activity_kyc2_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated view whose tree holds these ids, for example one already set as an
     * activity's content. Lookups run in the order below and stop at the first id not found.
     */
    @NonNull
    public static ActivityKyc2AddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of the labeled block with id still holding the id that was
        // not found. The block never completes normally, because its last statement returns.
        missingId: {
            // id is reassigned before each lookup so the error path can name the failing one. A
            // new view added here needs the same assign, find and break steps.
            id = R.id.et_poa_living_city;
            // findViewById searches rootView and all its descendants. Its generic result is cast
            // on assignment, so a view of another class carrying this id throws ClassCastException
            // rather than breaking out.
            MarkEditText etPoaLivingCity = rootView.findViewById(id);
            if (etPoaLivingCity == null) {
                break missingId;
            }

            id = R.id.et_poa_specific_address;
            MarkEditText etPoaSpecificAddress = rootView.findViewById(id);
            if (etPoaSpecificAddress == null) {
                break missingId;
            }

            id = R.id.iv_kyc2_poa;
            ImageView ivKyc2Poa = rootView.findViewById(id);
            if (ivKyc2Poa == null) {
                break missingId;
            }

            id = R.id.iv_kyc2_poa_acceptable_arrow;
            ImageView ivKyc2PoaAcceptableArrow = rootView.findViewById(id);
            if (ivKyc2PoaAcceptableArrow == null) {
                break missingId;
            }

            id = R.id.iv_kyc2_poa_instruction_arrow;
            ImageView ivKyc2PoaInstructionArrow = rootView.findViewById(id);
            if (ivKyc2PoaInstructionArrow == null) {
                break missingId;
            }

            id = R.id.iv_poa_pic_delete;
            ImageView ivPoaPicDelete = rootView.findViewById(id);
            if (ivPoaPicDelete == null) {
                break missingId;
            }

            id = R.id.layout_poa_choose_country;
            ConstraintLayout layoutPoaChooseCountry = rootView.findViewById(id);
            if (layoutPoaChooseCountry == null) {
                break missingId;
            }

            id = R.id.layout_poa_file_preview;
            LinearLayout layoutPoaFilePreview = rootView.findViewById(id);
            if (layoutPoaFilePreview == null) {
                break missingId;
            }

            id = R.id.layout_poa_not_upload;
            LinearLayout layoutPoaNotUpload = rootView.findViewById(id);
            if (layoutPoaNotUpload == null) {
                break missingId;
            }

            id = R.id.layout_poa_pic_preview;
            ConstraintLayout layoutPoaPicPreview = rootView.findViewById(id);
            if (layoutPoaPicPreview == null) {
                break missingId;
            }

            id = R.id.layout_poa_uploading;
            LinearLayout layoutPoaUploading = rootView.findViewById(id);
            if (layoutPoaUploading == null) {
                break missingId;
            }

            id = R.id.ll_kyc2_address_example;
            LinearLayout llKyc2AddressExample = rootView.findViewById(id);
            if (llKyc2AddressExample == null) {
                break missingId;
            }

            id = R.id.ll_kyc2_poa_acceptable;
            LinearLayout llKyc2PoaAcceptable = rootView.findViewById(id);
            if (llKyc2PoaAcceptable == null) {
                break missingId;
            }

            id = R.id.ll_kyc2_poa_instruction;
            LinearLayout llKyc2PoaInstruction = rootView.findViewById(id);
            if (llKyc2PoaInstruction == null) {
                break missingId;
            }

            id = R.id.tv_kyc2_poa_acceptable_detail;
            RegularTextView tvKyc2PoaAcceptableDetail = rootView.findViewById(id);
            if (tvKyc2PoaAcceptableDetail == null) {
                break missingId;
            }

            id = R.id.tv_kyc2_poa_acceptable_title;
            MediumTextView tvKyc2PoaAcceptableTitle = rootView.findViewById(id);
            if (tvKyc2PoaAcceptableTitle == null) {
                break missingId;
            }

            id = R.id.tv_kyc2_poa_example;
            MediumTextView tvKyc2PoaExample = rootView.findViewById(id);
            if (tvKyc2PoaExample == null) {
                break missingId;
            }

            id = R.id.tv_kyc2_poa_file_name;
            MediumTextView tvKyc2PoaFileName = rootView.findViewById(id);
            if (tvKyc2PoaFileName == null) {
                break missingId;
            }

            id = R.id.tv_kyc2_poa_instruction_detail;
            RegularTextView tvKyc2PoaInstructionDetail = rootView.findViewById(id);
            if (tvKyc2PoaInstructionDetail == null) {
                break missingId;
            }

            id = R.id.tv_kyc2_poa_instructions_title;
            MediumTextView tvKyc2PoaInstructionsTitle = rootView.findViewById(id);
            if (tvKyc2PoaInstructionsTitle == null) {
                break missingId;
            }

            id = R.id.tv_kyc2_poa_upload;
            BoldTextView tvKyc2PoaUpload = rootView.findViewById(id);
            if (tvKyc2PoaUpload == null) {
                break missingId;
            }

            id = R.id.tv_poa_file_delete;
            MediumTextView tvPoaFileDelete = rootView.findViewById(id);
            if (tvPoaFileDelete == null) {
                break missingId;
            }

            id = R.id.tv_poa_living_country;
            MediumTextView tvPoaLivingCountry = rootView.findViewById(id);
            if (tvPoaLivingCountry == null) {
                break missingId;
            }

            id = R.id.tv_poa_not_upload_notice;
            MediumTextView tvPoaNotUploadNotice = rootView.findViewById(id);
            if (tvPoaNotUploadNotice == null) {
                break missingId;
            }

            // Reached only after all 24 lookups succeeded. Argument order must match the
            // constructor's, because many neighbours share a type and a swapped pair would still
            // compile.
            return new ActivityKyc2AddressBinding((LinearLayout) rootView, etPoaLivingCity,
                    etPoaSpecificAddress, ivKyc2Poa, ivKyc2PoaAcceptableArrow,
                    ivKyc2PoaInstructionArrow, ivPoaPicDelete, layoutPoaChooseCountry,
                    layoutPoaFilePreview, layoutPoaNotUpload, layoutPoaPicPreview,
                    layoutPoaUploading, llKyc2AddressExample, llKyc2PoaAcceptable,
                    llKyc2PoaInstruction, tvKyc2PoaAcceptableDetail, tvKyc2PoaAcceptableTitle,
                    tvKyc2PoaExample, tvKyc2PoaFileName, tvKyc2PoaInstructionDetail,
                    tvKyc2PoaInstructionsTitle, tvKyc2PoaUpload, tvPoaFileDelete,
                    tvPoaLivingCountry, tvPoaNotUploadNotice);
        }
        // Turns the int id back into its package:type/entry name. For example, if
        // et_poa_living_city is absent, the message ends with id/et_poa_living_city.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails when the binding is created, so a missing view is reported here instead of
        // surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
