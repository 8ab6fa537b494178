/*
 * Wraps the view_record_detail_settle_summary layout in a binding that holds its LinearLayout root
 * and seven descendants: an ImageView, a LinearLayout, a RelativeLayout and four text views of two
 * widget types. bind looks each id up in a fixed order and throws on the first absent one. Both
 * inflate overloads route through it, and the private constructor means a binding only exists once
 * all seven were found.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ViewRecordDetailSettleSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llList;
  @NonNull
  public final RelativeLayout rlSummary;

  @NonNull
  public final MediumTextView tvProfit;

  @NonNull
  public final RegularTextView tvProfitKey;

  @NonNull
  public final MediumTextView tvSettleAmount;

  @NonNull
  public final RegularTextView tvSettleName;

  private ViewRecordDetailSettleSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llList, @NonNull RelativeLayout rlSummary, @NonNull MediumTextView tvProfit,
      @NonNull RegularTextView tvProfitKey, @NonNull MediumTextView tvSettleAmount,
      @NonNull RegularTextView tvSettleName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llList = llList;
    this.rlSummary = rlSummary;
    this.tvProfit = tvProfit;
    this.tvProfitKey = tvProfitKey;
    this.tvSettleAmount = tvSettleAmount;
    this.tvSettleName = tvSettleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordDetailSettleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordDetailSettleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; the inflated view is added by hand when
    // attachToParent is true, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_record_detail_settle_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordDetailSettleSummaryBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the error path can name the view that was not found.
    int id;
    missingId: {
      // The arrow image is checked first. If it is missing, id is R.id.iv_arrow and the throw
      // happens before any other lookup runs.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so a view with the ll_list id
      // elsewhere on screen is never picked up here.
      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rl_summary;
      RelativeLayout rlSummary = rootView.findViewById(id);
      if (rlSummary == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      MediumTextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_key;
      RegularTextView tvProfitKey = rootView.findViewById(id);
      if (tvProfitKey == null) {
        break missingId;
      }

      id = R.id.tv_settle_amount;
      MediumTextView tvSettleAmount = rootView.findViewById(id);
      if (tvSettleAmount == null) {
        break missingId;
      }

      id = R.id.tv_settle_name;
      RegularTextView tvSettleName = rootView.findViewById(id);
      if (tvSettleName == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout throws ClassCastException if the layout's top view is
      // another type, regardless of the child lookups.
      return new ViewRecordDetailSettleSummaryBinding((LinearLayout) rootView, ivArrow, llList, rlSummary,
          tvProfit, tvProfitKey, tvSettleAmount, tvSettleName);
    }
    // Reached only through a break, with id set to the first missing view in the order above. For
    // example, if tv_profit is missing, the message ends with id/tv_profit even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
