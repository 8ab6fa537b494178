/*
 * Turns the fragment_grid_parameters layout into one object with a typed, non-null field for each
 * of 45 views, plus the root LinearLayout. Both inflate overloads end in bind. bind looks up every
 * view by id under the root and stops at the first id it cannot find. The private constructor runs
 * only once all 45 lookups have succeeded, so no field is ever null. Callers change what the
 * screen shows by writing to these fields, for example setting text or visibility, and read state
 * from switchClose.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances exist only through bind, directly or through inflate, and the constructor is private.
 * The views are looked up once and then held, so reading a field is just a field access. Each
 * field stays valid as long as the view tree under rootView is not replaced.
 */
public final class FragmentGridParametersBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot. The bind method casts the view it receives
   * to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The arrow images sit beside the stop-loss and take-profit rows, matching the
   * layoutStopLossPrice and layoutTakeProfitPrice containers declared below.
   */
  @NonNull
  public final ImageView ivStopLossPriceArrow;

  @NonNull
  public final ImageView ivTakeProfitPriceArrow;

  /**
   * Container fields let callers show or hide a whole block at once, such as the abort-reason row,
   * without touching each text view inside it.
   */
  @NonNull
  public final ConstraintLayout layoutAbortReason;

  @NonNull
  public final LinearLayout layoutAdvancedSetting;

  @NonNull
  public final LinearLayout layoutStopLossPrice;

  @NonNull
  public final ConstraintLayout layoutStopPrice;

  @NonNull
  public final LinearLayout layoutTakeProfitPrice;

  /**
   * Held as the platform Switch, not a compat switch. The lookup in bind uses the id switch_close,
   * so renaming that id in the layout means changing bind as well.
   */
  @NonNull
  public final Switch switchClose;

  /**
   * Most information rows come as a pair of fields: a MediumTextView for the value and a
   * RegularTextView whose field name ends in Key for the label. For example, tvAbortReason holds
   * the value and tvAbortReasonKey holds its caption.
   */
  @NonNull
  public final MediumTextView tvAbortReason;

  @NonNull
  public final RegularTextView tvAbortReasonKey;

  /**
   * Its id in the layout is tv_advanced_setting, in snake case, unlike most ids here, while the
   * field name is camel case.
   */
  @NonNull
  public final MediumTextView tvAdvancedSetting;

  @NonNull
  public final MediumTextView tvAdvancedSettingDesc;

  /**
   * This RegularTextView has no matching MediumTextView value field, unlike the Key fields that
   * follow.
   */
  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final MediumTextView tvCreateTime;

  @NonNull
  public final RegularTextView tvCreateTimeKey;

  @NonNull
  public final MediumTextView tvGridInitAmount;

  @NonNull
  public final RegularTextView tvGridInitAmountKey;

  @NonNull
  public final MediumTextView tvGridProfitRate;

  @NonNull
  public final RegularTextView tvGridProfitRateKey;

  @NonNull
  public final MediumTextView tvGrids;

  @NonNull
  public final RegularTextView tvGridsKey;

  @NonNull
  public final MediumTextView tvInvestEarn;

  @NonNull
  public final RegularTextView tvInvestEarnKey;

  @NonNull
  public final MediumTextView tvLowerLimitPrice;

  @NonNull
  public final RegularTextView tvLowerLimitPriceKey;

  @NonNull
  public final MediumTextView tvMarketOption;

  @NonNull
  public final RegularTextView tvMarketOptionKey;

  @NonNull
  public final MediumTextView tvOpenTime;

  @NonNull
  public final RegularTextView tvOpenTimeKey;

  @NonNull
  public final MediumTextView tvPlanId;

  @NonNull
  public final RegularTextView tvPlanIdKey;

  @NonNull
  public final MediumTextView tvQuantityPerGrid;

  @NonNull
  public final RegularTextView tvQuantityPerGridKey;

  @NonNull
  public final MediumTextView tvRunningTime;

  @NonNull
  public final RegularTextView tvRunningTimeKey;

  @NonNull
  public final MediumTextView tvStartPrice;

  @NonNull
  public final RegularTextView tvStartPriceKey;

  @NonNull
  public final MediumTextView tvStopLossPrice;

  @NonNull
  public final RegularTextView tvStopLossPriceKey;

  @NonNull
  public final MediumTextView tvTakeProfitPrice;

  @NonNull
  public final RegularTextView tvTakeProfitPriceKey;

  @NonNull
  public final MediumTextView tvTrigger;

  @NonNull
  public final RegularTextView tvTriggerKey;

  @NonNull
  public final MediumTextView tvUpperLimitPrice;

  /**
   * Last of the 45 view fields. Its lookup is also the last one in bind, so it is the only missing
   * id that bind can report after all the others have been found.
   */
  @NonNull
  public final RegularTextView tvUpperLimitPriceKey;

  /**
   * Takes the root first and then the 45 views in the same order as the field declarations. bind
   * passes its arguments in this same order, so a reordered parameter of the same type would
   * compile without error but wire a view to the wrong field.
   */
  private FragmentGridParametersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStopLossPriceArrow, @NonNull ImageView ivTakeProfitPriceArrow,
      @NonNull ConstraintLayout layoutAbortReason, @NonNull LinearLayout layoutAdvancedSetting,
      @NonNull LinearLayout layoutStopLossPrice, @NonNull ConstraintLayout layoutStopPrice,
      @NonNull LinearLayout layoutTakeProfitPrice, @NonNull Switch switchClose,
      @NonNull MediumTextView tvAbortReason, @NonNull RegularTextView tvAbortReasonKey,
      @NonNull MediumTextView tvAdvancedSetting, @NonNull MediumTextView tvAdvancedSettingDesc,
      @NonNull RegularTextView tvAgreement, @NonNull MediumTextView tvCreateTime,
      @NonNull RegularTextView tvCreateTimeKey, @NonNull MediumTextView tvGridInitAmount,
      @NonNull RegularTextView tvGridInitAmountKey, @NonNull MediumTextView tvGridProfitRate,
      @NonNull RegularTextView tvGridProfitRateKey, @NonNull MediumTextView tvGrids,
      @NonNull RegularTextView tvGridsKey, @NonNull MediumTextView tvInvestEarn,
      @NonNull RegularTextView tvInvestEarnKey, @NonNull MediumTextView tvLowerLimitPrice,
      @NonNull RegularTextView tvLowerLimitPriceKey, @NonNull MediumTextView tvMarketOption,
      @NonNull RegularTextView tvMarketOptionKey, @NonNull MediumTextView tvOpenTime,
      @NonNull RegularTextView tvOpenTimeKey, @NonNull MediumTextView tvPlanId,
      @NonNull RegularTextView tvPlanIdKey, @NonNull MediumTextView tvQuantityPerGrid,
      @NonNull RegularTextView tvQuantityPerGridKey, @NonNull MediumTextView tvRunningTime,
      @NonNull RegularTextView tvRunningTimeKey, @NonNull MediumTextView tvStartPrice,
      @NonNull RegularTextView tvStartPriceKey, @NonNull MediumTextView tvStopLossPrice,
      @NonNull RegularTextView tvStopLossPriceKey, @NonNull MediumTextView tvTakeProfitPrice,
      @NonNull RegularTextView tvTakeProfitPriceKey, @NonNull MediumTextView tvTrigger,
      @NonNull RegularTextView tvTriggerKey, @NonNull MediumTextView tvUpperLimitPrice,
      @NonNull RegularTextView tvUpperLimitPriceKey) {
    // Plain assignments with no checks. Non-null values are guaranteed by bind, not by this
    // constructor.
    this.rootView = rootView;
    this.ivStopLossPriceArrow = ivStopLossPriceArrow;
    this.ivTakeProfitPriceArrow = ivTakeProfitPriceArrow;
    this.layoutAbortReason = layoutAbortReason;
    this.layoutAdvancedSetting = layoutAdvancedSetting;
    this.layoutStopLossPrice = layoutStopLossPrice;
    this.layoutStopPrice = layoutStopPrice;
    this.layoutTakeProfitPrice = layoutTakeProfitPrice;
    this.switchClose = switchClose;
    this.tvAbortReason = tvAbortReason;
    this.tvAbortReasonKey = tvAbortReasonKey;
    this.tvAdvancedSetting = tvAdvancedSetting;
    this.tvAdvancedSettingDesc = tvAdvancedSettingDesc;
    this.tvAgreement = tvAgreement;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeKey = tvCreateTimeKey;
    this.tvGridInitAmount = tvGridInitAmount;
    this.tvGridInitAmountKey = tvGridInitAmountKey;
    this.tvGridProfitRate = tvGridProfitRate;
    this.tvGridProfitRateKey = tvGridProfitRateKey;
    this.tvGrids = tvGrids;
    this.tvGridsKey = tvGridsKey;
    this.tvInvestEarn = tvInvestEarn;
    this.tvInvestEarnKey = tvInvestEarnKey;
    this.tvLowerLimitPrice = tvLowerLimitPrice;
    this.tvLowerLimitPriceKey = tvLowerLimitPriceKey;
    this.tvMarketOption = tvMarketOption;
    this.tvMarketOptionKey = tvMarketOptionKey;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeKey = tvOpenTimeKey;
    this.tvPlanId = tvPlanId;
    this.tvPlanIdKey = tvPlanIdKey;
    this.tvQuantityPerGrid = tvQuantityPerGrid;
    this.tvQuantityPerGridKey = tvQuantityPerGridKey;
    this.tvRunningTime = tvRunningTime;
    this.tvRunningTimeKey = tvRunningTimeKey;
    this.tvStartPrice = tvStartPrice;
    this.tvStartPriceKey = tvStartPriceKey;
    this.tvStopLossPrice = tvStopLossPrice;
    this.tvStopLossPriceKey = tvStopLossPriceKey;
    this.tvTakeProfitPrice = tvTakeProfitPrice;
    this.tvTakeProfitPriceKey = tvTakeProfitPriceKey;
    this.tvTrigger = tvTrigger;
    this.tvTriggerKey = tvTriggerKey;
    this.tvUpperLimitPrice = tvUpperLimitPrice;
    this.tvUpperLimitPriceKey = tvUpperLimitPriceKey;
  }

  /**
   * Implements ViewBinding, so code that works on any binding can reach the root. A fragment would
   * normally return this view from its view-creation callback.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root then gets no layout params from a container until
   * something adds it to one.
   */
  @NonNull
  public static FragmentGridParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentGridParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching while still passing parent. LayoutInflater then builds the
    // root's layout params from parent without adding the view to it, and the explicit addView
    // below decides whether to attach.
    View root = inflater.inflate(R.layout.fragment_grid_parameters, parent, false);
    // Attaching here instead of inside inflate keeps root pointing at the inflated layout itself.
    // Had the inflater attached it, inflate would have returned the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding is built from the freshly inflated root. Any lookup failure in bind
    // happens after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as it comes from this layout. The
   * view must be a LinearLayout, or the cast before the constructor call throws a
   * ClassCastException.
   */
  @NonNull
  public static FragmentGridParametersBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first one not found is reported.
    int id;
    // The labelled block works as a single exit for failure. Each break skips the return and jumps
    // to the error code after the block, while id still holds the value being searched for.
    missingId: {
      // id is assigned before each lookup, so after a break it names the exact view that was
      // missing. If ivStopLossPriceArrow is absent, the error reports this id and no later view is
      // searched for.
      id = R.id.ivStopLossPriceArrow;
      // findViewById searches rootView and all of its descendants. A view with the same id in a
      // nested include would satisfy the lookup too, and the first match found wins.
      ImageView ivStopLossPriceArrow = rootView.findViewById(id);
      if (ivStopLossPriceArrow == null) {
        break missingId;
      }

      id = R.id.ivTakeProfitPriceArrow;
      ImageView ivTakeProfitPriceArrow = rootView.findViewById(id);
      if (ivTakeProfitPriceArrow == null) {
        break missingId;
      }

      id = R.id.layoutAbortReason;
      ConstraintLayout layoutAbortReason = rootView.findViewById(id);
      if (layoutAbortReason == null) {
        break missingId;
      }

      id = R.id.layoutAdvancedSetting;
      LinearLayout layoutAdvancedSetting = rootView.findViewById(id);
      if (layoutAdvancedSetting == null) {
        break missingId;
      }

      id = R.id.layoutStopLossPrice;
      LinearLayout layoutStopLossPrice = rootView.findViewById(id);
      if (layoutStopLossPrice == null) {
        break missingId;
      }

      id = R.id.layoutStopPrice;
      ConstraintLayout layoutStopPrice = rootView.findViewById(id);
      if (layoutStopPrice == null) {
        break missingId;
      }

      id = R.id.layoutTakeProfitPrice;
      LinearLayout layoutTakeProfitPrice = rootView.findViewById(id);
      if (layoutTakeProfitPrice == null) {
        break missingId;
      }

      // An id from the layout file in snake case, mapped to the camel-case field switchClose.
      id = R.id.switch_close;
      Switch switchClose = rootView.findViewById(id);
      if (switchClose == null) {
        break missingId;
      }

      id = R.id.tvAbortReason;
      MediumTextView tvAbortReason = rootView.findViewById(id);
      if (tvAbortReason == null) {
        break missingId;
      }

      id = R.id.tvAbortReasonKey;
      RegularTextView tvAbortReasonKey = rootView.findViewById(id);
      if (tvAbortReasonKey == null) {
        break missingId;
      }

      // Another snake-case id, tv_advanced_setting, feeding tvAdvancedSetting. The two naming
      // styles in the layout have to be matched by hand when ids change.
      id = R.id.tv_advanced_setting;
      MediumTextView tvAdvancedSetting = rootView.findViewById(id);
      if (tvAdvancedSetting == null) {
        break missingId;
      }

      id = R.id.tvAdvancedSettingDesc;
      MediumTextView tvAdvancedSettingDesc = rootView.findViewById(id);
      if (tvAdvancedSettingDesc == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      MediumTextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTimeKey;
      RegularTextView tvCreateTimeKey = rootView.findViewById(id);
      if (tvCreateTimeKey == null) {
        break missingId;
      }

      id = R.id.tvGridInitAmount;
      MediumTextView tvGridInitAmount = rootView.findViewById(id);
      if (tvGridInitAmount == null) {
        break missingId;
      }

      id = R.id.tvGridInitAmountKey;
      RegularTextView tvGridInitAmountKey = rootView.findViewById(id);
      if (tvGridInitAmountKey == null) {
        break missingId;
      }

      id = R.id.tvGridProfitRate;
      MediumTextView tvGridProfitRate = rootView.findViewById(id);
      if (tvGridProfitRate == null) {
        break missingId;
      }

      id = R.id.tvGridProfitRateKey;
      RegularTextView tvGridProfitRateKey = rootView.findViewById(id);
      if (tvGridProfitRateKey == null) {
        break missingId;
      }

      id = R.id.tvGrids;
      MediumTextView tvGrids = rootView.findViewById(id);
      if (tvGrids == null) {
        break missingId;
      }

      id = R.id.tvGridsKey;
      RegularTextView tvGridsKey = rootView.findViewById(id);
      if (tvGridsKey == null) {
        break missingId;
      }

      id = R.id.tvInvestEarn;
      MediumTextView tvInvestEarn = rootView.findViewById(id);
      if (tvInvestEarn == null) {
        break missingId;
      }

      id = R.id.tvInvestEarnKey;
      RegularTextView tvInvestEarnKey = rootView.findViewById(id);
      if (tvInvestEarnKey == null) {
        break missingId;
      }

      id = R.id.tvLowerLimitPrice;
      MediumTextView tvLowerLimitPrice = rootView.findViewById(id);
      if (tvLowerLimitPrice == null) {
        break missingId;
      }

      id = R.id.tvLowerLimitPriceKey;
      RegularTextView tvLowerLimitPriceKey = rootView.findViewById(id);
      if (tvLowerLimitPriceKey == null) {
        break missingId;
      }

      id = R.id.tvMarketOption;
      MediumTextView tvMarketOption = rootView.findViewById(id);
      if (tvMarketOption == null) {
        break missingId;
      }

      id = R.id.tvMarketOptionKey;
      RegularTextView tvMarketOptionKey = rootView.findViewById(id);
      if (tvMarketOptionKey == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      MediumTextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvOpenTimeKey;
      RegularTextView tvOpenTimeKey = rootView.findViewById(id);
      if (tvOpenTimeKey == null) {
        break missingId;
      }

      id = R.id.tvPlanId;
      MediumTextView tvPlanId = rootView.findViewById(id);
      if (tvPlanId == null) {
        break missingId;
      }

      id = R.id.tvPlanIdKey;
      RegularTextView tvPlanIdKey = rootView.findViewById(id);
      if (tvPlanIdKey == null) {
        break missingId;
      }

      id = R.id.tvQuantityPerGrid;
      MediumTextView tvQuantityPerGrid = rootView.findViewById(id);
      if (tvQuantityPerGrid == null) {
        break missingId;
      }

      id = R.id.tvQuantityPerGridKey;
      RegularTextView tvQuantityPerGridKey = rootView.findViewById(id);
      if (tvQuantityPerGridKey == null) {
        break missingId;
      }

      id = R.id.tvRunningTime;
      MediumTextView tvRunningTime = rootView.findViewById(id);
      if (tvRunningTime == null) {
        break missingId;
      }

      id = R.id.tvRunningTimeKey;
      RegularTextView tvRunningTimeKey = rootView.findViewById(id);
      if (tvRunningTimeKey == null) {
        break missingId;
      }

      id = R.id.tvStartPrice;
      MediumTextView tvStartPrice = rootView.findViewById(id);
      if (tvStartPrice == null) {
        break missingId;
      }

      id = R.id.tvStartPriceKey;
      RegularTextView tvStartPriceKey = rootView.findViewById(id);
      if (tvStartPriceKey == null) {
        break missingId;
      }

      id = R.id.tvStopLossPrice;
      MediumTextView tvStopLossPrice = rootView.findViewById(id);
      if (tvStopLossPrice == null) {
        break missingId;
      }

      id = R.id.tvStopLossPriceKey;
      RegularTextView tvStopLossPriceKey = rootView.findViewById(id);
      if (tvStopLossPriceKey == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitPrice;
      MediumTextView tvTakeProfitPrice = rootView.findViewById(id);
      if (tvTakeProfitPrice == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitPriceKey;
      RegularTextView tvTakeProfitPriceKey = rootView.findViewById(id);
      if (tvTakeProfitPriceKey == null) {
        break missingId;
      }

      id = R.id.tvTrigger;
      MediumTextView tvTrigger = rootView.findViewById(id);
      if (tvTrigger == null) {
        break missingId;
      }

      id = R.id.tvTriggerKey;
      RegularTextView tvTriggerKey = rootView.findViewById(id);
      if (tvTriggerKey == null) {
        break missingId;
      }

      id = R.id.tvUpperLimitPrice;
      MediumTextView tvUpperLimitPrice = rootView.findViewById(id);
      if (tvUpperLimitPrice == null) {
        break missingId;
      }

      id = R.id.tvUpperLimitPriceKey;
      RegularTextView tvUpperLimitPriceKey = rootView.findViewById(id);
      if (tvUpperLimitPriceKey == null) {
        break missingId;
      }

      // Reached only when all 45 lookups have returned non-null. The cast is unchecked at compile
      // time, so a different root type fails here at runtime, not at compile time.
      return new FragmentGridParametersBinding((LinearLayout) rootView, ivStopLossPriceArrow,
          ivTakeProfitPriceArrow, layoutAbortReason, layoutAdvancedSetting, layoutStopLossPrice,
          layoutStopPrice, layoutTakeProfitPrice, switchClose, tvAbortReason, tvAbortReasonKey,
          tvAdvancedSetting, tvAdvancedSettingDesc, tvAgreement, tvCreateTime, tvCreateTimeKey,
          tvGridInitAmount, tvGridInitAmountKey, tvGridProfitRate, tvGridProfitRateKey, tvGrids,
          tvGridsKey, tvInvestEarn, tvInvestEarnKey, tvLowerLimitPrice, tvLowerLimitPriceKey,
          tvMarketOption, tvMarketOptionKey, tvOpenTime, tvOpenTimeKey, tvPlanId, tvPlanIdKey,
          tvQuantityPerGrid, tvQuantityPerGridKey, tvRunningTime, tvRunningTimeKey, tvStartPrice,
          tvStartPriceKey, tvStopLossPrice, tvStopLossPriceKey, tvTakeProfitPrice,
          tvTakeProfitPriceKey, tvTrigger, tvTriggerKey, tvUpperLimitPrice, tvUpperLimitPriceKey);
    }
    // Turns the numeric id into its full resource name so the message is readable. This is reached
    // only through a break, so id always holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding. Callers never see a binding with a null
    // field, but a layout missing any one of the 45 ids makes every bind call fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
