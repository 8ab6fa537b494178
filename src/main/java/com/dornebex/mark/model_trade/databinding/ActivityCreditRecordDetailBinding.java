/*
 * Binds the views of layout activity_credit_record_detail to eleven final fields under a
 * RelativeLayout root: five ItemDesLayout rows, two images, an inner RelativeLayout and three text
 * views. inflate builds the tree and passes its root to bind, which may also be called on an
 * existing root. bind searches for the children in field order and constructs the binding only
 * after all eleven are found, so each public field is non-null once the object exists.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityCreditRecordDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ItemDesLayout itemAmount;

    @NonNull
    public final ItemDesLayout itemOrderNum;

    @NonNull
    public final ItemDesLayout itemPayAmount;

    @NonNull
    public final ItemDesLayout itemPrice;

    @NonNull
    public final ItemDesLayout itemTime;

    @NonNull
    public final ImageView ivChannel;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final BoldTextView tvCurrency;

    @NonNull
    public final BoldTextView tvService;

    @NonNull
    public final MediumTextView tvStatus;

    /**
     * Private; its only caller is bind, which passes views already checked for null.
     */
    private ActivityCreditRecordDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ItemDesLayout itemAmount, @NonNull ItemDesLayout itemOrderNum,
            @NonNull ItemDesLayout itemPayAmount, @NonNull ItemDesLayout itemPrice,
            @NonNull ItemDesLayout itemTime, @NonNull ImageView ivChannel,
            @NonNull ImageView ivIcon, @NonNull RelativeLayout rlTop,
            @NonNull BoldTextView tvCurrency, @NonNull BoldTextView tvService,
            @NonNull MediumTextView tvStatus) {
        this.rootView = rootView;
        this.itemAmount = itemAmount;
        this.itemOrderNum = itemOrderNum;
        this.itemPayAmount = itemPayAmount;
        this.itemPrice = itemPrice;
        this.itemTime = itemTime;
        this.ivChannel = ivChannel;
        this.ivIcon = ivIcon;
        this.rlTop = rlTop;
        this.tvCurrency = tvCurrency;
        this.tvService = tvService;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root is neither attached nor
     * given a container's layout parameters.
     */
    @NonNull
    public static ActivityCreditRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreditRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.activity_credit_record_detail, parent, false);
        // When true, the root is added to parent by hand; a null parent then fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreditRecordDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // id is overwritten right before each findViewById, so breaking out of this labeled block
        // carries the id that came back null down to the error code. For example, if the five item
        // rows and both images exist but rlTop does not, id is R.id.rlTop when control leaves the
        // block.
        missingId: {
            id = R.id.itemAmount;
            ItemDesLayout itemAmount = rootView.findViewById(id);
            if (itemAmount == null) {
                break missingId;
            }

            id = R.id.itemOrderNum;
            ItemDesLayout itemOrderNum = rootView.findViewById(id);
            if (itemOrderNum == null) {
                break missingId;
            }

            id = R.id.itemPayAmount;
            ItemDesLayout itemPayAmount = rootView.findViewById(id);
            if (itemPayAmount == null) {
                break missingId;
            }

            id = R.id.itemPrice;
            ItemDesLayout itemPrice = rootView.findViewById(id);
            if (itemPrice == null) {
                break missingId;
            }

            id = R.id.itemTime;
            ItemDesLayout itemTime = rootView.findViewById(id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.ivChannel;
            ImageView ivChannel = rootView.findViewById(id);
            if (ivChannel == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tvCurrency;
            BoldTextView tvCurrency = rootView.findViewById(id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tvService;
            BoldTextView tvService = rootView.findViewById(id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            MediumTextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout; otherwise this cast throws
            // ClassCastException even though every child was found.
            return new ActivityCreditRecordDetailBinding((RelativeLayout) rootView, itemAmount,
                    itemOrderNum, itemPayAmount, itemPrice, itemTime, ivChannel, ivIcon, rlTop,
                    tvCurrency, tvService, tvStatus);
        }
        // getResourceName gives the package:type/entry form, so the message ends with, for
        // instance, id/rlTop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
