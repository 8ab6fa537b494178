/*
 * Holds typed references to the views of the activity_pawn_invest_record_detail layout, so callers
 * find each one once instead of on every use. Both inflate overloads inflate that layout and pass
 * its root to bind, which looks up each required view under the root in a fixed order. Only when
 * all lookups succeed does bind call the private constructor, whose final fields keep the
 * references. The first absent id stops the lookups and raises an exception naming it, so no
 * instance ever holds a null field. The root must be a ScrollView, which getRoot hands back for
 * the caller to place in a view hierarchy.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Implements ViewBinding so generic code can accept any binding and reach its root through
 * getRoot. Apart from rootView, every field is public and final and is meant to be read directly
 * rather than through getters. Instances come only from bind, because the constructor is private.
 */
public final class ActivityPawnInvestRecordDetailBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. Typed as ScrollView because bind casts the root it
   * was given to that class before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View dividerName;

  /**
   * Stored as ImageView. bind assigns the lookup result to that type, so a view of another class
   * under this id would fail with a cast error rather than as a missing view.
   */
  @NonNull
  public final ImageView ivHaha;

  /**
   * First of the ConstraintLayout containers. Holding the container lets a caller act on a whole
   * group at once; for example, setting it to GONE hides all of its children with it.
   */
  @NonNull
  public final ConstraintLayout layoutAnnualizedYield;

  @NonNull
  public final ConstraintLayout layoutBaseInfo;

  @NonNull
  public final ConstraintLayout layoutEstimatedSettlement;

  @NonNull
  public final ConstraintLayout layoutForecast;

  @NonNull
  public final ConstraintLayout layoutInvestmentFailure;

  @NonNull
  public final ConstraintLayout layoutSettleCard;

  @NonNull
  public final ConstraintLayout layoutSettlement;

  @NonNull
  public final ConstraintLayout layoutSettlementInfo;

  @NonNull
  public final ConstraintLayout layoutSettlementTime;

  @NonNull
  public final ConstraintLayout layoutYield;

  /**
   * A RegularTextView with no value partner. Most text fields come in pairs: a MediumTextView
   * value followed by a RegularTextView field whose name ends in Key.
   */
  @NonNull
  public final RegularTextView tvAgreement;

  /**
   * Value half of the first value/key pair; tvAnnualizedYieldKey below is its partner. The same
   * naming pattern repeats for most of the text fields that follow.
   */
  @NonNull
  public final MediumTextView tvAnnualizedYield;

  @NonNull
  public final RegularTextView tvAnnualizedYieldKey;

  @NonNull
  public final MediumTextView tvBasicEarning;

  @NonNull
  public final RegularTextView tvBasicEarningKey;

  @NonNull
  public final MediumTextView tvBoostEarning;

  @NonNull
  public final RegularTextView tvBoostEarningKey;

  @NonNull
  public final MediumTextView tvBuyPrice;

  @NonNull
  public final RegularTextView tvBuyPriceKey;

  /**
   * Breaks the usual pairing. The value here is a BoldTextView and its Key partner below is a
   * MediumTextView, so code that reads these two fields must use exactly these classes.
   */
  @NonNull
  public final BoldTextView tvCardYield;

  @NonNull
  public final MediumTextView tvCardYieldKey;

  @NonNull
  public final MediumTextView tvCurrPrice;

  @NonNull
  public final RegularTextView tvCurrPriceKey;

  @NonNull
  public final MediumTextView tvEstimatedSettlement;

  @NonNull
  public final RegularTextView tvEstimatedSettlementKey;

  /**
   * This and the next two forecast fields are all RegularTextView, and none of them has a Key
   * partner.
   */
  @NonNull
  public final RegularTextView tvForecastAboveResult;

  @NonNull
  public final RegularTextView tvForecastBelowResult;

  @NonNull
  public final RegularTextView tvForecastDesc;

  @NonNull
  public final MediumTextView tvInterestTime;

  @NonNull
  public final RegularTextView tvInterestTimeKey;

  @NonNull
  public final MediumTextView tvInvestAmount;

  @NonNull
  public final RegularTextView tvInvestAmountKey;

  @NonNull
  public final MediumTextView tvInvestment;

  /**
   * tvInvestmentFailure, tvInvestmentFailureDesc and layoutInvestmentFailure are separate
   * references. Changing the container does not change the text fields, and the reverse also
   * holds.
   */
  @NonNull
  public final MediumTextView tvInvestmentFailure;

  @NonNull
  public final RegularTextView tvInvestmentFailureDesc;

  @NonNull
  public final MediumTextView tvLinkedPrice;

  @NonNull
  public final RegularTextView tvLinkedPriceKey;

  /**
   * Standalone value field with no Key counterpart, like tvStatus and tvSettlementForecast.
   */
  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvPurchaseTime;

  @NonNull
  public final RegularTextView tvPurchaseTimeKey;

  @NonNull
  public final MediumTextView tvSettlementAmount;

  @NonNull
  public final RegularTextView tvSettlementAmountKey;

  @NonNull
  public final MediumTextView tvSettlementForecast;

  @NonNull
  public final MediumTextView tvSettlementInfoTime;

  @NonNull
  public final RegularTextView tvSettlementInfoTimeKey;

  @NonNull
  public final MediumTextView tvSettlementPrice;

  @NonNull
  public final RegularTextView tvSettlementPriceKey;

  @NonNull
  public final MediumTextView tvSettlementTime;

  @NonNull
  public final RegularTextView tvSettlementTimeKey;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvTenor;

  @NonNull
  public final RegularTextView tvTenorKey;

  @NonNull
  public final MediumTextView tvYield;

  /**
   * Last field. Fields, constructor parameters, assignments, bind lookups and the constructor call
   * in bind all follow the same alphabetical order by name. A new view should be inserted at the
   * matching spot in each of those places.
   */
  @NonNull
  public final RegularTextView tvYieldKey;

  /**
   * Takes every reference positionally. Many parameters share a type, so two swapped arguments in
   * the call from bind would still compile and would silently cross the fields. Keep the argument
   * order aligned with the parameter list.
   */
  private ActivityPawnInvestRecordDetailBinding(@NonNull ScrollView rootView, @NonNull View dividerName,
      @NonNull ImageView ivHaha, @NonNull ConstraintLayout layoutAnnualizedYield,
      @NonNull ConstraintLayout layoutBaseInfo, @NonNull ConstraintLayout layoutEstimatedSettlement,
      @NonNull ConstraintLayout layoutForecast, @NonNull ConstraintLayout layoutInvestmentFailure,
      @NonNull ConstraintLayout layoutSettleCard, @NonNull ConstraintLayout layoutSettlement,
      @NonNull ConstraintLayout layoutSettlementInfo, @NonNull ConstraintLayout layoutSettlementTime,
      @NonNull ConstraintLayout layoutYield, @NonNull RegularTextView tvAgreement,
      @NonNull MediumTextView tvAnnualizedYield, @NonNull RegularTextView tvAnnualizedYieldKey,
      @NonNull MediumTextView tvBasicEarning, @NonNull RegularTextView tvBasicEarningKey,
      @NonNull MediumTextView tvBoostEarning, @NonNull RegularTextView tvBoostEarningKey,
      @NonNull MediumTextView tvBuyPrice, @NonNull RegularTextView tvBuyPriceKey,
      @NonNull BoldTextView tvCardYield, @NonNull MediumTextView tvCardYieldKey,
      @NonNull MediumTextView tvCurrPrice, @NonNull RegularTextView tvCurrPriceKey,
      @NonNull MediumTextView tvEstimatedSettlement, @NonNull RegularTextView tvEstimatedSettlementKey,
      @NonNull RegularTextView tvForecastAboveResult, @NonNull RegularTextView tvForecastBelowResult,
      @NonNull RegularTextView tvForecastDesc, @NonNull MediumTextView tvInterestTime,
      @NonNull RegularTextView tvInterestTimeKey, @NonNull MediumTextView tvInvestAmount,
      @NonNull RegularTextView tvInvestAmountKey, @NonNull MediumTextView tvInvestment,
      @NonNull MediumTextView tvInvestmentFailure, @NonNull RegularTextView tvInvestmentFailureDesc,
      @NonNull MediumTextView tvLinkedPrice, @NonNull RegularTextView tvLinkedPriceKey,
      @NonNull MediumTextView tvName, @NonNull MediumTextView tvPurchaseTime,
      @NonNull RegularTextView tvPurchaseTimeKey, @NonNull MediumTextView tvSettlementAmount,
      @NonNull RegularTextView tvSettlementAmountKey, @NonNull MediumTextView tvSettlementForecast,
      @NonNull MediumTextView tvSettlementInfoTime, @NonNull RegularTextView tvSettlementInfoTimeKey,
      @NonNull MediumTextView tvSettlementPrice, @NonNull RegularTextView tvSettlementPriceKey,
      @NonNull MediumTextView tvSettlementTime, @NonNull RegularTextView tvSettlementTimeKey,
      @NonNull MediumTextView tvStatus, @NonNull MediumTextView tvTenor,
      @NonNull RegularTextView tvTenorKey, @NonNull MediumTextView tvYield,
      @NonNull RegularTextView tvYieldKey) {
    // There are no null checks here. The non-null promise of the annotations rests on bind, which
    // exits before reaching the constructor if any lookup returned null.
    this.rootView = rootView;
    this.dividerName = dividerName;
    this.ivHaha = ivHaha;
    this.layoutAnnualizedYield = layoutAnnualizedYield;
    this.layoutBaseInfo = layoutBaseInfo;
    this.layoutEstimatedSettlement = layoutEstimatedSettlement;
    this.layoutForecast = layoutForecast;
    this.layoutInvestmentFailure = layoutInvestmentFailure;
    this.layoutSettleCard = layoutSettleCard;
    this.layoutSettlement = layoutSettlement;
    this.layoutSettlementInfo = layoutSettlementInfo;
    this.layoutSettlementTime = layoutSettlementTime;
    this.layoutYield = layoutYield;
    this.tvAgreement = tvAgreement;
    this.tvAnnualizedYield = tvAnnualizedYield;
    this.tvAnnualizedYieldKey = tvAnnualizedYieldKey;
    this.tvBasicEarning = tvBasicEarning;
    this.tvBasicEarningKey = tvBasicEarningKey;
    this.tvBoostEarning = tvBoostEarning;
    this.tvBoostEarningKey = tvBoostEarningKey;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyPriceKey = tvBuyPriceKey;
    this.tvCardYield = tvCardYield;
    this.tvCardYieldKey = tvCardYieldKey;
    this.tvCurrPrice = tvCurrPrice;
    this.tvCurrPriceKey = tvCurrPriceKey;
    this.tvEstimatedSettlement = tvEstimatedSettlement;
    this.tvEstimatedSettlementKey = tvEstimatedSettlementKey;
    this.tvForecastAboveResult = tvForecastAboveResult;
    this.tvForecastBelowResult = tvForecastBelowResult;
    this.tvForecastDesc = tvForecastDesc;
    this.tvInterestTime = tvInterestTime;
    this.tvInterestTimeKey = tvInterestTimeKey;
    this.tvInvestAmount = tvInvestAmount;
    this.tvInvestAmountKey = tvInvestAmountKey;
    this.tvInvestment = tvInvestment;
    this.tvInvestmentFailure = tvInvestmentFailure;
    this.tvInvestmentFailureDesc = tvInvestmentFailureDesc;
    this.tvLinkedPrice = tvLinkedPrice;
    this.tvLinkedPriceKey = tvLinkedPriceKey;
    this.tvName = tvName;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvPurchaseTimeKey = tvPurchaseTimeKey;
    this.tvSettlementAmount = tvSettlementAmount;
    this.tvSettlementAmountKey = tvSettlementAmountKey;
    this.tvSettlementForecast = tvSettlementForecast;
    this.tvSettlementInfoTime = tvSettlementInfoTime;
    this.tvSettlementInfoTimeKey = tvSettlementInfoTimeKey;
    this.tvSettlementPrice = tvSettlementPrice;
    this.tvSettlementPriceKey = tvSettlementPriceKey;
    this.tvSettlementTime = tvSettlementTime;
    this.tvSettlementTimeKey = tvSettlementTimeKey;
    this.tvStatus = tvStatus;
    this.tvTenor = tvTenor;
    this.tvTenorKey = tvTenorKey;
    this.tvYield = tvYield;
    this.tvYieldKey = tvYieldKey;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Covariant override of ViewBinding.getRoot, which returns View. Returning ScrollView lets
    // callers use scroll methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPawnInvestRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore created without layout params from a
    // parent and stays detached, and the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPawnInvestRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With false, the
    // inflater returns the layout's own root, which bind needs as the ScrollView. With true it
    // would return parent, and bind would cast the parent instead. The parent is still passed so
    // that its LayoutParams are generated for the root.
    View root = inflater.inflate(R.layout.activity_pawn_invest_record_detail, parent, false);
    // Attaches by hand after inflating. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. When attachToParent is true and a view is missing, the
    // exception is thrown after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Can be called directly on a root that was already inflated elsewhere. findViewById searches
   * the root and all of its descendants, so each id may sit at any depth. Each id must resolve to
   * a view of the declared class, and the root itself must be a ScrollView.
   */
  @NonNull
  public static ActivityPawnInvestRecordDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Labeled block. A break leaves it with id still holding the last id tried. Normal completion
    // never reaches the lines after the block, because the block ends in a return.
    missingId: {
      // id is set before each lookup, so after a break it names exactly the view that was not
      // found. For example, if both tvAgreement and tvYield are absent, the exception names
      // tvAgreement, because it is checked first.
      id = R.id.dividerName;
      View dividerName = rootView.findViewById(id);
      if (dividerName == null) {
        break missingId;
      }

      id = R.id.ivHaha;
      // findViewById is generic, and the cast to ImageView happens at this assignment. A view with
      // this id that is not an ImageView throws ClassCastException here instead of taking the
      // missing-id break.
      ImageView ivHaha = rootView.findViewById(id);
      if (ivHaha == null) {
        break missingId;
      }

      id = R.id.layoutAnnualizedYield;
      ConstraintLayout layoutAnnualizedYield = rootView.findViewById(id);
      if (layoutAnnualizedYield == null) {
        break missingId;
      }

      id = R.id.layoutBaseInfo;
      ConstraintLayout layoutBaseInfo = rootView.findViewById(id);
      if (layoutBaseInfo == null) {
        break missingId;
      }

      id = R.id.layoutEstimatedSettlement;
      ConstraintLayout layoutEstimatedSettlement = rootView.findViewById(id);
      if (layoutEstimatedSettlement == null) {
        break missingId;
      }

      id = R.id.layoutForecast;
      ConstraintLayout layoutForecast = rootView.findViewById(id);
      if (layoutForecast == null) {
        break missingId;
      }

      id = R.id.layoutInvestmentFailure;
      ConstraintLayout layoutInvestmentFailure = rootView.findViewById(id);
      if (layoutInvestmentFailure == null) {
        break missingId;
      }

      id = R.id.layoutSettleCard;
      ConstraintLayout layoutSettleCard = rootView.findViewById(id);
      if (layoutSettleCard == null) {
        break missingId;
      }

      id = R.id.layoutSettlement;
      ConstraintLayout layoutSettlement = rootView.findViewById(id);
      if (layoutSettlement == null) {
        break missingId;
      }

      id = R.id.layoutSettlementInfo;
      ConstraintLayout layoutSettlementInfo = rootView.findViewById(id);
      if (layoutSettlementInfo == null) {
        break missingId;
      }

      id = R.id.layoutSettlementTime;
      ConstraintLayout layoutSettlementTime = rootView.findViewById(id);
      if (layoutSettlementTime == null) {
        break missingId;
      }

      id = R.id.layoutYield;
      ConstraintLayout layoutYield = rootView.findViewById(id);
      if (layoutYield == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAnnualizedYield;
      MediumTextView tvAnnualizedYield = rootView.findViewById(id);
      if (tvAnnualizedYield == null) {
        break missingId;
      }

      id = R.id.tvAnnualizedYieldKey;
      RegularTextView tvAnnualizedYieldKey = rootView.findViewById(id);
      if (tvAnnualizedYieldKey == null) {
        break missingId;
      }

      id = R.id.tvBasicEarning;
      MediumTextView tvBasicEarning = rootView.findViewById(id);
      if (tvBasicEarning == null) {
        break missingId;
      }

      id = R.id.tvBasicEarningKey;
      RegularTextView tvBasicEarningKey = rootView.findViewById(id);
      if (tvBasicEarningKey == null) {
        break missingId;
      }

      id = R.id.tvBoostEarning;
      MediumTextView tvBoostEarning = rootView.findViewById(id);
      if (tvBoostEarning == null) {
        break missingId;
      }

      id = R.id.tvBoostEarningKey;
      RegularTextView tvBoostEarningKey = rootView.findViewById(id);
      if (tvBoostEarningKey == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      MediumTextView tvBuyPrice = rootView.findViewById(id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvBuyPriceKey;
      RegularTextView tvBuyPriceKey = rootView.findViewById(id);
      if (tvBuyPriceKey == null) {
        break missingId;
      }

      id = R.id.tvCardYield;
      // Assigned as BoldTextView, unlike the MediumTextView value fields around it. The view in
      // the layout under this id must be a BoldTextView or a subclass of it.
      BoldTextView tvCardYield = rootView.findViewById(id);
      if (tvCardYield == null) {
        break missingId;
      }

      id = R.id.tvCardYieldKey;
      // The partner of the field above is looked up as a MediumTextView rather than the
      // RegularTextView used for other Key fields.
      MediumTextView tvCardYieldKey = rootView.findViewById(id);
      if (tvCardYieldKey == null) {
        break missingId;
      }

      id = R.id.tvCurrPrice;
      MediumTextView tvCurrPrice = rootView.findViewById(id);
      if (tvCurrPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrPriceKey;
      RegularTextView tvCurrPriceKey = rootView.findViewById(id);
      if (tvCurrPriceKey == null) {
        break missingId;
      }

      id = R.id.tvEstimatedSettlement;
      MediumTextView tvEstimatedSettlement = rootView.findViewById(id);
      if (tvEstimatedSettlement == null) {
        break missingId;
      }

      id = R.id.tvEstimatedSettlementKey;
      RegularTextView tvEstimatedSettlementKey = rootView.findViewById(id);
      if (tvEstimatedSettlementKey == null) {
        break missingId;
      }

      id = R.id.tvForecastAboveResult;
      RegularTextView tvForecastAboveResult = rootView.findViewById(id);
      if (tvForecastAboveResult == null) {
        break missingId;
      }

      id = R.id.tvForecastBelowResult;
      RegularTextView tvForecastBelowResult = rootView.findViewById(id);
      if (tvForecastBelowResult == null) {
        break missingId;
      }

      id = R.id.tvForecastDesc;
      // Last of the three forecast lookups. Like the two before it, it is typed RegularTextView
      // and has no Key partner.
      RegularTextView tvForecastDesc = rootView.findViewById(id);
      if (tvForecastDesc == null) {
        break missingId;
      }

      id = R.id.tvInterestTime;
      MediumTextView tvInterestTime = rootView.findViewById(id);
      if (tvInterestTime == null) {
        break missingId;
      }

      id = R.id.tvInterestTimeKey;
      RegularTextView tvInterestTimeKey = rootView.findViewById(id);
      if (tvInterestTimeKey == null) {
        break missingId;
      }

      id = R.id.tvInvestAmount;
      MediumTextView tvInvestAmount = rootView.findViewById(id);
      if (tvInvestAmount == null) {
        break missingId;
      }

      id = R.id.tvInvestAmountKey;
      RegularTextView tvInvestAmountKey = rootView.findViewById(id);
      if (tvInvestAmountKey == null) {
        break missingId;
      }

      id = R.id.tvInvestment;
      // Each lookup is independent of the others. A view found earlier does not limit where later
      // ids are searched; every call starts again from rootView.
      MediumTextView tvInvestment = rootView.findViewById(id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tvInvestmentFailure;
      MediumTextView tvInvestmentFailure = rootView.findViewById(id);
      if (tvInvestmentFailure == null) {
        break missingId;
      }

      id = R.id.tvInvestmentFailureDesc;
      RegularTextView tvInvestmentFailureDesc = rootView.findViewById(id);
      if (tvInvestmentFailureDesc == null) {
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

      id = R.id.tvPurchaseTime;
      MediumTextView tvPurchaseTime = rootView.findViewById(id);
      if (tvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tvPurchaseTimeKey;
      RegularTextView tvPurchaseTimeKey = rootView.findViewById(id);
      if (tvPurchaseTimeKey == null) {
        break missingId;
      }

      id = R.id.tvSettlementAmount;
      MediumTextView tvSettlementAmount = rootView.findViewById(id);
      if (tvSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tvSettlementAmountKey;
      RegularTextView tvSettlementAmountKey = rootView.findViewById(id);
      if (tvSettlementAmountKey == null) {
        break missingId;
      }

      id = R.id.tvSettlementForecast;
      MediumTextView tvSettlementForecast = rootView.findViewById(id);
      if (tvSettlementForecast == null) {
        break missingId;
      }

      id = R.id.tvSettlementInfoTime;
      MediumTextView tvSettlementInfoTime = rootView.findViewById(id);
      if (tvSettlementInfoTime == null) {
        break missingId;
      }

      id = R.id.tvSettlementInfoTimeKey;
      RegularTextView tvSettlementInfoTimeKey = rootView.findViewById(id);
      if (tvSettlementInfoTimeKey == null) {
        break missingId;
      }

      id = R.id.tvSettlementPrice;
      MediumTextView tvSettlementPrice = rootView.findViewById(id);
      if (tvSettlementPrice == null) {
        break missingId;
      }

      id = R.id.tvSettlementPriceKey;
      RegularTextView tvSettlementPriceKey = rootView.findViewById(id);
      if (tvSettlementPriceKey == null) {
        break missingId;
      }

      id = R.id.tvSettlementTime;
      MediumTextView tvSettlementTime = rootView.findViewById(id);
      if (tvSettlementTime == null) {
        break missingId;
      }

      id = R.id.tvSettlementTimeKey;
      RegularTextView tvSettlementTimeKey = rootView.findViewById(id);
      if (tvSettlementTimeKey == null) {
        break missingId;
      }

      // Lookups keep running only while every earlier one succeeded. If this id is missing, the
      // message names tvStatus even if later views such as tvTenor are also absent.
      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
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

      id = R.id.tvYield;
      MediumTextView tvYield = rootView.findViewById(id);
      if (tvYield == null) {
        break missingId;
      }

      // Final lookup. Once it succeeds, every local variable passed below is non-null.
      id = R.id.tvYieldKey;
      RegularTextView tvYieldKey = rootView.findViewById(id);
      if (tvYieldKey == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast of rootView to ScrollView happens
      // here, so a root of another class fails with ClassCastException only after all child
      // lookups have passed.
      return new ActivityPawnInvestRecordDetailBinding((ScrollView) rootView, dividerName, ivHaha,
          layoutAnnualizedYield, layoutBaseInfo, layoutEstimatedSettlement, layoutForecast,
          layoutInvestmentFailure, layoutSettleCard, layoutSettlement, layoutSettlementInfo,
          layoutSettlementTime, layoutYield, tvAgreement, tvAnnualizedYield, tvAnnualizedYieldKey,
          tvBasicEarning, tvBasicEarningKey, tvBoostEarning, tvBoostEarningKey, tvBuyPrice,
          tvBuyPriceKey, tvCardYield, tvCardYieldKey, tvCurrPrice, tvCurrPriceKey,
          tvEstimatedSettlement, tvEstimatedSettlementKey, tvForecastAboveResult,
          tvForecastBelowResult, tvForecastDesc, tvInterestTime, tvInterestTimeKey, tvInvestAmount,
          tvInvestAmountKey, tvInvestment, tvInvestmentFailure, tvInvestmentFailureDesc,
          tvLinkedPrice, tvLinkedPriceKey, tvName, tvPurchaseTime, tvPurchaseTimeKey,
          tvSettlementAmount, tvSettlementAmountKey, tvSettlementForecast, tvSettlementInfoTime,
          tvSettlementInfoTimeKey, tvSettlementPrice, tvSettlementPriceKey, tvSettlementTime,
          tvSettlementTimeKey, tvStatus, tvTenor, tvTenorKey, tvYield, tvYieldKey);
    }
    // Reached only through a break, with id set to the missing view's id. getResourceName returns
    // the full name in package:type/entry form, which is more readable in the message than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance. The
    // full resource name is appended to a fixed prefix to form the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
