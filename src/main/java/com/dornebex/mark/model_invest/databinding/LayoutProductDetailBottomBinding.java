/*
 * Binds a layout whose root is a LinearLayout to twelve typed fields: one ImageView, three
 * LinearLayouts and eight text views of three widget classes. Callers either inflate the layout
 * resource through an inflate overload or pass an existing view to bind. bind looks up eleven ids
 * in order and throws, naming the first one missing. One field, llProductBottom, is not looked up
 * but is the root itself, so it and getRoot return the same object.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutProductDetailBottomBinding implements ViewBinding {
    /**
     * The constructor receives the root here and again as llProductBottom, so both fields point to
     * one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProductFreeTrialClose;

    /**
     * Changing this view, for instance its visibility or padding, changes the whole root, because
     * bind assigns the root itself rather than a child found by id.
     */
    @NonNull
    public final LinearLayout llProductBottom;

    @NonNull
    public final LinearLayout llProductFreeTrial;

    @NonNull
    public final LinearLayout llProductQuota;

    @NonNull
    public final MediumTextView tvProductBaseUnit;

    @NonNull
    public final BoldTextView tvProductBuyNow;

    @NonNull
    public final BoldTextView tvProductFreeTrialCurrency;

    @NonNull
    public final MediumTextView tvProductFreeTrialExpireNotice;

    @NonNull
    public final BoldTextView tvProductFreeTrialFaceValue;

    @NonNull
    public final RegularTextView tvProductKycNotice;

    @NonNull
    public final MediumTextView tvProductResidue;

    @NonNull
    public final RegularTextView tvProductResidueKey;

    /**
     * Private, so instances come only from bind after all eleven lookups succeed; it stores each
     * argument in the field of the same name.
     */
    private LayoutProductDetailBottomBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivProductFreeTrialClose, @NonNull LinearLayout llProductBottom,
            @NonNull LinearLayout llProductFreeTrial, @NonNull LinearLayout llProductQuota,
            @NonNull MediumTextView tvProductBaseUnit, @NonNull BoldTextView tvProductBuyNow,
            @NonNull BoldTextView tvProductFreeTrialCurrency,
            @NonNull MediumTextView tvProductFreeTrialExpireNotice,
            @NonNull BoldTextView tvProductFreeTrialFaceValue,
            @NonNull RegularTextView tvProductKycNotice, @NonNull MediumTextView tvProductResidue,
            @NonNull RegularTextView tvProductResidueKey) {
        this.rootView = rootView;
        this.ivProductFreeTrialClose = ivProductFreeTrialClose;
        this.llProductBottom = llProductBottom;
        this.llProductFreeTrial = llProductFreeTrial;
        this.llProductQuota = llProductQuota;
        this.tvProductBaseUnit = tvProductBaseUnit;
        this.tvProductBuyNow = tvProductBuyNow;
        this.tvProductFreeTrialCurrency = tvProductFreeTrialCurrency;
        this.tvProductFreeTrialExpireNotice = tvProductFreeTrialExpireNotice;
        this.tvProductFreeTrialFaceValue = tvProductFreeTrialFaceValue;
        this.tvProductKycNotice = tvProductKycNotice;
        this.tvProductResidue = tvProductResidue;
        this.tvProductResidueKey = tvProductResidueKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so showing the view takes adding getRoot to a
     * container with its own layout params.
     */
    @NonNull
    public static LayoutProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params, with attachToRoot false, so the inflater returns
        // the layout's own root for bind. When attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.layout_product_detail_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductDetailBottomBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named below.
        int id;
        missingId: {
            id = R.id.iv_product_free_trial_close;
            // If the close image is missing, the block breaks at this first lookup and the message
            // names R.id.iv_product_free_trial_close, before the root cast or any other lookup.
            ImageView ivProductFreeTrialClose = rootView.findViewById(id);
            if (ivProductFreeTrialClose == null) {
                break missingId;
            }

            // The bottom bar is the root view itself.
            LinearLayout llProductBottom = (LinearLayout) rootView;

            // This lookup follows the root assignment. A root that is not a LinearLayout has
            // already thrown ClassCastException above, so here the root type is checked before the
            // remaining children are looked up.
            id = R.id.ll_product_free_trial;
            LinearLayout llProductFreeTrial = rootView.findViewById(id);
            if (llProductFreeTrial == null) {
                break missingId;
            }

            id = R.id.ll_product_quota;
            LinearLayout llProductQuota = rootView.findViewById(id);
            if (llProductQuota == null) {
                break missingId;
            }

            id = R.id.tv_product_base_unit;
            MediumTextView tvProductBaseUnit = rootView.findViewById(id);
            if (tvProductBaseUnit == null) {
                break missingId;
            }

            id = R.id.tv_product_buy_now;
            BoldTextView tvProductBuyNow = rootView.findViewById(id);
            if (tvProductBuyNow == null) {
                break missingId;
            }

            id = R.id.tv_product_free_trial_currency;
            BoldTextView tvProductFreeTrialCurrency = rootView.findViewById(id);
            if (tvProductFreeTrialCurrency == null) {
                break missingId;
            }

            id = R.id.tv_product_free_trial_expire_notice;
            MediumTextView tvProductFreeTrialExpireNotice = rootView.findViewById(id);
            if (tvProductFreeTrialExpireNotice == null) {
                break missingId;
            }

            id = R.id.tv_product_free_trial_face_value;
            BoldTextView tvProductFreeTrialFaceValue = rootView.findViewById(id);
            if (tvProductFreeTrialFaceValue == null) {
                break missingId;
            }

            // Each result is cast to the local's declared type, so a text view of a different
            // widget class at this id throws ClassCastException instead of reaching the null
            // check.
            id = R.id.tv_product_kyc_notice;
            RegularTextView tvProductKycNotice = rootView.findViewById(id);
            if (tvProductKycNotice == null) {
                break missingId;
            }

            id = R.id.tv_product_residue;
            MediumTextView tvProductResidue = rootView.findViewById(id);
            if (tvProductResidue == null) {
                break missingId;
            }

            id = R.id.tv_product_residue_key;
            RegularTextView tvProductResidueKey = rootView.findViewById(id);
            if (tvProductResidueKey == null) {
                break missingId;
            }

            // The root is already known to be a LinearLayout here, so the repeated cast cannot
            // fail. The same object is passed twice, as rootView and as llProductBottom.
            return new LayoutProductDetailBottomBinding((LinearLayout) rootView, ivProductFreeTrialClose, llProductBottom, llProductFreeTrial, llProductQuota, tvProductBaseUnit, tvProductBuyNow, tvProductFreeTrialCurrency, tvProductFreeTrialExpireNotice, tvProductFreeTrialFaceValue, tvProductKycNotice, tvProductResidue, tvProductResidueKey);
        }
        // id still holds the lookup that broke the block, and getResourceName turns that id into
        // its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
