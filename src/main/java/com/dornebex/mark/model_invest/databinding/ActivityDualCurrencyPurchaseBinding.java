/*
 * Binds the purchase layout: a LinearLayout root with two ExpandDescView panels, a MarkKeyboard, a
 * LinearLayout area and a SwipeRefreshLayout, each kept in a final field. inflate builds the tree
 * and hands its root to bind, which resolves the five children by id in order and stops at the
 * first missing one with a NullPointerException that names it.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.ExpandDescView;
import com.dornebex.mark.widget.MarkKeyboard;

public final class ActivityDualCurrencyPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandDescView edvPurchaseForecast;

  @NonNull
  public final ExpandDescView edvPurchaseProductInfo;

  @NonNull
  public final MarkKeyboard keyboardDualCcyPurchase;

  @NonNull
  public final LinearLayout llDualCcyPurchaseTouchDismissArea;

  @NonNull
  public final SwipeRefreshLayout swipePurchase;

  /**
   * Only bind calls this, after each of the five child lookups has returned non-null.
   */
  private ActivityDualCurrencyPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandDescView edvPurchaseForecast, @NonNull ExpandDescView edvPurchaseProductInfo,
      @NonNull MarkKeyboard keyboardDualCcyPurchase,
      @NonNull LinearLayout llDualCcyPurchaseTouchDismissArea,
      @NonNull SwipeRefreshLayout swipePurchase) {
    this.rootView = rootView;
    this.edvPurchaseForecast = edvPurchaseForecast;
    this.edvPurchaseProductInfo = edvPurchaseProductInfo;
    this.keyboardDualCcyPurchase = keyboardDualCcyPurchase;
    this.llDualCcyPurchaseTouchDismissArea = llDualCcyPurchaseTouchDismissArea;
    this.swipePurchase = swipePurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDualCurrencyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDualCurrencyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned View is its own root; when attachToParent is
    // true, the parent still lends layout params and receives the root on the next line.
    View root = inflater.inflate(R.layout.activity_dual_currency_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDualCurrencyPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break jumps past the return with id holding the failed view's id; for
    // example, if keyboard_dual_ccy_purchase is absent, both ExpandDescView lookups have
    // succeeded, the last two are never tried, and the message names the keyboard.
    missingId: {
      id = R.id.edv_purchase_forecast;
      ExpandDescView edvPurchaseForecast = rootView.findViewById(id);
      if (edvPurchaseForecast == null) {
        break missingId;
      }

      id = R.id.edv_purchase_product_info;
      ExpandDescView edvPurchaseProductInfo = rootView.findViewById(id);
      if (edvPurchaseProductInfo == null) {
        break missingId;
      }

      id = R.id.keyboard_dual_ccy_purchase;
      MarkKeyboard keyboardDualCcyPurchase = rootView.findViewById(id);
      if (keyboardDualCcyPurchase == null) {
        break missingId;
      }

      id = R.id.ll_dual_ccy_purchase_touch_dismiss_area;
      LinearLayout llDualCcyPurchaseTouchDismissArea = rootView.findViewById(id);
      if (llDualCcyPurchaseTouchDismissArea == null) {
        break missingId;
      }

      id = R.id.swipe_purchase;
      SwipeRefreshLayout swipePurchase = rootView.findViewById(id);
      if (swipePurchase == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after all
      // lookups pass.
      return new ActivityDualCurrencyPurchaseBinding((LinearLayout) rootView, edvPurchaseForecast,
          edvPurchaseProductInfo, keyboardDualCcyPurchase, llDualCcyPurchaseTouchDismissArea,
          swipePurchase);
    }
    // Reached only through a break, so id is the first view that findViewById could not locate
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
