/*
 * Binds the activity_rolling_record_detail layout, rooted at a ConstraintLayout, to thirteen typed
 * child references. inflate builds the tree and passes it to bind. bind resolves every child by id
 * in a fixed order and throws a NullPointerException naming the first one not found. No instance
 * exists unless all thirteen lookups succeed, so every public field is non-null for the life of
 * the object.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityRollingRecordDetailBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it already typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven ItemDesLayout fields share a type but are each found by their own id, so their order
   * in the layout does not affect which field gets which view.
   */
  @NonNull
  public final ItemDesLayout itemBuyPrice;

  @NonNull
  public final ItemDesLayout itemEndTime;

  @NonNull
  public final ItemDesLayout itemInvestAmount;

  @NonNull
  public final ItemDesLayout itemInvestCount;

  @NonNull
  public final ItemDesLayout itemProfit;

  @NonNull
  public final ItemDesLayout itemReturnAccount;

  @NonNull
  public final ItemDesLayout itemStartTime;

  /**
   * findViewById is generic, so assigning its result to a LinearLayout in bind throws
   * ClassCastException if the view carrying this id is of another class.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RecyclerView rlvOrder;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvStop;

  private ActivityRollingRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDesLayout itemBuyPrice, @NonNull ItemDesLayout itemEndTime,
      @NonNull ItemDesLayout itemInvestAmount, @NonNull ItemDesLayout itemInvestCount,
      @NonNull ItemDesLayout itemProfit, @NonNull ItemDesLayout itemReturnAccount,
      @NonNull ItemDesLayout itemStartTime, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llOrder, @NonNull RecyclerView rlvOrder, @NonNull MediumTextView tvName,
      @NonNull MediumTextView tvStatus, @NonNull MediumTextView tvStop) {
    this.rootView = rootView;
    this.itemBuyPrice = itemBuyPrice;
    this.itemEndTime = itemEndTime;
    this.itemInvestAmount = itemInvestAmount;
    this.itemInvestCount = itemInvestCount;
    this.itemProfit = itemProfit;
    this.itemReturnAccount = itemReturnAccount;
    this.itemStartTime = itemStartTime;
    this.llItem = llItem;
    this.llOrder = llOrder;
    this.rlvOrder = rlvOrder;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRollingRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRollingRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. The addView below does the attaching, and it requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rolling_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRollingRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id left at the missing view. This skips
    // the construction and reaches the throw below.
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

      id = R.id.itemInvestCount;
      ItemDesLayout itemInvestCount = rootView.findViewById(id);
      if (itemInvestCount == null) {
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

      id = R.id.llItem;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.rlvOrder;
      RecyclerView rlvOrder = rootView.findViewById(id);
      if (rlvOrder == null) {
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

      id = R.id.tvStop;
      MediumTextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root cast throws
      // ClassCastException if bind was handed a view that is not a ConstraintLayout.
      return new ActivityRollingRecordDetailBinding((ConstraintLayout) rootView, itemBuyPrice,
          itemEndTime, itemInvestAmount, itemInvestCount, itemProfit, itemReturnAccount,
          itemStartTime, llItem, llOrder, rlvOrder, tvName, tvStatus, tvStop);
    }
    // For example, with the tree complete except tvStop, id is R.id.tvStop and the message names
    // it. The name is resolved through the root view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
