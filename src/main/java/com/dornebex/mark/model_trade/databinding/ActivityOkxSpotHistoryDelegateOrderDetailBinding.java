/*
 * Holds typed references to the 39 child views of one inflated layout rooted in a RelativeLayout:
 * a SwipeRefreshLayout, 26 ItemDesLayout rows, six LinearLayouts, a plain View named line, a
 * RecyclerView and four text views. inflate inflates the layout and passes its root to bind. bind
 * resolves every id in a fixed order and throws on the first one it cannot find, so the private
 * constructor only ever receives non-null views. The binding only finds views; it sets no text,
 * visibility, adapter or listener on any of them.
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

public final class ActivityOkxSpotHistoryDelegateOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its simple name with its type, and so does the local in bind; there Java
   * resolves the bare name in expressions to the variable, so any static member of the class must
   * be reached through its fully qualified name.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout;

  /**
   * Each ItemDesLayout field is looked up by an id spelled exactly like the field, and all 26 are
   * required at bind time regardless of which rows a caller later fills.
   */
  @NonNull
  public final ItemDesLayout itemActualSide;

  /**
   * Fields are declared, passed to the constructor and checked in bind in the same alphabetical
   * order, uppercase SwipeRefreshLayout first; that order decides which id the exception names
   * when several views are absent.
   */
  @NonNull
  public final ItemDesLayout itemAlgoAmount;

  @NonNull
  public final ItemDesLayout itemAlgoDelegateAmount;

  @NonNull
  public final ItemDesLayout itemAlgoDelegatePrice;

  @NonNull
  public final ItemDesLayout itemAlgoDirection;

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

  /**
   * The four itemPart rows are bound to their own ids, separate from the itemAlgoStop rows above
   * even though the names pair up in the same way.
   */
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
  public final ItemDesLayout itemTime;

  /**
   * Declared as plain View, so bind accepts any view class under this id, while every other field
   * fails with ClassCastException if the found view has a different class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAlgo;

  /**
   * The field name is camel case, but the lookup uses R.id.ll_content, the id as written in the
   * layout.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * The binding sets no visibility on llAlgo, llLimitMarket or llProfitLoss; each keeps what the
   * layout declares until the holder of the binding changes it.
   */
  @NonNull
  public final LinearLayout llLimitMarket;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llProfitLoss;

  /**
   * Likewise looked up through R.id.ll_title rather than a camel-case id.
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * Required like the fixed rows; nothing here attaches an adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvType;

  /**
   * Takes all 39 views by position; 26 of them share the type ItemDesLayout, so swapping two of
   * those arguments in the call from bind still compiles and wires a field to the wrong row
   * without any error.
   */
  private ActivityOkxSpotHistoryDelegateOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout SwipeRefreshLayout, @NonNull ItemDesLayout itemActualSide,
      @NonNull ItemDesLayout itemAlgoAmount, @NonNull ItemDesLayout itemAlgoDelegateAmount,
      @NonNull ItemDesLayout itemAlgoDelegatePrice, @NonNull ItemDesLayout itemAlgoDirection,
      @NonNull ItemDesLayout itemAlgoStopLossDelegatePrice,
      @NonNull ItemDesLayout itemAlgoStopLossTriggerPrice,
      @NonNull ItemDesLayout itemAlgoStopProfitDelegatePrice,
      @NonNull ItemDesLayout itemAlgoStopProfitTriggerPrice,
      @NonNull ItemDesLayout itemAlgoTime, @NonNull ItemDesLayout itemAlgoTriggerPrice,
      @NonNull ItemDesLayout itemAvgPrice, @NonNull ItemDesLayout itemDelegateAmount,
      @NonNull ItemDesLayout itemDelegatePrice, @NonNull ItemDesLayout itemFee,
      @NonNull ItemDesLayout itemFilledAmount, @NonNull ItemDesLayout itemFilledMoney,
      @NonNull ItemDesLayout itemIncome, @NonNull ItemDesLayout itemPartLossPrice,
      @NonNull ItemDesLayout itemPartLossTriggerPrice, @NonNull ItemDesLayout itemPartProfitPrice,
      @NonNull ItemDesLayout itemPartProfitTriggerPrice,
      @NonNull ItemDesLayout itemRealityAmount, @NonNull ItemDesLayout itemRealityDirection,
      @NonNull ItemDesLayout itemRealityPrice, @NonNull ItemDesLayout itemTime, @NonNull View line,
      @NonNull LinearLayout llAlgo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLimitMarket, @NonNull LinearLayout llList,
      @NonNull LinearLayout llProfitLoss, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull BoldTextView tvCancel,
      @NonNull BoldTextView tvName, @NonNull MediumTextView tvStatus, @NonNull MediumTextView tvType) {
    // Plain assignments with no checks; bind is the only caller and has already rejected null for
    // every argument.
    this.rootView = rootView;
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.itemActualSide = itemActualSide;
    this.itemAlgoAmount = itemAlgoAmount;
    this.itemAlgoDelegateAmount = itemAlgoDelegateAmount;
    this.itemAlgoDelegatePrice = itemAlgoDelegatePrice;
    this.itemAlgoDirection = itemAlgoDirection;
    this.itemAlgoStopLossDelegatePrice = itemAlgoStopLossDelegatePrice;
    this.itemAlgoStopLossTriggerPrice = itemAlgoStopLossTriggerPrice;
    this.itemAlgoStopProfitDelegatePrice = itemAlgoStopProfitDelegatePrice;
    this.itemAlgoStopProfitTriggerPrice = itemAlgoStopProfitTriggerPrice;
    this.itemAlgoTime = itemAlgoTime;
    this.itemAlgoTriggerPrice = itemAlgoTriggerPrice;
    this.itemAvgPrice = itemAvgPrice;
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
    this.itemTime = itemTime;
    this.line = line;
    this.llAlgo = llAlgo;
    this.llContent = llContent;
    this.llLimitMarket = llLimitMarket;
    this.llList = llList;
    this.llProfitLoss = llProfitLoss;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance that bind received, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOkxSpotHistoryDelegateOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOkxSpotHistoryDelegateOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case so the parent only contributes layout
    // parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_okx_spot_history_delegate_order_detail, parent, false);
    if (attachToParent) {
      // Runs only when attaching was requested, and then parent must not be null.
      parent.addView(root);
    }
    // Inflation and lookup are split so that views inflated elsewhere can go straight to bind.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 39 ids; the root itself must also be a RelativeLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static ActivityOkxSpotHistoryDelegateOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // findViewById checks the root and then its descendants depth-first and returns the first
      // match, so if an id appears twice only the first view found is bound.
      id = R.id.SwipeRefreshLayout;
      // The generic findViewById result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException here instead of reaching the null
      // check.
      SwipeRefreshLayout SwipeRefreshLayout = rootView.findViewById(id);
      if (SwipeRefreshLayout == null) {
        // Example: if the layout lacked itemFee, every lookup through itemDelegatePrice succeeds,
        // id then holds R.id.itemFee, the break skips all later lookups, and the message names
        // itemFee even if later ids are missing too.
        break missingId;
      }

      id = R.id.itemActualSide;
      ItemDesLayout itemActualSide = rootView.findViewById(id);
      if (itemActualSide == null) {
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

      id = R.id.itemTime;
      ItemDesLayout itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // A plain View lookup, so only absence can fail it, never the view's class.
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

      // Renaming this id in the layout means changing this reference as well, since
      // R.id.ll_content would then no longer exist and the file would stop compiling.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      id = R.id.tvName;
      BoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException for any other
      // root class, and the arguments must line up with the constructor parameter by parameter.
      return new ActivityOkxSpotHistoryDelegateOrderDetailBinding((RelativeLayout) rootView,
          SwipeRefreshLayout, itemActualSide, itemAlgoAmount, itemAlgoDelegateAmount,
          itemAlgoDelegatePrice, itemAlgoDirection, itemAlgoStopLossDelegatePrice,
          itemAlgoStopLossTriggerPrice, itemAlgoStopProfitDelegatePrice,
          itemAlgoStopProfitTriggerPrice, itemAlgoTime, itemAlgoTriggerPrice, itemAvgPrice,
          itemDelegateAmount, itemDelegatePrice, itemFee, itemFilledAmount, itemFilledMoney,
          itemIncome, itemPartLossPrice, itemPartLossTriggerPrice, itemPartProfitPrice,
          itemPartProfitTriggerPrice, itemRealityAmount, itemRealityDirection, itemRealityPrice,
          itemTime, line, llAlgo, llContent, llLimitMarket, llList, llProfitLoss, llTitle,
          recyclerView, tvCancel, tvName, tvStatus, tvType);
    }
    // getResourceName gives the package:type/entry form, so the message carries a readable name;
    // an id these resources do not know would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block and a layout missing any required view
    // fails at the inflate or bind call rather than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
