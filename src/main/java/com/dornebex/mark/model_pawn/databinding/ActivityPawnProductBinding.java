/*
 * Holds typed references to the views of the activity_pawn_product layout so callers can reach
 * them without repeated lookups. Either inflate method builds the view tree from that layout and
 * passes its root to bind. bind looks up every required child id in a fixed order and hands the
 * results to the private constructor. The first id that cannot be found stops binding with a
 * NullPointerException naming that id, so an instance exists only when every field is non-null.
 * The root itself must be a ConstraintLayout and is exposed through getRoot.
 */
package com.dornebex.mark.model_pawn.databinding;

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

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ExpandDescView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances are immutable. Every field is final and set once, and the constructor is private, so
 * inflate and bind are the only ways to obtain one.
 */
public final class ActivityPawnProductBinding implements ViewBinding {
  /**
   * The same object bind received, kept under its ConstraintLayout type so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the descendant found under its own id inside the root. For fields
   * narrower than View, the view under that id must be of the declared class, or bind fails while
   * assigning the lookup result.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerCalc;

  @NonNull
  public final MarkEditText editCalcAmount;

  @NonNull
  public final ExpandDescView expandBasicRules;

  @NonNull
  public final ExpandDescView expandProcedures;

  @NonNull
  public final ExpandDescView expandSettlementRules;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalcInvestCurrency;

  @NonNull
  public final ImageView ivCalcPledgeCurrency;

  @NonNull
  public final ImageView ivYieldDesc;

  @NonNull
  public final ConstraintLayout layoutIntroduction;

  @NonNull
  public final ConstraintLayout layoutProductInfo;

  @NonNull
  public final LinearLayout layoutQuotaLeft;

  @NonNull
  public final ConstraintLayout layoutSettlementCalc;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RegularTextView tvAboveLinkPrice;

  @NonNull
  public final MediumTextView tvAnnualizedYield;

  @NonNull
  public final RegularTextView tvBelowLinkPrice;

  @NonNull
  public final MediumTextView tvBoost;

  @NonNull
  public final MediumTextView tvCalcAboveReceive;

  @NonNull
  public final MediumTextView tvCalcAboveReceiveBoost;

  @NonNull
  public final MediumTextView tvCalcBelowReceive;

  @NonNull
  public final RegularTextView tvCalcDesc;

  @NonNull
  public final MediumTextView tvIndex;

  @NonNull
  public final RegularTextView tvIndexKey;

  @NonNull
  public final MediumTextView tvInvestCurrency;

  @NonNull
  public final BoldTextView tvInvestNow;

  @NonNull
  public final RegularTextView tvInvested;

  @NonNull
  public final MediumTextView tvLinkedPrice;

  @NonNull
  public final RegularTextView tvLinkedPriceKey;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvQuotaLeft;

  @NonNull
  public final RegularTextView tvQuotaLeftKey;

  @NonNull
  public final MediumTextView tvSettlementCalcKey;

  @NonNull
  public final MediumTextView tvTenor;

  @NonNull
  public final RegularTextView tvTenorKey;

  @NonNull
  public final MediumTextView tvTipMin;

  @NonNull
  public final RegularTextView tvYieldKey;

  private ActivityPawnProductBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividerCalc, @NonNull MarkEditText editCalcAmount,
      @NonNull ExpandDescView expandBasicRules, @NonNull ExpandDescView expandProcedures,
      @NonNull ExpandDescView expandSettlementRules, @NonNull ImageView ivBack,
      @NonNull ImageView ivCalcInvestCurrency, @NonNull ImageView ivCalcPledgeCurrency,
      @NonNull ImageView ivYieldDesc, @NonNull ConstraintLayout layoutIntroduction,
      @NonNull ConstraintLayout layoutProductInfo, @NonNull LinearLayout layoutQuotaLeft,
      @NonNull ConstraintLayout layoutSettlementCalc, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RegularTextView tvAboveLinkPrice, @NonNull MediumTextView tvAnnualizedYield,
      @NonNull RegularTextView tvBelowLinkPrice, @NonNull MediumTextView tvBoost,
      @NonNull MediumTextView tvCalcAboveReceive, @NonNull MediumTextView tvCalcAboveReceiveBoost,
      @NonNull MediumTextView tvCalcBelowReceive, @NonNull RegularTextView tvCalcDesc,
      @NonNull MediumTextView tvIndex, @NonNull RegularTextView tvIndexKey,
      @NonNull MediumTextView tvInvestCurrency, @NonNull BoldTextView tvInvestNow,
      @NonNull RegularTextView tvInvested, @NonNull MediumTextView tvLinkedPrice,
      @NonNull RegularTextView tvLinkedPriceKey, @NonNull MediumTextView tvName,
      @NonNull MediumTextView tvQuotaLeft, @NonNull RegularTextView tvQuotaLeftKey,
      @NonNull MediumTextView tvSettlementCalcKey, @NonNull MediumTextView tvTenor,
      @NonNull RegularTextView tvTenorKey, @NonNull MediumTextView tvTipMin,
      @NonNull RegularTextView tvYieldKey) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerCalc = dividerCalc;
    this.editCalcAmount = editCalcAmount;
    this.expandBasicRules = expandBasicRules;
    this.expandProcedures = expandProcedures;
    this.expandSettlementRules = expandSettlementRules;
    this.ivBack = ivBack;
    this.ivCalcInvestCurrency = ivCalcInvestCurrency;
    this.ivCalcPledgeCurrency = ivCalcPledgeCurrency;
    this.ivYieldDesc = ivYieldDesc;
    this.layoutIntroduction = layoutIntroduction;
    this.layoutProductInfo = layoutProductInfo;
    this.layoutQuotaLeft = layoutQuotaLeft;
    this.layoutSettlementCalc = layoutSettlementCalc;
    this.refreshLayout = refreshLayout;
    this.tvAboveLinkPrice = tvAboveLinkPrice;
    this.tvAnnualizedYield = tvAnnualizedYield;
    this.tvBelowLinkPrice = tvBelowLinkPrice;
    this.tvBoost = tvBoost;
    this.tvCalcAboveReceive = tvCalcAboveReceive;
    this.tvCalcAboveReceiveBoost = tvCalcAboveReceiveBoost;
    this.tvCalcBelowReceive = tvCalcBelowReceive;
    this.tvCalcDesc = tvCalcDesc;
    this.tvIndex = tvIndex;
    this.tvIndexKey = tvIndexKey;
    this.tvInvestCurrency = tvInvestCurrency;
    this.tvInvestNow = tvInvestNow;
    this.tvInvested = tvInvested;
    this.tvLinkedPrice = tvLinkedPrice;
    this.tvLinkedPriceKey = tvLinkedPriceKey;
    this.tvName = tvName;
    this.tvQuotaLeft = tvQuotaLeft;
    this.tvQuotaLeftKey = tvQuotaLeftKey;
    this.tvSettlementCalcKey = tvSettlementCalcKey;
    this.tvTenor = tvTenor;
    this.tvTenorKey = tvTenorKey;
    this.tvTipMin = tvTipMin;
    this.tvYieldKey = tvYieldKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, not a copy. After inflate(inflater) it has no
    // parent until the caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static ActivityPawnProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPawnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is used only
    // so the root's layout params are resolved against it. Attaching happens separately below, so
    // bind receives the layout's own root rather than the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_pawn_product, parent, false);
    // attachToParent true requires a non-null parent. With null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPawnProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block acts as a forward jump. Each failed lookup breaks out to the error path
    // with id still set, while the success path returns from inside, so the code after the block
    // runs only on failure.
    missingId: {
      // findViewById searches rootView and all its descendants, so the ids may sit at any depth.
      // Because lookups run in this fixed order, only the first missing id is ever reported, even
      // when several are absent.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerCalc;
      View dividerCalc = rootView.findViewById(id);
      if (dividerCalc == null) {
        break missingId;
      }

      id = R.id.editCalcAmount;
      // Assigning to a narrower type relies on findViewById's generic return. A view of another
      // class under this id throws ClassCastException here rather than the NullPointerException
      // below.
      MarkEditText editCalcAmount = rootView.findViewById(id);
      if (editCalcAmount == null) {
        break missingId;
      }

      id = R.id.expandBasicRules;
      ExpandDescView expandBasicRules = rootView.findViewById(id);
      if (expandBasicRules == null) {
        break missingId;
      }

      id = R.id.expandProcedures;
      ExpandDescView expandProcedures = rootView.findViewById(id);
      if (expandProcedures == null) {
        break missingId;
      }

      id = R.id.expandSettlementRules;
      ExpandDescView expandSettlementRules = rootView.findViewById(id);
      if (expandSettlementRules == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalcInvestCurrency;
      ImageView ivCalcInvestCurrency = rootView.findViewById(id);
      if (ivCalcInvestCurrency == null) {
        break missingId;
      }

      id = R.id.ivCalcPledgeCurrency;
      ImageView ivCalcPledgeCurrency = rootView.findViewById(id);
      if (ivCalcPledgeCurrency == null) {
        break missingId;
      }

      id = R.id.ivYieldDesc;
      ImageView ivYieldDesc = rootView.findViewById(id);
      if (ivYieldDesc == null) {
        break missingId;
      }

      id = R.id.layoutIntroduction;
      ConstraintLayout layoutIntroduction = rootView.findViewById(id);
      if (layoutIntroduction == null) {
        break missingId;
      }

      id = R.id.layoutProductInfo;
      ConstraintLayout layoutProductInfo = rootView.findViewById(id);
      if (layoutProductInfo == null) {
        break missingId;
      }

      id = R.id.layoutQuotaLeft;
      LinearLayout layoutQuotaLeft = rootView.findViewById(id);
      if (layoutQuotaLeft == null) {
        break missingId;
      }

      id = R.id.layoutSettlementCalc;
      ConstraintLayout layoutSettlementCalc = rootView.findViewById(id);
      if (layoutSettlementCalc == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAboveLinkPrice;
      RegularTextView tvAboveLinkPrice = rootView.findViewById(id);
      if (tvAboveLinkPrice == null) {
        break missingId;
      }

      id = R.id.tvAnnualizedYield;
      MediumTextView tvAnnualizedYield = rootView.findViewById(id);
      if (tvAnnualizedYield == null) {
        break missingId;
      }

      id = R.id.tvBelowLinkPrice;
      RegularTextView tvBelowLinkPrice = rootView.findViewById(id);
      if (tvBelowLinkPrice == null) {
        break missingId;
      }

      id = R.id.tvBoost;
      MediumTextView tvBoost = rootView.findViewById(id);
      if (tvBoost == null) {
        break missingId;
      }

      id = R.id.tvCalcAboveReceive;
      MediumTextView tvCalcAboveReceive = rootView.findViewById(id);
      if (tvCalcAboveReceive == null) {
        break missingId;
      }

      id = R.id.tvCalcAboveReceiveBoost;
      MediumTextView tvCalcAboveReceiveBoost = rootView.findViewById(id);
      if (tvCalcAboveReceiveBoost == null) {
        break missingId;
      }

      id = R.id.tvCalcBelowReceive;
      MediumTextView tvCalcBelowReceive = rootView.findViewById(id);
      if (tvCalcBelowReceive == null) {
        break missingId;
      }

      id = R.id.tvCalcDesc;
      RegularTextView tvCalcDesc = rootView.findViewById(id);
      if (tvCalcDesc == null) {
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

      id = R.id.tvInvestCurrency;
      MediumTextView tvInvestCurrency = rootView.findViewById(id);
      if (tvInvestCurrency == null) {
        break missingId;
      }

      id = R.id.tvInvestNow;
      BoldTextView tvInvestNow = rootView.findViewById(id);
      if (tvInvestNow == null) {
        break missingId;
      }

      id = R.id.tvInvested;
      RegularTextView tvInvested = rootView.findViewById(id);
      if (tvInvested == null) {
        break missingId;
      }

      id = R.id.tvLinkedPrice;
      MediumTextView tvLinkedPrice = rootView.findViewById(id);
      if (tvLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tvLinkedPriceKey;
      RegularTextView tvLinkedPriceKey = rootView.findViewById(id);
      if (tvLinkedPriceKey == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuotaLeft;
      MediumTextView tvQuotaLeft = rootView.findViewById(id);
      if (tvQuotaLeft == null) {
        break missingId;
      }

      id = R.id.tvQuotaLeftKey;
      RegularTextView tvQuotaLeftKey = rootView.findViewById(id);
      if (tvQuotaLeftKey == null) {
        break missingId;
      }

      id = R.id.tvSettlementCalcKey;
      MediumTextView tvSettlementCalcKey = rootView.findViewById(id);
      if (tvSettlementCalcKey == null) {
        break missingId;
      }

      id = R.id.tvTenor;
      MediumTextView tvTenor = rootView.findViewById(id);
      if (tvTenor == null) {
        break missingId;
      }

      id = R.id.tvTenorKey;
      RegularTextView tvTenorKey = rootView.findViewById(id);
      if (tvTenorKey == null) {
        break missingId;
      }

      id = R.id.tvTipMin;
      MediumTextView tvTipMin = rootView.findViewById(id);
      if (tvTipMin == null) {
        break missingId;
      }

      id = R.id.tvYieldKey;
      RegularTextView tvYieldKey = rootView.findViewById(id);
      if (tvYieldKey == null) {
        break missingId;
      }

      // All 38 lookups have passed at this point. The argument list must mirror the constructor's
      // parameter order one to one.
      return new ActivityPawnProductBinding((ConstraintLayout) rootView, divider, dividerCalc,
          editCalcAmount, expandBasicRules, expandProcedures, expandSettlementRules, ivBack,
          ivCalcInvestCurrency, ivCalcPledgeCurrency, ivYieldDesc, layoutIntroduction,
          layoutProductInfo, layoutQuotaLeft, layoutSettlementCalc, refreshLayout, tvAboveLinkPrice,
          tvAnnualizedYield, tvBelowLinkPrice, tvBoost, tvCalcAboveReceive, tvCalcAboveReceiveBoost,
          tvCalcBelowReceive, tvCalcDesc, tvIndex, tvIndexKey, tvInvestCurrency, tvInvestNow,
          tvInvested, tvLinkedPrice, tvLinkedPriceKey, tvName, tvQuotaLeft, tvQuotaLeftKey,
          tvSettlementCalcKey, tvTenor, tvTenorKey, tvTipMin, tvYieldKey);
    }
    // Reached only through a break. The local String reuses the label's name, which Java allows
    // because labels and variables live in separate namespaces. getResourceName gives the
    // package:type/entry form. For example, a layout lacking tvBoost gets past tvBelowLinkPrice,
    // sets id to R.id.tvBoost and breaks, and the message ends with id/tvBoost.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block. A layout that drops or renames
    // one of these ids fails here the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
