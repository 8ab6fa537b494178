/*
 * Gives screen code typed, final references to the views of the activity_dca_set layout, so they
 * are looked up once instead of on every access. Both inflate overloads end in bind. bind finds
 * all thirty-two expected ids under the given root in a fixed order and builds the object only
 * when every one is present. Because the constructor is private, bind is the only way to get an
 * instance, so no field can be null. A layout edit that drops or renames one of these ids fails at
 * runtime inside bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Every public field is non-null by construction: bind throws before calling the constructor if
 * any lookup fails.
 */
public final class ActivityDcaSetBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view object bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseLine;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final MarkEditText etAmount;

  @NonNull
  public final ImageView ivBuyIcon;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivLimitPriceSwitch;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final View lineDot;

  @NonNull
  public final View lineDot2;

  @NonNull
  public final LinearLayout llAdjust;

  @NonNull
  public final LinearLayout llBuyCurrency;

  @NonNull
  public final LinearLayout llPayCurrency;

  @NonNull
  public final RelativeLayout rlBuyRequirement;

  @NonNull
  public final RegularTextView tvAdjust;

  @NonNull
  public final MediumTextView tvAdjustValue;

  @NonNull
  public final MediumTextView tvBuy;

  @NonNull
  public final BoldTextView tvBuyCurrency;

  @NonNull
  public final MediumTextView tvBuySchedule;

  @NonNull
  public final MediumTextView tvBuyTotal;

  @NonNull
  public final MediumTextView tvHeaderTitle;

  @NonNull
  public final MediumTextView tvIndex;

  @NonNull
  public final RegularTextView tvIndexKey;

  @NonNull
  public final MediumTextView tvLimitPrice;

  @NonNull
  public final BoldTextView tvPayCurrency;

  @NonNull
  public final BoldTextView tvPaySecondCurrency;

  @NonNull
  public final RegularTextView tvPayTips;

  @NonNull
  public final MediumTextView tvReceive;

  @NonNull
  public final MediumTextView tvSetPrice;

  @NonNull
  public final RegularTextView tvSetPriceDesc;

  @NonNull
  public final MediumTextView tvTotal;

  /**
   * Arguments are matched by position only. There are ten MediumTextView parameters and several
   * BoldTextView, RegularTextView and View ones, so swapping two of the same type still compiles
   * but wires the wrong view to a field. Any reordering here must be mirrored in the call inside
   * bind.
   */
  private ActivityDcaSetBinding(@NonNull ConstraintLayout rootView, @NonNull View baseLine,
      @NonNull BoldTextView btnConfirm, @NonNull MarkEditText etAmount, @NonNull ImageView ivBuyIcon,
      @NonNull ImageView ivHeaderBack, @NonNull ImageView ivLimitPriceSwitch,
      @NonNull ImageView ivPayIcon, @NonNull MarkKeyboard keyboard,
      @NonNull ConstraintLayout layoutHeader, @NonNull View lineDot, @NonNull View lineDot2,
      @NonNull LinearLayout llAdjust, @NonNull LinearLayout llBuyCurrency,
      @NonNull LinearLayout llPayCurrency, @NonNull RelativeLayout rlBuyRequirement,
      @NonNull RegularTextView tvAdjust, @NonNull MediumTextView tvAdjustValue,
      @NonNull MediumTextView tvBuy, @NonNull BoldTextView tvBuyCurrency,
      @NonNull MediumTextView tvBuySchedule, @NonNull MediumTextView tvBuyTotal,
      @NonNull MediumTextView tvHeaderTitle, @NonNull MediumTextView tvIndex,
      @NonNull RegularTextView tvIndexKey, @NonNull MediumTextView tvLimitPrice,
      @NonNull BoldTextView tvPayCurrency, @NonNull BoldTextView tvPaySecondCurrency,
      @NonNull RegularTextView tvPayTips, @NonNull MediumTextView tvReceive,
      @NonNull MediumTextView tvSetPrice, @NonNull RegularTextView tvSetPriceDesc,
      @NonNull MediumTextView tvTotal) {
    // No checks happen here; the non-null guarantee comes entirely from bind having rejected
    // missing views first.
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.btnConfirm = btnConfirm;
    this.etAmount = etAmount;
    this.ivBuyIcon = ivBuyIcon;
    this.ivHeaderBack = ivHeaderBack;
    this.ivLimitPriceSwitch = ivLimitPriceSwitch;
    this.ivPayIcon = ivPayIcon;
    this.keyboard = keyboard;
    this.layoutHeader = layoutHeader;
    this.lineDot = lineDot;
    this.lineDot2 = lineDot2;
    this.llAdjust = llAdjust;
    this.llBuyCurrency = llBuyCurrency;
    this.llPayCurrency = llPayCurrency;
    this.rlBuyRequirement = rlBuyRequirement;
    this.tvAdjust = tvAdjust;
    this.tvAdjustValue = tvAdjustValue;
    this.tvBuy = tvBuy;
    this.tvBuyCurrency = tvBuyCurrency;
    this.tvBuySchedule = tvBuySchedule;
    this.tvBuyTotal = tvBuyTotal;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvIndex = tvIndex;
    this.tvIndexKey = tvIndexKey;
    this.tvLimitPrice = tvLimitPrice;
    this.tvPayCurrency = tvPayCurrency;
    this.tvPaySecondCurrency = tvPaySecondCurrency;
    this.tvPayTips = tvPayTips;
    this.tvReceive = tvReceive;
    this.tvSetPrice = tvSetPrice;
    this.tvSetPriceDesc = tvSetPriceDesc;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the bound hierarchy, which the caller shows or attaches; the child fields
    // stay valid only while this tree is in use.
    return rootView;
  }

  @NonNull
  public static ActivityDcaSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when the caller asked to attach. LayoutInflater
    // returns the parent, not the inflated view, when attaching, and bind needs the inflated root
    // itself. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_dca_set, parent, false);
    // Attaching is done by hand after inflation. This path needs a non-null parent: passing true
    // with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcaSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // The labelled block lets a single failure path handle every lookup. Lookups run in a fixed
    // order, so when several views are missing only the first is reported. For example, if both
    // baseLine and tvTotal are absent, the message names baseLine.
    missingId: {
      // id is overwritten before each lookup, so at the break it holds exactly the id that failed.
      id = R.id.baseLine;
      // findViewById checks rootView and all its descendants. If the id exists but belongs to a
      // different widget type, the assignment throws ClassCastException rather than taking the
      // missing-id path.
      View baseLine = rootView.findViewById(id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etAmount;
      // MarkEditText is a project widget; the lookup only confirms it exists and has this type,
      // with no further setup.
      MarkEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivBuyIcon;
      ImageView ivBuyIcon = rootView.findViewById(id);
      if (ivBuyIcon == null) {
        break missingId;
      }

      id = R.id.ivHeaderBack;
      ImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.ivLimitPriceSwitch;
      ImageView ivLimitPriceSwitch = rootView.findViewById(id);
      if (ivLimitPriceSwitch == null) {
        break missingId;
      }

      id = R.id.ivPayIcon;
      ImageView ivPayIcon = rootView.findViewById(id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // The keyboard is looked up like every other view; bind gives no ordering guarantee between
      // it and etAmount beyond this sequence.
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.lineDot;
      View lineDot = rootView.findViewById(id);
      if (lineDot == null) {
        break missingId;
      }

      id = R.id.lineDot2;
      View lineDot2 = rootView.findViewById(id);
      if (lineDot2 == null) {
        break missingId;
      }

      id = R.id.llAdjust;
      LinearLayout llAdjust = rootView.findViewById(id);
      if (llAdjust == null) {
        break missingId;
      }

      id = R.id.llBuyCurrency;
      LinearLayout llBuyCurrency = rootView.findViewById(id);
      if (llBuyCurrency == null) {
        break missingId;
      }

      id = R.id.llPayCurrency;
      LinearLayout llPayCurrency = rootView.findViewById(id);
      if (llPayCurrency == null) {
        break missingId;
      }

      id = R.id.rlBuyRequirement;
      RelativeLayout rlBuyRequirement = rootView.findViewById(id);
      if (rlBuyRequirement == null) {
        break missingId;
      }

      id = R.id.tvAdjust;
      RegularTextView tvAdjust = rootView.findViewById(id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tvAdjustValue;
      MediumTextView tvAdjustValue = rootView.findViewById(id);
      if (tvAdjustValue == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      MediumTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyCurrency;
      BoldTextView tvBuyCurrency = rootView.findViewById(id);
      if (tvBuyCurrency == null) {
        break missingId;
      }

      id = R.id.tvBuySchedule;
      MediumTextView tvBuySchedule = rootView.findViewById(id);
      if (tvBuySchedule == null) {
        break missingId;
      }

      id = R.id.tvBuyTotal;
      MediumTextView tvBuyTotal = rootView.findViewById(id);
      if (tvBuyTotal == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      MediumTextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      MediumTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvIndexKey;
      RegularTextView tvIndexKey = rootView.findViewById(id);
      if (tvIndexKey == null) {
        break missingId;
      }

      id = R.id.tvLimitPrice;
      MediumTextView tvLimitPrice = rootView.findViewById(id);
      if (tvLimitPrice == null) {
        break missingId;
      }

      id = R.id.tvPayCurrency;
      BoldTextView tvPayCurrency = rootView.findViewById(id);
      if (tvPayCurrency == null) {
        break missingId;
      }

      id = R.id.tvPaySecondCurrency;
      BoldTextView tvPaySecondCurrency = rootView.findViewById(id);
      if (tvPaySecondCurrency == null) {
        break missingId;
      }

      id = R.id.tvPayTips;
      RegularTextView tvPayTips = rootView.findViewById(id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      MediumTextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvSetPrice;
      MediumTextView tvSetPrice = rootView.findViewById(id);
      if (tvSetPrice == null) {
        break missingId;
      }

      id = R.id.tvSetPriceDesc;
      RegularTextView tvSetPriceDesc = rootView.findViewById(id);
      if (tvSetPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      MediumTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeeded.
      return new ActivityDcaSetBinding((ConstraintLayout) rootView, baseLine, btnConfirm, etAmount,
          ivBuyIcon, ivHeaderBack, ivLimitPriceSwitch, ivPayIcon, keyboard, layoutHeader, lineDot,
          lineDot2, llAdjust, llBuyCurrency, llPayCurrency, rlBuyRequirement, tvAdjust,
          tvAdjustValue, tvBuy, tvBuyCurrency, tvBuySchedule, tvBuyTotal, tvHeaderTitle, tvIndex,
          tvIndexKey, tvLimitPrice, tvPayCurrency, tvPaySecondCurrency, tvPayTips, tvReceive,
          tvSetPrice, tvSetPriceDesc, tvTotal);
    }
    // Turns the numeric id into its full resource name (package:id/name) so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
