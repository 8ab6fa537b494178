/*
 * Turns a LinearLayout-rooted layout into one object holding typed references to its eleven child
 * views: a type-selector image and text inside a RelativeLayout, two LinearLayout groups, and six
 * AnimationMarkEditText price fields. Both inflate overloads create the view tree and end in bind.
 * bind can also be called directly on a root that was inflated elsewhere. bind resolves every
 * child by id once and returns a complete binding, or throws an error naming the first id it could
 * not find. After construction the fields only hold references; reading or changing the views is
 * up to callers.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.AnimationMarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ViewOkxSpotProfitLossViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfitLossType;

  @NonNull
  public final LinearLayout llDoubleProfitLoss;

  @NonNull
  public final LinearLayout llSingleProfitLoss;

  @NonNull
  public final AnimationMarkEditText lossOrderPrice;

  @NonNull
  public final AnimationMarkEditText lossTriggerPrice;

  @NonNull
  public final AnimationMarkEditText profitOrderPrice;

  @NonNull
  public final AnimationMarkEditText profitTriggerPrice;

  @NonNull
  public final RelativeLayout rlProfitLossType;

  @NonNull
  public final AnimationMarkEditText singleOrderPrice;

  @NonNull
  public final AnimationMarkEditText singleTriggerPrice;

  @NonNull
  public final MediumTextView tvProfitLossType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewOkxSpotProfitLossViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProfitLossType, @NonNull LinearLayout llDoubleProfitLoss,
      @NonNull LinearLayout llSingleProfitLoss, @NonNull AnimationMarkEditText lossOrderPrice,
      @NonNull AnimationMarkEditText lossTriggerPrice,
      @NonNull AnimationMarkEditText profitOrderPrice,
      @NonNull AnimationMarkEditText profitTriggerPrice,
      @NonNull RelativeLayout rlProfitLossType, @NonNull AnimationMarkEditText singleOrderPrice,
      @NonNull AnimationMarkEditText singleTriggerPrice,
      @NonNull MediumTextView tvProfitLossType) {
    this.rootView = rootView;
    this.ivProfitLossType = ivProfitLossType;
    this.llDoubleProfitLoss = llDoubleProfitLoss;
    this.llSingleProfitLoss = llSingleProfitLoss;
    this.lossOrderPrice = lossOrderPrice;
    this.lossTriggerPrice = lossTriggerPrice;
    this.profitOrderPrice = profitOrderPrice;
    this.profitTriggerPrice = profitTriggerPrice;
    this.rlProfitLossType = rlProfitLossType;
    this.singleOrderPrice = singleOrderPrice;
    this.singleTriggerPrice = singleTriggerPrice;
    this.tvProfitLossType = tvProfitLossType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOkxSpotProfitLossViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOkxSpotProfitLossViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build LayoutParams for the
    // root that suit the parent's type, and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.view_okx_spot_profit_loss_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOkxSpotProfitLossViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id always holds the id of the latest lookup, so when several views are absent the error
    // names the first one in this order; for example, if both llSingleProfitLoss and
    // singleOrderPrice are missing, the message names llSingleProfitLoss.
    missingId: {
      id = R.id.ivProfitLossType;
      ImageView ivProfitLossType = rootView.findViewById(id);
      if (ivProfitLossType == null) {
        break missingId;
      }

      id = R.id.llDoubleProfitLoss;
      LinearLayout llDoubleProfitLoss = rootView.findViewById(id);
      if (llDoubleProfitLoss == null) {
        break missingId;
      }

      id = R.id.llSingleProfitLoss;
      LinearLayout llSingleProfitLoss = rootView.findViewById(id);
      if (llSingleProfitLoss == null) {
        break missingId;
      }

      id = R.id.lossOrderPrice;
      AnimationMarkEditText lossOrderPrice = rootView.findViewById(id);
      if (lossOrderPrice == null) {
        break missingId;
      }

      id = R.id.lossTriggerPrice;
      AnimationMarkEditText lossTriggerPrice = rootView.findViewById(id);
      if (lossTriggerPrice == null) {
        break missingId;
      }

      id = R.id.profitOrderPrice;
      AnimationMarkEditText profitOrderPrice = rootView.findViewById(id);
      if (profitOrderPrice == null) {
        break missingId;
      }

      id = R.id.profitTriggerPrice;
      AnimationMarkEditText profitTriggerPrice = rootView.findViewById(id);
      if (profitTriggerPrice == null) {
        break missingId;
      }

      id = R.id.rlProfitLossType;
      RelativeLayout rlProfitLossType = rootView.findViewById(id);
      if (rlProfitLossType == null) {
        break missingId;
      }

      id = R.id.singleOrderPrice;
      AnimationMarkEditText singleOrderPrice = rootView.findViewById(id);
      if (singleOrderPrice == null) {
        break missingId;
      }

      id = R.id.singleTriggerPrice;
      AnimationMarkEditText singleTriggerPrice = rootView.findViewById(id);
      if (singleTriggerPrice == null) {
        break missingId;
      }

      id = R.id.tvProfitLossType;
      MediumTextView tvProfitLossType = rootView.findViewById(id);
      if (tvProfitLossType == null) {
        break missingId;
      }

      // The layout's root must itself be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ViewOkxSpotProfitLossViewBinding((LinearLayout) rootView, ivProfitLossType,
          llDoubleProfitLoss, llSingleProfitLoss, lossOrderPrice, lossTriggerPrice,
          profitOrderPrice, profitTriggerPrice, rlProfitLossType, singleOrderPrice,
          singleTriggerPrice, tvProfitLossType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
