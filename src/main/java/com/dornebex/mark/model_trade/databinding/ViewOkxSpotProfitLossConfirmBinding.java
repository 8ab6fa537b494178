/*
 * Gives typed access to a RelativeLayout-rooted layout with two parallel groups of controls, one
 * for stop loss and one for stop profit. Each group has a MediumCheckBox, a price field, a
 * price-type field, an error text and a description text. The layout also holds the LinearLayouts
 * llSetLossView and llSetProfit and a NestedScrollView. The inflate overloads create the layout,
 * attach it to a parent only when asked, and hand its root to bind. bind looks up all thirteen ids
 * in order and builds the binding only when each one resolves, so every public field is non-null
 * once a binding exists.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.AnimationMarkEditText;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.RegularTextView;

public final class ViewOkxSpotProfitLossConfirmBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind's cast means the layout root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumCheckBox cbStopLoss;

  @NonNull
  public final MediumCheckBox cbStopProfit;

  /**
   * etLossPrice, etProfitPrice, inputLossPriceType and inputProfitPriceType all share the
   * AnimationMarkEditText type, so only the field name tells them apart.
   */
  @NonNull
  public final AnimationMarkEditText etLossPrice;

  @NonNull
  public final AnimationMarkEditText etProfitPrice;

  @NonNull
  public final AnimationMarkEditText inputLossPriceType;

  @NonNull
  public final AnimationMarkEditText inputProfitPriceType;

  @NonNull
  public final LinearLayout llSetLossView;

  @NonNull
  public final LinearLayout llSetProfit;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RegularTextView tvLossPriceError;

  @NonNull
  public final RegularTextView tvProfitPriceError;

  @NonNull
  public final RegularTextView tvStopLossDesc;

  @NonNull
  public final RegularTextView tvStopProfitDesc;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded; the values are
   * stored unchanged.
   */
  private ViewOkxSpotProfitLossConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumCheckBox cbStopLoss, @NonNull MediumCheckBox cbStopProfit,
      @NonNull AnimationMarkEditText etLossPrice, @NonNull AnimationMarkEditText etProfitPrice,
      @NonNull AnimationMarkEditText inputLossPriceType,
      @NonNull AnimationMarkEditText inputProfitPriceType,
      @NonNull LinearLayout llSetLossView, @NonNull LinearLayout llSetProfit,
      @NonNull NestedScrollView scrollView, @NonNull RegularTextView tvLossPriceError,
      @NonNull RegularTextView tvProfitPriceError, @NonNull RegularTextView tvStopLossDesc,
      @NonNull RegularTextView tvStopProfitDesc) {
    this.rootView = rootView;
    this.cbStopLoss = cbStopLoss;
    this.cbStopProfit = cbStopProfit;
    this.etLossPrice = etLossPrice;
    this.etProfitPrice = etProfitPrice;
    this.inputLossPriceType = inputLossPriceType;
    this.inputProfitPriceType = inputProfitPriceType;
    this.llSetLossView = llSetLossView;
    this.llSetProfit = llSetProfit;
    this.scrollView = scrollView;
    this.tvLossPriceError = tvLossPriceError;
    this.tvProfitPriceError = tvProfitPriceError;
    this.tvStopLossDesc = tvStopLossDesc;
    this.tvStopProfitDesc = tvStopProfitDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOkxSpotProfitLossConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the returned root then has no layout
    // parameters from a parent until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOkxSpotProfitLossConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's own root; with
    // attachToParent true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.view_okx_spot_profit_loss_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, such as one inflated as part of a larger
   * layout, as long as rootView itself is the RelativeLayout root.
   */
  @NonNull
  public static ViewOkxSpotProfitLossConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The thirteen lookups run in field order and stop at the first null; if cbStopLoss through
    // llSetProfit resolve but scrollView does not, id ends as R.id.scrollView and the four text
    // views after it are never checked.
    missingId: {
      id = R.id.cbStopLoss;
      MediumCheckBox cbStopLoss = rootView.findViewById(id);
      if (cbStopLoss == null) {
        break missingId;
      }

      id = R.id.cbStopProfit;
      MediumCheckBox cbStopProfit = rootView.findViewById(id);
      if (cbStopProfit == null) {
        break missingId;
      }

      id = R.id.etLossPrice;
      AnimationMarkEditText etLossPrice = rootView.findViewById(id);
      if (etLossPrice == null) {
        break missingId;
      }

      id = R.id.etProfitPrice;
      AnimationMarkEditText etProfitPrice = rootView.findViewById(id);
      if (etProfitPrice == null) {
        break missingId;
      }

      id = R.id.inputLossPriceType;
      AnimationMarkEditText inputLossPriceType = rootView.findViewById(id);
      if (inputLossPriceType == null) {
        break missingId;
      }

      id = R.id.inputProfitPriceType;
      AnimationMarkEditText inputProfitPriceType =
          rootView.findViewById(id);
      if (inputProfitPriceType == null) {
        break missingId;
      }

      id = R.id.llSetLossView;
      LinearLayout llSetLossView = rootView.findViewById(id);
      if (llSetLossView == null) {
        break missingId;
      }

      id = R.id.llSetProfit;
      LinearLayout llSetProfit = rootView.findViewById(id);
      if (llSetProfit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvLossPriceError;
      RegularTextView tvLossPriceError = rootView.findViewById(id);
      if (tvLossPriceError == null) {
        break missingId;
      }

      id = R.id.tvProfitPriceError;
      RegularTextView tvProfitPriceError = rootView.findViewById(id);
      if (tvProfitPriceError == null) {
        break missingId;
      }

      id = R.id.tvStopLossDesc;
      RegularTextView tvStopLossDesc = rootView.findViewById(id);
      if (tvStopLossDesc == null) {
        break missingId;
      }

      id = R.id.tvStopProfitDesc;
      RegularTextView tvStopProfitDesc = rootView.findViewById(id);
      if (tvStopProfitDesc == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found and rootView can be cast to
      // RelativeLayout.
      return new ViewOkxSpotProfitLossConfirmBinding((RelativeLayout) rootView, cbStopLoss,
          cbStopProfit, etLossPrice, etProfitPrice, inputLossPriceType, inputProfitPriceType,
          llSetLossView, llSetProfit, scrollView, tvLossPriceError, tvProfitPriceError,
          tvStopLossDesc, tvStopProfitDesc);
    }
    // getResourceName resolves the recorded id through rootView's resources, so the message
    // carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
