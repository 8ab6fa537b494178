/*
 * Gives typed access to the views of the purchase header layout: the amount field, the currency
 * row, the error text, the deposit label and the balance view. Both inflate overloads end in bind.
 * bind looks up every required child by id in a fixed order and passes them all to the private
 * constructor at once. A binding therefore exists only when all ten children are present. The
 * first absent child aborts binding with a NullPointerException that names its resource id.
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

import com.dornebex.mark.common_base.widget.BalanceView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Implementing ViewBinding lets generic code reach the layout through getRoot. bind casts the root
 * to LinearLayout, so the layout's root must be a LinearLayout.
 */
public final class LayoutPurchaseUsdxHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCurrencyArrowDown;

    @NonNull
    public final ImageView ivPurchaseCurrency;

    @NonNull
    public final LinearLayout layoutPayCurrency;

    @NonNull
    public final LinearLayout llPurchaseAmount;

    @NonNull
    public final LinearLayout llPurchaseBalance;

    @NonNull
    public final MarkEditText metPurchaseAmount;

    @NonNull
    public final RegularTextView tvPurchaseAmountError;

    @NonNull
    public final MediumTextView tvPurchaseCurrency;

    @NonNull
    public final MediumTextView tvPurchaseDeposit;

    @NonNull
    public final BalanceView viewBalance;

    /**
     * The constructor is private so that bind is the only way to build an instance, and bind has
     * already checked every argument for null.
     */
    private LayoutPurchaseUsdxHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCurrencyArrowDown, @NonNull ImageView ivPurchaseCurrency,
            @NonNull LinearLayout layoutPayCurrency, @NonNull LinearLayout llPurchaseAmount,
            @NonNull LinearLayout llPurchaseBalance, @NonNull MarkEditText metPurchaseAmount,
            @NonNull RegularTextView tvPurchaseAmountError,
            @NonNull MediumTextView tvPurchaseCurrency, @NonNull MediumTextView tvPurchaseDeposit,
            @NonNull BalanceView viewBalance) {
        this.rootView = rootView;
        this.ivCurrencyArrowDown = ivCurrencyArrowDown;
        this.ivPurchaseCurrency = ivPurchaseCurrency;
        this.layoutPayCurrency = layoutPayCurrency;
        this.llPurchaseAmount = llPurchaseAmount;
        this.llPurchaseBalance = llPurchaseBalance;
        this.metPurchaseAmount = metPurchaseAmount;
        this.tvPurchaseAmountError = tvPurchaseAmountError;
        this.tvPurchaseCurrency = tvPurchaseCurrency;
        this.tvPurchaseDeposit = tvPurchaseDeposit;
        this.viewBalance = viewBalance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPurchaseUsdxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached; the
        // caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPurchaseUsdxHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching. That way inflate
        // returns the layout's own root rather than the parent, which it would return if it
        // attached.
        View root = inflater.inflate(R.layout.layout_purchase_usdx_header, parent, false);
        // Attaching needs a non-null parent. If attachToParent is true and parent is null, addView
        // is called on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPurchaseUsdxHeaderBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Any null lookup breaks to the error path after the block, and the return inside is
        // reached only if all lookups succeed. The first missing id in this order is the one
        // reported. For example, if both met_purchase_amount and viewBalance are absent, the
        // message names met_purchase_amount.
        missingId: {
            id = R.id.ivCurrencyArrowDown;
            ImageView ivCurrencyArrowDown = rootView.findViewById(id);
            if (ivCurrencyArrowDown == null) {
                break missingId;
            }

            id = R.id.iv_purchase_currency;
            ImageView ivPurchaseCurrency = rootView.findViewById(id);
            if (ivPurchaseCurrency == null) {
                break missingId;
            }

            id = R.id.layoutPayCurrency;
            LinearLayout layoutPayCurrency = rootView.findViewById(id);
            if (layoutPayCurrency == null) {
                break missingId;
            }

            id = R.id.ll_purchase_amount;
            LinearLayout llPurchaseAmount = rootView.findViewById(id);
            if (llPurchaseAmount == null) {
                break missingId;
            }

            id = R.id.ll_purchase_balance;
            LinearLayout llPurchaseBalance = rootView.findViewById(id);
            if (llPurchaseBalance == null) {
                break missingId;
            }

            id = R.id.met_purchase_amount;
            MarkEditText metPurchaseAmount = rootView.findViewById(id);
            if (metPurchaseAmount == null) {
                break missingId;
            }

            id = R.id.tv_purchase_amount_error;
            RegularTextView tvPurchaseAmountError = rootView.findViewById(id);
            if (tvPurchaseAmountError == null) {
                break missingId;
            }

            id = R.id.tv_purchase_currency;
            MediumTextView tvPurchaseCurrency = rootView.findViewById(id);
            if (tvPurchaseCurrency == null) {
                break missingId;
            }

            id = R.id.tv_purchase_deposit;
            MediumTextView tvPurchaseDeposit = rootView.findViewById(id);
            if (tvPurchaseDeposit == null) {
                break missingId;
            }

            id = R.id.viewBalance;
            BalanceView viewBalance = rootView.findViewById(id);
            if (viewBalance == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException here, and only
            // after all child lookups have passed.
            return new LayoutPurchaseUsdxHeaderBinding((LinearLayout) rootView, ivCurrencyArrowDown,
                    ivPurchaseCurrency, layoutPayCurrency, llPurchaseAmount, llPurchaseBalance,
                    metPurchaseAmount, tvPurchaseAmountError, tvPurchaseCurrency, tvPurchaseDeposit,
                    viewBalance);
        }
        // This line is reached only through a break; getResourceName turns the integer id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
