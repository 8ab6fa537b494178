/*
 * Wraps the purchase-info layout, giving callers typed final fields for its six text views. Either
 * inflate overload inflates the layout and passes the root to bind. Bind resolves each child by id
 * and builds the instance only when all six are present; otherwise it throws a
 * NullPointerException naming the missing resource.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances come only from inflate or bind; all fields are final and hold the views of one
 * inflated tree.
 */
@SuppressWarnings("all")
public final class LayoutPunterPurchaseInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The yield value, its change and its key label are three separate views; the key is a
     * RegularTextView and the other two are MediumTextView, and the layout's widget classes must
     * match these types.
     */
    @NonNull
    public final MediumTextView tvPurchaseAnnualizedYield;

    @NonNull
    public final MediumTextView tvPurchaseAnnualizedYieldChange;

    @NonNull
    public final RegularTextView tvPurchaseAnnualizedYieldKey;

    @NonNull
    public final MediumTextView tvPurchaseExpiryDate;

    @NonNull
    public final MediumTextView tvPurchaseLinkedPrice;

    @NonNull
    public final BoldTextView tvPurchaseProductInfoTitle;

    /**
     * Called only by bind after all six lookups succeed. Four parameters share MediumTextView, so
     * the argument order in bind must line up with this list or views get swapped without any
     * error.
     */
    private LayoutPunterPurchaseInfoBinding(@NonNull LinearLayout rootView,
            @NonNull MediumTextView tvPurchaseAnnualizedYield,
            @NonNull MediumTextView tvPurchaseAnnualizedYieldChange,
            @NonNull RegularTextView tvPurchaseAnnualizedYieldKey,
            @NonNull MediumTextView tvPurchaseExpiryDate,
            @NonNull MediumTextView tvPurchaseLinkedPrice,
            @NonNull BoldTextView tvPurchaseProductInfoTitle) {
        this.rootView = rootView;
        this.tvPurchaseAnnualizedYield = tvPurchaseAnnualizedYield;
        this.tvPurchaseAnnualizedYieldChange = tvPurchaseAnnualizedYieldChange;
        this.tvPurchaseAnnualizedYieldKey = tvPurchaseAnnualizedYieldKey;
        this.tvPurchaseExpiryDate = tvPurchaseExpiryDate;
        this.tvPurchaseLinkedPrice = tvPurchaseLinkedPrice;
        this.tvPurchaseProductInfoTitle = tvPurchaseProductInfoTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPunterPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; otherwise the parent only provides layout
     * params for the root.
     */
    @NonNull
    public static LayoutPunterPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches here, so the returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.layout_punter_purchase_info, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a missing child throws after the root is already
            // in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing all six ids; the cast in the return fails
     * otherwise.
     */
    @NonNull
    public static LayoutPunterPurchaseInfoBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // id is updated before each lookup, so after a break it names the missing view; for
        // example, if only tv_purchase_expiry_date is absent, three lookups pass and the message
        // names that id.
        missingId: {
            id = R.id.tv_purchase_annualized_yield;
            MediumTextView tvPurchaseAnnualizedYield = rootView.findViewById(id);
            if (tvPurchaseAnnualizedYield == null) {
                break missingId;
            }

            id = R.id.tv_purchase_annualized_yield_change;
            MediumTextView tvPurchaseAnnualizedYieldChange = rootView.findViewById(id);
            if (tvPurchaseAnnualizedYieldChange == null) {
                break missingId;
            }

            id = R.id.tv_purchase_annualized_yield_key;
            RegularTextView tvPurchaseAnnualizedYieldKey = rootView.findViewById(id);
            if (tvPurchaseAnnualizedYieldKey == null) {
                break missingId;
            }

            id = R.id.tv_purchase_expiry_date;
            MediumTextView tvPurchaseExpiryDate = rootView.findViewById(id);
            if (tvPurchaseExpiryDate == null) {
                break missingId;
            }

            id = R.id.tv_purchase_linked_price;
            MediumTextView tvPurchaseLinkedPrice = rootView.findViewById(id);
            if (tvPurchaseLinkedPrice == null) {
                break missingId;
            }

            id = R.id.tv_purchase_product_info_title;
            BoldTextView tvPurchaseProductInfoTitle = rootView.findViewById(id);
            if (tvPurchaseProductInfoTitle == null) {
                break missingId;
            }

            return new LayoutPunterPurchaseInfoBinding((LinearLayout) rootView,
                    tvPurchaseAnnualizedYield, tvPurchaseAnnualizedYieldChange,
                    tvPurchaseAnnualizedYieldKey, tvPurchaseExpiryDate, tvPurchaseLinkedPrice,
                    tvPurchaseProductInfoTitle);
        }
        // The resource name replaces the bare number in the message, and the throw ensures no
        // partially filled binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
