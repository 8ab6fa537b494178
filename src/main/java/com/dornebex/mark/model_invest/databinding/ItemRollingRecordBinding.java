/*
 * Binds the item_rolling_record layout, a LinearLayout root, to eight required child views: six
 * ItemDesLayout instances and two MediumTextView instances. Callers get an instance from an
 * inflate overload or from bind on an existing view, then read the final fields instead of calling
 * findViewById again. Nothing in the class changes after construction.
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
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemRollingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemDesLayout itemBuyPrice;

  @NonNull
  public final ItemDesLayout itemEndTime;

  @NonNull
  public final ItemDesLayout itemInvestAmount;

  @NonNull
  public final ItemDesLayout itemProfit;

  @NonNull
  public final ItemDesLayout itemReturnAccount;

  @NonNull
  public final ItemDesLayout itemStartTime;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvStatus;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private ItemRollingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDesLayout itemBuyPrice, @NonNull ItemDesLayout itemEndTime,
      @NonNull ItemDesLayout itemInvestAmount, @NonNull ItemDesLayout itemProfit,
      @NonNull ItemDesLayout itemReturnAccount, @NonNull ItemDesLayout itemStartTime,
      @NonNull MediumTextView tvName, @NonNull MediumTextView tvStatus) {
    this.rootView = rootView;
    this.itemBuyPrice = itemBuyPrice;
    this.itemEndTime = itemEndTime;
    this.itemInvestAmount = itemInvestAmount;
    this.itemProfit = itemProfit;
    this.itemReturnAccount = itemReturnAccount;
    this.itemStartTime = itemStartTime;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the returned root
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root's layout parameters be generated
    // for that parent without adding the root yet. The addView below then attaches only on
    // request, and it fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_rolling_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollingRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null jumps past the return to the
    // exception. A layout missing several IDs therefore reports only the earliest, for example
    // itemBuyPrice before tvStatus.
    missingId: {
      id = R.id.itemBuyPrice;
      ItemDesLayout itemBuyPrice = rootView.findViewById(id);
      if (itemBuyPrice == null) {
        break missingId;
      }

      id = R.id.itemEndTime;
      ItemDesLayout itemEndTime = rootView.findViewById(id);
      if (itemEndTime == null) {
        break missingId;
      }

      id = R.id.itemInvestAmount;
      ItemDesLayout itemInvestAmount = rootView.findViewById(id);
      if (itemInvestAmount == null) {
        break missingId;
      }

      id = R.id.itemProfit;
      ItemDesLayout itemProfit = rootView.findViewById(id);
      if (itemProfit == null) {
        break missingId;
      }

      id = R.id.itemReturnAccount;
      ItemDesLayout itemReturnAccount = rootView.findViewById(id);
      if (itemReturnAccount == null) {
        break missingId;
      }

      id = R.id.itemStartTime;
      ItemDesLayout itemStartTime = rootView.findViewById(id);
      if (itemStartTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemRollingRecordBinding((LinearLayout) rootView, itemBuyPrice, itemEndTime,
          itemInvestAmount, itemProfit, itemReturnAccount, itemStartTime, tvName, tvStatus);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
