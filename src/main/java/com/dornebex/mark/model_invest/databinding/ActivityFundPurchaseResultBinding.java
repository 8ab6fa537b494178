/*
 * Binds the activity_fund_purchase_result layout, a LinearLayout root with eight required
 * children, to typed fields: a DottedLine, a LinearLayout and six text views of three kinds.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * root to bind. bind looks up each child by id in declaration order and builds the binding only
 * once all eight are found; otherwise it throws with the resource name of the first id that
 * failed. The fields never change after construction.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.DottedLine;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityFundPurchaseResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DottedLine dottedFundResultFundraisingSettlement;

  @NonNull
  public final LinearLayout llFundResultFundraisingSettlement;

  @NonNull
  public final RegularTextView tvFundResultConfirmDesc;

  /**
   * The only BoldTextView here; the other text fields are RegularTextView or MediumTextView, and
   * the type in bind must match the declared class.
   */
  @NonNull
  public final BoldTextView tvFundResultDone;

  @NonNull
  public final RegularTextView tvFundResultFundraisingSettlementDesc;

  @NonNull
  public final MediumTextView tvFundResultPurchaseMore;

  @NonNull
  public final MediumTextView tvFundResultReservedDesc;

  @NonNull
  public final RegularTextView tvFundResultRevenueDesc;

  /**
   * Private and positional; bind passes the eight views in the order they are declared, and
   * swapping two of the same type would compile but mix up the fields.
   */
  private ActivityFundPurchaseResultBinding(@NonNull LinearLayout rootView,
      @NonNull DottedLine dottedFundResultFundraisingSettlement,
      @NonNull LinearLayout llFundResultFundraisingSettlement,
      @NonNull RegularTextView tvFundResultConfirmDesc, @NonNull BoldTextView tvFundResultDone,
      @NonNull RegularTextView tvFundResultFundraisingSettlementDesc,
      @NonNull MediumTextView tvFundResultPurchaseMore,
      @NonNull MediumTextView tvFundResultReservedDesc,
      @NonNull RegularTextView tvFundResultRevenueDesc) {
    this.rootView = rootView;
    this.dottedFundResultFundraisingSettlement = dottedFundResultFundraisingSettlement;
    this.llFundResultFundraisingSettlement = llFundResultFundraisingSettlement;
    this.tvFundResultConfirmDesc = tvFundResultConfirmDesc;
    this.tvFundResultDone = tvFundResultDone;
    this.tvFundResultFundraisingSettlementDesc = tvFundResultFundraisingSettlementDesc;
    this.tvFundResultPurchaseMore = tvFundResultPurchaseMore;
    this.tvFundResultReservedDesc = tvFundResultReservedDesc;
    this.tvFundResultRevenueDesc = tvFundResultRevenueDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundPurchaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself; attaching, if asked
    // for, happens in the next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_fund_purchase_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundPurchaseResultBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // Breaking out of this block jumps to the throw with id still set, while the return inside
    // ends the method before the throw can run.
    missingId: {
      // Checked first, so if the dotted line and any later view are both missing, only the dotted
      // line's id is reported.
      id = R.id.dotted_fund_result_fundraising_settlement;
      DottedLine dottedFundResultFundraisingSettlement = rootView.findViewById(id);
      if (dottedFundResultFundraisingSettlement == null) {
        break missingId;
      }

      id = R.id.ll_fund_result_fundraising_settlement;
      LinearLayout llFundResultFundraisingSettlement = rootView.findViewById(id);
      if (llFundResultFundraisingSettlement == null) {
        break missingId;
      }

      id = R.id.tv_fund_result_confirm_desc;
      RegularTextView tvFundResultConfirmDesc = rootView.findViewById(id);
      if (tvFundResultConfirmDesc == null) {
        break missingId;
      }

      id = R.id.tv_fund_result_done;
      BoldTextView tvFundResultDone = rootView.findViewById(id);
      if (tvFundResultDone == null) {
        break missingId;
      }

      id = R.id.tv_fund_result_fundraising_settlement_desc;
      RegularTextView tvFundResultFundraisingSettlementDesc = rootView.findViewById(id);
      if (tvFundResultFundraisingSettlementDesc == null) {
        break missingId;
      }

      id = R.id.tv_fund_result_purchase_more;
      MediumTextView tvFundResultPurchaseMore = rootView.findViewById(id);
      if (tvFundResultPurchaseMore == null) {
        break missingId;
      }

      id = R.id.tv_fund_result_reserved_desc;
      MediumTextView tvFundResultReservedDesc = rootView.findViewById(id);
      if (tvFundResultReservedDesc == null) {
        break missingId;
      }

      // Last lookup; passing it means all eight children exist somewhere under rootView, found by
      // searching its whole subtree.
      id = R.id.tv_fund_result_revenue_desc;
      RegularTextView tvFundResultRevenueDesc = rootView.findViewById(id);
      if (tvFundResultRevenueDesc == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a wrong root type shows up
      // as ClassCastException, not as a missing view.
      return new ActivityFundPurchaseResultBinding((LinearLayout) rootView,
          dottedFundResultFundraisingSettlement, llFundResultFundraisingSettlement,
          tvFundResultConfirmDesc, tvFundResultDone, tvFundResultFundraisingSettlementDesc,
          tvFundResultPurchaseMore, tvFundResultReservedDesc, tvFundResultRevenueDesc);
    }
    // For example, an absent revenue text view gives a message ending in a name of the form
    // package:id/tv_fund_result_revenue_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
