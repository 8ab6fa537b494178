/*
 * Holds typed references to the views of the fund redeem layout, so callers can reach them without
 * doing their own lookups. The inflate overloads create the view tree and hand its root to bind.
 * bind looks up twenty-five views by id; one of them is the header, whose view is wrapped in its
 * own binding. bind then passes everything to the private constructor. It either returns an
 * instance built from views that were all found, or throws. The binding keeps no other state:
 * callers read the final fields and use getRoot as the content view.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.databinding.LayoutCommonHeaderLightBinding;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityFundRedeemBinding implements ViewBinding {
  /**
   * The root view as passed to bind. getRoot returns this same object, which is the inflated
   * layout itself rather than a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConfirmRedeem;

  @NonNull
  public final ImageView ivFundRedeemConfirmShare;

  @NonNull
  public final ImageView ivReceiveSettlement;

  @NonNull
  public final MarkKeyboard keyboardFundRedeem;

  /**
   * Holds the binding of the included header layout rather than its View. The header's own child
   * views are reached through this object, and the header's root is looked up under
   * R.id.layoutHeader.
   */
  @NonNull
  public final LayoutCommonHeaderLightBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutSharePercent;

  @NonNull
  public final ConstraintLayout layoutTouchDismissArea;

  @NonNull
  public final LinearLayout llFundRedeemSettlementTime;

  @NonNull
  public final MarkEditText metFundRedeemShare;

  @NonNull
  public final BoldTextView proceduresKey;

  @NonNull
  public final BoldTextView redeemShareKey;

  @NonNull
  public final MediumTextView redeemSharePercent10;

  @NonNull
  public final MediumTextView redeemSharePercent100;

  @NonNull
  public final MediumTextView redeemSharePercent20;

  @NonNull
  public final MediumTextView redeemSharePercent50;

  @NonNull
  public final RegularTextView redeemShareSizeDesc;

  @NonNull
  public final BoldTextView settlementForecastKey;

  @NonNull
  public final SwipeRefreshLayout swipeFundRedeem;

  @NonNull
  public final BoldTextView tvFundRedeemConfirm;

  @NonNull
  public final MediumTextView tvFundRedeemConfirmRedeemSharesDesc;

  @NonNull
  public final RegularTextView tvFundRedeemConfirmRedeemTime;

  @NonNull
  public final MediumTextView tvFundRedeemForecast;

  @NonNull
  public final RegularTextView tvFundRedeemForecastDesc;

  @NonNull
  public final RegularTextView tvFundRedeemSettlementTime;

  @NonNull
  public final RegularTextView tvFundReserveToRedeemTipDesc;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Arguments are
   * positional and several neighbours share a type, such as the four MediumTextView percent views
   * and the BoldTextView keys. Swapping two of them in the call in bind would still compile but
   * would wire fields to the wrong views.
   */
  private ActivityFundRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConfirmRedeem, @NonNull ImageView ivFundRedeemConfirmShare,
      @NonNull ImageView ivReceiveSettlement, @NonNull MarkKeyboard keyboardFundRedeem,
      @NonNull LayoutCommonHeaderLightBinding layoutHeader,
      @NonNull LinearLayout layoutSharePercent,
      @NonNull ConstraintLayout layoutTouchDismissArea,
      @NonNull LinearLayout llFundRedeemSettlementTime, @NonNull MarkEditText metFundRedeemShare,
      @NonNull BoldTextView proceduresKey, @NonNull BoldTextView redeemShareKey,
      @NonNull MediumTextView redeemSharePercent10, @NonNull MediumTextView redeemSharePercent100,
      @NonNull MediumTextView redeemSharePercent20, @NonNull MediumTextView redeemSharePercent50,
      @NonNull RegularTextView redeemShareSizeDesc, @NonNull BoldTextView settlementForecastKey,
      @NonNull SwipeRefreshLayout swipeFundRedeem, @NonNull BoldTextView tvFundRedeemConfirm,
      @NonNull MediumTextView tvFundRedeemConfirmRedeemSharesDesc,
      @NonNull RegularTextView tvFundRedeemConfirmRedeemTime,
      @NonNull MediumTextView tvFundRedeemForecast,
      @NonNull RegularTextView tvFundRedeemForecastDesc,
      @NonNull RegularTextView tvFundRedeemSettlementTime,
      @NonNull RegularTextView tvFundReserveToRedeemTipDesc) {
    this.rootView = rootView;
    this.ivConfirmRedeem = ivConfirmRedeem;
    this.ivFundRedeemConfirmShare = ivFundRedeemConfirmShare;
    this.ivReceiveSettlement = ivReceiveSettlement;
    this.keyboardFundRedeem = keyboardFundRedeem;
    this.layoutHeader = layoutHeader;
    this.layoutSharePercent = layoutSharePercent;
    this.layoutTouchDismissArea = layoutTouchDismissArea;
    this.llFundRedeemSettlementTime = llFundRedeemSettlementTime;
    this.metFundRedeemShare = metFundRedeemShare;
    this.proceduresKey = proceduresKey;
    this.redeemShareKey = redeemShareKey;
    this.redeemSharePercent10 = redeemSharePercent10;
    this.redeemSharePercent100 = redeemSharePercent100;
    this.redeemSharePercent20 = redeemSharePercent20;
    this.redeemSharePercent50 = redeemSharePercent50;
    this.redeemShareSizeDesc = redeemShareSizeDesc;
    this.settlementForecastKey = settlementForecastKey;
    this.swipeFundRedeem = swipeFundRedeem;
    this.tvFundRedeemConfirm = tvFundRedeemConfirm;
    this.tvFundRedeemConfirmRedeemSharesDesc = tvFundRedeemConfirmRedeemSharesDesc;
    this.tvFundRedeemConfirmRedeemTime = tvFundRedeemConfirmRedeemTime;
    this.tvFundRedeemForecast = tvFundRedeemForecast;
    this.tvFundRedeemForecastDesc = tvFundRedeemForecastDesc;
    this.tvFundRedeemSettlementTime = tvFundRedeemSettlementTime;
    this.tvFundReserveToRedeemTipDesc = tvFundReserveToRedeemTipDesc;
  }

  /**
   * Returns the ConstraintLayout root, the view an activity passes to setContentView or a parent
   * adds as a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityFundRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the add step calls parent.addView
   * directly and a null parent would throw NullPointerException there.
   */
  @NonNull
  public static ActivityFundRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachRoot false lets the parent supply layout params for the
    // root. It still returns the inflated root itself instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_fund_redeem, parent, false);
    // When requested, the root is appended as the parent's last child, after inflation has
    // finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView with findViewById, which searches rootView and its
   * descendants. Lookups run in a fixed order and stop at the first missing one, so only that id
   * is reported even if several are absent. rootView must be a ConstraintLayout, or the cast when
   * constructing throws ClassCastException.
   */
  @NonNull
  public static ActivityFundRedeemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it still holds the id of the view that was
    // not found.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error path
    // below. If every lookup completes, the method returns from inside the block instead.
    missingId: {
      id = R.id.iv_confirm_redeem;
      ImageView ivConfirmRedeem = rootView.findViewById(id);
      if (ivConfirmRedeem == null) {
        break missingId;
      }

      id = R.id.iv_fund_redeem_confirm_share;
      ImageView ivFundRedeemConfirmShare = rootView.findViewById(id);
      if (ivFundRedeemConfirmShare == null) {
        break missingId;
      }

      id = R.id.iv_receive_settlement;
      ImageView ivReceiveSettlement = rootView.findViewById(id);
      if (ivReceiveSettlement == null) {
        break missingId;
      }

      id = R.id.keyboard_fund_redeem;
      MarkKeyboard keyboardFundRedeem = rootView.findViewById(id);
      if (keyboardFundRedeem == null) {
        break missingId;
      }

      // The header is fetched as a plain View and then converted by its own binding class, so the
      // field type differs from what findViewById returns here.
      id = R.id.layoutHeader;
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null header
      // root.
      LayoutCommonHeaderLightBinding binding_layoutHeader = LayoutCommonHeaderLightBinding.bind(layoutHeader);

      id = R.id.layout_share_percent;
      LinearLayout layoutSharePercent = rootView.findViewById(id);
      if (layoutSharePercent == null) {
        break missingId;
      }

      id = R.id.layout_touch_dismiss_area;
      ConstraintLayout layoutTouchDismissArea = rootView.findViewById(id);
      if (layoutTouchDismissArea == null) {
        break missingId;
      }

      id = R.id.ll_fund_redeem_settlement_time;
      LinearLayout llFundRedeemSettlementTime = rootView.findViewById(id);
      if (llFundRedeemSettlementTime == null) {
        break missingId;
      }

      id = R.id.met_fund_redeem_share;
      MarkEditText metFundRedeemShare = rootView.findViewById(id);
      if (metFundRedeemShare == null) {
        break missingId;
      }

      id = R.id.procedures_key;
      BoldTextView proceduresKey = rootView.findViewById(id);
      if (proceduresKey == null) {
        break missingId;
      }

      id = R.id.redeem_share_key;
      BoldTextView redeemShareKey = rootView.findViewById(id);
      if (redeemShareKey == null) {
        break missingId;
      }

      id = R.id.redeem_share_percent10;
      MediumTextView redeemSharePercent10 = rootView.findViewById(id);
      if (redeemSharePercent10 == null) {
        break missingId;
      }

      id = R.id.redeem_share_percent100;
      MediumTextView redeemSharePercent100 = rootView.findViewById(id);
      if (redeemSharePercent100 == null) {
        break missingId;
      }

      id = R.id.redeem_share_percent20;
      MediumTextView redeemSharePercent20 = rootView.findViewById(id);
      if (redeemSharePercent20 == null) {
        break missingId;
      }

      id = R.id.redeem_share_percent50;
      MediumTextView redeemSharePercent50 = rootView.findViewById(id);
      if (redeemSharePercent50 == null) {
        break missingId;
      }

      id = R.id.redeem_share_size_desc;
      RegularTextView redeemShareSizeDesc = rootView.findViewById(id);
      if (redeemShareSizeDesc == null) {
        break missingId;
      }

      id = R.id.settlement_forecast_key;
      BoldTextView settlementForecastKey = rootView.findViewById(id);
      if (settlementForecastKey == null) {
        break missingId;
      }

      id = R.id.swipe_fund_redeem;
      SwipeRefreshLayout swipeFundRedeem = rootView.findViewById(id);
      if (swipeFundRedeem == null) {
        break missingId;
      }

      id = R.id.tv_fund_redeem_confirm;
      BoldTextView tvFundRedeemConfirm = rootView.findViewById(id);
      if (tvFundRedeemConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fund_redeem_confirm_redeem_shares_desc;
      MediumTextView tvFundRedeemConfirmRedeemSharesDesc = rootView.findViewById(id);
      if (tvFundRedeemConfirmRedeemSharesDesc == null) {
        break missingId;
      }

      id = R.id.tv_fund_redeem_confirm_redeem_time;
      RegularTextView tvFundRedeemConfirmRedeemTime = rootView.findViewById(id);
      if (tvFundRedeemConfirmRedeemTime == null) {
        break missingId;
      }

      id = R.id.tv_fund_redeem_forecast;
      MediumTextView tvFundRedeemForecast = rootView.findViewById(id);
      if (tvFundRedeemForecast == null) {
        break missingId;
      }

      id = R.id.tv_fund_redeem_forecast_desc;
      RegularTextView tvFundRedeemForecastDesc = rootView.findViewById(id);
      if (tvFundRedeemForecastDesc == null) {
        break missingId;
      }

      id = R.id.tv_fund_redeem_settlement_time;
      RegularTextView tvFundRedeemSettlementTime = rootView.findViewById(id);
      if (tvFundRedeemSettlementTime == null) {
        break missingId;
      }

      id = R.id.tv_fund_reserve_to_redeem_tip_desc;
      RegularTextView tvFundReserveToRedeemTipDesc = rootView.findViewById(id);
      if (tvFundReserveToRedeemTipDesc == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups above succeeded. rootView is cast to the
      // ConstraintLayout type that getRoot promises.
      return new ActivityFundRedeemBinding((ConstraintLayout) rootView, ivConfirmRedeem,
          ivFundRedeemConfirmShare, ivReceiveSettlement, keyboardFundRedeem, binding_layoutHeader,
          layoutSharePercent, layoutTouchDismissArea, llFundRedeemSettlementTime, metFundRedeemShare,
          proceduresKey, redeemShareKey, redeemSharePercent10, redeemSharePercent100,
          redeemSharePercent20, redeemSharePercent50, redeemShareSizeDesc, settlementForecastKey,
          swipeFundRedeem, tvFundRedeemConfirm, tvFundRedeemConfirmRedeemSharesDesc,
          tvFundRedeemConfirmRedeemTime, tvFundRedeemForecast, tvFundRedeemForecastDesc,
          tvFundRedeemSettlementTime, tvFundReserveToRedeemTipDesc);
    }
    // Turns the numeric id into its resource name in the form package:id/entry. For example, if
    // every view before it were found and R.id.procedures_key were absent, the message would end
    // in ":id/procedures_key".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers get either a complete binding or an exception
    // naming the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
