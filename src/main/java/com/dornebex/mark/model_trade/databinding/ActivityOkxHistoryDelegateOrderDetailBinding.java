/*
 * Wraps one inflated screen layout and exposes each of its child views as a typed, non-null,
 * public final field, so callers reach views through fields instead of calling findViewById
 * themselves. Control runs one way: either inflate method builds the root view from the layout
 * resource and passes it to bind. bind finds every child by id and calls the private constructor
 * only when all of them are found. If a child is missing, bind throws a NullPointerException
 * naming that child's resource id, so no instance ever holds a null field. The object keeps no
 * other state and does not change after construction.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.RegularUnderlineTextView;

/**
 * The fields are fixed once the constructor returns and nothing here reads the view tree again, so
 * a view that is later removed from the hierarchy is still referenced by its field.
 */
public final class ActivityOkxHistoryDelegateOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as RelativeLayout because bind casts the view it receives
   * to that type; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field and type share the name SwipeRefreshLayout, and Java prefers a variable over a type when
   * a simple name could mean either, so inside this class a static member of that class has to be
   * reached through its fully qualified name.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout;

  /**
   * Each ItemDesLayout field below is bound to the layout view whose id has the same name, and
   * bind requires all of them, so removing any from the layout makes bind throw rather than leave
   * the field null.
   */
  @NonNull
  public final ItemDesLayout itemAlgoAllPosition;

  @NonNull
  public final ItemDesLayout itemAlgoAmount;

  @NonNull
  public final ItemDesLayout itemAlgoDelegateAmount;

  @NonNull
  public final ItemDesLayout itemAlgoDelegatePrice;

  @NonNull
  public final ItemDesLayout itemAlgoDirection;

  @NonNull
  public final ItemDesLayout itemAlgoReduceOnly;

  @NonNull
  public final ItemDesLayout itemAlgoStopLossDelegatePrice;

  @NonNull
  public final ItemDesLayout itemAlgoStopLossTriggerPrice;

  @NonNull
  public final ItemDesLayout itemAlgoStopProfitDelegatePrice;

  @NonNull
  public final ItemDesLayout itemAlgoStopProfitTriggerPrice;

  @NonNull
  public final ItemDesLayout itemAlgoTime;

  @NonNull
  public final ItemDesLayout itemAlgoTriggerPrice;

  @NonNull
  public final ItemDesLayout itemAvgPrice;

  @NonNull
  public final ItemDesLayout itemBrokePrice;

  @NonNull
  public final ItemDesLayout itemCloseAmount;

  @NonNull
  public final ItemDesLayout itemClosePrice;

  @NonNull
  public final ItemDesLayout itemClosePrifit;

  @NonNull
  public final ItemDesLayout itemCloseTime;

  @NonNull
  public final ItemDesLayout itemDelegateAmount;

  @NonNull
  public final ItemDesLayout itemDelegatePrice;

  @NonNull
  public final ItemDesLayout itemFee;

  @NonNull
  public final ItemDesLayout itemFilledAmount;

  @NonNull
  public final ItemDesLayout itemFilledMoney;

  @NonNull
  public final ItemDesLayout itemIncome;

  @NonNull
  public final ItemDesLayout itemPartLossPrice;

  @NonNull
  public final ItemDesLayout itemPartLossTriggerPrice;

  @NonNull
  public final ItemDesLayout itemPartProfitPrice;

  @NonNull
  public final ItemDesLayout itemPartProfitTriggerPrice;

  @NonNull
  public final ItemDesLayout itemRealityAmount;

  @NonNull
  public final ItemDesLayout itemRealityDirection;

  @NonNull
  public final ItemDesLayout itemRealityPrice;

  @NonNull
  public final ItemDesLayout itemReduceAmount;

  @NonNull
  public final ItemDesLayout itemReduceOnly;

  @NonNull
  public final ItemDesLayout itemReducePnl;

  @NonNull
  public final ItemDesLayout itemReducePrice;

  @NonNull
  public final ItemDesLayout itemReduceTime;

  @NonNull
  public final ItemDesLayout itemTime;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id; every other field
   * needs its declared widget class or a subclass.
   */
  @NonNull
  public final View line;

  /**
   * The ll fields hold LinearLayout containers; because they are public final, callers may change
   * their children or visibility but cannot swap the reference.
   */
  @NonNull
  public final LinearLayout llAlgo;

  @NonNull
  public final LinearLayout llAutoReduce;

  /**
   * bind finds this field's view under the layout id ll_content, not llContent; the field name is
   * the camel-case form of that id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llForced;

  @NonNull
  public final LinearLayout llLimitMarket;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llProfitLoss;

  /**
   * Same naming rule as llContent: the view is looked up by R.id.ll_title.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final RegularUnderlineTextView tvCloseFeeName;

  @NonNull
  public final MediumTextView tvCloseFeeValue;

  @NonNull
  public final RegularTextView tvForcedDesc;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final RegularTextView tvReduceDesc;

  @NonNull
  public final RegularUnderlineTextView tvReduceFeeName;

  @NonNull
  public final MediumTextView tvReduceFeeValue;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvType;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null. The parameter order must match the argument order in bind's constructor
   * call: many neighbouring parameters share the type ItemDesLayout, so a swap would still compile
   * but would wire a field to the wrong view.
   */
  private ActivityOkxHistoryDelegateOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout SwipeRefreshLayout,
      @NonNull ItemDesLayout itemAlgoAllPosition, @NonNull ItemDesLayout itemAlgoAmount,
      @NonNull ItemDesLayout itemAlgoDelegateAmount,
      @NonNull ItemDesLayout itemAlgoDelegatePrice,
      @NonNull ItemDesLayout itemAlgoDirection, @NonNull ItemDesLayout itemAlgoReduceOnly,
      @NonNull ItemDesLayout itemAlgoStopLossDelegatePrice,
      @NonNull ItemDesLayout itemAlgoStopLossTriggerPrice,
      @NonNull ItemDesLayout itemAlgoStopProfitDelegatePrice,
      @NonNull ItemDesLayout itemAlgoStopProfitTriggerPrice,
      @NonNull ItemDesLayout itemAlgoTime, @NonNull ItemDesLayout itemAlgoTriggerPrice,
      @NonNull ItemDesLayout itemAvgPrice, @NonNull ItemDesLayout itemBrokePrice,
      @NonNull ItemDesLayout itemCloseAmount, @NonNull ItemDesLayout itemClosePrice,
      @NonNull ItemDesLayout itemClosePrifit, @NonNull ItemDesLayout itemCloseTime,
      @NonNull ItemDesLayout itemDelegateAmount, @NonNull ItemDesLayout itemDelegatePrice,
      @NonNull ItemDesLayout itemFee, @NonNull ItemDesLayout itemFilledAmount,
      @NonNull ItemDesLayout itemFilledMoney, @NonNull ItemDesLayout itemIncome,
      @NonNull ItemDesLayout itemPartLossPrice,
      @NonNull ItemDesLayout itemPartLossTriggerPrice,
      @NonNull ItemDesLayout itemPartProfitPrice,
      @NonNull ItemDesLayout itemPartProfitTriggerPrice,
      @NonNull ItemDesLayout itemRealityAmount, @NonNull ItemDesLayout itemRealityDirection,
      @NonNull ItemDesLayout itemRealityPrice, @NonNull ItemDesLayout itemReduceAmount,
      @NonNull ItemDesLayout itemReduceOnly, @NonNull ItemDesLayout itemReducePnl,
      @NonNull ItemDesLayout itemReducePrice, @NonNull ItemDesLayout itemReduceTime,
      @NonNull ItemDesLayout itemTime, @NonNull View line, @NonNull LinearLayout llAlgo,
      @NonNull LinearLayout llAutoReduce, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llForced, @NonNull LinearLayout llLimitMarket,
      @NonNull LinearLayout llList, @NonNull LinearLayout llProfitLoss,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull BoldTextView tvCancel, @NonNull RegularUnderlineTextView tvCloseFeeName,
      @NonNull MediumTextView tvCloseFeeValue, @NonNull RegularTextView tvForcedDesc,
      @NonNull BoldTextView tvName, @NonNull RegularTextView tvReduceDesc,
      @NonNull RegularUnderlineTextView tvReduceFeeName,
      @NonNull MediumTextView tvReduceFeeValue, @NonNull MediumTextView tvStatus,
      @NonNull MediumTextView tvType) {
    // One assignment per parameter; because every field is final, each must be set exactly once
    // here, and the compiler rejects a constructor that leaves one unset.
    this.rootView = rootView;
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.itemAlgoAllPosition = itemAlgoAllPosition;
    this.itemAlgoAmount = itemAlgoAmount;
    this.itemAlgoDelegateAmount = itemAlgoDelegateAmount;
    this.itemAlgoDelegatePrice = itemAlgoDelegatePrice;
    this.itemAlgoDirection = itemAlgoDirection;
    this.itemAlgoReduceOnly = itemAlgoReduceOnly;
    this.itemAlgoStopLossDelegatePrice = itemAlgoStopLossDelegatePrice;
    this.itemAlgoStopLossTriggerPrice = itemAlgoStopLossTriggerPrice;
    this.itemAlgoStopProfitDelegatePrice = itemAlgoStopProfitDelegatePrice;
    this.itemAlgoStopProfitTriggerPrice = itemAlgoStopProfitTriggerPrice;
    this.itemAlgoTime = itemAlgoTime;
    this.itemAlgoTriggerPrice = itemAlgoTriggerPrice;
    this.itemAvgPrice = itemAvgPrice;
    this.itemBrokePrice = itemBrokePrice;
    this.itemCloseAmount = itemCloseAmount;
    this.itemClosePrice = itemClosePrice;
    this.itemClosePrifit = itemClosePrifit;
    this.itemCloseTime = itemCloseTime;
    this.itemDelegateAmount = itemDelegateAmount;
    this.itemDelegatePrice = itemDelegatePrice;
    this.itemFee = itemFee;
    this.itemFilledAmount = itemFilledAmount;
    this.itemFilledMoney = itemFilledMoney;
    this.itemIncome = itemIncome;
    this.itemPartLossPrice = itemPartLossPrice;
    this.itemPartLossTriggerPrice = itemPartLossTriggerPrice;
    this.itemPartProfitPrice = itemPartProfitPrice;
    this.itemPartProfitTriggerPrice = itemPartProfitTriggerPrice;
    this.itemRealityAmount = itemRealityAmount;
    this.itemRealityDirection = itemRealityDirection;
    this.itemRealityPrice = itemRealityPrice;
    this.itemReduceAmount = itemReduceAmount;
    this.itemReduceOnly = itemReduceOnly;
    this.itemReducePnl = itemReducePnl;
    this.itemReducePrice = itemReducePrice;
    this.itemReduceTime = itemReduceTime;
    this.itemTime = itemTime;
    this.line = line;
    this.llAlgo = llAlgo;
    this.llAutoReduce = llAutoReduce;
    this.llContent = llContent;
    this.llForced = llForced;
    this.llLimitMarket = llLimitMarket;
    this.llList = llList;
    this.llProfitLoss = llProfitLoss;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvCloseFeeName = tvCloseFeeName;
    this.tvCloseFeeValue = tvCloseFeeValue;
    this.tvForcedDesc = tvForcedDesc;
    this.tvName = tvName;
    this.tvReduceDesc = tvReduceDesc;
    this.tvReduceFeeName = tvReduceFeeName;
    this.tvReduceFeeValue = tvReduceFeeValue;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, the same instance on every call; when
   * inflated with attachToParent false, it has no parent until a caller adds it somewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form for callers with no container; the root is inflated without a parent, so
   * LayoutInflater builds no layout params for it from the XML root's layout_ attributes.
   */
  @NonNull
  public static ActivityOkxHistoryDelegateOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the result is
    // never attached and no parent is touched.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used during inflation only to build the root's layout params and is never
   * attached through the inflater; attachToParent true needs a non-null parent, because
   * parent.addView is then called directly.
   */
  @NonNull
  public static ActivityOkxHistoryDelegateOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root; with true it would return
    // parent instead, and bind would then search from, and cast, the parent.
    View root = inflater.inflate(R.layout.activity_okx_history_delegate_order_detail, parent, false);
    if (attachToParent) {
      // addView appends root as the last child of parent and keeps the layout params built from
      // parent during inflation, since root already carries params.
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all required ids, not only one
   * built by inflate. findViewById searches rootView itself and all its descendants, so each id
   * may sit at any depth. If an id occurs more than once, the first match found in the traversal
   * is used.
   */
  @NonNull
  public static ActivityOkxHistoryDelegateOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Every failed check jumps past this block to the code after it, which runs only on a failure;
    // the normal path leaves through the return at the block's end. id is assigned before each
    // lookup so that it holds the failing id at the break.
    missingId: {
      // Checks run in this fixed order, so when several views are missing only the earliest is
      // reported: with both tvName and tvType absent, the tvName check breaks first and the
      // message names tvName, and tvType is reported only once tvName is present.
      id = R.id.SwipeRefreshLayout;
      // findViewById is generic and casts to the declared local type at this assignment, so a view
      // that has the right id but an unrelated class throws ClassCastException here instead of
      // producing the missing-view message.
      SwipeRefreshLayout SwipeRefreshLayout = rootView.findViewById(id);
      if (SwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.itemAlgoAllPosition;
      ItemDesLayout itemAlgoAllPosition = rootView.findViewById(id);
      if (itemAlgoAllPosition == null) {
        break missingId;
      }

      id = R.id.itemAlgoAmount;
      ItemDesLayout itemAlgoAmount = rootView.findViewById(id);
      if (itemAlgoAmount == null) {
        break missingId;
      }

      id = R.id.itemAlgoDelegateAmount;
      ItemDesLayout itemAlgoDelegateAmount = rootView.findViewById(id);
      if (itemAlgoDelegateAmount == null) {
        break missingId;
      }

      id = R.id.itemAlgoDelegatePrice;
      ItemDesLayout itemAlgoDelegatePrice = rootView.findViewById(id);
      if (itemAlgoDelegatePrice == null) {
        break missingId;
      }

      id = R.id.itemAlgoDirection;
      ItemDesLayout itemAlgoDirection = rootView.findViewById(id);
      if (itemAlgoDirection == null) {
        break missingId;
      }

      id = R.id.itemAlgoReduceOnly;
      ItemDesLayout itemAlgoReduceOnly = rootView.findViewById(id);
      if (itemAlgoReduceOnly == null) {
        break missingId;
      }

      id = R.id.itemAlgoStopLossDelegatePrice;
      ItemDesLayout itemAlgoStopLossDelegatePrice = rootView.findViewById(id);
      if (itemAlgoStopLossDelegatePrice == null) {
        break missingId;
      }

      id = R.id.itemAlgoStopLossTriggerPrice;
      ItemDesLayout itemAlgoStopLossTriggerPrice = rootView.findViewById(id);
      if (itemAlgoStopLossTriggerPrice == null) {
        break missingId;
      }

      id = R.id.itemAlgoStopProfitDelegatePrice;
      ItemDesLayout itemAlgoStopProfitDelegatePrice = rootView.findViewById(id);
      if (itemAlgoStopProfitDelegatePrice == null) {
        break missingId;
      }

      id = R.id.itemAlgoStopProfitTriggerPrice;
      ItemDesLayout itemAlgoStopProfitTriggerPrice = rootView.findViewById(id);
      if (itemAlgoStopProfitTriggerPrice == null) {
        break missingId;
      }

      id = R.id.itemAlgoTime;
      ItemDesLayout itemAlgoTime = rootView.findViewById(id);
      if (itemAlgoTime == null) {
        break missingId;
      }

      id = R.id.itemAlgoTriggerPrice;
      ItemDesLayout itemAlgoTriggerPrice = rootView.findViewById(id);
      if (itemAlgoTriggerPrice == null) {
        break missingId;
      }

      id = R.id.itemAvgPrice;
      ItemDesLayout itemAvgPrice = rootView.findViewById(id);
      if (itemAvgPrice == null) {
        break missingId;
      }

      id = R.id.itemBrokePrice;
      ItemDesLayout itemBrokePrice = rootView.findViewById(id);
      if (itemBrokePrice == null) {
        break missingId;
      }

      id = R.id.itemCloseAmount;
      ItemDesLayout itemCloseAmount = rootView.findViewById(id);
      if (itemCloseAmount == null) {
        break missingId;
      }

      id = R.id.itemClosePrice;
      ItemDesLayout itemClosePrice = rootView.findViewById(id);
      if (itemClosePrice == null) {
        break missingId;
      }

      id = R.id.itemClosePrifit;
      ItemDesLayout itemClosePrifit = rootView.findViewById(id);
      if (itemClosePrifit == null) {
        break missingId;
      }

      id = R.id.itemCloseTime;
      ItemDesLayout itemCloseTime = rootView.findViewById(id);
      if (itemCloseTime == null) {
        break missingId;
      }

      id = R.id.itemDelegateAmount;
      ItemDesLayout itemDelegateAmount = rootView.findViewById(id);
      if (itemDelegateAmount == null) {
        break missingId;
      }

      id = R.id.itemDelegatePrice;
      ItemDesLayout itemDelegatePrice = rootView.findViewById(id);
      if (itemDelegatePrice == null) {
        break missingId;
      }

      id = R.id.itemFee;
      ItemDesLayout itemFee = rootView.findViewById(id);
      if (itemFee == null) {
        break missingId;
      }

      id = R.id.itemFilledAmount;
      ItemDesLayout itemFilledAmount = rootView.findViewById(id);
      if (itemFilledAmount == null) {
        break missingId;
      }

      id = R.id.itemFilledMoney;
      ItemDesLayout itemFilledMoney = rootView.findViewById(id);
      if (itemFilledMoney == null) {
        break missingId;
      }

      id = R.id.itemIncome;
      ItemDesLayout itemIncome = rootView.findViewById(id);
      if (itemIncome == null) {
        break missingId;
      }

      id = R.id.itemPartLossPrice;
      ItemDesLayout itemPartLossPrice = rootView.findViewById(id);
      if (itemPartLossPrice == null) {
        break missingId;
      }

      id = R.id.itemPartLossTriggerPrice;
      ItemDesLayout itemPartLossTriggerPrice = rootView.findViewById(id);
      if (itemPartLossTriggerPrice == null) {
        break missingId;
      }

      id = R.id.itemPartProfitPrice;
      ItemDesLayout itemPartProfitPrice = rootView.findViewById(id);
      if (itemPartProfitPrice == null) {
        break missingId;
      }

      id = R.id.itemPartProfitTriggerPrice;
      ItemDesLayout itemPartProfitTriggerPrice = rootView.findViewById(id);
      if (itemPartProfitTriggerPrice == null) {
        break missingId;
      }

      id = R.id.itemRealityAmount;
      ItemDesLayout itemRealityAmount = rootView.findViewById(id);
      if (itemRealityAmount == null) {
        break missingId;
      }

      id = R.id.itemRealityDirection;
      ItemDesLayout itemRealityDirection = rootView.findViewById(id);
      if (itemRealityDirection == null) {
        break missingId;
      }

      id = R.id.itemRealityPrice;
      ItemDesLayout itemRealityPrice = rootView.findViewById(id);
      if (itemRealityPrice == null) {
        break missingId;
      }

      id = R.id.itemReduceAmount;
      ItemDesLayout itemReduceAmount = rootView.findViewById(id);
      if (itemReduceAmount == null) {
        break missingId;
      }

      id = R.id.itemReduceOnly;
      ItemDesLayout itemReduceOnly = rootView.findViewById(id);
      if (itemReduceOnly == null) {
        break missingId;
      }

      id = R.id.itemReducePnl;
      ItemDesLayout itemReducePnl = rootView.findViewById(id);
      if (itemReducePnl == null) {
        break missingId;
      }

      id = R.id.itemReducePrice;
      ItemDesLayout itemReducePrice = rootView.findViewById(id);
      if (itemReducePrice == null) {
        break missingId;
      }

      id = R.id.itemReduceTime;
      ItemDesLayout itemReduceTime = rootView.findViewById(id);
      if (itemReduceTime == null) {
        break missingId;
      }

      id = R.id.itemTime;
      ItemDesLayout itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // Because line is requested as View, this check fails only when no view at all carries the
      // id.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAlgo;
      LinearLayout llAlgo = rootView.findViewById(id);
      if (llAlgo == null) {
        break missingId;
      }

      id = R.id.llAutoReduce;
      LinearLayout llAutoReduce = rootView.findViewById(id);
      if (llAutoReduce == null) {
        break missingId;
      }

      // The id is ll_content while the local and field are llContent; the two names differ only in
      // form.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llForced;
      LinearLayout llForced = rootView.findViewById(id);
      if (llForced == null) {
        break missingId;
      }

      id = R.id.llLimitMarket;
      LinearLayout llLimitMarket = rootView.findViewById(id);
      if (llLimitMarket == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llProfitLoss;
      LinearLayout llProfitLoss = rootView.findViewById(id);
      if (llProfitLoss == null) {
        break missingId;
      }

      // Looked up as ll_title and stored in llTitle, following the same naming rule as llContent.
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BoldTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCloseFeeName;
      RegularUnderlineTextView tvCloseFeeName = rootView.findViewById(id);
      if (tvCloseFeeName == null) {
        break missingId;
      }

      id = R.id.tvCloseFeeValue;
      MediumTextView tvCloseFeeValue = rootView.findViewById(id);
      if (tvCloseFeeValue == null) {
        break missingId;
      }

      id = R.id.tvForcedDesc;
      RegularTextView tvForcedDesc = rootView.findViewById(id);
      if (tvForcedDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      BoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReduceDesc;
      RegularTextView tvReduceDesc = rootView.findViewById(id);
      if (tvReduceDesc == null) {
        break missingId;
      }

      id = R.id.tvReduceFeeName;
      RegularUnderlineTextView tvReduceFeeName = rootView.findViewById(id);
      if (tvReduceFeeName == null) {
        break missingId;
      }

      id = R.id.tvReduceFeeValue;
      MediumTextView tvReduceFeeValue = rootView.findViewById(id);
      if (tvReduceFeeValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last of the 58 child lookups; passing this check means every required view was found and
      // the constructor call below runs.
      id = R.id.tvType;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout; any other root class throws
      // ClassCastException here, even after every child lookup has succeeded. Arguments follow the
      // constructor's parameter order one to one.
      return new ActivityOkxHistoryDelegateOrderDetailBinding((RelativeLayout) rootView,
          SwipeRefreshLayout, itemAlgoAllPosition, itemAlgoAmount, itemAlgoDelegateAmount,
          itemAlgoDelegatePrice, itemAlgoDirection, itemAlgoReduceOnly,
          itemAlgoStopLossDelegatePrice, itemAlgoStopLossTriggerPrice,
          itemAlgoStopProfitDelegatePrice, itemAlgoStopProfitTriggerPrice, itemAlgoTime,
          itemAlgoTriggerPrice, itemAvgPrice, itemBrokePrice, itemCloseAmount, itemClosePrice,
          itemClosePrifit, itemCloseTime, itemDelegateAmount, itemDelegatePrice, itemFee,
          itemFilledAmount, itemFilledMoney, itemIncome, itemPartLossPrice,
          itemPartLossTriggerPrice, itemPartProfitPrice, itemPartProfitTriggerPrice,
          itemRealityAmount, itemRealityDirection, itemRealityPrice, itemReduceAmount,
          itemReduceOnly, itemReducePnl, itemReducePrice, itemReduceTime, itemTime, line, llAlgo,
          llAutoReduce, llContent, llForced, llLimitMarket, llList, llProfitLoss, llTitle,
          recyclerView, tvCancel, tvCloseFeeName, tvCloseFeeValue, tvForcedDesc, tvName,
          tvReduceDesc, tvReduceFeeName, tvReduceFeeValue, tvStatus, tvType);
    }
    // Reached only through a break, with id still holding the id that failed; getResourceName
    // gives its full package:type/entry form, so a missing tvStatus gives a name ending in
    // id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or one of the inflate
    // methods, and no half-filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
