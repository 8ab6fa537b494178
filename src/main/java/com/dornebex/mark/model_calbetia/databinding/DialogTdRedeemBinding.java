/*
 * Binds one layout with a LinearLayout root to seventeen typed child views: two images, a
 * MarkKeyboard, a MarkEditText, three inner LinearLayouts and ten text views. Control runs from
 * inflate(inflater) to the three-argument inflate, then to bind, then to the private constructor,
 * and bind is the only path that creates an instance. The object just holds references and sets no
 * view state, so showing, hiding or filling these views happens wherever the binding is used.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogTdRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTdRedeemCurrencyLogo;

  @NonNull
  public final ImageView ivTdRedeemStatus;

  /**
   * bind assigns findViewById's result straight into this field's type, so the view under
   * keyboard_td_redeem must be a MarkKeyboard, or a ClassCastException is thrown; the same holds
   * for every typed field here.
   */
  @NonNull
  public final MarkKeyboard keyboardTdRedeem;

  @NonNull
  public final LinearLayout llTdRedeem;

  @NonNull
  public final LinearLayout llTdRedeemAmount;

  @NonNull
  public final LinearLayout llTdRedeemResult;

  @NonNull
  public final MarkEditText metTdRedeemAmount;

  @NonNull
  public final RegularTextView tvTdRedeemArriveDesc;

  @NonNull
  public final BoldTextView tvTdRedeemConfirm;

  @NonNull
  public final MediumTextView tvTdRedeemCurrencyName;

  @NonNull
  public final BoldTextView tvTdRedeemDone;

  @NonNull
  public final MediumTextView tvTdRedeemExpectedReceived;

  @NonNull
  public final RegularTextView tvTdRedeemNotice;

  @NonNull
  public final MediumTextView tvTdRedeemRedemptionYield;

  @NonNull
  public final MediumTextView tvTdRedeemStatus;

  @NonNull
  public final MediumTextView tvTdRedeemTenor;

  @NonNull
  public final MediumTextView tvTdRedeemTenorUnit;

  /**
   * Parameter order matches the field declarations, and bind passes arguments in that same order,
   * so adding a view means editing the field, this constructor and bind together.
   */
  private DialogTdRedeemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTdRedeemCurrencyLogo, @NonNull ImageView ivTdRedeemStatus,
      @NonNull MarkKeyboard keyboardTdRedeem, @NonNull LinearLayout llTdRedeem,
      @NonNull LinearLayout llTdRedeemAmount, @NonNull LinearLayout llTdRedeemResult,
      @NonNull MarkEditText metTdRedeemAmount, @NonNull RegularTextView tvTdRedeemArriveDesc,
      @NonNull BoldTextView tvTdRedeemConfirm, @NonNull MediumTextView tvTdRedeemCurrencyName,
      @NonNull BoldTextView tvTdRedeemDone, @NonNull MediumTextView tvTdRedeemExpectedReceived,
      @NonNull RegularTextView tvTdRedeemNotice,
      @NonNull MediumTextView tvTdRedeemRedemptionYield, @NonNull MediumTextView tvTdRedeemStatus,
      @NonNull MediumTextView tvTdRedeemTenor, @NonNull MediumTextView tvTdRedeemTenorUnit) {
    this.rootView = rootView;
    this.ivTdRedeemCurrencyLogo = ivTdRedeemCurrencyLogo;
    this.ivTdRedeemStatus = ivTdRedeemStatus;
    this.keyboardTdRedeem = keyboardTdRedeem;
    this.llTdRedeem = llTdRedeem;
    this.llTdRedeemAmount = llTdRedeemAmount;
    this.llTdRedeemResult = llTdRedeemResult;
    this.metTdRedeemAmount = metTdRedeemAmount;
    this.tvTdRedeemArriveDesc = tvTdRedeemArriveDesc;
    this.tvTdRedeemConfirm = tvTdRedeemConfirm;
    this.tvTdRedeemCurrencyName = tvTdRedeemCurrencyName;
    this.tvTdRedeemDone = tvTdRedeemDone;
    this.tvTdRedeemExpectedReceived = tvTdRedeemExpectedReceived;
    this.tvTdRedeemNotice = tvTdRedeemNotice;
    this.tvTdRedeemRedemptionYield = tvTdRedeemRedemptionYield;
    this.tvTdRedeemStatus = tvTdRedeemStatus;
    this.tvTdRedeemTenor = tvTdRedeemTenor;
    this.tvTdRedeemTenorUnit = tvTdRedeemTenorUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTdRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent; the caller attaches getRoot wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTdRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view; a true
    // attachToParent adds it to parent, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_td_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTdRedeemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which after a break is the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.iv_td_redeem_currency_logo;
      ImageView ivTdRedeemCurrencyLogo = rootView.findViewById(id);
      if (ivTdRedeemCurrencyLogo == null) {
        break missingId;
      }

      id = R.id.iv_td_redeem_status;
      ImageView ivTdRedeemStatus = rootView.findViewById(id);
      if (ivTdRedeemStatus == null) {
        break missingId;
      }

      id = R.id.keyboard_td_redeem;
      MarkKeyboard keyboardTdRedeem = rootView.findViewById(id);
      if (keyboardTdRedeem == null) {
        break missingId;
      }

      id = R.id.ll_td_redeem;
      LinearLayout llTdRedeem = rootView.findViewById(id);
      if (llTdRedeem == null) {
        break missingId;
      }

      id = R.id.ll_td_redeem_amount;
      LinearLayout llTdRedeemAmount = rootView.findViewById(id);
      if (llTdRedeemAmount == null) {
        break missingId;
      }

      id = R.id.ll_td_redeem_result;
      LinearLayout llTdRedeemResult = rootView.findViewById(id);
      if (llTdRedeemResult == null) {
        break missingId;
      }

      id = R.id.met_td_redeem_amount;
      MarkEditText metTdRedeemAmount = rootView.findViewById(id);
      if (metTdRedeemAmount == null) {
        break missingId;
      }

      id = R.id.tv_td_redeem_arrive_desc;
      RegularTextView tvTdRedeemArriveDesc = rootView.findViewById(id);
      if (tvTdRedeemArriveDesc == null) {
        break missingId;
      }

      id = R.id.tv_td_redeem_confirm;
      BoldTextView tvTdRedeemConfirm = rootView.findViewById(id);
      if (tvTdRedeemConfirm == null) {
        break missingId;
      }

      id = R.id.tv_td_redeem_currency_name;
      MediumTextView tvTdRedeemCurrencyName = rootView.findViewById(id);
      if (tvTdRedeemCurrencyName == null) {
        break missingId;
      }

      id = R.id.tv_td_redeem_done;
      BoldTextView tvTdRedeemDone = rootView.findViewById(id);
      if (tvTdRedeemDone == null) {
        break missingId;
      }

      id = R.id.tv_td_redeem_expected_received;
      MediumTextView tvTdRedeemExpectedReceived = rootView.findViewById(id);
      if (tvTdRedeemExpectedReceived == null) {
        break missingId;
      }

      id = R.id.tv_td_redeem_notice;
      RegularTextView tvTdRedeemNotice = rootView.findViewById(id);
      if (tvTdRedeemNotice == null) {
        break missingId;
      }

      id = R.id.tv_td_redeem_redemption_yield;
      MediumTextView tvTdRedeemRedemptionYield = rootView.findViewById(id);
      if (tvTdRedeemRedemptionYield == null) {
        break missingId;
      }

      id = R.id.tv_td_redeem_status;
      MediumTextView tvTdRedeemStatus = rootView.findViewById(id);
      if (tvTdRedeemStatus == null) {
        break missingId;
      }

      id = R.id.tv_td_redeem_tenor;
      MediumTextView tvTdRedeemTenor = rootView.findViewById(id);
      if (tvTdRedeemTenor == null) {
        break missingId;
      }

      id = R.id.tv_td_redeem_tenor_unit;
      MediumTextView tvTdRedeemTenorUnit = rootView.findViewById(id);
      if (tvTdRedeemTenorUnit == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, which meets the constructor's
      // @NonNull parameters.
      return new DialogTdRedeemBinding((LinearLayout) rootView, ivTdRedeemCurrencyLogo,
          ivTdRedeemStatus, keyboardTdRedeem, llTdRedeem, llTdRedeemAmount, llTdRedeemResult,
          metTdRedeemAmount, tvTdRedeemArriveDesc, tvTdRedeemConfirm, tvTdRedeemCurrencyName,
          tvTdRedeemDone, tvTdRedeemExpectedReceived, tvTdRedeemNotice, tvTdRedeemRedemptionYield,
          tvTdRedeemStatus, tvTdRedeemTenor, tvTdRedeemTenorUnit);
    }
    // Only a break reaches this line; the resource name is clearer in the message than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
