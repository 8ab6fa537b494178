/*
 * Inflates and binds the item_bn_spot_open_order_list layout for a list item. Construction runs
 * one way: inflate creates the views from the layout resource, optionally attaches them to a
 * parent, then calls bind. bind resolves each of nineteen required children by id and passes them,
 * with the root cast to ConstraintLayout, to the private constructor. The result exposes each
 * child as a public final field for the adapter or screen to fill in. A missing id ends binding
 * with a NullPointerException naming the first absent view, so layout edits that remove or rename
 * an id break every caller of this class.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.widget.CirclePercentView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * One binding instance corresponds to one inflated tree. Its view fields are assigned once and
 * never replaced, so it can be kept with a reused item view.
 */
public final class ItemBnSpotOpenOrderListBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot. It is the view that is added to a parent or handed
   * to a list holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing. It is bound because
   * the layout gives it an id, like any other child.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A widget of this module's own type, bound by id like the text views.
   */
  @NonNull
  public final CirclePercentView progressView;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final RegularTextView tvAmountKey;

  @NonNull
  public final MediumTextView tvAvgPrice;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final MediumTextView tvCanceling;

  @NonNull
  public final RegularTextView tvCreateTime;

  @NonNull
  public final MediumTextView tvDelegateTrigger;

  @NonNull
  public final RegularTextView tvDelegateTriggerKey;

  @NonNull
  public final MediumTextView tvEdit;

  @NonNull
  public final MediumTextView tvFilledAmount;

  @NonNull
  public final BoldTextView tvPairName;

  @NonNull
  public final MediumTextView tvPercent;

  @NonNull
  public final MediumTextView tvPrice;

  @NonNull
  public final RegularTextView tvPriceKey;

  @NonNull
  public final MediumTextView tvS1;

  @NonNull
  public final MediumTextView tvS2;

  @NonNull
  public final BoldTextView tvSide;

  /**
   * Only bind calls this, so each argument has already been checked as non-null.
   */
  private ItemBnSpotOpenOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull CirclePercentView progressView,
      @NonNull MediumTextView tvAmount, @NonNull RegularTextView tvAmountKey,
      @NonNull MediumTextView tvAvgPrice, @NonNull MediumTextView tvCancel,
      @NonNull MediumTextView tvCanceling, @NonNull RegularTextView tvCreateTime,
      @NonNull MediumTextView tvDelegateTrigger,
      @NonNull RegularTextView tvDelegateTriggerKey, @NonNull MediumTextView tvEdit,
      @NonNull MediumTextView tvFilledAmount, @NonNull BoldTextView tvPairName,
      @NonNull MediumTextView tvPercent, @NonNull MediumTextView tvPrice,
      @NonNull RegularTextView tvPriceKey, @NonNull MediumTextView tvS1,
      @NonNull MediumTextView tvS2, @NonNull BoldTextView tvSide) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.progressView = progressView;
    this.tvAmount = tvAmount;
    this.tvAmountKey = tvAmountKey;
    this.tvAvgPrice = tvAvgPrice;
    this.tvCancel = tvCancel;
    this.tvCanceling = tvCanceling;
    this.tvCreateTime = tvCreateTime;
    this.tvDelegateTrigger = tvDelegateTrigger;
    this.tvDelegateTriggerKey = tvDelegateTriggerKey;
    this.tvEdit = tvEdit;
    this.tvFilledAmount = tvFilledAmount;
    this.tvPairName = tvPairName;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvPriceKey = tvPriceKey;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so any layout_ sizing on
   * the layout root is dropped until the view is placed in a parent.
   */
  @NonNull
  public static ItemBnSpotOpenOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnSpotOpenOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so inflate returns the item root itself,
    // which bind needs as its rootView. Giving parent still lets the inflater create matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_bn_spot_open_order_list, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, because the flag is
    // not checked against parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere. It succeeds only if every id below exists
   * somewhere under rootView.
   */
  @NonNull
  public static ItemBnSpotOpenOrderListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block makes one shared failure path. Any lookup that returns null breaks to the
    // code after the block, with id still set to the view that was not found. For example, with
    // nineteen lookups, if tv_edit is the first absent view, the eleventh check breaks out and the
    // message names tv_edit.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CirclePercentView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_key;
      RegularTextView tvAmountKey = rootView.findViewById(id);
      if (tvAmountKey == null) {
        break missingId;
      }

      id = R.id.tv_avg_price;
      MediumTextView tvAvgPrice = rootView.findViewById(id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MediumTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // This id and tvPercent are written in camelCase while the others use underscores. Each must
      // match the layout exactly, or the lookup returns null.
      id = R.id.tvCanceling;
      MediumTextView tvCanceling = rootView.findViewById(id);
      if (tvCanceling == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      RegularTextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delegate_trigger;
      MediumTextView tvDelegateTrigger = rootView.findViewById(id);
      if (tvDelegateTrigger == null) {
        break missingId;
      }

      id = R.id.tv_delegate_trigger_key;
      RegularTextView tvDelegateTriggerKey = rootView.findViewById(id);
      if (tvDelegateTriggerKey == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      MediumTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_filled_amount;
      MediumTextView tvFilledAmount = rootView.findViewById(id);
      if (tvFilledAmount == null) {
        break missingId;
      }

      id = R.id.tv_pair_name;
      BoldTextView tvPairName = rootView.findViewById(id);
      if (tvPairName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      MediumTextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MediumTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_key;
      RegularTextView tvPriceKey = rootView.findViewById(id);
      if (tvPriceKey == null) {
        break missingId;
      }

      id = R.id.tv_s1;
      MediumTextView tvS1 = rootView.findViewById(id);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tv_s2;
      MediumTextView tvS2 = rootView.findViewById(id);
      if (tvS2 == null) {
        break missingId;
      }

      id = R.id.tv_side;
      BoldTextView tvSide = rootView.findViewById(id);
      if (tvSide == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast then fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemBnSpotOpenOrderListBinding((ConstraintLayout) rootView, guideline,
          progressView, tvAmount, tvAmountKey, tvAvgPrice, tvCancel, tvCanceling, tvCreateTime,
          tvDelegateTrigger, tvDelegateTriggerKey, tvEdit, tvFilledAmount, tvPairName, tvPercent,
          tvPrice, tvPriceKey, tvS1, tvS2, tvSide);
    }
    // The name lookup runs only on the failure path and turns the int id into its readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
