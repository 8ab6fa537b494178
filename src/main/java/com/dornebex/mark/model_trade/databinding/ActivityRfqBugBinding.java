/*
 * Holds direct references to the thirty-one views of the activity_rfq_bug layout under one
 * RelativeLayout root, so screen code reaches them through fields instead of lookups. The
 * no-parent inflate delegates to the three-argument inflate, which builds the tree and hands its
 * root to bind. bind finds each view by id in a fixed order and calls the private constructor only
 * when all are found. If any lookup fails, bind throws a NullPointerException naming the first
 * absent id. Each binding is built around the one tree that bind was given.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.CommonBoldButton;
import com.dornebex.mark.widget.ExpandDescView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityRfqBugBinding implements ViewBinding {
    /**
     * Root of the tree passed to bind; getRoot returns this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonBoldButton btnStart;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final ConstraintLayout clHeaderTop;

    @NonNull
    public final ConstraintLayout clLoading;

    @NonNull
    public final ConstraintLayout clRate;

    @NonNull
    public final ImageView ivCurrency;

    @NonNull
    public final ImageView ivLoadingH;

    @NonNull
    public final ImageView ivLoadingM;

    /**
     * Filled from the layout id iv_tips rather than an id spelled like the field, so renaming
     * either the layout id or this field means changing the lookup in bind by hand.
     */
    @NonNull
    public final ImageView ivTips;

    /**
     * Declared as ExpandDescView, so the view carrying this id must be of that class or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ExpandDescView llCalculator;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RelativeLayout rlLoading;

    @NonNull
    public final RegularTextView tvAgreement;

    @NonNull
    public final MediumTextView tvAmount;

    @NonNull
    public final RegularTextView tvBalance;

    @NonNull
    public final MediumTextView tvCoupon;

    @NonNull
    public final MediumTextView tvCouponKey;

    @NonNull
    public final MediumTextView tvCurrency;

    @NonNull
    public final MediumTextView tvDate;

    @NonNull
    public final MediumTextView tvExpiryTime;

    @NonNull
    public final MediumTextView tvHigher;

    @NonNull
    public final MediumTextView tvLoading;

    @NonNull
    public final MediumTextView tvPercent;

    @NonNull
    public final MediumTextView tvPrice;

    @NonNull
    public final MediumTextView tvRate;

    @NonNull
    public final RegularTextView tvRateCoupon;

    @NonNull
    public final RegularTextView tvRefresh;

    @NonNull
    public final MediumTextView tvStatus;

    @NonNull
    public final MediumTextView tvThan;

    /**
     * Like ivTips, this field is filled from an id with a different spelling, tv_yield, so the two
     * names must be kept in step in bind.
     */
    @NonNull
    public final RegularTextView tvYield;

    /**
     * Private, so instances come only from bind, which has already checked that all thirty-one
     * views are non-null. Many neighbouring parameters share a type, so swapping two arguments of
     * the same type in the call from bind still compiles and silently binds the wrong views.
     */
    private ActivityRfqBugBinding(@NonNull RelativeLayout rootView, @NonNull CommonBoldButton btnStart,
            @NonNull CheckBox cbAgree, @NonNull ConstraintLayout clHeaderTop,
            @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clRate,
            @NonNull ImageView ivCurrency, @NonNull ImageView ivLoadingH,
            @NonNull ImageView ivLoadingM, @NonNull ImageView ivTips,
            @NonNull ExpandDescView llCalculator, @NonNull LinearLayout llStatus,
            @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlLoading,
            @NonNull RegularTextView tvAgreement, @NonNull MediumTextView tvAmount,
            @NonNull RegularTextView tvBalance, @NonNull MediumTextView tvCoupon,
            @NonNull MediumTextView tvCouponKey, @NonNull MediumTextView tvCurrency,
            @NonNull MediumTextView tvDate, @NonNull MediumTextView tvExpiryTime,
            @NonNull MediumTextView tvHigher, @NonNull MediumTextView tvLoading,
            @NonNull MediumTextView tvPercent, @NonNull MediumTextView tvPrice,
            @NonNull MediumTextView tvRate, @NonNull RegularTextView tvRateCoupon,
            @NonNull RegularTextView tvRefresh, @NonNull MediumTextView tvStatus,
            @NonNull MediumTextView tvThan, @NonNull RegularTextView tvYield) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.cbAgree = cbAgree;
        this.clHeaderTop = clHeaderTop;
        this.clLoading = clLoading;
        this.clRate = clRate;
        this.ivCurrency = ivCurrency;
        this.ivLoadingH = ivLoadingH;
        this.ivLoadingM = ivLoadingM;
        this.ivTips = ivTips;
        this.llCalculator = llCalculator;
        this.llStatus = llStatus;
        this.rlHeader = rlHeader;
        this.rlLoading = rlLoading;
        this.tvAgreement = tvAgreement;
        this.tvAmount = tvAmount;
        this.tvBalance = tvBalance;
        this.tvCoupon = tvCoupon;
        this.tvCouponKey = tvCouponKey;
        this.tvCurrency = tvCurrency;
        this.tvDate = tvDate;
        this.tvExpiryTime = tvExpiryTime;
        this.tvHigher = tvHigher;
        this.tvLoading = tvLoading;
        this.tvPercent = tvPercent;
        this.tvPrice = tvPrice;
        this.tvRate = tvRate;
        this.tvRateCoupon = tvRateCoupon;
        this.tvRefresh = tvRefresh;
        this.tvStatus = tvStatus;
        this.tvThan = tvThan;
        this.tvYield = tvYield;
    }

    /**
     * Narrows the return type from View to RelativeLayout, so callers can use layout-specific
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRfqBugBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the layout file are not resolved against
        // any container and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRfqBugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the root is returned rather than the parent; layout
        // params still come from parent when one is given.
        View root = inflater.inflate(R.layout.activity_rfq_bug, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails at this call, so callers must pass a
            // container whenever they ask to attach.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRfqBugBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // A break from any check jumps past the constructor to the error code after this block, so
        // one exit handles every missing view.
        missingId: {
            id = R.id.btnStart;
            // findViewById searches rootView and its descendants, and the result is cast to the
            // declared type on assignment, so a view found with the right id but the wrong class
            // fails with a ClassCastException instead of reaching the null check.
            CommonBoldButton btnStart = rootView.findViewById(id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.cbAgree;
            CheckBox cbAgree = rootView.findViewById(id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.clHeaderTop;
            ConstraintLayout clHeaderTop = rootView.findViewById(id);
            if (clHeaderTop == null) {
                break missingId;
            }

            id = R.id.clLoading;
            ConstraintLayout clLoading = rootView.findViewById(id);
            if (clLoading == null) {
                break missingId;
            }

            id = R.id.clRate;
            ConstraintLayout clRate = rootView.findViewById(id);
            if (clRate == null) {
                break missingId;
            }

            id = R.id.ivCurrency;
            ImageView ivCurrency = rootView.findViewById(id);
            if (ivCurrency == null) {
                break missingId;
            }

            id = R.id.ivLoadingH;
            ImageView ivLoadingH = rootView.findViewById(id);
            if (ivLoadingH == null) {
                break missingId;
            }

            id = R.id.ivLoadingM;
            ImageView ivLoadingM = rootView.findViewById(id);
            if (ivLoadingM == null) {
                break missingId;
            }

            // Uses the id iv_tips, so the layout must declare exactly that id; a view with the id
            // ivTips would not be found here.
            id = R.id.iv_tips;
            ImageView ivTips = rootView.findViewById(id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.llCalculator;
            ExpandDescView llCalculator = rootView.findViewById(id);
            if (llCalculator == null) {
                break missingId;
            }

            id = R.id.llStatus;
            LinearLayout llStatus = rootView.findViewById(id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.rlHeader;
            // Because this lookup also searches descendants, a RelativeLayout anywhere below the
            // root can satisfy it, not only a direct child.
            RelativeLayout rlHeader = rootView.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rlLoading;
            RelativeLayout rlLoading = rootView.findViewById(id);
            if (rlLoading == null) {
                break missingId;
            }

            id = R.id.tvAgreement;
            RegularTextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            MediumTextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            RegularTextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvCoupon;
            MediumTextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tvCouponKey;
            MediumTextView tvCouponKey = rootView.findViewById(id);
            if (tvCouponKey == null) {
                break missingId;
            }

            id = R.id.tvCurrency;
            MediumTextView tvCurrency = rootView.findViewById(id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tvDate;
            MediumTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvExpiryTime;
            MediumTextView tvExpiryTime = rootView.findViewById(id);
            if (tvExpiryTime == null) {
                break missingId;
            }

            id = R.id.tvHigher;
            MediumTextView tvHigher = rootView.findViewById(id);
            if (tvHigher == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            MediumTextView tvLoading = rootView.findViewById(id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvPercent;
            MediumTextView tvPercent = rootView.findViewById(id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            MediumTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRate;
            MediumTextView tvRate = rootView.findViewById(id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tvRateCoupon;
            RegularTextView tvRateCoupon = rootView.findViewById(id);
            if (tvRateCoupon == null) {
                break missingId;
            }

            id = R.id.tvRefresh;
            RegularTextView tvRefresh = rootView.findViewById(id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            MediumTextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvThan;
            MediumTextView tvThan = rootView.findViewById(id);
            if (tvThan == null) {
                break missingId;
            }

            // The last lookup; the layout id tv_yield is spelled differently from the field
            // tvYield it fills.
            id = R.id.tv_yield;
            RegularTextView tvYield = rootView.findViewById(id);
            if (tvYield == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, so each field of the new
            // binding holds a real view. The argument order must match the constructor's parameter
            // order exactly.
            return new ActivityRfqBugBinding((RelativeLayout) rootView, btnStart, cbAgree,
                    clHeaderTop, clLoading, clRate, ivCurrency, ivLoadingH, ivLoadingM, ivTips,
                    llCalculator, llStatus, rlHeader, rlLoading, tvAgreement, tvAmount, tvBalance,
                    tvCoupon, tvCouponKey, tvCurrency, tvDate, tvExpiryTime, tvHigher, tvLoading,
                    tvPercent, tvPrice, tvRate, tvRateCoupon, tvRefresh, tvStatus, tvThan, tvYield);
        }
        // Example: if the first thirteen views are found but tvAgreement is not, id still holds
        // R.id.tvAgreement, and getResourceName gives a string in the form package:id/tvAgreement
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get a NullPointerException, not a checked exception, so a broken layout shows up
        // as a runtime crash at bind time rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
