/*
 * Inflates the item_fund_record layout and keeps its views in final typed fields, so callers can
 * reach each view without looking it up themselves. Both inflate overloads end in bind, which
 * finds every required view under the root and passes them to the private constructor. bind can
 * also be called on a view that was inflated some other way. The fields are set once, and the
 * object holds no other state.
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

public final class ItemFundRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that bind stores in layoutItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCumulativeRevenues;

  @NonNull
  public final LinearLayout layoutHoldingAmount;

  @NonNull
  public final LinearLayout layoutHoldingYield;

  /**
   * bind does not look this view up by ID; it casts the root itself into this field, so it always
   * refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutUnconfirmed;

  @NonNull
  public final MediumTextView tvCumulativeRevenues;

  @NonNull
  public final MediumTextView tvHoldingAmount;

  @NonNull
  public final MediumTextView tvHoldingYield;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvTip;

  @NonNull
  public final MediumTextView tvUnconfirmed;

  /**
   * Only bind calls this constructor, and it does so only after checking that every view argument
   * is non-null.
   */
  private ItemFundRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCumulativeRevenues, @NonNull LinearLayout layoutHoldingAmount,
      @NonNull LinearLayout layoutHoldingYield, @NonNull LinearLayout layoutItem,
      @NonNull LinearLayout layoutUnconfirmed, @NonNull MediumTextView tvCumulativeRevenues,
      @NonNull MediumTextView tvHoldingAmount, @NonNull MediumTextView tvHoldingYield,
      @NonNull BoldTextView tvName, @NonNull MediumTextView tvStatus,
      @NonNull MediumTextView tvTip, @NonNull MediumTextView tvUnconfirmed) {
    this.rootView = rootView;
    this.layoutCumulativeRevenues = layoutCumulativeRevenues;
    this.layoutHoldingAmount = layoutHoldingAmount;
    this.layoutHoldingYield = layoutHoldingYield;
    this.layoutItem = layoutItem;
    this.layoutUnconfirmed = layoutUnconfirmed;
    this.tvCumulativeRevenues = tvCumulativeRevenues;
    this.tvHoldingAmount = tvHoldingAmount;
    this.tvHoldingYield = tvHoldingYield;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvUnconfirmed = tvUnconfirmed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with a null parent and no attaching, so the root gets
   * no layout parameters from a container.
   */
  @NonNull
  public static ItemFundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is the view bind needs. The parent, when given, still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.item_fund_record, parent, false);
    // The root is added by hand instead. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls through to the
    // throw below. At that point id still holds the ID being looked up.
    missingId: {
      id = R.id.layoutCumulativeRevenues;
      LinearLayout layoutCumulativeRevenues = rootView.findViewById(id);
      if (layoutCumulativeRevenues == null) {
        break missingId;
      }

      id = R.id.layoutHoldingAmount;
      LinearLayout layoutHoldingAmount = rootView.findViewById(id);
      if (layoutHoldingAmount == null) {
        break missingId;
      }

      id = R.id.layoutHoldingYield;
      LinearLayout layoutHoldingYield = rootView.findViewById(id);
      if (layoutHoldingYield == null) {
        break missingId;
      }

      // The root is this view, so no lookup is done and it can never take the missing-ID path. A
      // root that is not a LinearLayout fails here with ClassCastException instead.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.layoutUnconfirmed;
      LinearLayout layoutUnconfirmed = rootView.findViewById(id);
      if (layoutUnconfirmed == null) {
        break missingId;
      }

      id = R.id.tvCumulativeRevenues;
      MediumTextView tvCumulativeRevenues = rootView.findViewById(id);
      if (tvCumulativeRevenues == null) {
        break missingId;
      }

      id = R.id.tvHoldingAmount;
      MediumTextView tvHoldingAmount = rootView.findViewById(id);
      if (tvHoldingAmount == null) {
        break missingId;
      }

      id = R.id.tvHoldingYield;
      MediumTextView tvHoldingYield = rootView.findViewById(id);
      if (tvHoldingYield == null) {
        break missingId;
      }

      id = R.id.tvName;
      BoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTip;
      MediumTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUnconfirmed;
      MediumTextView tvUnconfirmed = rootView.findViewById(id);
      if (tvUnconfirmed == null) {
        break missingId;
      }

      // The lookups run in a fixed order and stop at the first miss. For example, if both tvName
      // and tvTip were absent, only tvName would be reported.
      return new ItemFundRecordBinding((LinearLayout) rootView, layoutCumulativeRevenues,
          layoutHoldingAmount, layoutHoldingYield, layoutItem, layoutUnconfirmed,
          tvCumulativeRevenues, tvHoldingAmount, tvHoldingYield, tvName, tvStatus, tvTip,
          tvUnconfirmed);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
