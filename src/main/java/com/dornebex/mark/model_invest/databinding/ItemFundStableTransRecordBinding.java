/*
 * Inflates the item_fund_stable_trans_record layout and keeps five of its child views, plus its
 * LinearLayout root, in final fields. Both inflate overloads end in bind, which requires all five
 * IDs to be found under the root before building the binding through the private constructor.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemFundStableTransRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout, not a view found by
   * ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID like the text views, so it is a separate view inside the root, not the root field.
   */
  @NonNull
  public final RelativeLayout rlFundTransRecord;

  @NonNull
  public final MediumTextView tvFundTransRecordAction;

  @NonNull
  public final MediumTextView tvFundTransRecordAmount;

  @NonNull
  public final RegularTextView tvFundTransRecordAmountDesc;

  @NonNull
  public final RegularTextView tvFundTransRecordTime;

  private ItemFundStableTransRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFundTransRecord,
      @NonNull MediumTextView tvFundTransRecordAction,
      @NonNull MediumTextView tvFundTransRecordAmount,
      @NonNull RegularTextView tvFundTransRecordAmountDesc,
      @NonNull RegularTextView tvFundTransRecordTime) {
    this.rootView = rootView;
    this.rlFundTransRecord = rlFundTransRecord;
    this.tvFundTransRecordAction = tvFundTransRecordAction;
    this.tvFundTransRecordAmount = tvFundTransRecordAmount;
    this.tvFundTransRecordAmountDesc = tvFundTransRecordAmountDesc;
    this.tvFundTransRecordTime = tvFundTransRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundStableTransRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundStableTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. It is then added to the
    // parent only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fund_stable_trans_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundStableTransRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this labeled block to the throw. id still holds the ID that
    // failed.
    missingId: {
      id = R.id.rl_fund_trans_record;
      RelativeLayout rlFundTransRecord = rootView.findViewById(id);
      if (rlFundTransRecord == null) {
        break missingId;
      }

      id = R.id.tv_fund_trans_record_action;
      MediumTextView tvFundTransRecordAction = rootView.findViewById(id);
      if (tvFundTransRecordAction == null) {
        break missingId;
      }

      id = R.id.tv_fund_trans_record_amount;
      MediumTextView tvFundTransRecordAmount = rootView.findViewById(id);
      if (tvFundTransRecordAmount == null) {
        break missingId;
      }

      id = R.id.tv_fund_trans_record_amount_desc;
      RegularTextView tvFundTransRecordAmountDesc = rootView.findViewById(id);
      if (tvFundTransRecordAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_fund_trans_record_time;
      RegularTextView tvFundTransRecordTime = rootView.findViewById(id);
      if (tvFundTransRecordTime == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrongly typed root fails
      // with ClassCastException.
      return new ItemFundStableTransRecordBinding((LinearLayout) rootView, rlFundTransRecord,
          tvFundTransRecordAction, tvFundTransRecordAmount, tvFundTransRecordAmountDesc,
          tvFundTransRecordTime);
    }
    // getResourceName turns the numeric ID into its full name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
