/*
 * Turns one inflated item_calendar view tree into an object holding its ConstraintLayout root and
 * 41 required child views. Control runs one way: either inflate creates the tree, optionally adds
 * it to a parent, and passes the root to bind. bind finds every child by id in a fixed order and,
 * only when all are present, hands them to the private constructor. A missing id aborts with a
 * NullPointerException naming that id, so a returned binding never has an empty field. The object
 * keeps no state beyond these final references, and nothing in it changes after construction.
 */
package com.dornebex.mark.model_home.databinding;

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

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemCalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type depends on the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout amountRl;

  @NonNull
  public final MediumTextView amountTv;

  @NonNull
  public final RelativeLayout balanceRl;

  @NonNull
  public final MediumTextView balanceTv;

  /**
   * Declared as plain View, so whatever View class the layout uses for bottom_v binds here without
   * a cast, but callers get only View methods.
   */
  @NonNull
  public final View bottomV;

  @NonNull
  public final RegularTextView content2Tv;

  @NonNull
  public final RelativeLayout content2V;

  @NonNull
  public final RelativeLayout contentV;

  @NonNull
  public final ImageView currencyIv;

  @NonNull
  public final RelativeLayout dailyAmountRl;

  @NonNull
  public final MediumTextView dailyAmountTv;

  /**
   * Another plain View field, like bottomV, dottedBottomView and dottedTopView; these four are the
   * only fields whose lookup has no class check.
   */
  @NonNull
  public final View dcaFaileV;

  @NonNull
  public final MediumTextView dcaStateTv;

  @NonNull
  public final BoldTextView depositTv;

  @NonNull
  public final View dottedBottomView;

  @NonNull
  public final View dottedTopView;

  @NonNull
  public final RegularTextView eventTv;

  @NonNull
  public final RelativeLayout eventV;

  @NonNull
  public final RelativeLayout frequencyRl;

  @NonNull
  public final MediumTextView frequencyTv;

  @NonNull
  public final RelativeLayout investmentHoldingRl;

  @NonNull
  public final MediumTextView investmentHoldingTv;

  /**
   * newDataLl and oldDataLl are both required LinearLayouts; a layout that keeps only one of the
   * two ids makes bind throw.
   */
  @NonNull
  public final LinearLayout newDataLl;

  @NonNull
  public final RelativeLayout numberRl;

  @NonNull
  public final MediumTextView numberValueTv;

  @NonNull
  public final LinearLayout oldDataLl;

  @NonNull
  public final RelativeLayout priceRl;

  @NonNull
  public final RegularTextView priceTv;

  @NonNull
  public final MediumTextView priceValueTv;

  @NonNull
  public final RelativeLayout purchasedRl;

  @NonNull
  public final RegularTextView purchasedTv;

  @NonNull
  public final MediumTextView purchasedValueTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final MediumTextView shareTv;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final BoldTextView subscribeTv;

  @NonNull
  public final MediumTextView subscribedTv;

  @NonNull
  public final MediumTextView time2Tv;

  @NonNull
  public final MediumTextView timeTitleTv;

  @NonNull
  public final BoldTextView title2Tv;

  @NonNull
  public final BoldTextView titleTv;

  /**
   * Many parameters share a type, such as the MediumTextView ones, so two swapped arguments would
   * still compile and bind views to the wrong fields; the call in bind must follow this order
   * exactly.
   */
  private ItemCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout amountRl,
      @NonNull MediumTextView amountTv, @NonNull RelativeLayout balanceRl,
      @NonNull MediumTextView balanceTv, @NonNull View bottomV, @NonNull RegularTextView content2Tv,
      @NonNull RelativeLayout content2V, @NonNull RelativeLayout contentV,
      @NonNull ImageView currencyIv, @NonNull RelativeLayout dailyAmountRl,
      @NonNull MediumTextView dailyAmountTv, @NonNull View dcaFaileV,
      @NonNull MediumTextView dcaStateTv, @NonNull BoldTextView depositTv,
      @NonNull View dottedBottomView, @NonNull View dottedTopView, @NonNull RegularTextView eventTv,
      @NonNull RelativeLayout eventV, @NonNull RelativeLayout frequencyRl,
      @NonNull MediumTextView frequencyTv, @NonNull RelativeLayout investmentHoldingRl,
      @NonNull MediumTextView investmentHoldingTv, @NonNull LinearLayout newDataLl,
      @NonNull RelativeLayout numberRl, @NonNull MediumTextView numberValueTv,
      @NonNull LinearLayout oldDataLl, @NonNull RelativeLayout priceRl,
      @NonNull RegularTextView priceTv, @NonNull MediumTextView priceValueTv,
      @NonNull RelativeLayout purchasedRl, @NonNull RegularTextView purchasedTv,
      @NonNull MediumTextView purchasedValueTv, @NonNull ImageView shareIv,
      @NonNull MediumTextView shareTv, @NonNull ImageView stateIv,
      @NonNull BoldTextView subscribeTv, @NonNull MediumTextView subscribedTv,
      @NonNull MediumTextView time2Tv, @NonNull MediumTextView timeTitleTv,
      @NonNull BoldTextView title2Tv, @NonNull BoldTextView titleTv) {
    // The body only stores references; no view is read or changed, so building the binding costs
    // nothing beyond the lookups in bind.
    this.rootView = rootView;
    this.amountRl = amountRl;
    this.amountTv = amountTv;
    this.balanceRl = balanceRl;
    this.balanceTv = balanceTv;
    this.bottomV = bottomV;
    this.content2Tv = content2Tv;
    this.content2V = content2V;
    this.contentV = contentV;
    this.currencyIv = currencyIv;
    this.dailyAmountRl = dailyAmountRl;
    this.dailyAmountTv = dailyAmountTv;
    this.dcaFaileV = dcaFaileV;
    this.dcaStateTv = dcaStateTv;
    this.depositTv = depositTv;
    this.dottedBottomView = dottedBottomView;
    this.dottedTopView = dottedTopView;
    this.eventTv = eventTv;
    this.eventV = eventV;
    this.frequencyRl = frequencyRl;
    this.frequencyTv = frequencyTv;
    this.investmentHoldingRl = investmentHoldingRl;
    this.investmentHoldingTv = investmentHoldingTv;
    this.newDataLl = newDataLl;
    this.numberRl = numberRl;
    this.numberValueTv = numberValueTv;
    this.oldDataLl = oldDataLl;
    this.priceRl = priceRl;
    this.priceTv = priceTv;
    this.priceValueTv = priceValueTv;
    this.purchasedRl = purchasedRl;
    this.purchasedTv = purchasedTv;
    this.purchasedValueTv = purchasedValueTv;
    this.shareIv = shareIv;
    this.shareTv = shareTv;
    this.stateIv = stateIv;
    this.subscribeTv = subscribeTv;
    this.subscribedTv = subscribedTv;
    this.time2Tv = time2Tv;
    this.timeTitleTv = timeTitleTv;
    this.title2Tv = title2Tv;
    this.titleTv = titleTv;
  }

  /**
   * Returns the root passed to bind; the ConstraintLayout return type narrows the View required by
   * ViewBinding, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no LayoutParams for the root, so its layout_
   * attributes from the XML are dropped; a parent it is later added to supplies default ones.
   */
  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true: the parent only supplies
    // LayoutParams, and adding the view is done by the next step.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    // Lookups search only the inflated tree under root, so views already in parent are never
    // matched, even after the add above.
    return bind(root);
  }

  /**
   * Each call repeats every findViewById walk over the tree, so callers keep the returned binding
   * instead of binding the same root again.
   */
  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the throw after this block, with id still
    // holding the lookup that failed. Example: if amount_rl exists but amount_tv does not, the
    // second check breaks with id equal to R.id.amount_tv.
    missingId: {
      // findViewById checks the root and then its descendants at any depth. Checks stop at the
      // first missing id, so later ids are not examined, and a layout missing several ids reports
      // only the earliest in this order.
      id = R.id.amount_rl;
      // The generic findViewById result is cast to the variable's type on assignment, so a view
      // with this id of another class throws ClassCastException here rather than the
      // NullPointerException below.
      RelativeLayout amountRl = rootView.findViewById(id);
      if (amountRl == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      MediumTextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.balance_rl;
      RelativeLayout balanceRl = rootView.findViewById(id);
      if (balanceRl == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      MediumTextView balanceTv = rootView.findViewById(id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bottom_v;
      // Assigned to a plain View, so this lookup can fail only by returning null.
      View bottomV = rootView.findViewById(id);
      if (bottomV == null) {
        break missingId;
      }

      id = R.id.content2_tv;
      RegularTextView content2Tv = rootView.findViewById(id);
      if (content2Tv == null) {
        break missingId;
      }

      id = R.id.content2_v;
      RelativeLayout content2V = rootView.findViewById(id);
      if (content2V == null) {
        break missingId;
      }

      id = R.id.content_v;
      RelativeLayout contentV = rootView.findViewById(id);
      if (contentV == null) {
        break missingId;
      }

      id = R.id.currency_iv;
      ImageView currencyIv = rootView.findViewById(id);
      if (currencyIv == null) {
        break missingId;
      }

      id = R.id.daily_amount_rl;
      RelativeLayout dailyAmountRl = rootView.findViewById(id);
      if (dailyAmountRl == null) {
        break missingId;
      }

      id = R.id.daily_amount_tv;
      MediumTextView dailyAmountTv = rootView.findViewById(id);
      if (dailyAmountTv == null) {
        break missingId;
      }

      id = R.id.dca_faile_v;
      View dcaFaileV = rootView.findViewById(id);
      if (dcaFaileV == null) {
        break missingId;
      }

      id = R.id.dca_state_tv;
      MediumTextView dcaStateTv = rootView.findViewById(id);
      if (dcaStateTv == null) {
        break missingId;
      }

      id = R.id.deposit_tv;
      BoldTextView depositTv = rootView.findViewById(id);
      if (depositTv == null) {
        break missingId;
      }

      id = R.id.dotted_bottom_view;
      View dottedBottomView = rootView.findViewById(id);
      if (dottedBottomView == null) {
        break missingId;
      }

      id = R.id.dotted_top_view;
      View dottedTopView = rootView.findViewById(id);
      if (dottedTopView == null) {
        break missingId;
      }

      id = R.id.event_tv;
      RegularTextView eventTv = rootView.findViewById(id);
      if (eventTv == null) {
        break missingId;
      }

      id = R.id.event_v;
      RelativeLayout eventV = rootView.findViewById(id);
      if (eventV == null) {
        break missingId;
      }

      id = R.id.frequency_rl;
      RelativeLayout frequencyRl = rootView.findViewById(id);
      if (frequencyRl == null) {
        break missingId;
      }

      id = R.id.frequency_tv;
      MediumTextView frequencyTv = rootView.findViewById(id);
      if (frequencyTv == null) {
        break missingId;
      }

      id = R.id.investment_holding_rl;
      RelativeLayout investmentHoldingRl = rootView.findViewById(id);
      if (investmentHoldingRl == null) {
        break missingId;
      }

      id = R.id.investment_holding_tv;
      MediumTextView investmentHoldingTv = rootView.findViewById(id);
      if (investmentHoldingTv == null) {
        break missingId;
      }

      id = R.id.new_data_ll;
      LinearLayout newDataLl = rootView.findViewById(id);
      if (newDataLl == null) {
        break missingId;
      }

      id = R.id.number_rl;
      RelativeLayout numberRl = rootView.findViewById(id);
      if (numberRl == null) {
        break missingId;
      }

      id = R.id.number_value_tv;
      MediumTextView numberValueTv = rootView.findViewById(id);
      if (numberValueTv == null) {
        break missingId;
      }

      id = R.id.old_data_ll;
      LinearLayout oldDataLl = rootView.findViewById(id);
      if (oldDataLl == null) {
        break missingId;
      }

      id = R.id.price_rl;
      RelativeLayout priceRl = rootView.findViewById(id);
      if (priceRl == null) {
        break missingId;
      }

      id = R.id.price_tv;
      RegularTextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_value_tv;
      MediumTextView priceValueTv = rootView.findViewById(id);
      if (priceValueTv == null) {
        break missingId;
      }

      id = R.id.purchased_rl;
      RelativeLayout purchasedRl = rootView.findViewById(id);
      if (purchasedRl == null) {
        break missingId;
      }

      id = R.id.purchased_tv;
      RegularTextView purchasedTv = rootView.findViewById(id);
      if (purchasedTv == null) {
        break missingId;
      }

      id = R.id.purchased_value_tv;
      MediumTextView purchasedValueTv = rootView.findViewById(id);
      if (purchasedValueTv == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      MediumTextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.state_iv;
      ImageView stateIv = rootView.findViewById(id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      BoldTextView subscribeTv = rootView.findViewById(id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.subscribed_tv;
      MediumTextView subscribedTv = rootView.findViewById(id);
      if (subscribedTv == null) {
        break missingId;
      }

      id = R.id.time2_tv;
      MediumTextView time2Tv = rootView.findViewById(id);
      if (time2Tv == null) {
        break missingId;
      }

      id = R.id.time_title_tv;
      MediumTextView timeTitleTv = rootView.findViewById(id);
      if (timeTitleTv == null) {
        break missingId;
      }

      id = R.id.title2_tv;
      BoldTextView title2Tv = rootView.findViewById(id);
      if (title2Tv == null) {
        break missingId;
      }

      // Last check: getting past it means all 41 lookups returned views, the only path to the
      // return below.
      id = R.id.title_tv;
      BoldTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even when no id is missing.
      return new ItemCalendarBinding((ConstraintLayout) rootView, amountRl, amountTv, balanceRl,
          balanceTv, bottomV, content2Tv, content2V, contentV, currencyIv, dailyAmountRl,
          dailyAmountTv, dcaFaileV, dcaStateTv, depositTv, dottedBottomView, dottedTopView, eventTv,
          eventV, frequencyRl, frequencyTv, investmentHoldingRl, investmentHoldingTv, newDataLl,
          numberRl, numberValueTv, oldDataLl, priceRl, priceTv, priceValueTv, purchasedRl,
          purchasedTv, purchasedValueTv, shareIv, shareTv, stateIv, subscribeTv, subscribedTv,
          time2Tv, timeTitleTv, title2Tv, titleTv);
    }
    // Resolves the failing number to its package:type/entry name, for example one ending in
    // id/title_tv when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw leaves the inflated tree as built; when reached through inflate with
    // attachToParent true, the root has already been added to parent before this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
