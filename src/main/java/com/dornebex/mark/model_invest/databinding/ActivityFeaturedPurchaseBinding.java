/*
 * Wraps the featured purchase layout and exposes its named child views as typed final fields, so
 * callers don't repeat ID lookups. Both inflate methods inflate the layout and then call bind.
 * bind looks up all twenty-three required views by ID on the given root, in a fixed order, and
 * builds the binding only when every lookup succeeds. The first lookup that returns null aborts
 * with an exception naming that ID. The private constructor is reached only through bind, and the
 * root must be a LinearLayout.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.BalanceView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityFeaturedPurchaseBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which returns it as its concrete
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below holds a view found under the root by its layout ID. All are final
     * and non-null once the object exists, because bind throws before construction if any lookup
     * returns null.
     */
    @NonNull
    public final ImageView ivCouponArrow;

    @NonNull
    public final ImageView ivFeaturedPurchaseCurrency;

    @NonNull
    public final ImageView ivSnowballCouponNotice;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final MarkKeyboard keyboardFeaturedPurchase;

    @NonNull
    public final ConstraintLayout layoutCoupon;

    @NonNull
    public final ConstraintLayout layoutSnowballCouponNotice;

    @NonNull
    public final LinearLayout llFeaturedPurchaseAmount;

    @NonNull
    public final LinearLayout llFeaturedPurchaseBalance;

    @NonNull
    public final LinearLayout llFeaturedPurchaseTouchDismissArea;

    @NonNull
    public final MarkEditText metFeaturedPurchaseAmount;

    @NonNull
    public final SwipeRefreshLayout swipeFeaturedPurchase;

    @NonNull
    public final MediumTextView tvCouponKey;

    @NonNull
    public final RegularTextView tvFeaturedPurchaseAmountError;

    @NonNull
    public final MediumTextView tvFeaturedPurchaseCouponYield;

    @NonNull
    public final MediumTextView tvFeaturedPurchaseCurrency;

    @NonNull
    public final MediumTextView tvFeaturedPurchaseDeposit;

    @NonNull
    public final MediumTextView tvFeaturedPurchaseSettlementDate;

    @NonNull
    public final MediumTextView tvFeaturedPurchaseTenor;

    @NonNull
    public final MediumTextView tvFeaturedPurchaseYield;

    @NonNull
    public final MediumTextView tvSelectedCoupon;

    @NonNull
    public final RegularTextView tvSnowballCouponNotice;

    @NonNull
    public final BalanceView viewBalance;

    /**
     * Only stores references. Every argument has already been null-checked by bind, so the
     * constructor checks nothing itself.
     */
    private ActivityFeaturedPurchaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCouponArrow,
            @NonNull ImageView ivFeaturedPurchaseCurrency, @NonNull ImageView ivSnowballCouponNotice,
            @NonNull ImageView ivTips, @NonNull MarkKeyboard keyboardFeaturedPurchase,
            @NonNull ConstraintLayout layoutCoupon, @NonNull ConstraintLayout layoutSnowballCouponNotice,
            @NonNull LinearLayout llFeaturedPurchaseAmount, @NonNull LinearLayout llFeaturedPurchaseBalance,
            @NonNull LinearLayout llFeaturedPurchaseTouchDismissArea, @NonNull MarkEditText metFeaturedPurchaseAmount,
            @NonNull SwipeRefreshLayout swipeFeaturedPurchase, @NonNull MediumTextView tvCouponKey,
            @NonNull RegularTextView tvFeaturedPurchaseAmountError,
            @NonNull MediumTextView tvFeaturedPurchaseCouponYield, @NonNull MediumTextView tvFeaturedPurchaseCurrency,
            @NonNull MediumTextView tvFeaturedPurchaseDeposit, @NonNull MediumTextView tvFeaturedPurchaseSettlementDate,
            @NonNull MediumTextView tvFeaturedPurchaseTenor, @NonNull MediumTextView tvFeaturedPurchaseYield,
            @NonNull MediumTextView tvSelectedCoupon, @NonNull RegularTextView tvSnowballCouponNotice,
            @NonNull BalanceView viewBalance) {
        // The root is the same view that bind searched, so every field below is a descendant of
        // it, or the root itself if its ID matches.
        this.rootView = rootView;
        this.ivCouponArrow = ivCouponArrow;
        this.ivFeaturedPurchaseCurrency = ivFeaturedPurchaseCurrency;
        this.ivSnowballCouponNotice = ivSnowballCouponNotice;
        this.ivTips = ivTips;
        this.keyboardFeaturedPurchase = keyboardFeaturedPurchase;
        this.layoutCoupon = layoutCoupon;
        this.layoutSnowballCouponNotice = layoutSnowballCouponNotice;
        this.llFeaturedPurchaseAmount = llFeaturedPurchaseAmount;
        this.llFeaturedPurchaseBalance = llFeaturedPurchaseBalance;
        this.llFeaturedPurchaseTouchDismissArea = llFeaturedPurchaseTouchDismissArea;
        this.metFeaturedPurchaseAmount = metFeaturedPurchaseAmount;
        this.swipeFeaturedPurchase = swipeFeaturedPurchase;
        this.tvCouponKey = tvCouponKey;
        this.tvFeaturedPurchaseAmountError = tvFeaturedPurchaseAmountError;
        this.tvFeaturedPurchaseCouponYield = tvFeaturedPurchaseCouponYield;
        this.tvFeaturedPurchaseCurrency = tvFeaturedPurchaseCurrency;
        this.tvFeaturedPurchaseDeposit = tvFeaturedPurchaseDeposit;
        this.tvFeaturedPurchaseSettlementDate = tvFeaturedPurchaseSettlementDate;
        this.tvFeaturedPurchaseTenor = tvFeaturedPurchaseTenor;
        this.tvFeaturedPurchaseYield = tvFeaturedPurchaseYield;
        this.tvSelectedCoupon = tvSelectedCoupon;
        this.tvSnowballCouponNotice = tvSnowballCouponNotice;
        this.viewBalance = viewBalance;
    }

    /**
     * Returns the stored root, which is the view to pass to setContentView or to add to a
     * container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates with no parent and no attachment, so the root gets no layout
     * params from a container.
     */
    @NonNull
    public static ActivityFeaturedPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With parent null and attachToParent false, the two-argument branch below never calls
        // addView, so this form cannot fail there.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityFeaturedPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root can get layout params from it, but attachToRoot is
        // always false here. With true, LayoutInflater would return the parent instead of the
        // layout's own root, and bind would then search the wrong view and cast it to
        // LinearLayout.
        View root = inflater.inflate(R.layout.activity_featured_purchase, parent, false);
        // Attaching is done by hand after inflation so that root still refers to the inflated
        // layout rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and binding share one path, so a layout missing any required ID fails here
        // exactly as a direct bind call would.
        return bind(root);
    }

    /**
     * Can also be called directly on a view tree inflated elsewhere, as long as it has a
     * LinearLayout root and contains every ID below. If the root is not a LinearLayout, the cast
     * at construction throws ClassCastException.
     */
    @NonNull
    public static ActivityFeaturedPurchaseBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup, so after a break it names the view that was not
        // found.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, skipping all later
        // lookups and the constructor. Only the first missing view in this order is ever reported.
        missingId: {
            // findViewById checks the root and its descendants. Its result is cast to the local's
            // declared type on assignment, so a view with the right ID but the wrong class throws
            // ClassCastException rather than breaking out.
            id = R.id.ivCouponArrow;
            ImageView ivCouponArrow = rootView.findViewById(id);
            if (ivCouponArrow == null) {
                // For example, if ivCouponArrow is absent, id still holds R.id.ivCouponArrow at
                // this break, and the exception names that resource.
                break missingId;
            }

            id = R.id.iv_featured_purchase_currency;
            ImageView ivFeaturedPurchaseCurrency = rootView.findViewById(id);
            if (ivFeaturedPurchaseCurrency == null) {
                break missingId;
            }

            id = R.id.ivSnowballCouponNotice;
            ImageView ivSnowballCouponNotice = rootView.findViewById(id);
            if (ivSnowballCouponNotice == null) {
                break missingId;
            }

            id = R.id.iv_tips;
            ImageView ivTips = rootView.findViewById(id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.keyboard_featured_purchase;
            MarkKeyboard keyboardFeaturedPurchase = rootView.findViewById(id);
            if (keyboardFeaturedPurchase == null) {
                break missingId;
            }

            id = R.id.layoutCoupon;
            ConstraintLayout layoutCoupon = rootView.findViewById(id);
            if (layoutCoupon == null) {
                break missingId;
            }

            id = R.id.layoutSnowballCouponNotice;
            ConstraintLayout layoutSnowballCouponNotice = rootView.findViewById(id);
            if (layoutSnowballCouponNotice == null) {
                break missingId;
            }

            id = R.id.ll_featured_purchase_amount;
            LinearLayout llFeaturedPurchaseAmount = rootView.findViewById(id);
            if (llFeaturedPurchaseAmount == null) {
                break missingId;
            }

            id = R.id.ll_featured_purchase_balance;
            LinearLayout llFeaturedPurchaseBalance = rootView.findViewById(id);
            if (llFeaturedPurchaseBalance == null) {
                break missingId;
            }

            id = R.id.ll_featured_purchase_touch_dismiss_area;
            LinearLayout llFeaturedPurchaseTouchDismissArea = rootView.findViewById(id);
            if (llFeaturedPurchaseTouchDismissArea == null) {
                break missingId;
            }

            id = R.id.met_featured_purchase_amount;
            MarkEditText metFeaturedPurchaseAmount = rootView.findViewById(id);
            if (metFeaturedPurchaseAmount == null) {
                break missingId;
            }

            id = R.id.swipe_featured_purchase;
            SwipeRefreshLayout swipeFeaturedPurchase = rootView.findViewById(id);
            if (swipeFeaturedPurchase == null) {
                break missingId;
            }

            id = R.id.tvCouponKey;
            MediumTextView tvCouponKey = rootView.findViewById(id);
            if (tvCouponKey == null) {
                break missingId;
            }

            id = R.id.tv_featured_purchase_amount_error;
            RegularTextView tvFeaturedPurchaseAmountError = rootView.findViewById(id);
            if (tvFeaturedPurchaseAmountError == null) {
                break missingId;
            }

            id = R.id.tv_featured_purchase_coupon_yield;
            MediumTextView tvFeaturedPurchaseCouponYield = rootView.findViewById(id);
            if (tvFeaturedPurchaseCouponYield == null) {
                break missingId;
            }

            id = R.id.tv_featured_purchase_currency;
            MediumTextView tvFeaturedPurchaseCurrency = rootView.findViewById(id);
            if (tvFeaturedPurchaseCurrency == null) {
                break missingId;
            }

            id = R.id.tv_featured_purchase_deposit;
            MediumTextView tvFeaturedPurchaseDeposit = rootView.findViewById(id);
            if (tvFeaturedPurchaseDeposit == null) {
                break missingId;
            }

            id = R.id.tv_featured_purchase_settlement_date;
            MediumTextView tvFeaturedPurchaseSettlementDate = rootView.findViewById(id);
            if (tvFeaturedPurchaseSettlementDate == null) {
                break missingId;
            }

            id = R.id.tv_featured_purchase_tenor;
            MediumTextView tvFeaturedPurchaseTenor = rootView.findViewById(id);
            if (tvFeaturedPurchaseTenor == null) {
                break missingId;
            }

            id = R.id.tv_featured_purchase_yield;
            MediumTextView tvFeaturedPurchaseYield = rootView.findViewById(id);
            if (tvFeaturedPurchaseYield == null) {
                break missingId;
            }

            id = R.id.tvSelectedCoupon;
            MediumTextView tvSelectedCoupon = rootView.findViewById(id);
            if (tvSelectedCoupon == null) {
                break missingId;
            }

            id = R.id.tvSnowballCouponNotice;
            RegularTextView tvSnowballCouponNotice = rootView.findViewById(id);
            if (tvSnowballCouponNotice == null) {
                break missingId;
            }

            // Last lookup. Once it passes, all twenty-three locals are known to be non-null.
            id = R.id.viewBalance;
            BalanceView viewBalance = rootView.findViewById(id);
            if (viewBalance == null) {
                break missingId;
            }

            // Reached only when no break fired. Arguments follow the constructor's parameter
            // order, which matches the field order, so reordering one list without the other would
            // swap views between fields.
            return new ActivityFeaturedPurchaseBinding((LinearLayout) rootView, ivCouponArrow,
                    ivFeaturedPurchaseCurrency, ivSnowballCouponNotice, ivTips, keyboardFeaturedPurchase,
                    layoutCoupon, layoutSnowballCouponNotice, llFeaturedPurchaseAmount, llFeaturedPurchaseBalance,
                    llFeaturedPurchaseTouchDismissArea, metFeaturedPurchaseAmount, swipeFeaturedPurchase, tvCouponKey,
                    tvFeaturedPurchaseAmountError, tvFeaturedPurchaseCouponYield, tvFeaturedPurchaseCurrency,
                    tvFeaturedPurchaseDeposit, tvFeaturedPurchaseSettlementDate, tvFeaturedPurchaseTenor,
                    tvFeaturedPurchaseYield, tvSelectedCoupon, tvSnowballCouponNotice, viewBalance);
        }
        // getResourceName returns a full name of the form package:id/entry, for example ending in
        // id/tvCouponKey when that view is missing. It throws Resources.NotFoundException if the
        // ID itself is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, so
        // callers see which ID the layout lacks rather than a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
