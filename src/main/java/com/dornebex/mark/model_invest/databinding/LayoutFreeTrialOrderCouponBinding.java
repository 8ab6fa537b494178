/*
 * Wraps the layout_free_trial_order_coupon resource in an object whose final fields hold its
 * LinearLayout root, one RecyclerView and two RegularTextViews. Both inflate overloads end in
 * bind. bind resolves each child by ID in a fixed order and either returns a complete instance or
 * throws, so a caller never gets a binding with a null field. getRoot hands back the inflated
 * LinearLayout to be used as a content view or list item.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutFreeTrialOrderCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFreeTrialOrderAssociateCoupon;

  @NonNull
  public final RegularTextView tvOrderDetailFreeTrialFailedDesc;

  @NonNull
  public final RegularTextView tvOrderDetailFreeTrialInvestmentTakeaway;

  /**
   * Private, so every instance comes from bind after all three children have been found and
   * checked.
   */
  private LayoutFreeTrialOrderCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFreeTrialOrderAssociateCoupon,
      @NonNull RegularTextView tvOrderDetailFreeTrialFailedDesc,
      @NonNull RegularTextView tvOrderDetailFreeTrialInvestmentTakeaway) {
    this.rootView = rootView;
    this.recyclerFreeTrialOrderAssociateCoupon = recyclerFreeTrialOrderAssociateCoupon;
    this.tvOrderDetailFreeTrialFailedDesc = tvOrderDetailFreeTrialFailedDesc;
    this.tvOrderDetailFreeTrialInvestmentTakeaway = tvOrderDetailFreeTrialInvestmentTakeaway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeTrialOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and LayoutInflater has no parent from which to
    // build layout params for the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeTrialOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so inflate returns the layout root
    // rather than the parent, while parent still supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_free_trial_order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeTrialOrderCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and the first null result breaks out with id
    // still naming that view. Views later in the order are then never searched.
    missingId: {
      id = R.id.recycler_free_trial_order_associate_coupon;
      RecyclerView recyclerFreeTrialOrderAssociateCoupon = rootView.findViewById(id);
      if (recyclerFreeTrialOrderAssociateCoupon == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_free_trial_failed_desc;
      RegularTextView tvOrderDetailFreeTrialFailedDesc = rootView.findViewById(id);
      if (tvOrderDetailFreeTrialFailedDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_free_trial_investment_takeaway;
      RegularTextView tvOrderDetailFreeTrialInvestmentTakeaway = rootView.findViewById(id);
      if (tvOrderDetailFreeTrialInvestmentTakeaway == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutFreeTrialOrderCouponBinding((LinearLayout) rootView,
          recyclerFreeTrialOrderAssociateCoupon, tvOrderDetailFreeTrialFailedDesc,
          tvOrderDetailFreeTrialInvestmentTakeaway);
    }
    // getResourceName turns the numeric ID into a package:id/entry string, so the message names
    // the missing view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
