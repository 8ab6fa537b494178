/*
 * Binds the item_reinvest_related_order layout, whose root must be a LinearLayout, to five typed
 * child views held in final fields. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. bind looks each child up once and builds an instance only
 * when all five are found.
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

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemReinvestRelatedOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRelatedOrderAbove;

  @NonNull
  public final ImageView ivRelatedOrderBelow;

  @NonNull
  public final LinearLayout llRelatedOrderInfo;

  @NonNull
  public final MediumTextView tvRelatedOrderName;

  @NonNull
  public final RegularTextView tvRelatedOrderTime;

  private ItemReinvestRelatedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRelatedOrderAbove, @NonNull ImageView ivRelatedOrderBelow,
      @NonNull LinearLayout llRelatedOrderInfo, @NonNull MediumTextView tvRelatedOrderName,
      @NonNull RegularTextView tvRelatedOrderTime) {
    this.rootView = rootView;
    this.ivRelatedOrderAbove = ivRelatedOrderAbove;
    this.ivRelatedOrderBelow = ivRelatedOrderBelow;
    this.llRelatedOrderInfo = llRelatedOrderInfo;
    this.tvRelatedOrderName = tvRelatedOrderName;
    this.tvRelatedOrderTime = tvRelatedOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReinvestRelatedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReinvestRelatedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout parameters, and attaching is
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_reinvest_related_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReinvestRelatedOrderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the first view that was
    // missing.
    int id;
    // Any null lookup breaks out of this labelled block to the exception after it; reaching the
    // return means all five views were found.
    missingId: {
      id = R.id.iv_related_order_above;
      ImageView ivRelatedOrderAbove = rootView.findViewById(id);
      if (ivRelatedOrderAbove == null) {
        break missingId;
      }

      id = R.id.iv_related_order_below;
      ImageView ivRelatedOrderBelow = rootView.findViewById(id);
      if (ivRelatedOrderBelow == null) {
        break missingId;
      }

      id = R.id.ll_related_order_info;
      LinearLayout llRelatedOrderInfo = rootView.findViewById(id);
      if (llRelatedOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_related_order_name;
      MediumTextView tvRelatedOrderName = rootView.findViewById(id);
      if (tvRelatedOrderName == null) {
        break missingId;
      }

      id = R.id.tv_related_order_time;
      RegularTextView tvRelatedOrderTime = rootView.findViewById(id);
      if (tvRelatedOrderTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      return new ItemReinvestRelatedOrderBinding((LinearLayout) rootView, ivRelatedOrderAbove,
          ivRelatedOrderBelow, llRelatedOrderInfo, tvRelatedOrderName, tvRelatedOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
