/*
 * Binds the item_bn_contract_open_order layout to typed, non-null references for its root
 * ConstraintLayout and twelve child views. Callers get an instance either from inflate, which
 * builds the view tree from the layout resource, or from bind, which wraps a tree that already
 * exists. Both paths end in bind. bind looks up each child by ID in a fixed order and only builds
 * the object once every lookup succeeds. After that, the fields never change, so code that fills a
 * row can use them without null checks.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.widget.CirclePercentView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemBnContractOpenOrderBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which returns the same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePercentView circleView;

  @NonNull
  public final View divider;

  @NonNull
  public final ItemDesLayout itemPrice;

  @NonNull
  public final ItemDesLayout itemTigger;

  @NonNull
  public final MediumTextView tvAmountDeal;

  @NonNull
  public final RegularTextView tvAmountKey;

  @NonNull
  public final MediumTextView tvAmountTotal;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvPercent;

  @NonNull
  public final RegularTextView tvSide;

  @NonNull
  public final RegularTextView tvTime;

  /**
   * Private, so bind is the only way to create an instance, and every field has passed its null
   * check there first.
   */
  private ItemBnContractOpenOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePercentView circleView, @NonNull View divider,
      @NonNull ItemDesLayout itemPrice, @NonNull ItemDesLayout itemTigger,
      @NonNull MediumTextView tvAmountDeal, @NonNull RegularTextView tvAmountKey,
      @NonNull MediumTextView tvAmountTotal, @NonNull MediumTextView tvCancel,
      @NonNull MediumTextView tvName, @NonNull MediumTextView tvPercent,
      @NonNull RegularTextView tvSide, @NonNull RegularTextView tvTime) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.divider = divider;
    this.itemPrice = itemPrice;
    this.itemTigger = itemTigger;
    this.tvAmountDeal = tvAmountDeal;
    this.tvAmountKey = tvAmountKey;
    this.tvAmountTotal = tvAmountTotal;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvSide = tvSide;
    this.tvTime = tvTime;
  }

  /**
   * This is the view to hand to a list adapter's view holder or to add to a container; the child
   * fields all sit somewhere beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root element have no parent to resolve
   * against, and the view stays detached.
   */
  @NonNull
  public static ItemBnContractOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnContractOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build the root's LayoutParams without attaching it
    // yet; attachment happens separately below, and only on request.
    View root = inflater.inflate(R.layout.item_bn_contract_open_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBnContractOpenOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw with id still holding the ID that failed.
    missingId: {
      id = R.id.circleView;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view of another class under this ID throws ClassCastException here.
      CirclePercentView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      ItemDesLayout itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemTigger;
      ItemDesLayout itemTigger = rootView.findViewById(id);
      if (itemTigger == null) {
        break missingId;
      }

      id = R.id.tvAmountDeal;
      MediumTextView tvAmountDeal = rootView.findViewById(id);
      if (tvAmountDeal == null) {
        break missingId;
      }

      id = R.id.tvAmountKey;
      RegularTextView tvAmountKey = rootView.findViewById(id);
      if (tvAmountKey == null) {
        break missingId;
      }

      id = R.id.tvAmountTotal;
      MediumTextView tvAmountTotal = rootView.findViewById(id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      MediumTextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvSide;
      RegularTextView tvSide = rootView.findViewById(id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RegularTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root means the layout's top element must be a ConstraintLayout, or this throws
      // ClassCastException.
      return new ItemBnContractOpenOrderBinding((ConstraintLayout) rootView, circleView, divider,
          itemPrice, itemTigger, tvAmountDeal, tvAmountKey, tvAmountTotal, tvCancel, tvName,
          tvPercent, tvSide, tvTime);
    }
    // For example, if tvSide is absent, id equals R.id.tvSide here, and getResourceName yields a
    // name in the form package:id/tvSide for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
