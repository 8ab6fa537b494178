/*
 * Binds a row layout with a LinearLayout root and exposes nine child views as typed fields.
 * inflate inflates the layout and hands its root to bind. bind searches for each child by id,
 * throwing with the first missing id's name, or else builds the instance. Three fields map from
 * snake_case ids to camelCase names.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.RegularUnderlineTextView;

/**
 * Fields are final and set only by the private constructor, so they stay bound to one tree.
 */
public final class ItemOkxSubOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final RegularTextView tvAmountName;

  @NonNull
  public final MediumTextView tvFee;

  @NonNull
  public final RegularUnderlineTextView tvFeeName;

  @NonNull
  public final MediumTextView tvPrice;

  @NonNull
  public final RegularTextView tvPriceName;

  @NonNull
  public final MediumTextView tvTime;

  /**
   * Callable only from bind, after every lookup has returned a view.
   */
  private ItemOkxSubOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull MediumTextView tvAmount, @NonNull RegularTextView tvAmountName,
      @NonNull MediumTextView tvFee, @NonNull RegularUnderlineTextView tvFeeName,
      @NonNull MediumTextView tvPrice, @NonNull RegularTextView tvPriceName,
      @NonNull MediumTextView tvTime) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvAmount = tvAmount;
    this.tvAmountName = tvAmountName;
    this.tvFee = tvFee;
    this.tvFeeName = tvFeeName;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOkxSubOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOkxSubOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. A non-null
    // parent is required when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_okx_sub_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOkxSubOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each id is stored before its search, so after a break the message names the first absent
    // view in this order.
    missingId: {
      // The field name llContent differs from the id ll_content, so renaming the id in the layout
      // means changing this reference as well.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountName;
      RegularTextView tvAmountName = rootView.findViewById(id);
      if (tvAmountName == null) {
        break missingId;
      }

      id = R.id.tvFee;
      MediumTextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeName;
      RegularUnderlineTextView tvFeeName = rootView.findViewById(id);
      if (tvFeeName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceName;
      RegularTextView tvPriceName = rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      // Bound from tv_time, not tvTime, following the same snake_case id to camelCase field
      // mapping.
      id = R.id.tv_time;
      MediumTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemOkxSubOrderDetailBinding((LinearLayout) rootView, llContent, llTitle, tvAmount,
          tvAmountName, tvFee, tvFeeName, tvPrice, tvPriceName, tvTime);
    }
    // getResourceName returns package:type/entry, or throws Resources.NotFoundException for an
    // unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
