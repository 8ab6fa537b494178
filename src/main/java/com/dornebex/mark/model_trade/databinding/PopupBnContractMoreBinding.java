/*
 * Binds the views of popup_bn_contract_more: two LinearLayout containers for fees and a row of
 * text views. The text views mix two MediumTextView classes from different packages. Callers
 * either inflate the layout or bind an existing tree. bind looks up each of the eleven child IDs
 * in turn and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException built from the resource name of the first absent ID.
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

/**
 * Binds the views of popup_bn_contract_more, whose root must be a LinearLayout. tvLevel is typed
 * as the MediumTextView from com.dornebex.frame.widget, not the one from
 * com.dornebex.mark.widget used by the other fields. The layout's element for that ID must match
 * that class.
 */
public final class PopupBnContractMoreBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind sets it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFee;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final MediumTextView tvIntroduce;

  @NonNull
  public final MediumTextView tvKyc;

  @NonNull
  public final com.dornebex.frame.widget.MediumTextView tvLevel;

  @NonNull
  public final MediumTextView tvMakerFee;

  @NonNull
  public final MediumTextView tvNewHand;

  @NonNull
  public final MediumTextView tvOkTrans;

  @NonNull
  public final MediumTextView tvProductInfo;

  @NonNull
  public final MediumTextView tvSetting;

  @NonNull
  public final MediumTextView tvTakerFee;

  private PopupBnContractMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFee, @NonNull LinearLayout llFee,
      @NonNull MediumTextView tvIntroduce, @NonNull MediumTextView tvKyc,
      @NonNull com.dornebex.frame.widget.MediumTextView tvLevel, @NonNull MediumTextView tvMakerFee,
      @NonNull MediumTextView tvNewHand, @NonNull MediumTextView tvOkTrans,
      @NonNull MediumTextView tvProductInfo, @NonNull MediumTextView tvSetting,
      @NonNull MediumTextView tvTakerFee) {
    this.rootView = rootView;
    this.layoutFee = layoutFee;
    this.llFee = llFee;
    this.tvIntroduce = tvIntroduce;
    this.tvKyc = tvKyc;
    this.tvLevel = tvLevel;
    this.tvMakerFee = tvMakerFee;
    this.tvNewHand = tvNewHand;
    this.tvOkTrans = tvOkTrans;
    this.tvProductInfo = tvProductInfo;
    this.tvSetting = tvSetting;
    this.tvTakerFee = tvTakerFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBnContractMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The inflated root stays detached, and layout params
    // from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBnContractMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. Attaching afterwards
    // through addView keeps bind working on that root instead of on the parent.
    View root = inflater.inflate(R.layout.popup_bn_contract_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBnContractMoreBinding bind(@NonNull View rootView) {
    int id;
    // If a break leaves this block, id names the ID that was not found. Each id assignment must
    // stay before its findViewById call, or the message would name the wrong view.
    missingId: {
      // layoutFee and llFee come from two different IDs, layout_fee and llFee, and both must exist
      // in the layout.
      id = R.id.layout_fee;
      LinearLayout layoutFee = rootView.findViewById(id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.llFee;
      LinearLayout llFee = rootView.findViewById(id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      MediumTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvKyc;
      MediumTextView tvKyc = rootView.findViewById(id);
      if (tvKyc == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      // The assignment casts the found view to the frame widget class. An element of another class
      // with this ID throws ClassCastException here instead of taking the missing-ID path.
      com.dornebex.frame.widget.MediumTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMakerFee;
      MediumTextView tvMakerFee = rootView.findViewById(id);
      if (tvMakerFee == null) {
        break missingId;
      }

      id = R.id.tvNewHand;
      MediumTextView tvNewHand = rootView.findViewById(id);
      if (tvNewHand == null) {
        break missingId;
      }

      id = R.id.tvOkTrans;
      MediumTextView tvOkTrans = rootView.findViewById(id);
      if (tvOkTrans == null) {
        break missingId;
      }

      id = R.id.tvProductInfo;
      MediumTextView tvProductInfo = rootView.findViewById(id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      MediumTextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTakerFee;
      MediumTextView tvTakerFee = rootView.findViewById(id);
      if (tvTakerFee == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all eleven children are found. A
      // root of any other type throws ClassCastException.
      return new PopupBnContractMoreBinding((LinearLayout) rootView, layoutFee, llFee, tvIntroduce,
          tvKyc, tvLevel, tvMakerFee, tvNewHand, tvOkTrans, tvProductInfo, tvSetting, tvTakerFee);
    }
    // getResourceName gives the full name of the absent ID, which is added to the fixed prefix to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
