/*
 * Exposes the sixteen child views of the activity_bank_record_detail layout, whose root is a
 * RelativeLayout, as public final fields. The inflate overloads create the tree and hand it to
 * bind. bind resolves every child by id in field order and stops at the first one not found.
 * Otherwise it passes all of them, with the cast root, to the private constructor. Because the
 * constructor is private, a binding exists only when every child was found, so callers may use any
 * field without a null check.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityBankRecordDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as ItemDesLayout, so the view with this id must be that class or a subclass;
     * otherwise the assignment from findViewById in bind throws ClassCastException.
     */
    @NonNull
    public final ItemDesLayout itemAmount;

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

    /**
     * rlIMAD is a RelativeLayout while rlOrderNum below is a ConstraintLayout despite the shared
     * prefix, so the layout must use those exact classes for binding to succeed.
     */
    @NonNull
    public final RelativeLayout rlIMAD;

    @NonNull
    public final ConstraintLayout rlOrderNum;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * Text fields come in three classes: BoldTextView, RegularTextView and MediumTextView. Each
     * field's declared class is the one that findViewById's result is cast to in bind.
     */
    @NonNull
    public final BoldTextView tvCurrency;

    @NonNull
    public final RegularTextView tvIMADTitle;

    @NonNull
    public final MediumTextView tvIMADValue;

    @NonNull
    public final MediumTextView tvOrderNum;

    @NonNull
    public final RegularTextView tvOrderNumTitle;

    @NonNull
    public final BoldTextView tvService;

    @NonNull
    public final MediumTextView tvStatus;

    private ActivityBankRecordDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ItemDesLayout itemAmount, @NonNull ItemDesLayout itemPayAmount,
            @NonNull ItemDesLayout itemPrice, @NonNull ItemDesLayout itemTime,
            @NonNull ImageView ivChannel, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout rlIMAD, @NonNull ConstraintLayout rlOrderNum,
            @NonNull RelativeLayout rlTop, @NonNull BoldTextView tvCurrency,
            @NonNull RegularTextView tvIMADTitle, @NonNull MediumTextView tvIMADValue,
            @NonNull MediumTextView tvOrderNum, @NonNull RegularTextView tvOrderNumTitle,
            @NonNull BoldTextView tvService, @NonNull MediumTextView tvStatus) {
        this.rootView = rootView;
        this.itemAmount = itemAmount;
        this.itemPayAmount = itemPayAmount;
        this.itemPrice = itemPrice;
        this.itemTime = itemTime;
        this.ivChannel = ivChannel;
        this.ivIcon = ivIcon;
        this.rlIMAD = rlIMAD;
        this.rlOrderNum = rlOrderNum;
        this.rlTop = rlTop;
        this.tvCurrency = tvCurrency;
        this.tvIMADTitle = tvIMADTitle;
        this.tvIMADValue = tvIMADValue;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderNumTitle = tvOrderNumTitle;
        this.tvService = tvService;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that inflates with no parent and never attaches.
     */
    @NonNull
    public static ActivityBankRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only to derive layout params. When attachToParent is true the root is added
        // by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_bank_record_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankRecordDetailBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named.
        int id;
        // All sixteen lookups follow one pattern: assign id, find, break on null. If ivChannel and
        // rlTop were both absent, the break after ivChannel leaves id at R.id.ivChannel, the later
        // lookups never run, and only ivChannel is reported.
        missingId: {
            id = R.id.itemAmount;
            ItemDesLayout itemAmount = rootView.findViewById(id);
            if (itemAmount == null) {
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

            id = R.id.rlIMAD;
            RelativeLayout rlIMAD = rootView.findViewById(id);
            if (rlIMAD == null) {
                break missingId;
            }

            id = R.id.rlOrderNum;
            ConstraintLayout rlOrderNum = rootView.findViewById(id);
            if (rlOrderNum == null) {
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

            id = R.id.tvIMADTitle;
            RegularTextView tvIMADTitle = rootView.findViewById(id);
            if (tvIMADTitle == null) {
                break missingId;
            }

            id = R.id.tvIMADValue;
            MediumTextView tvIMADValue = rootView.findViewById(id);
            if (tvIMADValue == null) {
                break missingId;
            }

            id = R.id.tvOrderNum;
            MediumTextView tvOrderNum = rootView.findViewById(id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tvOrderNumTitle;
            RegularTextView tvOrderNumTitle = rootView.findViewById(id);
            if (tvOrderNumTitle == null) {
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

            // The root is cast to RelativeLayout here, after all children were found, so a wrong
            // root type surfaces as ClassCastException rather than as a missing-view error.
            return new ActivityBankRecordDetailBinding((RelativeLayout) rootView, itemAmount,
                    itemPayAmount, itemPrice, itemTime, ivChannel, ivIcon, rlIMAD, rlOrderNum,
                    rlTop, tvCurrency, tvIMADTitle, tvIMADValue, tvOrderNum, tvOrderNumTitle,
                    tvService, tvStatus);
        }
        // getResourceName turns the numeric id back into its package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
